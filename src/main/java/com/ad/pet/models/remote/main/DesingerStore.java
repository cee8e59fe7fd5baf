/*
 * Store entry with identity, region ids and names, distance and coordinates. Unlike DesingerMain,
 * most fields have setters, so callers can fill or overwrite the region and coordinates after the
 * object exists.
 */
package com.ad.pet.models.remote.main;

import java.io.Serializable;

public class DesingerStore implements Serializable {
    /**
     * shop_id has a setter but no getter, so this class can write it but never read it back.
     */
    private String shop_id;
    private String shop_name;
    private String province_id;
    private String city_id;
    private String city_name;
    /**
     * Getter only; the distance is stored as given and is not computed from the coordinates.
     */
    private String distance;
    private String longitude;
    private String latitude;
    /**
     * Stored separately from latitude and longitude. Setting either of those does not update it,
     * so callers must keep all three in step.
     */
    private String latitude_longitude;

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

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

    public String getDistance() {
        return distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude_longitude() {
        return latitude_longitude;
    }

    public void setLatitude_longitude(String latitude_longitude) {
        this.latitude_longitude = latitude_longitude;
    }
}
