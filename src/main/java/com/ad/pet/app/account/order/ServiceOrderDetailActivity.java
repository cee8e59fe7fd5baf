/*
 * Shows one service order, fetched by id, and lets the user cancel it or pay for it. The id from
 * the launching intent goes to the status presenter. Its getPacketInfoSuccess callback then fills
 * the labels, the item list and the pay bar. Cancelling and a successful Alipay payment both post
 * "confim_success" on RxBus, and this activity's own bus subscriber answers that by fetching the
 * order again. Paying first asks the pay presenter to register the payment. upPayresultSuccess
 * then hands the returned data to the WeChat or Alipay client, and Alipay's result comes back
 * through a main-thread Handler.
 */
package com.ad.pet.app.account.order;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.OrderDetailGoodAdapter;
import com.ad.pet.app.account.order.fragment.OrderStatusContract;
import com.ad.pet.app.account.order.fragment.OrderStatusPresenter;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.Wxpay;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.MaxRecyclerView;
import com.ad.pet.ui.PayChoseDialog;
import com.ad.pet.wxapi.PayContract;
import com.ad.pet.wxapi.PayPresenter;
import com.ad.pet.wxapi.WXPayUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceOrderDetailActivity extends AppToolbarActivity implements OrderStatusContract.View, PayContract.View {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.recyelr_good)
    MaxRecyclerView recyelrGood;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    private OrderDetailGoodAdapter orderDetailGoodAdapter;
    /**
     * Read once from the "orderid" intent extra in initViews. Every presenter call passes it, so
     * it is null if the extra is absent.
     */
    private String orderId;
    @Inject
    OrderStatusPresenter mStatusPresenter;
    @BindView(R.id.linear_pay)
    LinearLayout linearPay;
    @Inject
    RxDisposable mRxDisposable;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    PayChoseDialog payChoseDialog;
    @Inject
    PayPresenter mPayPresenter;
    /**
     * In upPayresultSuccess, 1 selects WeChat and any other value selects Alipay. The dialog
     * choice sets it, and the server's payment_type overwrites it.
     */
    private int payType = 0;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Content is shown at once; the order fields are filled later, when the presenter's
        // callback arrives.
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("订单详情");
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_service_order_detail;
    }

    @Override
    protected void clickRetry(View view) {

    }

    @Override
    protected void initViews() {
        // Both presenters attach this view before any request is made, so their success callbacks
        // have a target. The injected fields must already be set at this point.
        mStatusPresenter.onCreate(this);
        mPayPresenter.onCreate(this);
        orderId = getIntent().getStringExtra("orderid");
        mStatusPresenter.getPacketInfo(orderId);
        recyelrGood.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items; getPacketInfoSuccess replaces its list through
        // setNewData.
        orderDetailGoodAdapter = new OrderDetailGoodAdapter(null);
        recyelrGood.setAdapter(orderDetailGoodAdapter);
        // Created here so initEvents can attach its pay-way callback and upPayresultSuccess can
        // dismiss it.
        payChoseDialog = new PayChoseDialog(mActivity,R.style.custom_dialog_style);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Every String posted on the bus arrives here on the main thread, but only
        // "confim_success" reloads the order, including the posts this activity makes itself. The
        // subscription is held in mRxDisposable so onDestroy can end it.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusCall<String>() {
                    @Override
                    public void call(String webTitle) {
                        if ("confim_success".equals(webTitle)){
                            mStatusPresenter.getPacketInfo(orderId);
                        }
                    }
                }));
        payChoseDialog.setOnGetPayWay(new PayChoseDialog.OnGetPayWay() {
            @Override
            public void getPayWay(int way) {
                payType = way;
                // The chosen way maps to the type string: way 1 sends "1", and any other way, for
                // example 2, sends "2".
                mPayPresenter.upPayresult(orderId,payType==1?"1":"2");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button has no listener and only closes the dialog; only the second
                // button cancels the order through the presenter.
                DialogUtil.createDialog(mActivity,"","是否取消订单?",true,"取消",null
                        ,"确定",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mStatusPresenter.cancelOrder(orderId);
                            }
                        }).show();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay button sends an empty payment type. The payment_type in the server's
                // reply then picks the client in upPayresultSuccess.
                mPayPresenter.upPayresult(orderId,"");
            }
        });
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null; the two injected presenters are attached and called directly in initViews
        // and initEvents.
        return null;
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
    public void error(int code, String msg) {

    }

    @Override
    public void getPendingSuccess(List<BigOrder> bigOrder) {

    }

    @Override
    public void getPacketInfoSuccess(BigOrder bigOrder) {
        // Only statuses "0", "4" and "5" change the status text and time line. Any other status
        // leaves them as they were.
        switch (bigOrder.getOrder_status()) {
            case "0":
                tvStatus.setText("待付款");
                tvTime.setText("请在完成付款");
                tvTime.setVisibility(View.VISIBLE);
                break;

            case "4":
                tvStatus.setText("已完成");
                tvTime.setVisibility(View.GONE);
                break;

            case "5":
                tvStatus.setText("已关闭");
                tvTime.setVisibility(View.GONE);
                break;
        }
        // Kept apart from the switch so that every status, handled there or not, sets the pay bar:
        // visible for "0", hidden otherwise.
        if ("0".equals(bigOrder.getOrder_status())){
            linearPay.setVisibility(View.VISIBLE);
        }else {
            linearPay.setVisibility(View.GONE);
        }
        orderDetailGoodAdapter.setNewData(bigOrder.getOrder_offservice_list());
        // Amounts are shown as the server's strings behind a yuan sign, with a minus for the
        // coupon; no number formatting is applied.
        tvPrice.setText("￥" + bigOrder.getGoods_money());
        tvQuan.setText("-￥" + bigOrder.getCoupon_money());
        tvCount.setText("￥"+bigOrder.getOrder_money());
        tvOrderNumber.setText(bigOrder.getOrder_no());
        // The shop name goes into tvShouhuo and the live store address into tvPhone.
        tvShouhuo.setText(bigOrder.getShop_name());
        tvPhone.setText(bigOrder.getLive_store_address());
    }

    @Override
    public void getOrderStatusSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void cancelOrderSuccess() {
        // Besides informing other subscribers, this post reaches the subscription in initEvents,
        // which reloads the now-cancelled order.
        RxBus.getDefault().post("confim_success");
        ToastUtil.getToastUtil().showShort("取消订单成功");
    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void getGoodOrderDetailSuccess(BigOrder bigOrder) {

    }

    @Override
    public void myAppointListSuccess(List<OrderType> appointBean) {

    }

    @Override
    public void cancelAppointListSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposable ends the bus subscription, so it no longer calls the presenter
        // after the screen is gone.
        mRxDisposable.clear();
        super.onDestroy();
    }

    static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main looper, so the payment result produced on the worker thread is handled
     * where views and toasts can be touched.
     */
    @SuppressLint("HandlerLeak") private Handler deliver = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String notifyUrl = payResult.getNotifyUrl();
                    Logger.e("result_alipay:" + resultInfo + "|"+resultStatus+"|"+notifyUrl);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the order is fetched here, and the broadcast below makes the
                        // bus subscriber fetch it a second time.
                        mStatusPresenter.getPacketInfo(orderId);
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                        RxBus.getDefault().post("confim_success");

                    } else {
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Integer.valueOf throws NumberFormatException if payment_type is null or not numeric, and in
     * that case no payment starts and the dialog stays open.
     */
    @Override
    public void upPayresultSuccess(PayResult payResult) {  payType = Integer.valueOf(payResult.getPayment_type());
        if (payType == 1){
            //微信支付
            final WXPayUtils wxPayUtils = new WXPayUtils(mActivity);
            // If WeChat is missing or unsupported, nothing is sent and no message is shown. The
            // dialog is still dismissed below.
            if (wxPayUtils.isWxAppInstalledAndSupported()) {
                // The server reply's fields are copied into a Wxpay object, which Gson turns into
                // the JSON string that doPay takes.
                Wxpay wxpay = new Wxpay(payResult.getAppid(),
                        payResult.getPartnerid(),
                        payResult.getPrepay_id(),
                        payResult.getNonce_str(),
                        payResult.getTimestamp(),
                        payResult.getPackageq(),
                        payResult.getSign(),
                        "notify_url");

                wxPayUtils.doPay(new Gson().toJson(wxpay));
                Logger.d("jsonString--->" + new Gson().toJson(wxpay));
            }

        }else {
            //支付宝支付
            final String orderInfo = payResult.getAli_pay_str();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    // payV2 returns only once the Alipay flow ends. Its result map is forwarded to
                    // the deliver Handler as an SDK_PAY_FLAG message.
                    Map<String, String> result = alipay.payV2(orderInfo, false);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    deliver.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        // Dismissed on both branches as soon as payment is started, not when it finishes.
        payChoseDialog.dismiss();

    }
}
