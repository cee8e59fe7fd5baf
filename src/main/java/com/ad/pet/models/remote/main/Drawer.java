package com.ad.pet.models.remote.main;

import java.io.Serializable;

/**
 * Read-only menu entry: a name, an integer type, an int drawable id that is 0 when unset, and an
 * image url string.
 */
public class Drawer implements Serializable {
    private String name;
    private int type;
    private int drawable;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
