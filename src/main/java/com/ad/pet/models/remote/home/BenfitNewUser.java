/*
 * Read-only pair of a title and an image string for a new-user benefit.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class BenfitNewUser implements Serializable {
    private String title;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
