/*
 * Wraps one jpg string. The only constructor requires that string, so there is no no-argument
 * constructor.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

public class UploadPic implements Serializable {
    String jpg;
    public UploadPic(String jpg) {
        this.jpg = jpg;
    }

    public String getJpg() {
        return jpg;
    }

    public void setJpg(String jpg) {
        this.jpg = jpg;
    }

}
