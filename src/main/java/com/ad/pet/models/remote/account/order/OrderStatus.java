/*
 * Holds the totals of one settlement together with its item lines: product total, total, paid and
 * unpaid values, coupon discount, shipping fee, add time, a pay link and a list of OrderGood. No
 * method derives one amount from another. Each amount is stored as the String it was set to, so
 * nothing here keeps paid plus unpaid equal to total.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class OrderStatus implements Serializable {



    private String jiesuan_id;
    private String product_total;
    private String total_value;
    private String paid_value;
    private String unpaid_value;
    private String coupon_discount;
    private String addtime;
    /**
     * Kept as a plain string, and nothing here checks its form.
     */
    private String pay_url;
    private String shipping_fee;
    /**
     * getItem returns this same list reference, so adding or removing elements through the getter
     * changes this object. The field is null until setItem runs.
     */
    private List<OrderGood> item;

    public String getJiesuan_id() {
        return jiesuan_id;
    }

    public void setJiesuan_id(String jiesuan_id) {
        this.jiesuan_id = jiesuan_id;
    }

    public String getProduct_total() {
        return product_total;
    }

    public void setProduct_total(String product_total) {
        this.product_total = product_total;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public String getPaid_value() {
        return paid_value;
    }

    public void setPaid_value(String paid_value) {
        this.paid_value = paid_value;
    }

    public String getUnpaid_value() {
        return unpaid_value;
    }

    public void setUnpaid_value(String unpaid_value) {
        this.unpaid_value = unpaid_value;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public List<OrderGood> getItem() {
        return item;
    }

    public void setItem(List<OrderGood> item) {
        this.item = item;
    }
}
