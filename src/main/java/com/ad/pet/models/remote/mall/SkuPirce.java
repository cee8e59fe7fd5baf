/*
 * Read-only price entry for one sku: its id, a price string and a picture.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class SkuPirce implements Serializable {
    private String sku_id;
    private String price;
    private String picture;

    public String getSku_id() {
        return sku_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPicture() {
        return picture;
    }
}
