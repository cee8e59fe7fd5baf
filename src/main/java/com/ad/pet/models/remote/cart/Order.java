/*
 * Groups cart, coupon, address, total and discount values in one serializable object. Ten of its
 * fields are filled together by the only constructor, while coupon_num can be set only through its
 * setter. Every value is a string except the two cart lists, so callers convert amounts
 * themselves.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    /**
     * Prints the ten constructor fields in declaration order. String fields are wrapped in single
     * quotes, and the two lists appear through their own toString. coupon_num is not part of the
     * output.
     */
    @Override
    public String toString() {
        return "Order{" +
                "cart_p_note=" + cart_p_note +
                ", cart_id=" + cart_id +
                ", select_area='" + select_area + '\'' +
                ", use_coupon='" + use_coupon + '\'' +
                ", coupon_money='" + coupon_money + '\'' +
                ", act='" + act + '\'' +
                ", addressid='" + addressid + '\'' +
                ", p_shipping_total='" + p_shipping_total + '\'' +
                ", p_total='" + p_total + '\'' +
                ", discount='" + discount + '\'' +
                '}';
    }

    private List<String> cart_p_note;
    private List<String> cart_id;
    private String select_area;
    private String use_coupon;
    private String coupon_money;
    private String act;
    private String addressid;
    private String p_shipping_total;
    private String p_total;
    private String discount;
    /**
     * Stays null after construction because the constructor does not assign it.
     */
    private String coupon_num;

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every Order must be
     * built with all ten values. Nine of the parameters share the String type, so swapping two of
     * them still compiles; the argument order has to be matched by hand.
     */
    public Order(List<String> cart_p_note, List<String> cart_id, String select_area, String use_coupon, String coupon_money, String act, String addressid, String p_shipping_total, String p_total, String discount) {
        // Both lists are stored by reference, not copied. Later changes to the caller's lists show
        // through getCart_p_note and getCart_id.
        this.cart_p_note = cart_p_note;
        this.cart_id = cart_id;
        this.select_area = select_area;
        this.use_coupon = use_coupon;
        this.coupon_money = coupon_money;
        this.act = act;
        this.addressid = addressid;
        this.p_shipping_total = p_shipping_total;
        this.p_total = p_total;
        this.discount = discount;
    }

    public List<String> getCart_p_note() {
        return cart_p_note;
    }

    public void setCart_p_note(List<String> cart_p_note) {
        this.cart_p_note = cart_p_note;
    }

    public List<String> getCart_id() {
        return cart_id;
    }

    public void setCart_id(List<String> cart_id) {
        this.cart_id = cart_id;
    }

    public String getSelect_area() {
        return select_area;
    }

    public void setSelect_area(String select_area) {
        this.select_area = select_area;
    }

    public String getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(String use_coupon) {
        this.use_coupon = use_coupon;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getP_shipping_total() {
        return p_shipping_total;
    }

    public void setP_shipping_total(String p_shipping_total) {
        this.p_shipping_total = p_shipping_total;
    }

    public String getP_total() {
        return p_total;
    }

    public void setP_total(String p_total) {
        this.p_total = p_total;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

}
