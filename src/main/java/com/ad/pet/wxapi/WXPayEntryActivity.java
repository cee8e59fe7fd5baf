/*
 * Creates its own IWXAPI with the app id and hands it both the launching intent and any later one.
 * The SDK then calls onResp, which shows a toast, posts the events on success, and always closes
 * the screen.
 */
package com.ad.pet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.constant.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment started by WXPayUtils. A success is
 * posted on RxBus (Events.PayStatusCallback and "confim_success", so the order lists reload); the
 * screen then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID);
        // A false result means the intent holds nothing WeChat can deliver, so the screen closes
        // at once instead of waiting for an onResp that will not come.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types skip the toasts and posts but still close the screen below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                // The type check lets resp be read as a PayResp; extData returns whatever
                // WXPayUtils put into req.extData.
                RxBus.getDefault().post(new Events.PayStatusCallback(String.valueOf(resp.errCode), "1",
                        ((PayResp) resp).extData));
                RxBus.getDefault().post("confim_success");
            } else {
                ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
            }
        }
        finish();
    }
}
