package com.ad.pet.models.remote.address;

import java.io.Serializable;

public class District implements Serializable {
    private String district_id;
    private String district_name;

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    @Override
    public String toString() {
        return district_name;
    }
}
