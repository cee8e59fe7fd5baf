/*
 * One selectable value of a filter attribute, with an id, a display name and a selection flag.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class FilterAttrValue implements Serializable {
    private String attr_value_id;
    private String name;
    /**
     * An int rather than a boolean; setIs_selected stores whatever value is given, not only 0 or
     * 1.
     */
    private int is_selected;

    public String getAttr_value_id() {
        return attr_value_id;
    }

    public String getName() {
        return name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }
}
