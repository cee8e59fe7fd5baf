package com.ad.pet.models.remote.mall;

import java.io.Serializable;

/**
 * A price range of SearchEndGood; the app reads none of its fields.
 */
public class PriceRange implements Serializable {
}
