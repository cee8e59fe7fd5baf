/*
 * Once built, its fields never change: the constructor sets all eight and there are no getters or
 * setters. The values can be read only through serialization, where each field name becomes a key.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;

/**
 * A WeChat pay request, built from the server's PayResult and handed to WXPayUtils.doPay as JSON;
 * the JSON keys are these field names.
 */
public class Wxpay implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageValue;
    private String sign;
    private String extData;

    /**
     * Stores the eight strings in argument order. They are all the same type, so swapping two
     * compiles silently and sends wrong values.
     */
    public Wxpay(String appid, String partnerid, String prepayid, String noncestr, String timestamp,
                 String packageValue, String sign, String extData) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.packageValue = packageValue;
        this.sign = sign;
        this.extData = extData;
    }
}
