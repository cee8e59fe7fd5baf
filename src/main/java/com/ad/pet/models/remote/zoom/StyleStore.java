/*
 * Groups a list of StyleItem entries under one initial string, with field names that Gson maps
 * from the JSON keys of the same spelling. The class is Serializable.
 */
package com.ad.pet.models.remote.zoom;

import java.io.Serializable;
import java.util.List;

/**
 * 分类商家中的内容
 */

public class StyleStore implements Serializable{

    /**
     * The value is stored as received; nothing here checks its length or its case.
     */
    private String initial;
    private List<StyleItem> stores_list;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<StyleItem> getStores_list() {
        return stores_list;
    }

    public void setStores_list(List<StyleItem> stores_list) {
        this.stores_list = stores_list;
    }
}
