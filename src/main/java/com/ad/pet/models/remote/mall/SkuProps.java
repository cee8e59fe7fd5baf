/*
 * One option group: the property name prop and the list of Value choices under it.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;
import java.util.List;

public class SkuProps implements Serializable {
    private String prop;
    private List<Value> value;

    public String getProp() {
        return prop;
    }

    public List<Value> getValue() {
        return value;
    }
}
