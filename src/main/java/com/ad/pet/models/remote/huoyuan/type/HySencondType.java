package com.ad.pet.models.remote.huoyuan.type;

import java.io.Serializable;

/**
 * A child type of HyMainType; the app reads none of its fields.
 */
public class HySencondType implements Serializable {
}
