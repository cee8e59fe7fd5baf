/*
 * Groups two lists of OrderPoint, order and head, behind plain accessors. Both getters hand back
 * the stored list itself, so changes a caller makes to it show up here.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class MainOrderPoint implements Serializable {
    private List<OrderPoint> order;
    private List<OrderPoint> head;

    public List<OrderPoint> getOrder() {
        return order;
    }

    public void setOrder(List<OrderPoint> order) {
        this.order = order;
    }

    public List<OrderPoint> getHead() {
        return head;
    }

    public void setHead(List<OrderPoint> head) {
        this.head = head;
    }
}
