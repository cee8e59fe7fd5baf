/*
 * Top-level category with a name, an icon string and its SecondCategroy children. isChose has a
 * getter but no setter, so it stays false unless populated from serialized data.
 */
package com.ad.pet.models.remote.type;

import java.io.Serializable;
import java.util.List;

public class FirstCategroy implements Serializable {
    private String name;
    private String icon;
    private List<SecondCategroy> sub_category_list;
    private boolean isChose;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<SecondCategroy> getSub_category_list() {
        return sub_category_list;
    }

    public boolean isChose() {
        return isChose;
    }
}
