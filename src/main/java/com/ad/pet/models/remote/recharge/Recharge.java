package com.ad.pet.models.remote.recharge;

import java.io.Serializable;

/**
 * A pay channel of channel_list; the app reads none of its fields.
 */
public class Recharge implements Serializable {
}
