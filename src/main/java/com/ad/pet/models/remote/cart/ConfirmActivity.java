/*
 * Stores a single double. Its setter lowers any value above 1.0 to 1.0, so a value written through
 * the setter never reads back above 1.0.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;

public class ConfirmActivity implements Serializable {

    private double first_order_jiuzhe;
    public double getFirst_order_jiuzhe() {
        return first_order_jiuzhe;
    }

    // discount factor is capped at 1.0
    public void setFirst_order_jiuzhe(double first_order_jiuzhe) {
        // For example, 1.25 is stored as 1.0, while 0.85, 0 and negative values pass through
        // unchanged. The 1.0f float literal widens to exactly 1.0 as a double.
        this.first_order_jiuzhe = first_order_jiuzhe >1.0?1.0f: first_order_jiuzhe;
    }
}
