/*
 * Cart line item with product identity, display text, price strings and sku option data. It also
 * carries two values the client changes: quantity and the isChose selection flag. Everything else
 * is read-only.
 */
package com.ad.pet.models.remote.cart;

import com.ad.pet.models.remote.mall.SkuProps;
import com.ad.pet.models.remote.mall.Skumap;

import java.io.Serializable;
import java.util.List;

public class Good implements Serializable {
    private String product_id;
    /**
     * Two name fields and two image fields are kept separately. Nothing here merges them, so each
     * getter returns only its own field.
     */
    private String name;
    private String product_name;
    private String image;
    private String img;
    private String price;
    private String orig_price;
    private String discount;
    private String price_reduced;
    private String attr_option;
    /**
     * Plain int with no bounds check; setQuantity stores zero or negative values exactly as given.
     */
    private int quantity;
    /**
     * skuProps lists option groups with their values, and skuMap holds Skumap entries; either may
     * be null.
     */
    private List<SkuProps> skuProps;
    private List<Skumap> skuMap;
    /**
     * Selection flag, false until setChose is called. It is not transient, so it is serialized
     * along with the rest.
     */
    private boolean isChose;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public String getImg() {
        return img;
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

    public String getPrice_reduced() {
        return price_reduced;
    }

    public String getAttr_option() {
        return attr_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<SkuProps> getSkuProps() {
        return skuProps;
    }

    public List<Skumap> getSkuMap() {
        return skuMap;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        this.isChose = chose;
    }
}
