/*
 * Holds a status code, header, price and footer text, a URL, a share code, button text and two int
 * markers, all behind plain accessors. The three ints start at 0 and the strings at null until
 * set.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

public class SignCheck implements Serializable{

    /**
     * Has no modifier, so code in this package can set status directly.
     */
    int status;
    private String str_head;
    private String price;
    private String str_foot;
    private String url;
    private String share_code;
    private String str_button;
    private int action_button;
    private int first_mark;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStr_head() {
        return str_head;
    }

    public void setStr_head(String str_head) {
        this.str_head = str_head;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStr_foot() {
        return str_foot;
    }

    public void setStr_foot(String str_foot) {
        this.str_foot = str_foot;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public String getStr_button() {
        return str_button;
    }

    public void setStr_button(String str_button) {
        this.str_button = str_button;
    }

    public int getAction_button() {
        return action_button;
    }

    /**
     * The setter for action_button is named setAction_buttion, not setAction_button. Callers must
     * use that exact name, and tools that pair accessors by name treat it as a separate property.
     */
    public void setAction_buttion(int action_button) {
        this.action_button = action_button;
    }

    public int getFirst_mark() {
        return first_mark;
    }

    public void setFirst_mark(int first_mark) {
        this.first_mark = first_mark;
    }
}
