/*
 * Holds seven coupon-related string fields with plain accessors. It also has an isChose boolean
 * that is independent of those fields.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;

public class Coupons implements Serializable {
    private String uc_id;
    private String uc_receive_time;
    /**
     * The money, limit and time values are held as strings exactly as set. Nothing here parses or
     * compares them, so callers must convert them before doing arithmetic or date checks.
     */
    private String uc_sn;
    private String coupon_type_money;
    private String coupon_type_limit;
    private String coupon_end_time;
    private String coupon_end_type;
    /**
     * isChose starts false and only setChose changes it. The accessor pair follows the JavaBean
     * boolean pattern, so bean-style tools see a property named chose.
     */
    private boolean isChose;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getUc_id() {
        return uc_id;
    }

    public void setUc_id(String uc_id) {
        this.uc_id = uc_id;
    }

    public String getUc_receive_time() {
        return uc_receive_time;
    }

    public void setUc_receive_time(String uc_receive_time) {
        this.uc_receive_time = uc_receive_time;
    }

    public String getUc_sn() {
        return uc_sn;
    }

    public void setUc_sn(String uc_sn) {
        this.uc_sn = uc_sn;
    }

    public String getCoupon_type_money() {
        return coupon_type_money;
    }

    public void setCoupon_type_money(String coupon_type_money) {
        this.coupon_type_money = coupon_type_money;
    }

    public String getCoupon_type_limit() {
        return coupon_type_limit;
    }

    public void setCoupon_type_limit(String coupon_type_limit) {
        this.coupon_type_limit = coupon_type_limit;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_end_type() {
        return coupon_end_type;
    }

    public void setCoupon_end_type(String coupon_end_type) {
        this.coupon_end_type = coupon_end_type;
    }
}
