/*
 * Shows one page at a time of appointment records for the status passed in the arguments, and lets
 * the user cancel an appointment. initViews attaches the presenter, reads the status, builds the
 * list and asks for page 1. initEvents wires the bus, the cancel dialog, pull-to-refresh and
 * load-more, and it uses the adapter that initViews creates, so initViews must run first. Results
 * come back through myAppointListSuccess or error(int, String). Both read the shared page counter
 * to decide whether to replace the list, append to it or undo a page step.
 */
package com.ad.pet.app.account.order.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.OrderTypeAdapter;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class OrderIndoorFragment extends LoadingFragment implements OrderStatusContract.View {

    /**
     * Created in initViews with no data and null until then; every listener in initEvents
     * dereferences it.
     */
    private OrderTypeAdapter mOrderTypeAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    OrderStatusPresenter mStatusPresenter;
    /**
     * Read once from the "status" argument and sent unchanged with every list request.
     */
    private String mStatus;
    /**
     * 1-based number of the page last requested. Refresh and the bus event reset it to 1,
     * load-more raises it before asking, and a failed load-more lowers it again, so the success
     * callback can tell a reload from an append.
     */
    private int page = 1;
    @Inject
    RxDisposable mRxDisposable;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    protected int contentLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // The subscription is kept in mRxDisposable so onDestroy can clear it; otherwise the bus
        // would keep calling into a destroyed fragment. Only the exact string "confim_success"
        // triggers a reload, and any other string posted on the bus is ignored.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BusCall<String>() {
                    @Override
                    public void call(String webTitle) {
                        if("confim_success".equals(webTitle)){
                            page = 1;
                            mStatusPresenter.myAppointList(mStatus,  String.valueOf(page));
                        }
                    }
                }));

        mOrderTypeAdapter.setOnItemGoodClickLinstener(new OrderTypeAdapter.OnItemGoodClickLinstener() {

            @Override
            public void onCancel(int position) {
                // The presenter is called only from the "确定" button's listener; the "取消" button
                // has a null listener.
                DialogUtil.createDialog(getActivity(), "", "是否取消预约?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item is looked up by the position captured when the cancel was
                        // tapped, at the moment the user confirms.
                        mStatusPresenter.cancelAppointList(mOrderTypeAdapter.getItem(position).getAppoint_id());
                    }
                }).show();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched off during a refresh so that a scroll cannot raise page
                // while the page-1 reload is in flight.
                mOrderTypeAdapter.setEnableLoadMore(false);
                mStatusPresenter.myAppointList(mStatus, String.valueOf(page));
            }
        });
        mOrderTypeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {

                // Pre-increment, so page moves before the request: from 1 it becomes 2 and "2" is
                // sent. error(int, String) steps it back if this request fails.
                mStatusPresenter.myAppointList(mStatus, String.valueOf(++page));


            }
        }, mRecyclerView);
    }

    @Override
    protected void initViews() {
        // The view must be attached before the first request below, or its result has nowhere to
        // go.
        mStatusPresenter.onCreate(this);
        mStatus = getArguments().getString("status");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; the first page fills it through setNewData in myAppointListSuccess.
        mOrderTypeAdapter = new OrderTypeAdapter(null);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), 9, R.color.bg_color));
        mRecyclerView.setAdapter(mOrderTypeAdapter);
        mStatusPresenter.myAppointList(mStatus,  String.valueOf(page));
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
        // Subscriptions are cleared before the base teardown, so bus events stop reaching this
        // fragment.
        mRxDisposable.clear();
        super.onDestroy();
    }


    /**
     * Stores the status under the "status" key, which initViews reads back with getArguments().
     */
    public static OrderIndoorFragment newInstance(String status) {
        Bundle args = new Bundle();
        OrderIndoorFragment fragment = new OrderIndoorFragment();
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

    /**
     * This stops the refresh spinner and, for a failed later page, fails load-more. The null check
     * covers a failure that arrives while the layout is not bound.
     */
    @Override
    public void error(int code, String msg) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mOrderTypeAdapter.isLoading()) {
            // Undoes the pre-increment from onLoadMoreRequested, so a retry asks for the same
            // page: a failed request for page 3 leaves page at 2.
            page--;
            mOrderTypeAdapter.loadMoreFail();
        }
    }

    @Override
    public void getPendingSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void getPacketInfoSuccess(BigOrder bigOrder) {

    }

    @Override
    public void getOrderStatusSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void getGoodOrderDetailSuccess(BigOrder bigOrder) {

    }

    @Override
    public void myAppointListSuccess(List<OrderType> orderStatuses) {
        mStatusLayoutManager.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 comes from the first load, a refresh or the bus event and replaces the list. Any
        // later page is appended, and the pending load-more is closed.
        if (page == 1) {
            mOrderTypeAdapter.setNewData(orderStatuses);
        } else {
            mOrderTypeAdapter.addData(orderStatuses);
            mOrderTypeAdapter.loadMoreComplete();
        }
        // A page with fewer than 10 items is taken as the last one. For example, 7 items on page 2
        // end load-more. Exactly 10 items leave it open, and if the next page returns 0 items that
        // also ends it.
        if(orderStatuses.size() < 10){
            mOrderTypeAdapter.loadMoreEnd();
        }
        // The empty view is used only when the first page is empty; an empty later page just ends
        // loading.
        if(orderStatuses.size() == 0  && page == 1){
            mOrderTypeAdapter.setEmptyView(R.layout.layout_empty_address);
            ((TextView)mOrderTypeAdapter.getEmptyView().findViewById(R.id.tv_title)).setText("您还没有相关服务哦");

        }
    }

    @Override
    public void cancelAppointListSuccess() {
        // Posting the event makes this fragment's own subscription reload page 1, and so does
        // OrderStatusFragment's subscription to the same string.
        RxBus.getDefault().post("confim_success");
        ToastUtil.getToastUtil().showShort("取消预约成功");
    }

}
