/*
 * Describes one selectable payment option: an int icon, a method name, a description, an isChose
 * flag, an id, and currency symbol, abbreviation and total. The flag starts false and icon starts
 * 0. Nothing in this class limits how many options have the flag set.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;


public class PayMethod implements Serializable {
    /**
     * An int rather than a string, unlike the other descriptive fields.
     */
    private int icon;

    private String payment_method;
    private String desc;
    /**
     * Read through isChose() and written through setChose(boolean), using the boolean accessor
     * form rather than get and set with the raw field name.
     */
    private boolean isChose;
    private String pm_id;
    private String currency_symbol;
    private String currency_abbr;
    private String currency_total;

    public String getCurrency_total() {
        return currency_total;
    }

    public void setCurrency_total(String currency_total) {
        this.currency_total = currency_total;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
