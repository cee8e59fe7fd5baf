/*
 * Carries an order number plus three pop-up text pieces (head, price and foot) as separate
 * strings. No method joins them, so the code that shows the pop-up decides their order and
 * spacing, and any piece is null if unset.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;

public class UserBuyReturn implements Serializable {

    //订单编号
    String order_sn;
    //弹窗内容
    String pop_head;
    String pop_price;
    String pop_foot;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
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
}
