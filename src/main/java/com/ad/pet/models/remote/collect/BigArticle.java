/*
 * Holds two separate Article lists, data and data1. Either may be null, and the getters return
 * them directly.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;
import java.util.List;

public class BigArticle implements Serializable {
    private List<Article> data;
    private List<Article> data1;

    public List<Article> getData() {
        return data;
    }

    public List<Article> getData1() {
        return data1;
    }
}
