/*
 * Summarises one order's status and payment: total strings, a numeric status, an order number,
 * times, currency text, several double amounts and the list of OrderType lines. Unlike
 * OrderDetail, status is an int and time_left is a long. The balance, red envelope and coupon
 * amounts are doubles, so unset numbers read as 0 or 0.0 rather than null. Accessors only copy
 * values in and out.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;


public class OrderTypeStatus implements Serializable {

    private String total;
    /**
     * A long, so it holds values beyond the int limit of 2147483647, which OrderDetail's int
     * time_left cannot.
     */
    private long time_left;
    private int status;
    private String order_sn;

    private String total_usd;
    private String addtime;
    /**
     * These doubles store amounts in binary floating point, so a value such as 0.1 is not exact.
     * Adding several of them can show small rounding errors, for example 0.1 plus 0.2 giving
     * 0.30000000000000004.
     */
    private double balance;
    private double red_envelope;
    private String paytime;
    private String currency_abbr;
    private String currency_symbol;
    private double balance_red_envelope;
    private double coupon_value;
    private List<OrderType> product_list;
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Returns the stored list itself, which is null until setProduct_list runs.
     */
    public List<OrderType> getProduct_list() {
        return product_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProduct_list(List<OrderType> product_list) {
        this.product_list = product_list;
    }


    public long getTime_left() {
        return time_left;
    }

    public void setTime_left(long time_left) {
        this.time_left = time_left;
    }

    public String getTotal_usd() {
        return total_usd;
    }

    public void setTotal_usd(String total_usd) {
        this.total_usd = total_usd;
    }


    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance_red_envelope() {
        return balance_red_envelope;
    }

    public void setBalance_red_envelope(double balance_red_envelope) {
        this.balance_red_envelope = balance_red_envelope;
    }

    public double getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(double red_envelope) {
        this.red_envelope = red_envelope;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(double coupon_value) {
        this.coupon_value = coupon_value;
    }
}
