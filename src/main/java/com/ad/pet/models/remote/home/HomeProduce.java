/*
 * Holds a titled group with an image url, a search url and two separate lists: itemList of
 * HomeMall and item_list of HomeProduceItem.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;
import java.util.List;

public class HomeProduce implements Serializable {
    private String title;
    private String img_url;
    private String search_url;
    /**
     * itemList and item_list differ only in spelling yet hold different element types. Each has
     * its own accessors, and setting one does not fill the other.
     */
    private List<HomeMall> itemList;
    private List<HomeProduceItem> item_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getSearch_url() {
        return search_url;
    }

    public void setSearch_url(String search_url) {
        this.search_url = search_url;
    }

    public List<HomeMall> getItemList() {
        return itemList;
    }

    public void setItemList(List<HomeMall> itemList) {
        this.itemList = itemList;
    }

    public List<HomeProduceItem> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<HomeProduceItem> item_list) {
        this.item_list = item_list;
    }
}
