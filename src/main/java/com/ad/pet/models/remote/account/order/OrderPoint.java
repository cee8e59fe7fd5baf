package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

/**
 * A point of MainOrderPoint; the app reads none of its fields.
 */
public class OrderPoint implements Serializable {
}
