/*
 * Holds one entry's advertising fields as a mutable bean with a getter and setter per field and no
 * logic. The class is Serializable with no declared serialVersionUID, so Java computes one from
 * the class shape, and any added, removed or retyped field makes previously serialized instances
 * unreadable.
 */
package com.ad.pet.models.remote.home.floor;

import java.io.Serializable;

public class Floor implements Serializable
{
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors; int fields start at 0 and String fields at null until set.
     */
    String adv_id;
    int adv_type;
    String adv_url;
    int adv_module;
    String adv_param;
    String adv_image;
    int slide_sortl;
    String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
