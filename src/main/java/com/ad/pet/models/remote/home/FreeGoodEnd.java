/*
 * Holds two product records side by side, an unprefixed set and a matching bottom_ set, plus six
 * shared fields: id, name, image, formula_id, var_a and var_b. The twenty-argument constructor is
 * the only way to create an instance, and it fills everything except the two detail links, which
 * stay null until their setters run. All values are text, and the getters and setters pass them
 * through unchanged.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class FreeGoodEnd implements Serializable {
    private String id;
    private String name;
    private String image;
    /**
     * formula_id, good_formula_id and bottom_good_formula_id are three separate strings; nothing
     * here ties their values together.
     */
    private String formula_id;
    /**
     * var_a and var_b are plain strings that this class neither parses nor combines.
     */
    private String var_a;
    private String var_b;
    private String goodId;
    private String title;
    private String sub_title;
    private String goodImage;
    /**
     * promo_price and current_price are text, so they must be parsed before comparing: lexically
     * "9.9" ranks above "12".
     */
    private String promo_price;
    private String good_formula_id;
    private String current_price;
    /**
     * bottm_goodId opens the bottom_ group in the same position that goodId holds in the
     * unprefixed group of seven.
     */
    private String bottm_goodId;
    private String bottom_title;
    private String bottom_sub_title;
    /**
     * goodImage and bottom_goodImage are per-product images, separate from the shared image field
     * set by the third constructor argument.
     */
    private String bottom_goodImage;
    private String bottom_promo_price;
    private String bottom_good_formula_id;
    private String bottom_current_price;
    /**
     * detail_link and bottom_detail_link are not constructor parameters, so both are null after
     * construction until setDetail_link and setBottom_detail_link run.
     */
    private String detail_link;
    private String bottom_detail_link;

    /**
     * Twenty String parameters are assigned in order: six shared values, then seven for the
     * unprefixed product, then seven bottom_ ones. Since all are Strings, passing two in the wrong
     * order compiles and silently swaps fields, for example title and sub_title. Declaring this
     * constructor also removes the implicit no-argument one.
     */
    public FreeGoodEnd(String id, String name, String image, String formula_id,
                       String var_a, String var_b, String goodId, String title, String sub_title, String goodImage, String promo_price, String good_formula_id, String current_price,
                       String bottm_goodId, String bottom_title, String bottom_sub_title, String bottom_goodImage, String bottom_promo_price, String bottom_good_formula_id, String bottom_current_price) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.formula_id = formula_id;
        this.var_a = var_a;
        this.var_b = var_b;
        this.goodId = goodId;
        this.title = title;
        this.sub_title = sub_title;
        this.goodImage = goodImage;
        this.promo_price = promo_price;
        this.good_formula_id = good_formula_id;
        this.current_price = current_price;
        this.bottm_goodId = bottm_goodId;
        this.bottom_title = bottom_title;
        this.bottom_sub_title = bottom_sub_title;
        this.bottom_goodImage = bottom_goodImage;
        this.bottom_promo_price = bottom_promo_price;
        this.bottom_good_formula_id = bottom_good_formula_id;
        this.bottom_current_price = bottom_current_price;
    }

    /**
     * Getters return the stored value as is and setters overwrite without checks, so a null
     * written through a setter reads back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFormula_id() {
        return formula_id;
    }

    public void setFormula_id(String formula_id) {
        this.formula_id = formula_id;
    }

    public String getVar_a() {
        return var_a;
    }

    public void setVar_a(String var_a) {
        this.var_a = var_a;
    }

    public String getVar_b() {
        return var_b;
    }

    public void setVar_b(String var_b) {
        this.var_b = var_b;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getPromo_price() {
        return promo_price;
    }

    public void setPromo_price(String promo_price) {
        this.promo_price = promo_price;
    }

    public String getGood_formula_id() {
        return good_formula_id;
    }

    public void setGood_formula_id(String good_formula_id) {
        this.good_formula_id = good_formula_id;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getBottm_goodId() {
        return bottm_goodId;
    }

    public void setBottm_goodId(String bottm_goodId) {
        this.bottm_goodId = bottm_goodId;
    }

    public String getBottom_title() {
        return bottom_title;
    }

    public void setBottom_title(String bottom_title) {
        this.bottom_title = bottom_title;
    }

    public String getBottom_sub_title() {
        return bottom_sub_title;
    }

    public void setBottom_sub_title(String bottom_sub_title) {
        this.bottom_sub_title = bottom_sub_title;
    }

    public String getBottom_goodImage() {
        return bottom_goodImage;
    }

    public void setBottom_goodImage(String bottom_goodImage) {
        this.bottom_goodImage = bottom_goodImage;
    }

    public String getBottom_promo_price() {
        return bottom_promo_price;
    }

    public void setBottom_promo_price(String bottom_promo_price) {
        this.bottom_promo_price = bottom_promo_price;
    }

    public String getBottom_good_formula_id() {
        return bottom_good_formula_id;
    }

    public void setBottom_good_formula_id(String bottom_good_formula_id) {
        this.bottom_good_formula_id = bottom_good_formula_id;
    }

    public String getBottom_current_price() {
        return bottom_current_price;
    }

    public void setBottom_current_price(String bottom_current_price) {
        this.bottom_current_price = bottom_current_price;
    }

    public String getDetail_link() {
        return detail_link;
    }

    public void setDetail_link(String detail_link) {
        this.detail_link = detail_link;
    }

    public String getBottom_detail_link() {
        return bottom_detail_link;
    }

    /**
     * Setting the bottom link leaves detail_link untouched; the two links are stored
     * independently.
     */
    public void setBottom_detail_link(String bottom_detail_link) {
        this.bottom_detail_link = bottom_detail_link;
    }
}
