/*
 * Read-only record line: user name, country, country image and an add_time string. Nothing here
 * parses the time.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class Record implements Serializable {
    private String user_name;
    private String country;
    private String country_image;
    private String add_time;

    public String getUser_name() {
        return user_name;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_image() {
        return country_image;
    }

    public String getAdd_time() {
        return add_time;
    }
}
