/*
 * Carries eight listing values that only the constructor sets. It declares no getters, setters or
 * toString, so its private fields reach other code only through serialization or reflection.
 */
package com.ad.pet.models.remote.daigou;

import java.io.Serializable;

public class UploadGood implements Serializable {
    private String title;
    private String price;
    private String num;
    private String saler;
    private String attr_txt;
    private String item_url;
    private String pic_url;
    /**
     * is_tmall is an int, not a boolean.
     */
    private int is_tmall;
    public UploadGood(String title, String price, String num, String saler, String attr_txt,
                      String item_url, String pic_url, int is_tmall) {
        this.title = title;
        this.price = price;
        this.num = num;
        this.saler = saler;
        this.attr_txt = attr_txt;
        this.item_url = item_url;
        this.pic_url = pic_url;
        this.is_tmall = is_tmall;
    }
}
