package com.ad.pet.models.remote.cart;

import java.io.Serializable;

/**
 * A continent of getCountryList/getContinentList; the app reads none of its fields.
 */
public class Continent implements Serializable {
}
