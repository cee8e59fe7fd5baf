/*
 * Read-only pair of an image string and the url linked to it.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class Picture implements Serializable {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
