/*
 * Mutable delivery-address record holding ids and display names for province, city and district,
 * plus the consignee, phone, street text, a default flag and an int label. Only the fields an edit
 * can change have setters. The id and the three *_name fields are read-only.
 */
package com.ad.pet.models.remote.address;

import java.io.Serializable;

/**
 * A delivery address. Sorting puts the default address (is_default 1) first and keeps the others in
 * their order.
 */
public class Address implements Serializable, Comparable<Address> {
    private String id;
    private String consigner;
    private String mobile;
    private String province;
    private String province_name;
    private String city;
    private String city_name;
    private String district;
    private String district_name;
    private String address;
    /**
     * Only the value 1 counts as default in compareTo; any other value, such as 0 or 2, sorts as
     * non-default.
     */
    private int is_default;
    private int label;

    public String getId() {
        return id;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    @Override
    public int compareTo(Address o) {
        // Returns -1 when only this address is default, 1 when only o is, and 0 otherwise. For
        // example, this=1 and o=0 gives 0-1=-1, so this sorts first. All non-defaults compare
        // equal, so a stable sort keeps their order. o must not be null.
        return (o.is_default == 1 ? 1 : 0) - (is_default == 1 ? 1 : 0);
    }
}
