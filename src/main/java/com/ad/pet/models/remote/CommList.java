/*
 * Generic response wrapper that holds one payload type T in two separate slots, list and
 * product_list. Beside them it keeps text and numbers for a new-user gift, money saved, an
 * original total price, a currency symbol and two countdowns. Both slots share the type parameter,
 * and whichever slot the source filled is the one to read. There are only plain getters and
 * setters with no validation, so object fields stay null and numeric fields stay 0 until set.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;

/**
 * Serializable holds at runtime only if the concrete T and everything inside it are serializable
 * too, and the type parameter has no bound that enforces this.
 */
public class CommList<T> implements Serializable {

    private T list;
    private T product_list;

    private String new_user_gift_img;
    /**
     * This flag is a String rather than a boolean or int, so callers compare its text, and a
     * missing value is null rather than false.
     */
    private String is_show_new_user_gift;
    //新客立减物品价格
    private String new_user_gift_price;
    private String new_user_gift_url;
    /**
     * Amounts such as this and orig_total_price are kept as text and must be parsed before any
     * arithmetic.
     */
    private String money_saved;
    //数据库原价(未折扣前金额)
    private String orig_total_price;
    //货币符号
    private String sym;
    /**
     * Defaults to 0 when never set, and the class attaches no unit to it.
     */
    private long time_left;

    //是否首单返享
    private int is_show_first_order_return;
    //首单返享剩余时间
    private long first_order_return_residue_time;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public T getProduct_list() {
        return product_list;
    }

    public void setProduct_list(T product_list) {
        this.product_list = product_list;
    }

    public String getNew_user_gift_img() {
        return new_user_gift_img;
    }

    public void setNew_user_gift_img(String new_user_gift_img) {
        this.new_user_gift_img = new_user_gift_img;
    }

    public String getIs_show_new_user_gift() {
        return is_show_new_user_gift;
    }

    public void setIs_show_new_user_gift(String is_show_new_user_gift) {
        this.is_show_new_user_gift = is_show_new_user_gift;
    }

    public String getNew_user_gift_price() {
        return new_user_gift_price;
    }

    public void setNew_user_gift_price(String new_user_gift_price) {
        this.new_user_gift_price = new_user_gift_price;
    }

    public String getNew_user_gift_url() {
        return new_user_gift_url;
    }

    public void setNew_user_gift_url(String new_user_gift_url) {
        this.new_user_gift_url = new_user_gift_url;
    }

    public long getTime_left() {
        return time_left;
    }

    public void setTime_left(long time_left) {
        this.time_left = time_left;
    }

    public String getMoney_saved() {
        return money_saved;
    }

    public void setMoney_saved(String money_saved) {
        this.money_saved = money_saved;
    }

    public String getOrig_total_price() {
        return orig_total_price;
    }

    public String getSym() {
        return sym;
    }

    public void setOrig_total_price(String orig_total_price) {
        this.orig_total_price = orig_total_price;
    }

    public int getIs_show_first_order_return() {
        return is_show_first_order_return;
    }

    public void setIs_show_first_order_return(int is_show_first_order_return) {
        this.is_show_first_order_return = is_show_first_order_return;
    }

    public long getFirst_order_return_residue_time() {
        return first_order_return_residue_time;
    }

    public void setFirst_order_return_residue_time(long first_order_return_residue_time) {
        this.first_order_return_residue_time = first_order_return_residue_time;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }
}
