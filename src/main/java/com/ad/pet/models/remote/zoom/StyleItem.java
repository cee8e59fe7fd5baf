package com.ad.pet.models.remote.zoom;

import java.io.Serializable;

/**
 * A store of StyleStore and ZoomList; the app reads none of its fields.
 */
public class StyleItem implements Serializable {
}
