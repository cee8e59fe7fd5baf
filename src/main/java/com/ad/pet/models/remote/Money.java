package com.ad.pet.models.remote;

import java.io.Serializable;

/**
 * A currency of get_currency_list; the screens read none of its fields.
 */
public class Money implements Serializable {
}
