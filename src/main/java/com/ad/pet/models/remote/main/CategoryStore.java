/*
 * Read-only category entry of a store: a category id and its name.
 */
package com.ad.pet.models.remote.main;

import java.io.Serializable;

public class CategoryStore implements Serializable {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
