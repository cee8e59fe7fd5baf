/*
 * Holds one sku entry, made of an id, an option string, a price string and an int count, as a
 * Serializable bean with plain accessors.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class Skumap implements Serializable {
    private String skuId;
    private String sku_option;

    private String price;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    public String getSku_option() {
        return sku_option;
    }

    public void setSku_option(String sku_option) {
        this.sku_option = sku_option;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * canBookCount is declared after the price accessors. As an int it reads 0 until set, so an
     * unset count looks like zero.
     */
    private int canBookCount;

    public int getCanBookCount() {
        return canBookCount;
    }

    public void setCanBookCount(int canBookCount) {
        this.canBookCount = canBookCount;
    }
}
