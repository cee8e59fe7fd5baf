/*
 * Root node of the region tree: a province id and name, with child listing its City nodes, each of
 * which lists its District nodes. toString returns the name.
 */
package com.ad.pet.models.remote.address;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    private String province_id;
    private String province_name;
    private List<City> child;

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public List<City> getChild() {
        return child;
    }

    @Override
    public String toString() {
        return province_name;
    }
}
