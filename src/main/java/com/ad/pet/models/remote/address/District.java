/*
 * Leaf of the region tree: an id plus a name, which toString returns for display.
 */
package com.ad.pet.models.remote.address;

import java.io.Serializable;

public class District implements Serializable {
    private String district_id;
    private String district_name;

    public String getDistrict_id() {
        return district_id;
    }

    @Override
    public String toString() {
        return district_name;
    }
}
