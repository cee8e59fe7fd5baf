package com.ad.pet.models.remote.zoom;

import java.io.Serializable;

/**
 * A store category of get_store_category_list; the app reads none of its fields.
 */
public class StyleList implements Serializable {
}
