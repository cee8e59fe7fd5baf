/*
 * Same shape as StyleStore: an initial string and the list of StyleItem entries under it. There
 * are no SerializedName annotations, so Gson uses the keys initial and stores_list.
 */
package com.ad.pet.models.remote.zoom;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：所有店铺列表的基本数据类,bean层的bean层
 */

public class ZoomList implements Serializable{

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
