/*
 * Holds one advert with a title, a picture link, a url and an int is_native value whose JSON key
 * is "native".
 */
package com.ad.pet.models.remote.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BigAdver implements Serializable {
    private String title;
    /**
     * When Gson maps this class, the JSON key "native" goes to is_native, since native is a
     * reserved Java word and cannot name a field; is_native stays 0 when the key is absent.
     */
    @SerializedName("native")
    private int is_native;
    private String picLink;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_native() {
        return is_native;
    }

    public void setIs_native(int is_native) {
        this.is_native = is_native;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
