/*
 * Describes one line of an order: goods and SKU identifiers and names, price, quantity, pictures,
 * money, and a set of appoint and offservice fields with their date, time, status and money.
 * OrderDetail, OrderTypeStatus and PayCompleted each keep a list of these as product_list. All
 * fields are Strings with plain accessors, so numbers such as price and num arrive unparsed and an
 * unset field reads as null.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;


public class OrderType implements Serializable {
    private String order_goods_id;
    /**
     * Like the other fields below that have no modifier, this one is package-private. Classes in
     * this package can change it directly and skip setShop_id, so a check or breakpoint placed in
     * the setter does not see those writes.
     */
    String shop_id;
    private String goods_id;
    private String goods_name;
    private String sku_id;
    private String sku_name;
    /**
     * Price and num are separate strings. A line total such as price 12.50 with num 3 giving 37.50
     * is not computed here, and goods_money is stored independently of both.
     */
    private String price;
    private String num;
    private String pic_cover_big;
    private String goods_money;
    /**
     * The appointment date and time are kept in two separate strings, so the caller must build any
     * combined moment from both.
     */
    private String appoint_offservice_date;
    private String appoint_offservice_time;
    /**
     * Starts the package-private group that runs through offservice_money. Each of these fields
     * still has a public getter and setter further down.
     */
    String offservice_name;
    String appoint_money;
    String appoint_status;
    String appoint_id;
    String pic_cover_small;
    String create_date;
    String offservice_money;

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPic_cover_big() {
        return pic_cover_big;
    }

    public void setPic_cover_big(String pic_cover_big) {
        this.pic_cover_big = pic_cover_big;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getAppoint_id() {
        return appoint_id;
    }

    public void setAppoint_id(String appoint_id) {
        this.appoint_id = appoint_id;
    }

    public String getAppoint_status() {
        return appoint_status;
    }

    public void setAppoint_status(String appoint_status) {
        this.appoint_status = appoint_status;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getOffservice_name() {
        return offservice_name;
    }

    public void setOffservice_name(String offservice_name) {
        this.offservice_name = offservice_name;
    }

    public String getAppoint_money() {
        return appoint_money;
    }

    public void setAppoint_money(String appoint_money) {
        this.appoint_money = appoint_money;
    }

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public void setPic_cover_small(String pic_cover_small) {
        this.pic_cover_small = pic_cover_small;
    }

    public String getAppoint_offservice_date() {
        return appoint_offservice_date;
    }

    public void setAppoint_offservice_date(String appoint_offservice_date) {
        this.appoint_offservice_date = appoint_offservice_date;
    }

    public String getAppoint_offservice_time() {
        return appoint_offservice_time;
    }

    public void setAppoint_offservice_time(String appoint_offservice_time) {
        this.appoint_offservice_time = appoint_offservice_time;
    }

    public String getOffservice_money() {
        return offservice_money;
    }

    public void setOffservice_money(String offservice_money) {
        this.offservice_money = offservice_money;
    }
}
