/*
 * Describes one item line: identifiers, name, link, two USD price strings, quantity, shipping fee,
 * seller, attribute text, image, note and origin. OrderStatus keeps a list of these as its item
 * field. Every value, including prices and quantity, is a String stored exactly as set. Any
 * arithmetic therefore needs the caller to parse the values first, and a missing value reads as
 * null.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so Java derives one from the class shape. Adding
 * or removing a field makes copies serialized earlier fail to load.
 */
public class OrderGood implements Serializable {


    private String id;
    private String p_name;
    private String p_url;
    /**
     * The two USD price fields are stored separately, and nothing here enforces any relation
     * between them.
     */
    private String p_price_usd;
    private String p_price1_usd;
    /**
     * Quantity is kept as text, so a value such as "2" must be parsed before it can be multiplied
     * by a price.
     */
    private String p_num;
    private String p_shipping_fee;
    private String buyfrom;
    private String p_saler;
    private String p_attr_txt;
    private String p_image;
    private String abandon_id;
    private String p_note;
    private String item_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_url() {
        return p_url;
    }

    public void setP_url(String p_url) {
        this.p_url = p_url;
    }

    public String getP_price_usd() {
        return p_price_usd;
    }

    public void setP_price_usd(String p_price_usd) {
        this.p_price_usd = p_price_usd;
    }

    public String getP_price1_usd() {
        return p_price1_usd;
    }

    public void setP_price1_usd(String p_price1_usd) {
        this.p_price1_usd = p_price1_usd;
    }

    public String getP_num() {
        return p_num;
    }

    public void setP_num(String p_num) {
        this.p_num = p_num;
    }

    public String getP_shipping_fee() {
        return p_shipping_fee;
    }

    public void setP_shipping_fee(String p_shipping_fee) {
        this.p_shipping_fee = p_shipping_fee;
    }

    public String getP_saler() {
        return p_saler;
    }

    public void setP_saler(String p_saler) {
        this.p_saler = p_saler;
    }

    public String getP_attr_txt() {
        return p_attr_txt;
    }

    public void setP_attr_txt(String p_attr_txt) {
        this.p_attr_txt = p_attr_txt;
    }

    public String getP_image() {
        return p_image;
    }

    public void setP_image(String p_image) {
        this.p_image = p_image;
    }

    public String getBuyfrom() {
        return buyfrom;
    }

    public void setBuyfrom(String buyfrom) {
        this.buyfrom = buyfrom;
    }

    public String getAbandon_id() {
        return abandon_id;
    }

    public void setAbandon_id(String abandon_id) {
        this.abandon_id = abandon_id;
    }

    public String getP_note() {
        return p_note;
    }

    public void setP_note(String p_note) {
        this.p_note = p_note;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}
