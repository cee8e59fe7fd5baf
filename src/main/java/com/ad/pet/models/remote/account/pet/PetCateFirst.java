/*
 * A first-level pet category, holding its id and name.
 */
package com.ad.pet.models.remote.account.pet;

import java.io.Serializable;

public class PetCateFirst implements Serializable {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    @Override
    public String toString() {
        // Adapters that display items through toString show the category name, and toString
        // returns null when category_name is null.
        return category_name;
    }
}
