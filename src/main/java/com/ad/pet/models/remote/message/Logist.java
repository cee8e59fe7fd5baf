package com.ad.pet.models.remote.message;

import com.ad.pet.models.remote.account.order.TrackInfo;

/**
 * A track entry of LogistDetail: the same record as Logistic's TrackInfo, under its own name.
 */
public class Logist extends TrackInfo {
}
