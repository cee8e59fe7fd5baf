/*
 * Describes one filter attribute: a name, an id, its list of FilterAttrValue options and a
 * selected_attr string, with plain accessors.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;
import java.util.List;

public class FilterAttr implements Serializable
{
    String name;
    List<FilterAttrValue> attr_value_list;
    String attr_id;
    /**
     * Nothing here ties selected_attr to an entry of attr_value_list; the class keeps whatever
     * string it is given, including null.
     */
    String selected_attr;

    public String getSelected_attr() {
        return selected_attr;
    }

    public void setSelected_attr(String selected_attr) {
        this.selected_attr = selected_attr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterAttrValue> getAttr_value_list() {
        return attr_value_list;
    }

    public void setAttr_value_list(List<FilterAttrValue> attr_value_list) {
        this.attr_value_list = attr_value_list;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }
}
