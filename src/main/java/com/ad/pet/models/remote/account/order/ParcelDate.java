/*
 * Pairs a tracking number string with a shipping query website string for one parcel. OrderDetail
 * keeps a list of these, and both values are stored and returned unchanged.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

public class ParcelDate implements Serializable {

    private String tracking_number_str;
    private String shipping_query_website;

    public String getTracking_number_str() {
        return tracking_number_str;
    }

    public void setTracking_number_str(String tracking_number_str) {
        this.tracking_number_str = tracking_number_str;
    }

    public String getShipping_query_website() {
        return shipping_query_website;
    }

    public void setShipping_query_website(String shipping_query_website) {
        this.shipping_query_website = shipping_query_website;
    }
}
