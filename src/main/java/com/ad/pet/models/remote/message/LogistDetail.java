/*
 * Holds a shipment-tracking result: the shipping method, a code string, and the list of Logist
 * entries that make up the track. The list is stored and returned by reference, so changes to the
 * returned list change this object.
 */
package com.ad.pet.models.remote.message;

import java.io.Serializable;
import java.util.List;

/**
 * 物流详情
 */

public class LogistDetail implements Serializable {

    private String shipping_method;

    private String pg_code;

    /**
     * Null until it is set, so callers should check it before iterating.
     */
    private List<Logist> track_info;

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public List<Logist> getTrack_info() {
        return track_info;
    }

    public void setTrack_info(List<Logist> track_info) {
        this.track_info = track_info;
    }

    public String getPg_code() {
        return pg_code;
    }

    public void setPg_code(String pg_code) {
        this.pg_code = pg_code;
    }
}
