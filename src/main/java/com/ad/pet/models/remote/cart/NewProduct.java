/*
 * Holds three display strings with plain accessors. The fields are package-private, so classes in
 * the same package can read or write them without going through the setters.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;

public class NewProduct implements Serializable {
    String give_new_user_price_str;
    String balance_total;
    /**
     * Values are stored as given, including null. No formatting is applied on either set or get.
     */
    String  after_discount_price_text_bottom;

    public String getAfter_discount_price_text_bottom() {
        return after_discount_price_text_bottom;
    }

    public void setAfter_discount_price_text_bottom(String after_discount_price_text_bottom) {
        this.after_discount_price_text_bottom = after_discount_price_text_bottom;
    }

    public String getGive_new_user_price_str() {
        return give_new_user_price_str;
    }

    public void setGive_new_user_price_str(String give_new_user_price_str) {
        this.give_new_user_price_str = give_new_user_price_str;
    }

    public String getBalance_total() {
        return balance_total;
    }

    public void setBalance_total(String balance_total) {
        this.balance_total = balance_total;
    }
}
