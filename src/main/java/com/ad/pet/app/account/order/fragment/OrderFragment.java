/*
 * Lets the user pay for a listed order. Tapping pay stores the order id and shows the pay-way
 * dialog. The chosen way goes to PayPresenter.upPayresult, whose answer arrives in
 * upPayresultSuccess; that method starts WeChat Pay, or runs Alipay on a worker thread whose
 * result mDeliver brings back. A successful payment and a cancelled order both post
 * "confim_success" on RxBus, and the subscription made in initEvents answers it by reloading.
 * mOrderId and mPayType are shared by the dialog callback, the presenter result and the handler,
 * so they always hold the last order and way chosen.
 */
package com.ad.pet.app.account.order.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.Wxpay;
import com.ad.pet.ui.PayChoseDialog;
import com.ad.pet.wxapi.PayContract;
import com.ad.pet.wxapi.PayPresenter;
import com.ad.pet.wxapi.WXPayUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Service orders of the status given to newInstance ("-2" all, "0" unpaid, "4" completed...).
 * Unlike InDoorServiceFragment an unpaid order is paid right here, by WeChat Pay or Alipay, and
 * every list reloads on the "confim_success" bus event.
 */
public class OrderFragment extends InDoorServiceFragment implements PayContract.View {

    @Inject
    RxDisposable mRxDisposable;
    @Inject
    PayPresenter mPayPresenter;

    private PayChoseDialog mPayChoseDialog;
    /**
     * Written in onPay, then read by the dialog callback and by mDeliver after Alipay returns; a
     * second pay tap before that point overwrites it.
     */
    private String mOrderId;
    /**
     * 1 takes the WeChat path in upPayresultSuccess; any other value takes the Alipay path.
     */
    private int mPayType;

    /**
     * The status is kept in the arguments bundle, which Android restores when it recreates the
     * fragment, so status() still finds it.
     */
    public static OrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String status() {
        // getArguments() is null for an instance not made through newInstance, and this call would
        // then throw.
        return getArguments().getString("status");
    }

    @Override
    protected String emptyText() {
        return "您还没有相关服务哦";
    }

    @Override
    public void initInjector() {
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected void initData() {
        mPayPresenter.onCreate(this);
        // initEvents attaches a listener to this dialog, so this method must have run before
        // initEvents does.
        mPayChoseDialog = new PayChoseDialog(getActivity(), R.style.custom_dialog_style);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mPayChoseDialog.setOnGetPayWay(new PayChoseDialog.OnGetPayWay() {
            @Override
            public void getPayWay(int way) {
                // Way 1 (WeChat) is sent as "1", Alipay as "2".
                mPayType = way;
                mPayPresenter.upPayresult(mOrderId, mPayType == 1 ? "1" : "2");
            }
        });
        // Adding the subscription to mRxDisposable lets onDestroy end it. observeOn makes reload
        // run on the main thread, whatever thread posted the event.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusCall<String>() {
                    @Override
                    public void call(String event) {
                        if ("confim_success".equals(event)) {
                            reload();
                        }
                    }
                }));
    }

    @Override
    protected void onPay(int position) {
        // The id is saved here because the dialog callback only receives the chosen way, not the
        // order.
        mOrderId = mOrderAdapter.getItem(position).getOrder_id();
        mPayChoseDialog.show();
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.getToastUtil().showShort("取消订单成功");
        // Posting the event instead of calling reload directly makes every subscriber to it
        // refresh, this fragment included.
        RxBus.getDefault().post("confim_success");
    }

    @Override
    public void upPayresultSuccess(PayResult payResult) {
        if (mPayType == 1) {
            WXPayUtils wxPayUtils = new WXPayUtils(getActivity());
            // If WeChat is missing or unsupported, no payment starts, yet the dialog is still
            // dismissed below.
            if (wxPayUtils.isWxAppInstalledAndSupported()) {
                wxPayUtils.doPay(new Gson().toJson(new Wxpay(payResult.getAppid(), payResult.getPartnerid(),
                        payResult.getPrepay_id(), payResult.getNonce_str(), payResult.getTimestamp(),
                        payResult.getPackageq(), payResult.getSign(), "notify_url")));
            }
        } else {
            final String orderInfo = payResult.getAli_pay_str();
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> result = new PayTask(getActivity()).payV2(orderInfo, false);
                    mDeliver.obtainMessage(0, result).sendToTarget();
                }
            }).start();
        }
        // The dialog closes for both ways as soon as payment is started, not when it finishes.
        mPayChoseDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Clearing before super.onDestroy stops a late bus event from calling reload on a fragment
        // that is being torn down.
        mRxDisposable.clear();
        super.onDestroy();
    }

    /**
     * Brings the Alipay result back to the main thread; "9000" is a success.
     */
    private final Handler mDeliver = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // The message can arrive after the fragment has left its activity; getString and
            // navigation need one, so the result is dropped then.
            if (getActivity() == null) return;
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                Navigation.goServiceOrderDetail(getActivity(), mOrderId);
                RxBus.getDefault().post("confim_success");
            } else {
                ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
            }
        }
    };
}
