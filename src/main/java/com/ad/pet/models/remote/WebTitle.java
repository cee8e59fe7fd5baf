/*
 * Holder for a single title string, set once through the constructor and exposed only through a
 * getter.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;

public class WebTitle implements Serializable{

    private String title;

    public WebTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
