/*
 * Read-only pair of a color id and its name; toString returns the name, so anything that renders
 * the object through toString shows it.
 */
package com.ad.pet.models.remote.account.pet;

import java.io.Serializable;

public class PetColor implements Serializable {
    private String color_id;
    private String color_name;

    public String getColor_id() {
        return color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    @Override
    public String toString() {
        return color_name;
    }
}
