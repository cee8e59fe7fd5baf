/*
 * Holds three strings, name, searchWord and searchUrl, each behind a plain getter and setter and
 * each null until set.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class Menu implements Serializable{
    private String name;
    /**
     * searchWord and searchUrl are stored separately, and nothing here builds one from the other.
     */
    private String searchWord;
    private String searchUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }
}
