/*
 * One order as the server returns it: ids, status, shop, money amounts, creation time, receiver
 * and address parts, a store address and phone, and two lists of OrderType. Every field is
 * read-only, and amounts and status are strings, so any arithmetic or comparison must parse them
 * first.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class BigOrder implements Serializable {
    private String order_id;
    private String order_no;
    private String order_status;
    private String shop_name;
    /**
     * Amounts are kept as the received strings. Totals need parsing, for example with BigDecimal
     * to keep cents exact, and parsing throws if a value is null or not numeric.
     */
    private String order_money;
    private String goods_money;
    private String coupon_money;
    private String create_time;
    private String receiver_name;
    private String receiver_mobile;
    /**
     * The address comes in four separate parts: province, city, district and receiver_address.
     */
    private String province_name;
    private String city_name;
    private String district_name;
    private String receiver_address;
    private String live_store_address;
    private String live_store_tel;
    /**
     * Either list is null when the response omits it, so check before iterating.
     */
    private List<OrderType> order_goods_list;
    private List<OrderType> order_offservice_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getLive_store_address() {
        return live_store_address;
    }

    public String getLive_store_tel() {
        return live_store_tel;
    }

    public List<OrderType> getOrder_goods_list() {
        return order_goods_list;
    }

    public List<OrderType> getOrder_offservice_list() {
        return order_offservice_list;
    }
}
