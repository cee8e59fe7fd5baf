/*
 * Read-only store entry of a collection: store name, store image and a url string, none of which
 * can be changed here.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;

public class CollectShop implements Serializable {
    private String storename;
    private String storeimage;
    private String storeurl;

    public String getStorename() {
        return storename;
    }

    public String getStoreimage() {
        return storeimage;
    }

    public String getStoreurl() {
        return storeurl;
    }
}
