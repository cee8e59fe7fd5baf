/*
 * Holds a column image URL string and the list of StylePointShop entries that Gson reads from the
 * JSON key column_stores. The class is Serializable.
 */
package com.ad.pet.models.remote.zoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StyleAll implements Serializable{

    private String column_image;
    /**
     * The JSON key differs from the field name, so this annotation is what makes the mapping work;
     * without it the list stays null.
     */
    @SerializedName("column_stores")
    private List<StylePointShop> stores_list;

    public String getColumn_image() {
        return column_image;
    }

    public void setColumn_image(String column_image) {
        this.column_image = column_image;
    }

    public List<StylePointShop> getStores_list() {
        return stores_list;
    }

    public void setStores_list(List<StylePointShop> stores_list) {
        this.stores_list = stores_list;
    }
}
