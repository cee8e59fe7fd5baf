/*
 * Shows a web page in an AgentWeb view inside mContainer and carries out the payment steps that
 * page and RxBus events start. The intent gives a url, which is prefixed with the ip_host string
 * unless it contains "http", plus a title and a toolbar visibility flag. setWebview and
 * exposeBridge give the page the "android" JavaScript object only while its host matches ip_host,
 * and re-check this on each link and on toolbar back. A PayResult event is stored in type and
 * passed to the pay presenter, and upPayresultSuccess then starts WeChat or Alipay. When either
 * payment succeeds, the activity opens a coupon page or a packet detail page, chosen by type's pay
 * type, and finishes.
 */
package com.ad.pet.app.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.Wxpay;
import com.ad.pet.utils.AndroidInterface;
import com.ad.pet.wxapi.PayContract;
import com.ad.pet.wxapi.PayPresenter;
import com.ad.pet.wxapi.WXPayUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CommonWebActitivity extends AppToolbarActivity implements PayContract.View {
    int payType;
    /**
     * Last PayResult received from RxBus. Both payment success handlers read its pay type and
     * order id to pick where to go, so a PayResult event must arrive before either runs. The local
     * int type in upPayresultSuccess shadows this field.
     */
    PayResult type;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mTitle = getIntent().getStringExtra("title");
        mToolbar.setTitle(mTitle);
        // The extra defaults to true, so the toolbar is hidden only when the caller passes false.
        mIsShowTop = getIntent().getBooleanExtra("isShow", true);
        if (mIsShowTop) {
            mToolbar.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setVisibility(View.GONE);
        }
        // Back on the toolbar first steps back through the web history and closes the activity
        // only when there is nothing left to go back to.
        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mAgentWeb.getWebCreator().getWebView()).canGoBack()) {
                    WebBackForwardList history = (mAgentWeb.getWebCreator().getWebView()).copyBackForwardList();
                    // The bridge is set for the previous entry's URL before goBack, so the page
                    // being returned to gets or loses "android" by its own host. Index current-1
                    // exists because canGoBack returned true.
                    exposeBridge(mAgentWeb.getWebCreator().getWebView(), history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
                    (mAgentWeb.getWebCreator().getWebView()).goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Passes this activity to the pay presenter as its view; initData does the same.
        mPayPresenter.onCreate(this);
        String url = getIntent().getStringExtra("url");
        mIsFinish = getIntent().getBooleanExtra("isFinish", false);

        // A url containing "http" anywhere is used as is. Any other url is treated as a path on
        // the app host, e.g. "/#/mycoupon?token=t" becomes ip_host + "/#/mycoupon?token=t".
        if(!TextUtils.isEmpty(url)){
            if (url.contains("http")) {
                mEndUrl = url;
            } else {
                mEndUrl = getString(R.string.ip_host) + url;
            }
        }
        // With an empty or missing url, mEndUrl stays "", and isAppHostUrl("") is false, so no
        // bridge is added.
        setWebview(mEndUrl);
    }

    @Override
    protected void initData() {
        mPayPresenter.onCreate(this);
    }

    @Override
    protected void initEvents() {
        // An AddCarts event reloads the page by building a fresh web view at the same mEndUrl.
        mRxDisposable.add(RxBus.getDefault().toObservable(Events.AddCarts.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BusCall<Events.AddCarts>() {
                    @Override
                    public void call(Events.AddCarts webTitle) {
                        setWebview(mEndUrl);
                    }
                }));
        // This subscription has no observeOn, so it runs on whatever thread posts the PayResult.
        // It stores the result for the success handlers before asking the presenter to report
        // order id and pay type.
        mRxDisposable.add(RxBus.getDefault().toObservable(PayResult.class)
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        type = payResult;
                        mPayPresenter.upPayresult(payResult.getOrder_id(), payResult.getPayType());
                    }
                }));
        // Runs the same success path as the Alipay handler, but for a status event. An empty pay
        // type leads to the coupon page, opened with request code 19; any other pay type leads to
        // the packet detail for type's order id. Either way this activity finishes.
        mRxDisposable.add(RxBus.getDefault().toObservable(Events.PayStatusCallback.class)
                .subscribe(new Action1<Events.PayStatusCallback>() {
                    @Override
                    public void call(Events.PayStatusCallback payResult) {
                        ToastUtil.getToastUtil().showShort("支付成功");
                        if (TextUtils.isEmpty(type.getPayType())) {
                            Navigation.goCommonWebView(mActivity, getString(R.string.conpuons)
                                    , "/#/mycoupon?token=" + SpUtil.getInstance().getString("token")
                                    , false, 19);
                        } else {
                            Navigation.goPacketDetail(mActivity, type.getOrder_id());
                        }
                        finish();
                    }
                }));

    }

    @Override
    public void initInject() {
        // Builds the activity component and fills mRxDisposable and mPayPresenter; those two
        // fields are null until this runs.
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Parent of the AgentWeb view; setWebview empties it each time before adding a new web view.
     */
    @BindView(R.id.mContainer)
    LinearLayout mContainer;
    private String mTitle;
    private boolean mIsShowTop;
    private boolean mIsFinish;

    private AgentWeb mAgentWeb;
    /**
     * Absolute URL worked out in initViews and kept so that an AddCarts event can reload it.
     */
    private String mEndUrl = "";

    @Inject
    RxDisposable mRxDisposable;

    /**
     * Every call replaces the AgentWeb inside mContainer with a new one and loads url into it.
     */
    private void setWebview(String url) {
        // The old web view is destroyed and its views removed before the new one is added, so
        // mContainer never holds two pages.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
            mContainer.removeAllViews();
        }
        mAgentWeb = AgentWeb.with(mActivity)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.colorAccent), 1)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The bridge is updated for the target URL first. Returning false then
                        // lets the WebView load that URL itself.
                        exposeBridge(view, url);
                        return false;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        com.ad.pet.Logger.e(url);
        // The "android" object is exposed only when the page's host equals the app host. Pages on
        // other hosts get no access to AndroidInterface, also when a link or Back leads to them.
        if (isAppHostUrl(url)) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, mActivity));
        }

        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
    }

    /**
     * Adds or removes the bridge for the page at url before the web view goes there; the change
     * holds from that page on.
     */
    private void exposeBridge(WebView view, String url) {
        if (isAppHostUrl(url)) {
            // Each call registers a new AndroidInterface under the same name "android", replacing
            // any earlier one.
            view.addJavascriptInterface(new AndroidInterface(mAgentWeb, mActivity), "android");
        } else {
            view.removeJavascriptInterface("android");
        }
    }

    private boolean isAppHostUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String targetHost = Uri.parse(url).getHost();
        String appHost = Uri.parse(getString(R.string.ip_host)).getHost();
        return targetHost != null && appHost != null && targetHost.equalsIgnoreCase(appHost);
    }

    @Override
    public void onDestroy() {
        // The web view is released first, then the bus subscriptions, then the share API's hold on
        // this activity.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Forwards pause and resume to the web view so its page timers follow the activity's
        // lifecycle.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share API is given every result before the request code check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // Code 19 is the one used when opening the coupon page. When that page returns
                // data, this activity passes the data to its own caller and closes too.
                case 19:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {

    }


    @Override
    public void upPayresultSuccess(PayResult payResult) {
        // payment_type "1" selects WeChat and "2" selects Alipay; other numbers do nothing, and a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        int type = Integer.valueOf(payResult.getPayment_type());
        if (type == 1) {
            WXPayUtils wxPayUtils = new WXPayUtils(mActivity);
            // When WeChat is missing or unsupported, nothing is started and no message is shown.
            if (wxPayUtils.isWxAppInstalledAndSupported()) {
                Wxpay wxpay = new Wxpay(payResult.getAppid()
                        , payResult.getPartnerid()
                        , payResult.getPrepay_id()
                        , payResult.getNonce_str()
                        , payResult.getTimestamp(), payResult.getPackageq()
                        , payResult.getSign()
                        , "notify_url");
                // The order fields from the server are sent to WXPayUtils as one JSON string.
                wxPayUtils.doPay(new Gson().toJson(wxpay));
                Logger.d("jsonString--->" + new Gson().toJson(wxpay));
            }
        } else if (type == 2) {
            final String orderInfo = payResult.getAli_pay_str();   // 订单信息
            // Alipay's payV2 blocks until payment ends, so it runs on a new thread and sends its
            // result map to deliver instead of touching the UI.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(orderInfo, false);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    deliver.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Inject
    PayPresenter mPayPresenter;
    /**
     * what value that marks an Alipay result for deliver.
     */
    static final int SDK_PAY_FLAG = 1;

    /**
     * Bound to the main looper, so handleMessage can update the UI whichever thread sent the
     * message.
     */
    private Handler deliver = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw Alipay result map so its status, result and notify URL can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String notifyUrl = payResult.getNotifyUrl();
                    Logger.e("result_alipay:" + resultInfo + "|" + resultStatus + "|" + notifyUrl);

                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                        // type here is the PayResult from the earlier bus event, not the Alipay
                        // result above.
                        if (TextUtils.isEmpty(type.getPayType())) {
                            Navigation.goCommonWebView(mActivity, getString(R.string.conpuons)
                                    , "/#/mycoupon?token=" + SpUtil.getInstance().getString("token")
                                    , false, 19);
                        } else {
                            Navigation.goPacketDetail(mActivity, type.getOrder_id());
                        }
                        finish();

                    } else {
                        // On failure the activity stays open, so the user can try again from the
                        // page.
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share API save its own state with this activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

}
