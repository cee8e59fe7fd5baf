/*
 * Wraps one list of ShippingWay under the field transport. The getter returns null until the list
 * is set.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;
import java.util.List;

public class BigShipingw implements Serializable {

    private List<ShippingWay> transport;

    public List<ShippingWay> getTransport() {
        return transport;
    }

    public void setTransport(List<ShippingWay> transport) {
        this.transport = transport;
    }
}
