/*
 * Carries seven string fields: product total, current and original price totals, amount saved,
 * currency abbreviation and symbol, and a notice. Its getters and setters neither validate nor
 * convert them.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;

public class EditNum implements Serializable {

    private String total_product;
    /**
     * total_price, orig_total_price and money_saved are independent strings. No method here
     * derives money_saved from the other two, so they agree only if whoever sets them keeps them
     * in agreement.
     */
    private String total_price;
    private String currency_abbr;
    private String money_saved;
    /**
     * currency_abbr and currency_symbol are separate fields. Nothing here ties them together or
     * uses either one to format a price.
     */
    private String currency_symbol;
    private String orig_total_price;
    private String notice;

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getMoney_saved() {
        return money_saved;
    }

    public void setMoney_saved(String money_saved) {
        this.money_saved = money_saved;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getOrig_total_price() {
        return orig_total_price;
    }

    public void setOrig_total_price(String orig_total_price) {
        this.orig_total_price = orig_total_price;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
