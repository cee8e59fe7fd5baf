package com.ad.pet.models.remote.zoom;

import java.io.Serializable;

/**
 * A store of StyleAll; the app reads none of its fields.
 */
public class StylePointShop implements Serializable {
}
