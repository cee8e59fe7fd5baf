/*
 * Holds one currency symbol and a list of CollectGood entries; both start null until their setters
 * run.
 */
package com.ad.pet.models.remote.collect;

import java.io.Serializable;
import java.util.List;

public class CollectAllGood implements Serializable {
    private String currency_symbol;


    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public List<CollectGood> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<CollectGood> product_list) {
        this.product_list = product_list;
    }

    /**
     * The getter and setter share this exact list reference rather than copying it, so edits to
     * the returned list change this object.
     */
    private List<CollectGood> product_list;

}
