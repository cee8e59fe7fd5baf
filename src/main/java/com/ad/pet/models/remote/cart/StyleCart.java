/*
 * Holds three lists: list and featured_list, both of Shop, and featured_recommend of Zoom. Each
 * accessor returns or replaces its list as a whole.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;
import java.util.List;

public class StyleCart implements Serializable {
    /**
     * The two Shop lists are independent references. Nothing here copies a Shop between them or
     * checks for duplicates, and any list is null until it is set.
     */
    List<Shop> list;
    List<Shop> featured_list;
    List<Zoom> featured_recommend;

    public List<Zoom> getFeatured_recommend() {
        return featured_recommend;
    }

    public void setFeatured_recommend(List<Zoom> featured_recommend) {
        this.featured_recommend = featured_recommend;
    }

    public List<Shop> getFeatured_list() {
        return featured_list;
    }

    public void setFeatured_list(List<Shop> featured_list) {
        this.featured_list = featured_list;
    }

    public List<Shop> getList() {
        return list;
    }

    public void setList(List<Shop> list) {
        this.list = list;
    }
}
