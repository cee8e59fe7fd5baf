/*
 * Groups one seller's items: a name, an item count, a shipping fee, a total price, a list of Good,
 * and an isChose flag. The Gson annotations map the JSON keys seller_name and item_list onto
 * shopName and mGoods. Gson matches the other fields by their own names.
 */
package com.ad.pet.models.remote.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Shop implements Serializable {

    @SerializedName("seller_name")
    private String shopName;
    /**
     * The numeric fields are primitives, so they default to 0 or 0.0 when never set. Replacing the
     * list through setGoods does not update item_total or total_price.
     */
    private int item_total;
    double shipping_fee;
    double total_price;
    @SerializedName("item_list")
    List<Good> mGoods;
    /**
     * Starts false and only setChose changes it. Several fields are package-private, so
     * same-package code can change them without calling the setters.
     */
    boolean isChose = false;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public List<Good> getGoods() {
        return mGoods;
    }

    public void setGoods(List<Good> goods) {
        mGoods = goods;
    }

    public int getItem_total() {
        return item_total;
    }

    public void setItem_total(int item_total) {
        this.item_total = item_total;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

}
