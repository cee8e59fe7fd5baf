/*
 * Read-only subcategory holding an id, a name, an image and a search_name. search_name is kept
 * apart from name, so each getter returns only its own field.
 */
package com.ad.pet.models.remote.type;

import java.io.Serializable;

public class SecondCategroy implements Serializable {
    private String id;
    private String name;
    private String img;
    private String search_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSearch_name() {
        return search_name;
    }
}
