/*
 * Records one chosen item's shop, sku and service ids and names, filled all at once through the
 * constructor, plus a price that is set separately. The accessors only read and write fields.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class ChoseOrder implements Serializable
{
    private String shop_id;
    private String offservice_sku_id;
    private String offservice_sku_name;
    private String offservice_id;
    private String offservice_name;
    private String shop_name;


    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles; the order
     * is shop_id, offservice_sku_id, offservice_sku_name, offservice_id, offservice_name,
     * shop_name. Declaring this constructor removes Java's implicit no-argument one, so code that
     * needs a no-argument constructor cannot build this class.
     */
    public ChoseOrder(String shop_id, String offservice_sku_id, String offservice_sku_name, String offservice_id, String offservice_name, String shop_name) {
        this.shop_id = shop_id;
        this.offservice_sku_id = offservice_sku_id;
        this.offservice_sku_name = offservice_sku_name;
        this.offservice_id = offservice_id;
        this.offservice_name = offservice_name;
        this.shop_name = shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getOffservice_sku_id() {
        return offservice_sku_id;
    }

    public void setOffservice_sku_id(String offservice_sku_id) {
        this.offservice_sku_id = offservice_sku_id;
    }

    public String getOffservice_sku_name() {
        return offservice_sku_name;
    }

    public void setOffservice_sku_name(String offservice_sku_name) {
        this.offservice_sku_name = offservice_sku_name;
    }

    public String getOffservice_id() {
        return offservice_id;
    }

    public void setOffservice_id(String offservice_id) {
        this.offservice_id = offservice_id;
    }

    public String getOffservice_name() {
        return offservice_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setOffservice_name(String offservice_name) {
        this.offservice_name = offservice_name;
    }

    /**
     * This field is declared after the accessors and left out of the constructor, so it stays null
     * until setPrice is called.
     */
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
