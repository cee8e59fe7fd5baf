/*
 * An update check answer with two int fields and a download URL. Without setters, these stay 0 and
 * null unless a parser fills them.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;

public class Upgrade implements Serializable {
    private int is_update;
    private int force_update;
    private String update_url;

    public int getIs_update() {
        return is_update;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getUpdate_url() {
        return update_url;
    }
}
