/*
 * Holds a notify URL, a pm_id and a pay_url typed as Object. Whatever was set comes back uncast,
 * so callers must test its type before using it.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;


public class PayUrl implements Serializable {



    String notify_url;
    Object pay_url;
    String pm_id;

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public Object getPay_url() {
        return pay_url;
    }

    public void setPay_url(Object pay_url) {
        this.pay_url = pay_url;
    }
}
