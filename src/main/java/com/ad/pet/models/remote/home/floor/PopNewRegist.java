/*
 * Carries the values for a popup, the is_pop flag plus several text pieces, as a Serializable bean
 * with no logic. It has no declared serialVersionUID, so changing its fields changes the computed
 * one.
 */
package com.ad.pet.models.remote.home.floor;

import java.io.Serializable;

public class PopNewRegist implements Serializable
{
    /**
     * This is a plain int rather than a boolean, so it reads 0 when never set, and any check
     * against it compares numbers.
     */
    int is_pop;
    String price_head;
    String price_foot;
    String str_symbol;
    String str_head;
    /**
     * Price text is held as a String, so no numeric parsing or rounding happens here.
     */
    String str_price;
    String str_end;
    String button_str;

    public int getIs_pop() {
        return is_pop;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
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

    public String getStr_symbol() {
        return str_symbol;
    }

    public void setStr_symbol(String str_symbol) {
        this.str_symbol = str_symbol;
    }

    public String getStr_head() {
        return str_head;
    }

    public void setStr_head(String str_head) {
        this.str_head = str_head;
    }

    public String getStr_price() {
        return str_price;
    }

    public void setStr_price(String str_price) {
        this.str_price = str_price;
    }

    public String getStr_end() {
        return str_end;
    }

    public void setStr_end(String str_end) {
        this.str_end = str_end;
    }

    public String getButton_str() {
        return button_str;
    }

    public void setButton_str(String button_str) {
        this.button_str = button_str;
    }
}
