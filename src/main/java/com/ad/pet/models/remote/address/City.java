/*
 * Read-only city node of the province, city, district tree. child holds its District entries, and
 * toString returns the city name for display.
 */
package com.ad.pet.models.remote.address;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {
    private String city_id;
    private String city_name;
    private List<District> child;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public List<District> getChild() {
        return child;
    }

    @Override
    public String toString() {
        return city_name;
    }
}
