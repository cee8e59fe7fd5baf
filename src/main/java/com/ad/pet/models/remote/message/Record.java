/*
 * Read-only record with a title, an order number, an amount, a note, a pm_id and an addtime.
 * amount is a string, so any sum must parse it first.
 */
package com.ad.pet.models.remote.message;

import java.io.Serializable;

public class Record implements Serializable {
    private String title;
    private String order_sn;
    private String amount;
    private String note;
    private String pm_id;
    private String addtime;

    public String getTitle() {
        return title;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getPm_id() {
        return pm_id;
    }

    public String getAddtime() {
        return addtime;
    }
}
