/*
 * Models the withdrawal data: the total withdrawable balance and a currency symbol as strings, a
 * WithDrawLang holding the text strings, and a list of WithDrawType options. There is no logic
 * here, only getters and setters over these four fields.
 */
package com.ad.pet.models.remote.recharge;

import java.io.Serializable;
import java.util.List;

public class WithDraw implements Serializable{

    /**
     * This is a string, not a number, so it must be parsed before any arithmetic.
     */
    private String total_withdraw_balance;
    private String usd_symbol;
    private WithDrawLang lang;
    /**
     * Null until it is set, and the getter returns this same list, so edits made through the
     * getter change this object.
     */
    private List<WithDrawType> withdraw_type_list;

    public String getTotal_withdraw_balance() {
        return total_withdraw_balance;
    }

    public void setTotal_withdraw_balance(String total_withdraw_balance) {
        this.total_withdraw_balance = total_withdraw_balance;
    }

    public String getUsd_symbol() {
        return usd_symbol;
    }

    public void setUsd_symbol(String usd_symbol) {
        this.usd_symbol = usd_symbol;
    }

    public List<WithDrawType> getWithdraw_type_list() {
        return withdraw_type_list;
    }

    public void setWithdraw_type_list(List<WithDrawType> withdraw_type_list) {
        this.withdraw_type_list = withdraw_type_list;
    }

    public WithDrawLang getLang() {
        return lang;
    }

    public void setLang(WithDrawLang lang) {
        this.lang = lang;
    }
}
