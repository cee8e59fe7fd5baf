/*
 * Read-only tag: a name with an integer count num, which defaults to 0.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;

public class CollectTag implements Serializable {
    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
