/*
 * Product card for a multi-type list. It implements MultiItemEntity so the adapter chooses a
 * layout from getItemType. All product fields are read-only strings; only itemType is settable.
 */
package com.ad.pet.models.remote.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomeMall implements MultiItemEntity, Serializable {
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String orig_price;
    private String discount;
    private String sales;
    private String after_discount_price_text;
    private String return_red_price;
    /**
     * Has no setter, so it stays false unless populated from serialized data.
     */
    private boolean end;
    /**
     * No constructor sets this, so it is 0 until setItemType is called. Set it before the adapter
     * reads the item's type.
     */
    private int itemType;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSales() {
        return sales;
    }

    public String getAfter_discount_price_text() {
        return after_discount_price_text;
    }

    public String getReturn_red_price() {
        return return_red_price;
    }

    public boolean isEnd() {
        return end;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
