package com.ad.pet.models.remote.home;

import java.io.Serializable;

/**
 * A picture of get_category_info and HomeLayout; the app reads none of its fields.
 */
public class Zoom implements Serializable {
}
