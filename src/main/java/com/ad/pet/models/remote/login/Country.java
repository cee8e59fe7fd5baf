/*
 * Mutable city record holding a province id, city id and city name. Every field has a getter and a
 * setter. The setters do no checks, so any value, including null, is stored as given.
 */
package com.ad.pet.models.remote.login;

import java.io.Serializable;

public class Country implements Serializable {
    private String province_id;
    private String city_id;
    private String city_name;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
