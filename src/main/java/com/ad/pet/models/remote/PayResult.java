/*
 * Filled in one of two ways. The no-argument constructor leaves every field null for a parser to
 * set. The Map constructor sets only resultStatus and result and leaves the server fields null.
 * Only order_id and payType have setters, so they are the only fields that can change after
 * construction.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;
import java.util.Map;

/**
 * The server's answer to a pay request (payment_type 1 WeChat with its sign fields, 2 Alipay with
 * ali_pay_str), and also the Alipay SDK's result map read back through the Map constructor.
 */
public class PayResult implements Serializable {
    private String order_id;
    private String payType;
    private String payment_type;
    private String appid;
    private String partnerid;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String packageq;
    private String sign;
    private String ali_pay_str;
    private String notifyUrl;
    private String resultStatus;
    private String result;

    public PayResult() {
    }

    /**
     * Reads the map that PayTask.payV2 returns: "resultStatus" ("9000" is paid) and "result".
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            // A null map gives an object whose fields are all null. getResultStatus then returns
            // null instead of a constructor throwing.
            return;
        }
        // A key missing from the map also leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageq() {
        return packageq;
    }

    public String getSign() {
        return sign;
    }

    public String getAli_pay_str() {
        return ali_pay_str;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
