/*
 * Describes one advert slot with an id, an int type, a url, an int module, a parameter, an image
 * and an int slide_sortl, all behind plain getters and setters.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class VpPacket  implements Serializable {
    /**
     * These fields lack private, so classes in com.ad.pet.models.remote.home can write them
     * directly and bypass the setters.
     */
    String adv_id;
    /**
     * adv_type, adv_module and slide_sortl are ints that start at 0, so a value that was never set
     * cannot be told apart from an explicit 0.
     */
    int adv_type;
    String adv_url;
    int adv_module;
    String adv_param;
    String adv_image;
    int slide_sortl;

    public String getAdv_id() {
        return adv_id;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public int getAdv_type() {
        return adv_type;
    }

    public void setAdv_type(int adv_type) {
        this.adv_type = adv_type;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public int getAdv_module() {
        return adv_module;
    }

    public void setAdv_module(int adv_module) {
        this.adv_module = adv_module;
    }

    public String getAdv_param() {
        return adv_param;
    }

    public void setAdv_param(String adv_param) {
        this.adv_param = adv_param;
    }

    public String getAdv_image() {
        return adv_image;
    }

    public void setAdv_image(String adv_image) {
        this.adv_image = adv_image;
    }

    public int getSlide_sortl() {
        return slide_sortl;
    }

    public void setSlide_sortl(int slide_sortl) {
        this.slide_sortl = slide_sortl;
    }
}
