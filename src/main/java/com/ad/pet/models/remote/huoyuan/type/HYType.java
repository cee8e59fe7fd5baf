/*
 * Holds four strings, a display text, a search word, a picture link and a url, with plain
 * accessors. Unlike most model classes here it does not implement Serializable, so it cannot be
 * written with Java object streams as it stands.
 */
package com.ad.pet.models.remote.huoyuan.type;

public class HYType
{
    private String text;
    private String search_word;
    private String picLink;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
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
