/*
 * Serializable type with no fields or methods, so an instance carries no data.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;

public class CollectGood implements Serializable {
}
