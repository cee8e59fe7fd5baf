/*
 * Holds a total, add and pay times, currency abbreviation and symbol, an order number, the
 * OrderType lines, a balance sign, three pop text strings, a shipping name and a nested Lang
 * holding two string lists. The accessors only store and return fields, with no formatting or
 * checks.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;


public class PayCompleted implements Serializable {



    /**
     * These seven fields have no modifier, so other classes in this package can set them directly
     * without the setters.
     */
    String total;
    String addtime;
    String paytime;
    String currency_abbr;
    String currency_symbol;
    List<OrderType> product_list;
    String order_sn;

    public String getBalance_sign() {
        return balance_sign;
    }

    public void setBalance_sign(String balance_sign) {
        this.balance_sign = balance_sign;
    }

    /**
     * Package-private like the fields above, unlike the private pop and shipping fields that
     * follow.
     */
    String balance_sign;
    private String pop_head;
    private String pop_price;
    private String pop_foot;

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    private String shipping_name;


    /**
     * Null until setLang runs, so callers of getLang must check it before reading desc or
     * shop_cart.
     */
    private Lang lang;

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

    public List<OrderType> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<OrderType> product_list) {
        this.product_list = product_list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public String getPop_head() {
        return pop_head;
    }

    public void setPop_head(String pop_head) {
        this.pop_head = pop_head;
    }

    public String getPop_price() {
        return pop_price;
    }

    public void setPop_price(String pop_price) {
        this.pop_price = pop_price;
    }

    public String getPop_foot() {
        return pop_foot;
    }

    public void setPop_foot(String pop_foot) {
        this.pop_foot = pop_foot;
    }

    /**
     * An inner (non-static) class, so each Lang needs an enclosing PayCompleted to be created
     * (outer.new Lang()) and keeps a hidden reference to it. Serializing a Lang therefore also
     * writes that PayCompleted.
     */
    public class Lang implements Serializable {



        /**
         * Both lists are returned as stored, so changes a caller makes to them alter this Lang.
         */
        private List<String> desc;

        public List<String> getDesc() {
            return desc;
        }

        public void setDesc(List<String> desc) {
            this.desc = desc;
        }

        private List<String> shop_cart;

        public List<String> getShop_cart() {
            return shop_cart;
        }

        public void setShop_cart(List<String> shop_cart) {
            this.shop_cart = shop_cart;
        }
    }
}
