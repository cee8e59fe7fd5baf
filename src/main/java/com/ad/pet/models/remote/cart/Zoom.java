package com.ad.pet.models.remote.cart;

import java.io.Serializable;

/**
 * A featured recommendation of StyleCart; the app reads none of its fields.
 */
public class Zoom implements Serializable {
}
