/*
 * Holds a currency symbol and a list of HomeMall entries; both start null, and the getter returns
 * the stored list itself, not a copy.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;
import java.util.List;

public class Product_list  implements Serializable {
    private String currency_symbol;
    private  List<HomeMall> product_list;

    public List<HomeMall> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<HomeMall> product_list) {
        this.product_list = product_list;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }
}
