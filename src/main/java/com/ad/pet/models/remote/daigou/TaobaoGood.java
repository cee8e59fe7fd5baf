/*
 * Describes one product through six text fields: goodUrl, goodNum, photoUrl, remark, price and
 * name. An instance is either built empty and filled by setters or filled at once by the
 * six-argument constructor, and toString prints every field.
 */
package com.ad.pet.models.remote.daigou;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field makes instances serialized earlier fail to deserialize.
 */
public class TaobaoGood implements Serializable {
    private String goodUrl;
    private String goodNum;
    private String photoUrl;
    private String remark;
    /**
     * Price is text, so a value such as "12.50" must be parsed before arithmetic, and
     * Double.parseDouble throws on null or non-numeric text.
     */
    private String price;
    private String name;

    public String getGoodUrl() {
        return goodUrl;
    }

    public void setGoodUrl(String goodUrl) {
        this.goodUrl = goodUrl;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaobaoGood() {
    }

    /**
     * Every parameter is a String, so passing two arguments in swapped order still compiles and
     * silently stores them in the wrong fields.
     */
    public TaobaoGood(String goodUrl, String goodNum, String photoUrl, String remark, String price, String name) {
        this.goodUrl = goodUrl;
        this.goodNum = goodNum;
        this.photoUrl = photoUrl;
        this.remark = remark;
        this.price = price;
        this.name = name;
    }

    /**
     * Each value is wrapped in single quotes and a null field prints as the text null, for example
     * name='null'.
     */
    @Override
    public String toString() {
        return "TaobaoGood{" +
                "goodUrl='" + goodUrl + '\'' +
                ", goodNum='" + goodNum + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", remark='" + remark + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }


}
