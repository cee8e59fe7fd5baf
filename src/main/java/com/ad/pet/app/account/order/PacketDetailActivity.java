/*
 * Shows one goods order, identified by the "pg_id" intent extra, and lets the user pay for it,
 * cancel it, confirm receipt or phone the store. initViews attaches both presenters to this
 * activity and requests the order detail. getGoodOrderDetailSuccess stores the order in bigOrder1
 * and sets the labels, icon and buttons for its status, and the click handlers then act on that
 * stored order. Paying runs from PayChoseDialog to getPayWay, which sets payType and calls
 * upPayresult, and then to upPayresultSuccess, which starts the WeChat or Alipay flow; the Alipay
 * outcome returns through the main-thread Handler. Cancel, confirm and a successful payment post
 * "confim_success" on RxBus, and this activity's own subscription answers that by reloading the
 * detail.
 */
package com.ad.pet.app.account.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

public class PacketDetailActivity extends AppToolbarActivity implements OrderStatusContract.View, PayContract.View {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reciver)
    TextView tvReciver;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.recyelr_good)
    MaxRecyclerView recyelrGood;
    @BindView(R.id.tv_good_fee)
    TextView tvGoodFee;
    @BindView(R.id.tv_ship_fee)
    TextView tvShipFee;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;

    @Inject
    RxDisposable mRxDisposable;
    @Inject
    OrderStatusPresenter mOrderStatusPresenter;
    @Inject
    PayPresenter mPayPresenter;
    /**
     * Order id read from the intent in initViews and reused for every reload of the detail.
     */
    private String pgId;

    /**
     * Pay-way code set by PayChoseDialog. 1 sends "1" to upPayresult and takes the WeChat branch,
     * 0 sends "2" and takes the Alipay branch, and any other value sends "2" and starts neither
     * flow, though the dialog is still dismissed.
     */
    private int payType;
    /**
     * Last order loaded by getGoodOrderDetailSuccess, and null until the first response; the
     * call-store handler skips its work while it is null.
     */
    private BigOrder bigOrder1;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle("商品详情");
    }

    private OrderDetailGoodAdapter orderDetailGoodAdapter;

    @Override
    protected int contentLayout() {
        return R.layout.activity_packet_detail;
    }

    PayChoseDialog payChoseDialog;

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Both presenters get this view before the detail request, so the success callback has a
        // view to deliver to.
        mPayPresenter.onCreate(this);
        payChoseDialog = new PayChoseDialog(mActivity, R.style.custom_dialog_style);
        pgId = getIntent().getStringExtra("pg_id");
        mOrderStatusPresenter.onCreate(this);
        mOrderStatusPresenter.getGoodOrderDetail(pgId);

        recyelrGood.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no items; getGoodOrderDetailSuccess fills it through setNewData.
        orderDetailGoodAdapter = new OrderDetailGoodAdapter(null);
        recyelrGood.setAdapter(orderDetailGoodAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        payChoseDialog.setOnGetPayWay(new PayChoseDialog.OnGetPayWay() {
            @Override
            public void getPayWay(int way) {
                payType = way;
                // The dialog's way is mapped to the server's code; for example, way 1 sends "1"
                // and way 0 sends "2", and payType is kept so upPayresultSuccess can pick the
                // matching SDK.
                mPayPresenter.upPayresult(bigOrder1.getOrder_id(), payType == 1 ? "1" : "2");

            }
        });

        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first detail arrives there is no store number, so the tap does
                // nothing.
                if (bigOrder1 != null) {
                    DialogUtil.createDialog(mActivity, "", "是否拨打" + bigOrder1.getLive_store_tel() + "?", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            call_phone(bigOrder1.getLive_store_tel());
                        }
                    }).show();
                }

            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" (unpaid) opens the pay chooser. Any other status that leaves this
                // button visible asks to confirm receipt instead, for example "2" (shipped).
                if ("0".equals(bigOrder1.getOrder_status())) {
                    payChoseDialog.show();
                } else {
                    DialogUtil.createDialog(mActivity, "", "是否确认收货?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mOrderStatusPresenter.confirmRecive(bigOrder1.getOrder_id());
                        }
                    }).show();

                }
            }
        });
        // This button runs order cancellation after a yes/no prompt; the detail switch shows it
        // with the cancel label in status "0" and hides it in "1" and "5".
        tvWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createDialog(mActivity, "", "是否取消订单?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOrderStatusPresenter.cancelOrder(bigOrder1.getOrder_id());
                    }
                }).show();
            }
        });

        // Every String posted on the bus reaches this subscriber on the main thread, and only
        // "confim_success" triggers a reload. The subscription is held in mRxDisposable so
        // onDestroy can end it.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BusCall<String>() {
            @Override
            public void call(String webTitle) {
                if ("confim_success".equals(webTitle))
                    mOrderStatusPresenter.getGoodOrderDetail(pgId);
            }
        }));
    }

    /**
     * Builds the activity component from the application component and the activity module and
     * fills mRxDisposable, mOrderStatusPresenter and mPayPresenter.
     */
    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is returned here; this activity attaches its two presenters itself in
        // initViews.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Clearing first ends the bus subscription, so a later "confim_success" post cannot start
        // a reload on a destroyed activity.
        mRxDisposable.clear();
        super.onDestroy();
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

    }

    @Override
    public void getOrderStatusSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void cancelOrderSuccess() {
        // The post reaches this activity's own subscriber, which reloads the detail, and any other
        // subscriber to the bus.
        RxBus.getDefault().post("confim_success");
        ToastUtil.getToastUtil().showShort("取消订单成功");
    }

    @Override
    public void confirmOrderSuccess() {
        RxBus.getDefault().post("confim_success");
        ToastUtil.getToastUtil().showShort("确认收货成功");
    }

    @Override
    public void getGoodOrderDetailSuccess(BigOrder bigOrder) {
        mStatusLayoutManager.showContent();
        // Keeping the order here lets the click handlers use its id, status and store phone
        // number.
        bigOrder1 = bigOrder;
        tvReciver.setText(bigOrder.getReceiver_name());
        tvPhone.setText(bigOrder.getReceiver_mobile());
        // The parts are joined without separators, so province, city and district are followed
        // directly by the street address.
        tvAddress.setText(bigOrder.getProvince_name() + bigOrder.getCity_name() + bigOrder.getDistrict_name() + bigOrder.getReceiver_address());

        orderDetailGoodAdapter.setNewData(bigOrder.getOrder_goods_list());

        tvGoodFee.setText("商品总价:￥" + bigOrder.getGoods_money());
        tvCount.setText("￥" + bigOrder.getOrder_money());
        tvOrderNumber.setText(bigOrder.getOrder_no());
        tvOrderTime.setText(bigOrder.getCreate_time());

        // The status is compared as a string. A status not listed here, such as "3", changes
        // neither the text nor the buttons, and "-1" does nothing, so values from a previous load
        // stay.
        switch (bigOrder.getOrder_status()) {
            case "0":
                tvStatus.setText("待付款");
                tvWuliu.setVisibility(View.VISIBLE);
                tvWuliu.setText("取消订单");
                tvConfirm.setText("立即付款");
                ivStatus.setImageResource(R.drawable.ic_order_waitingpay);

                break;
            case "1":
                tvStatus.setText("买家已付款");
                ivStatus.setImageResource(R.drawable.ic_wuliu);
                tvWuliu.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
            // Visibility is left as it is, so the confirm button stays available here and its
            // click asks to confirm receipt.
            case "2":
                tvStatus.setText("商家已发货");
                ivStatus.setImageResource(R.drawable.ic_order_waiting_send_good);
                break;
            case "4":
                tvStatus.setText("交易成功");
                tvConfirm.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.ic_order_waiting_over);
                break;
            case "5":
                tvStatus.setText("已关闭");
                ivStatus.setImageResource(R.drawable.ic_order_waiting_closer);
                tvWuliu.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
                break;
            case "-1":

                break;
        }
    }

    @Override
    public void myAppointListSuccess(List<OrderType> list) {

    }

    @Override
    public void cancelAppointListSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Dials only when CALL_PHONE is granted. If the system says a rationale should be shown, a
     * toast appears and this app's settings page opens; otherwise the permission is requested with
     * request code 1.
     */
    public void call_phone(String phone) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
//如果没有授予该权限，就去提示用户请求
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                Intent appInfo = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI for this app makes the settings screen open on its own details
                // page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                appInfo.setData(uri);
                startActivity(appInfo);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        } else {
//有权限，直接拨打电话
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is checked first.
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The message code used to carry the Alipay result from the pay thread to deliver.
     */
    static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main looper, so the result is handled on the UI thread even though payV2 runs
     * on a worker thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map that payV2 returned; payRunnable is the only sender
                    // shown that uses this code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String notifyUrl = payResult.getNotifyUrl();
                    Logger.e("result_alipay:" + resultInfo + "|" + resultStatus + "|" + notifyUrl);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the detail is reloaded here, and the bus post sends
                        // "confim_success" to subscribers, including this activity's own.
                        mOrderStatusPresenter.getGoodOrderDetail(pgId);
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                        RxBus.getDefault().post("confim_success");
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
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
     * Receives the server's payment parameters for the order chosen in getPayWay and starts the
     * SDK that payType selects.
     */
    @Override
    public void upPayresultSuccess(PayResult payResult) {

        if (payType == 1) {
            //微信支付
            WXPayUtils wxPayUtils = new WXPayUtils(mActivity);
            // If WeChat is missing or unsupported, no payment starts and only the dialog is
            // dismissed below.
            if (wxPayUtils.isWxAppInstalledAndSupported()) {

                // Copies the server-signed fields into a Wxpay object, which is serialized to JSON
                // for doPay.
                Wxpay wxpay = new Wxpay(payResult.getAppid(), payResult.getPartnerid(), payResult.getPrepay_id(),
                        payResult.getNonce_str(), payResult.getTimestamp(), payResult.getPackageq(),
                        payResult.getSign(), "notify_url");


                wxPayUtils.doPay(new Gson().toJson(wxpay));
                Logger.d("jsonString--->" + new Gson().toJson(wxpay));
            }
        } else if (payType == 0) {
            // 支付宝支付
            final String orderInfo = payResult.getAli_pay_str();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    // payV2 blocks until the payment screen finishes, which is why it runs on its
                    // own thread and posts its result to the Handler.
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

        // Runs for every payType, so the chooser closes even when no payment flow started.
        payChoseDialog.dismiss();
    }
}
