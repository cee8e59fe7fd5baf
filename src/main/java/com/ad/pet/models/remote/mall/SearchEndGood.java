/*
 * Holds one page of search results: the product_list plus the filter data around it, namely a
 * category id, page, attr string, language list, categories, price ranges and attribute filters.
 * It is a Serializable bean with no logic.
 */
package com.ad.pet.models.remote.mall;

import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.home.HomeMall;

import java.io.Serializable;
import java.util.List;

public class SearchEndGood implements Serializable
{
    private String category_id;
    private List<String> lang;
    /**
     * page is a String, so moving to the next page means parsing it; compared as text, "10" sorts
     * before "9".
     */
    private String page;
    /**
     * attr is a single String kept apart from attr_list, and nothing here derives one from the
     * other.
     */
    private String attr;
    private String currency_symbol;
    private List<KeyWord> category_list;
    /**
     * This is a list of PriceRange entries, stored as given and null until set.
     */
    private List<PriceRange> currency_price_range;
    private List<FilterAttr> attr_list;
    /**
     * The list is returned by reference and is null until set, so callers appending results add to
     * this object's own list.
     */
    private List<HomeMall> product_list;
    /**
     * float_cat is an int that reads 0 when unset, while float_cat_price is a String; nothing here
     * checks one against the other.
     */
    private int float_cat;
    private String float_cat_price;

    public List<HomeMall> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<HomeMall> product_list) {
        this.product_list = product_list;
    }


    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public List<String> getLang() {
        return lang;
    }

    public void setLang(List<String> lang) {
        this.lang = lang;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public List<KeyWord> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<KeyWord> category_list) {
        this.category_list = category_list;
    }

    public List<PriceRange> getCurrency_price_range() {
        return currency_price_range;
    }

    public void setCurrency_price_range(List<PriceRange> currency_price_range) {
        this.currency_price_range = currency_price_range;
    }

    public List<FilterAttr> getAttr_list() {
        return attr_list;
    }

    public void setAttr_list(List<FilterAttr> attr_list) {
        this.attr_list = attr_list;
    }

    public int getFloat_cat() {
        return float_cat;
    }

    public void setFloat_cat(int float_cat) {
        this.float_cat = float_cat;
    }

    public String getFloat_cat_price() {
        return float_cat_price;
    }

    public void setFloat_cat_price(String float_cat_price) {
        this.float_cat_price = float_cat_price;
    }
}
