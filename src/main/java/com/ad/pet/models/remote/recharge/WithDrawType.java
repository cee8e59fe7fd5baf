/*
 * Read-only option pairing a type code string with a display name.
 */
package com.ad.pet.models.remote.recharge;

import java.io.Serializable;

public class WithDrawType implements Serializable {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
