package com.ad.pet.models.remote.home;

import java.io.Serializable;

/**
 * A notice of get_notice_list; the app reads none of its fields.
 */
public class Notice implements Serializable {
}
