/*
 * User record that mixes login identity (id, uid, session id and token), profile fields and cart
 * figures in one Serializable object. Gson fills u_id from the JSON key uid through
 * @SerializedName. The other fields carry no annotation, so under Gson's default naming they match
 * keys identical to their names. Several fields are package-private rather than private, so
 * same-package code can read them without the getters. Money is carried as strings and flags as
 * ints, defaulting to null and 0 when absent.
 */
package com.ad.pet.models.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
public class User implements Serializable{

    /**
     * id and u_id are separate fields filled from different keys, so they can differ, and neither
     * is derived from the other.
     */
    private String id;
    @SerializedName("uid")
    private String u_id;
    private String img_url; //facebook登录

    private String PHPSESSID;
    String token;

    //登录登出需用
    private int cart_num;  //购物车数量
    private int num;
    /**
     * An int flag, so an absent value reads as 0.
     */
    private int is_new_user; //新人礼
    //0表示普通用户，1表示首单返享，2表示首单返享开关关闭(其实此类就是首次购物有钱)
    private int is_new_user_pop_type;

    //购物车部分,与num同时返回
    private String to_pay;
    private String address_id;
    /**
     * A long that defaults to 0 when absent, and the class attaches no unit to it.
     */
    private long time_left;
    //数据库原价(未折扣前金额)
    private String orig_total_price;
    //节省下来的钱
    private String money_saved;
    //货币符号
    private String sym;

    /**
     * price_head and price_foot are standalone text pieces, and no method here joins them with
     * each other or with a price.
     */
    private String price_head;
    private String price_foot;

    /*账号登录*/
    String user_name;   //昵称
    String user_headimg;
    String user_tel;
    int is_bind_mobile;  //是否绑定手机

    /****    登录登出无用数据   *****/
    String nick_name;

    int is_valid;     //用户是否有效 0.未激活 1.激活

    private int is_landingpage_reg;  //是否站外注册登陆

    /**
     * Although it reads as a yes/no marker it is a String, so checks must compare its text, and it
     * is null when absent.
     */
    private String set_password; //是否第一次登陆


    public int getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public void setIs_bind_mobile(int is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(int is_valid) {
        this.is_valid = is_valid;
    }

    public String getSet_password() {
        return set_password;
    }

    public void setSet_password(String set_password) {
        this.set_password = set_password;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    public int getIs_landingpage_reg() {
        return is_landingpage_reg;
    }

    public void setIs_landingpage_reg(int is_landingpage_reg) {
        this.is_landingpage_reg = is_landingpage_reg;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTo_pay() {
        return to_pay;
    }

    public void setTo_pay(String to_pay) {
        this.to_pay = to_pay;
    }


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }


    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }


    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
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

    public void setOrig_total_price(String orig_total_price) {
        this.orig_total_price = orig_total_price;
    }

    public String getSym() {
        return sym;
    }

    public void setSym(String sym) {
        this.sym = sym;
    }

    public int getIs_new_user_pop_type() {
        return is_new_user_pop_type;
    }

    public void setIs_new_user_pop_type(int is_new_user_pop_type) {
        this.is_new_user_pop_type = is_new_user_pop_type;
    }

    public String getPrice_head() {
        return price_head;
    }

    public void setPrice_head(String price_head) {
        this.price_head = price_head;
    }

    public String getPrice_foot() {
        return price_foot;
    }

    public void setPrice_foot(String price_foot) {
        this.price_foot = price_foot;
    }

    /**
     * cart_num and num are independent fields, so setting one never updates the other.
     */
    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }
}
