/*
 * Carries one order's detail: add and pay times, payment and currency strings, a status, a total,
 * a PacketStatus, parcel tracking rows (ParcelDate) and the ordered items (OrderType). Every
 * accessor only reads or writes one field, with no parsing or checks, so amounts and times stay
 * strings exactly as set. The address and shipping accessor pairs share the single shipping field,
 * so a write through either pair is seen by both.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;


public class OrderDetail implements Serializable {


    private String addtime;
    private String paytime;
    private String currency_abbr;
    private String payment_method;
    private String order_id;
    /**
     * Backs both getAddress/setAddress and getShipping/setShipping. There is no separate address
     * field, so setting one replaces what the other returns.
     */
    private PacketStatus shipping;
    private String status;
    private String currency_symbol;
    private String total;

    private String shipping_method;
    private List<ParcelDate> parcel_data;

    /**
     * Has no access modifier, so code in this package can read or write it directly without the
     * accessors. As an int it reads 0 until set.
     */
    int is_change_address;
    private List<OrderType> product_list;
    private String balance_sign;
    /**
     * Stored as an int, so it reads 0 when never set, unlike the String fields, which start null.
     */
    private int time_left;

    public String getBalance_sign() {
        return balance_sign;
    }

    public void setBalance_sign(String balance_sign) {
        this.balance_sign = balance_sign;
    }

    public PacketStatus getAddress() {
        return shipping;
    }

    public void setAddress(PacketStatus shipping) {
        this.shipping = shipping;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(String shipping_method) {
        this.shipping_method = shipping_method;
    }

    public PacketStatus getShipping() {
        return shipping;
    }

    public void setShipping(PacketStatus shipping) {
        this.shipping = shipping;
    }

    public List<OrderType> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<OrderType> product_list) {
        this.product_list = product_list;
    }

    /**
     * Returns the stored list itself. When no parcel rows were set this is null, not an empty
     * list, so callers that iterate over it must check first.
     */
    public List<ParcelDate> getParcel_data() {
        return parcel_data;
    }

    public void setParcel_data(List<ParcelDate> parcel_data) {
        this.parcel_data = parcel_data;
    }

    public int getTime_left() {
        return time_left;
    }

    public void setTime_left(int time_left) {
        this.time_left = time_left;
    }

    public int getIs_change_address() {
        return is_change_address;
    }

    public void setIs_change_address(int is_change_address) {
        this.is_change_address = is_change_address;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
