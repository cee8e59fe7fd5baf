/*
 * Describes one shipping option: a name, a text, a delivery time, several fee strings, a
 * transport_id and an isCheck flag, each with a plain getter and setter. Every value except
 * isCheck is a string stored without parsing. Nothing here relates the fee fields to one another.
 */
package com.ad.pet.models.remote.cart;

import java.io.Serializable;

public class ShippingWay implements Serializable {

    private String freight_now_text;
    /**
     * freight_now and freight_now_text are separate fields, as are freight_usd and
     * freight_usd_text. Setting one field of a pair leaves the other unchanged.
     */
    private String freight_now;
    private String name;
    private String text;
    private String freight_usd;
    private String freight_txt;
    private String delivery_time;

    /**
     * initial_fee and continue_fee are kept as raw strings. No method here combines them into a
     * freight amount.
     */
    private String initial_fee;
    private String continue_fee;
    /**
     * isCheck starts false and only setCheck changes it. Checking one instance does not clear the
     * flag on others, so single selection across a list depends on the code that holds the list.
     */
    private boolean isCheck;
    private String  transport_id;
    private String  freight_usd_text;

    public String getFreight_usd() {
        return freight_usd;
    }

    public void setFreight_usd(String freight_usd) {
        this.freight_usd = freight_usd;
    }

    public String getFreight_now() {
        return freight_now;
    }

    public void setFreight_now(String freight_now) {
        this.freight_now = freight_now;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getInitial_fee() {
        return initial_fee;
    }

    public void setInitial_fee(String initial_fee) {
        this.initial_fee = initial_fee;
    }

    public String getContinue_fee() {
        return continue_fee;
    }

    public void setContinue_fee(String continue_fee) {
        this.continue_fee = continue_fee;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getFreight_usd_text() {
        return freight_usd_text;
    }

    public void setFreight_usd_text(String freight_usd_text) {
        this.freight_usd_text = freight_usd_text;
    }

    public String getFreight_txt() {
        return freight_txt;
    }

    public void setFreight_txt(String freight_txt) {
        this.freight_txt = freight_txt;
    }

    public String getFreight_now_text() {
        return freight_now_text;
    }

    public void setFreight_now_text(String freight_now_text) {
        this.freight_now_text = freight_now_text;
    }
}
