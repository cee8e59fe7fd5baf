package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

/**
 * A parcel of OrderDetail, shown by PacketInfoAdapter; the app reads none of its fields.
 */
public class PacketStatus implements Serializable {
}
