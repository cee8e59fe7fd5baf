/*
 * Shows one page at a time of orders for one status. From the list the user can pay an unpaid
 * order with WeChat Pay or Alipay, confirm receipt, cancel an order or open its detail. Paying
 * follows a fixed chain: onConfirm stores pgid and shows the pay dialog, getPayWay stores payType
 * and calls upPayresult, and upPayresultSuccess starts the chosen payment. An Alipay result comes
 * back through the deliver handler. A cancel, a confirmed receipt and a successful Alipay payment
 * all post "confim_success", which reloads page 1 through getPending.
 */
package com.ad.pet.app.account.order.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.Logger;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.OrderStatusAdapter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.Wxpay;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.PayChoseDialog;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.ad.pet.wxapi.PayContract;
import com.ad.pet.wxapi.PayPresenter;
import com.ad.pet.wxapi.WXPayUtils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class OrderStatusFragment extends LoadingFragment implements OrderStatusContract.View, PayContract.View {

    /**
     * Created in initViews and used by every listener set in initEvents.
     */
    private OrderStatusAdapter mOrderTypeAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    OrderStatusPresenter mStatusPresenter;
    @Inject
    ConfirmOrderPresenter mConfirmOrderPresenter;
    private String mStatus;
    /**
     * 1-based number of the page last requested. It is reset to 1 on reload, raised before
     * load-more and lowered when that request fails.
     */
    private int page = 1;
    @Inject
    RxDisposable mRxDisposable;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    PayPresenter mPayPresenter;
    /**
     * Order id of the row whose pay button was last tapped. upPayresult uses it, and it decides
     * which detail opens after a successful Alipay payment.
     */
    String pgid;
    PayChoseDialog payChoseDialog;
    /**
     * Way picked in the pay dialog. Any value other than 0 or 1 starts no payment in
     * upPayresultSuccess, but the dialog is still dismissed.
     */
    private int payType;
    @Override
    protected int contentLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initData() {
        // The pay presenter is attached here so that getPayWay can call it as soon as the dialog
        // is used.
        mPayPresenter.onCreate(this);
    }

    @Override
    protected void initEvents() {
        // payChoseDialog is created in initViews, so this listener can only be set after initViews
        // has run.
        payChoseDialog.setOnGetPayWay(new PayChoseDialog.OnGetPayWay() {
            @Override
            public void getPayWay(int way) {
                payType = way;
                // Way 1 is sent as "1" and any other way as "2", as on the other pay screens.
                // upPayresultSuccess branches on the same payType: 1 uses WeChat Pay and 0 uses
                // Alipay.
                mPayPresenter.upPayresult(pgid, payType != 1 ? "2" : "1");
            }
        });
        mOrderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row opens the detail page for that row's order id.
                Navigation.goPacketDetail(getActivity(), mOrderTypeAdapter.getItem(position).getOrder_id());
            }
        });
        // The subscription is stored for onDestroy to clear. On "confim_success" the list goes
        // back to page 1.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusCall<String>() {
                    @Override
                    public void call(String webTitle) {
                        if("confim_success".equals(webTitle)){
                            page = 1;
                            mStatusPresenter.getPending(mStatus,  String.valueOf(page));
                        }
                    }
                }));

        mOrderTypeAdapter.setOn0ItemClickLinstener(new OrderStatusAdapter.OnItemClickLinstener() {
            @Override
            public void onConfirm(int position) {
                // Order status "0" leads to payment; any other status, such as "1", leads to the
                // confirm-receipt dialog.
                if("0".equals(mOrderTypeAdapter.getData().get(position).getOrder_status())){
                    payChoseDialog.show();
                    // Stored just after the dialog is shown but before any way is picked. A later
                    // pay tap on another row overwrites it.
                    pgid = mOrderTypeAdapter.getData().get(position).getOrder_id();

                }else {
                    DialogUtil.createDialog(getActivity(), "", "是否确认收货?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mStatusPresenter.confirmRecive(mOrderTypeAdapter.getItem(position).getOrder_id());
                        }
                    }).show();
                }

            }

            @Override
            public void onCancel(int position) {
                DialogUtil.createDialog(getActivity(), "", "是否取消订单?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mStatusPresenter.cancelOrder(mOrderTypeAdapter.getItem(position).getOrder_id());
                    }
                }).show();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mOrderTypeAdapter.setEnableLoadMore(false);
                // The spinner is set here as well, so that a refresh started by the gesture shows
                // it until a result or an error clears it.
                mSwipeRefreshLayout.setRefreshing(true);
                mStatusPresenter.getPending(mStatus, String.valueOf(page));
            }
        });
        mOrderTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: the next page number is sent, and error(int, String) steps it
                // back if the request fails.
                mStatusPresenter.getPending(mStatus, String.valueOf(++page));


            }
        }, mRecyclerView);
    }

    @Override
    protected void initViews() {
        mStatusPresenter.onCreate(this);
        mStatus = getArguments().getString("status");
        // The dialog must exist before initEvents attaches its listener.
        payChoseDialog = new PayChoseDialog(getActivity(), R.style.custom_dialog_style);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderTypeAdapter = new OrderStatusAdapter(null);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), 9, R.color.bg_color));
        mRecyclerView.setAdapter(mOrderTypeAdapter);
        // The first page is requested as soon as the list is set up.
        mStatusPresenter.getPending(mStatus, String.valueOf(page));
    }

    @Override
    public void initInjector() {
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        mRxDisposable.clear();
        super.onDestroy();
    }


    public static OrderStatusFragment newInstance(String status) {
        Bundle args = new Bundle();
        OrderStatusFragment fragment = new OrderStatusFragment();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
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
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mOrderTypeAdapter.isLoading()) {
            // Returns page to the last page that loaded, so a retry asks for the same page again.
            page--;
            mOrderTypeAdapter.loadMoreFail();
        }
    }


    @Override
    public void getPendingSuccess(List<BigOrder> orderStatuses) {
        mStatusLayoutManager.showContent();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the rows; a later page is appended and ends the pending load-more.
        if (page == 1) {
            mOrderTypeAdapter.setNewData(orderStatuses);
        } else {
            mOrderTypeAdapter.addData(orderStatuses);
            mOrderTypeAdapter.loadMoreComplete();
        }
        // Fewer than 10 rows is treated as the last page: 4 rows end load-more, 10 rows leave it
        // open.
        if(orderStatuses.size() < 10){
            mOrderTypeAdapter.loadMoreEnd();
        }
        // The empty view shows only when the first page has no rows.
        if(orderStatuses.size() == 0  && page == 1){
            mOrderTypeAdapter.setEmptyView(R.layout.layout_empty_address);
            ((TextView)mOrderTypeAdapter.getEmptyView().findViewById(R.id.tv_title)).setText("您还没有相关服务哦");

        }
    }

    @Override
    public void getPacketInfoSuccess(BigOrder bigOrder) {

    }

    @Override
    public void getOrderStatusSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void cancelOrderSuccess() {
        // The bus event reloads page 1 so the cancelled order's new state shows in the list.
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

    }

    @Override
    public void myAppointListSuccess(List<OrderType> orderStatuses) {

    }

    @Override
    public void cancelAppointListSuccess() {

    }

    @Override
    public void upPayresultSuccess(PayResult payResult) {
        // WeChat Pay needs the app: if it is missing or unsupported, nothing is launched and only
        // the dialog closes.
        if (payType == 1) {
            WXPayUtils wxPayUtils = new WXPayUtils(getActivity());
            if (wxPayUtils.isWxAppInstalledAndSupported()) {
                // Copies the payment fields from the server reply, adds the literal "notify_url"
                // and passes the object to doPay as JSON.
                com.ad.pet.models.remote.Wxpay wxpay = new Wxpay(payResult.getAppid(), payResult.getPartnerid(), payResult.getPrepay_id(), payResult.getNonce_str(), payResult.getTimestamp(), payResult.getPackageq(), payResult.getSign(), "notify_url");
                wxPayUtils.doPay(new Gson().toJson(wxpay));
                Logger.d("jsonString--->" + new Gson().toJson(wxpay));
            }
        } else if (payType == 0) {
            final String orderInfo = payResult.getAli_pay_str();   // 订单信息

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 returns only when the Alipay flow ends, so it runs on this worker
                    // thread and not on the main thread.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(orderInfo, false);

                    // The result map is tagged with SDK_PAY_FLAG, which is the only case
                    // handleMessage acts on.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    deliver.sendMessage(msg);
                }
            };

            // 在子线程中发起支付，结果经 deliver 回到主线程
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        // Dismissed right after the payment starts, without waiting for its outcome.
        payChoseDialog.dismiss();
    }


    static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even though the worker
     * thread sends the message.
     */
    private Handler deliver = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String notifyUrl = payResult.getNotifyUrl();
                    // 判断resultStatus 为9000则代表支付成功
                    Logger.e("result_alipay:" + resultInfo+ "|" + resultStatus + "|" + notifyUrl);
                    // On success the detail for pgid opens and the bus event reloads page 1; any
                    // other status only shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.getToastUtil().showShort(getString(R.string.pay_success));
                        Navigation.goPacketDetail(getActivity(), pgid);
                        RxBus.getDefault().post("confim_success");

                    } else {
                        ToastUtil.getToastUtil().showShort( getString(R.string.pay_failed));


                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
