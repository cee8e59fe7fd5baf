/*
 * Holds a serializable result made of two totals kept as strings and two lists, one of
 * ShareGoodItem and one of SharePriceItem. Each field has a plain getter and setter that performs
 * no checks or conversion.
 */
package com.ad.pet.models.remote.account.share;

import java.io.Serializable;
import java.util.List;

public class ShareEndItem implements Serializable {
    String price_total;
    String user_total;
    /**
     * The setters store the list reference they are given. Later changes the caller makes to that
     * list show through the getter, and null is accepted.
     */
    List<ShareGoodItem> pid_list;
    List<SharePriceItem> list;

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public String getUser_total() {
        return user_total;
    }

    public void setUser_total(String user_total) {
        this.user_total = user_total;
    }

    public List<ShareGoodItem> getPid_list() {
        return pid_list;
    }

    public void setPid_list(List<ShareGoodItem> pid_list) {
        this.pid_list = pid_list;
    }

    public List<SharePriceItem> getList() {
        return list;
    }

    public void setList(List<SharePriceItem> list) {
        this.list = list;
    }
}
