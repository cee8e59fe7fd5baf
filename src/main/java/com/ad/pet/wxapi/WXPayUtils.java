/*
 * Creates an IWXAPI with no app id. doPay reads the id from the payment JSON and registers it just
 * before sending, so one instance serves whatever app id the server returns.
 */
package com.ad.pet.wxapi;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment from the JSON of a Wxpay. WeChat answers through WXPayEntryActivity.
 */
public class WXPayUtils {

    private final IWXAPI mApi;

    public WXPayUtils(Context context) {
        mApi = WXAPIFactory.createWXAPI(context, null);
    }

    /**
     * True only when WeChat is installed and new enough to pay.
     */
    public boolean isWxAppInstalledAndSupported() {
        return mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * json holds Wxpay's fields (appid, partnerid, prepayid, noncestr, timestamp, packageValue,
     * sign, extData).
     */
    public void doPay(String json) {
        // json must be a JSON object; any other input makes Gson throw here, before any request is
        // built.
        JsonObject pay = new JsonParser().parse(json).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = get(pay, "appid");
        req.partnerId = get(pay, "partnerid");
        req.prepayId = get(pay, "prepayid");
        req.nonceStr = get(pay, "noncestr");
        req.timeStamp = get(pay, "timestamp");
        req.packageValue = get(pay, "packageValue");
        req.sign = get(pay, "sign");
        req.extData = get(pay, "extData");
        // The app id is registered with WeChat before the request that relies on it is sent.
        mApi.registerApp(req.appId);
        mApi.sendReq(req);
    }

    private static String get(JsonObject o, String key) {
        // A missing key leaves that PayReq field null instead of failing.
        return o.has(key) ? o.get(key).getAsString() : null;
    }
}
