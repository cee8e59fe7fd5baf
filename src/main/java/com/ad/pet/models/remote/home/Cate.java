/*
 * Describes one navigation entry, with id, title, picture, an int type, url, parameter and an int
 * sort, each behind a plain getter and setter.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class Cate implements Serializable{
    private String nav_id;
    private String nav_title;
    private String nav_pic;
    /**
     * nav_type is an int that starts at 0, and no constants here name its values.
     */
    private int nav_type;
    private String nav_url;
    private String nav_param;

    public String getNav_id() {
        return nav_id;
    }

    public void setNav_id(String nav_id) {
        this.nav_id = nav_id;
    }

    public String getNav_title() {
        return nav_title;
    }

    public void setNav_title(String nav_title) {
        this.nav_title = nav_title;
    }

    public String getNav_pic() {
        return nav_pic;
    }

    public void setNav_pic(String nav_pic) {
        this.nav_pic = nav_pic;
    }

    public int getNav_type() {
        return nav_type;
    }

    public void setNav_type(int nav_type) {
        this.nav_type = nav_type;
    }

    public String getNav_url() {
        return nav_url;
    }

    public void setNav_url(String nav_url) {
        this.nav_url = nav_url;
    }

    public String getNav_param() {
        return nav_param;
    }

    public void setNav_param(String nav_param) {
        this.nav_param = nav_param;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Unlike the other fields, sort is package-private, so classes in
     * com.ad.pet.models.remote.home can read or write it without the accessors; it starts at 0.
     */
    int sort;
}
