/*
 * Read-only record of a shared product: its name, image and price text, plus the SharePriceItem
 * entries recorded for it.
 */
package com.ad.pet.models.remote.account.share;

import java.io.Serializable;
import java.util.List;

public class ShareGoodItem implements Serializable {
    private String name;
    private String image;
    private String product_price;
    /**
     * May be null; getList returns this same list, not a copy.
     */
    private List<SharePriceItem> list;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_price() {
        return product_price;
    }

    public List<SharePriceItem> getList() {
        return list;
    }
}
