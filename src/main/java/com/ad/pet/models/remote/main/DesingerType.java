/*
 * Bundles an id, a name, a small cover picture, a list of Sku entries and a price string into a
 * Serializable bean with plain accessors and no logic.
 */
package com.ad.pet.models.remote.main;

import java.io.Serializable;
import java.util.List;

public class DesingerType implements Serializable {
    String offservice_id;
    String offservice_name;
    String pic_cover_small;
    /**
     * The list is stored and returned by reference and is null until set, so callers should check
     * it before iterating.
     */
    List<Sku> sku_arr;

    /**
     * The price is text, so comparing two prices as Strings orders them by characters and puts
     * "10" before "9".
     */
    String price;

    public String getOffservice_id() {
        return offservice_id;
    }

    public void setOffservice_id(String offservice_id) {
        this.offservice_id = offservice_id;
    }

    public String getOffservice_name() {
        return offservice_name;
    }

    public void setOffservice_name(String offservice_name) {
        this.offservice_name = offservice_name;
    }

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public void setPic_cover_small(String pic_cover_small) {
        this.pic_cover_small = pic_cover_small;
    }

    public List<Sku> getSku_arr() {
        return sku_arr;
    }

    public void setSku_arr(List<Sku> sku_arr) {
        this.sku_arr = sku_arr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
