/*
 * Holds three text values plus a CounpousList that splits Counpous entries into available and
 * unavailable lists. All of it is plain Serializable data with no logic.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;
import java.util.List;

public class CounpousDetail implements Serializable {

    String coupon_valid_period;
    String us_currency_symbol;
    String coupon_spend_extra;
    private CounpousList list;

    /**
     * CounpousList is a non-static inner class, so each instance holds a hidden reference to a
     * CounpousDetail and must be created through one, as in detail.new CounpousList(). Java
     * serialization of a list object therefore also writes that enclosing instance.
     */
    public class CounpousList implements Serializable{
        /**
         * Both lists are null until set and are returned by reference.
         */
        List<Counpous> available_list;
        List<Counpous> unavailable_list;

        public List<Counpous> getAvailable_list() {
            return available_list;
        }

        public void setAvailable_list(List<Counpous> available_list) {
            this.available_list = available_list;
        }

        public List<Counpous> getUnavailable_list() {
            return unavailable_list;
        }

        public void setUnavailable_list(List<Counpous> unavailable_list) {
            this.unavailable_list = unavailable_list;
        }
    }

    public String getCoupon_valid_period() {
        return coupon_valid_period;
    }

    public void setCoupon_valid_period(String coupon_valid_period) {
        this.coupon_valid_period = coupon_valid_period;
    }

    public String getUs_currency_symbol() {
        return us_currency_symbol;
    }

    public void setUs_currency_symbol(String us_currency_symbol) {
        this.us_currency_symbol = us_currency_symbol;
    }

    public String getCoupon_spend_extra() {
        return coupon_spend_extra;
    }

    public void setCoupon_spend_extra(String coupon_spend_extra) {
        this.coupon_spend_extra = coupon_spend_extra;
    }

    public CounpousList getList() {
        return list;
    }

    public void setList(CounpousList list) {
        this.list = list;
    }
}
