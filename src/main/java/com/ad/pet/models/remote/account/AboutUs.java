/*
 * Holder for a logo value and a web phone string, both package-private, so same-package code can
 * bypass the accessors, and both null until set.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;

public class AboutUs implements Serializable {

    String logo;
    String web_phone;


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWeb_phone() {
        return web_phone;
    }

    public void setWeb_phone(String web_phone) {
        this.web_phone = web_phone;
    }



}
