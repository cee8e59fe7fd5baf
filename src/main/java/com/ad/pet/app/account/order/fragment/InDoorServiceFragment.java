/*
 * Pages through orders of one status: initViews builds the list and requests page 1, and
 * initEvents wires cancel, pay, item tap, pull-to-refresh and load-more. OrderStatusPresenter
 * answers through getOrderStatusSuccess or the error callbacks. Every path shares the page field:
 * load-more raises it before asking, reload resets it to 1, and a failed load-more lowers it
 * again. Subclasses change what is listed and what paying does by overriding status() and onPay().
 */
package com.ad.pet.app.account.order.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.account.adapter.IndoorOrderAdapter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's service orders, 10 per page, showing the text given to newInstance when there
 * are none. An unpaid order can be cancelled here; paying it opens its detail screen, which pays.
 */
public class InDoorServiceFragment extends LoadingFragment implements OrderStatusContract.View {

    @Inject
    OrderStatusPresenter mStatusPresenter;
    @Inject
    ConfirmOrderPresenter mConfirmOrderPresenter;

    IndoorOrderAdapter mOrderAdapter;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Number of the last page requested, from 1. getOrderStatusSuccess reads it to choose between
     * replacing and appending, so every request sets it before sending.
     */
    int page = 1;

    /**
     * The empty text goes into the arguments Bundle, which the system restores when it re-creates
     * the fragment.
     */
    public static InDoorServiceFragment newInstance(String emptyText) {
        Bundle args = new Bundle();
        args.putString("empty", emptyText);
        InDoorServiceFragment fragment = new InDoorServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order status to list; "-2" is every status.
     */
    protected String status() {
        return "-2";
    }

    protected String emptyText() {
        // Needs the fragment to come from newInstance; otherwise getArguments() is null and this
        // throws.
        return getArguments().getString("empty");
    }

    /**
     * The pay button of an unpaid order.
     */
    protected void onPay(int position) {
        // By default paying only opens the order's detail screen, passing its order id.
        Navigation.goServiceOrderDetail(getActivity(), mOrderAdapter.getItem(position).getOrder_id());
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    public void initInjector() {
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected void initViews() {
        mStatusPresenter.onCreate(this);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderAdapter = new IndoorOrderAdapter(null);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), 9, R.color.bg_color));
        mRecyclerView.setAdapter(mOrderAdapter);
        // The first page is requested only after the adapter is set, so the success callback
        // always has a list to fill.
        mStatusPresenter.getOrderStatus(status(), String.valueOf(page));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mOrderAdapter.setOn0ItemClickLinstener(new IndoorOrderAdapter.OnItemClickLinstener() {
            @Override
            public void onCancel(final int position) {
                // Only the confirm button carries a listener, so the order is cancelled only after
                // the user agrees; the other button gets none.
                DialogUtil.createDialog(getActivity(), "", "是否取消订单?", true, "取消", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mStatusPresenter.cancelOrder(mOrderAdapter.getItem(position).getOrder_id());
                    }
                });
            }

            @Override
            public void onConfirm(int position) {
                onPay(position);
            }
        });
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigation.goServiceOrderDetail(getActivity(), mOrderAdapter.getItem(position).getOrder_id());
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        mOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page rises before the request, so the answer sees the new number; a failure
                // steps it back.
                mStatusPresenter.getOrderStatus(status(), String.valueOf(++page));
            }
        }, mRecyclerView);
    }

    void reload() {
        page = 1;
        // Load-more is switched off during the page 1 reload, so a scroll cannot request page 2 in
        // the meantime. The success callback switches it back on.
        mOrderAdapter.setEnableLoadMore(false);
        mStatusPresenter.getOrderStatus(status(), String.valueOf(page));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getOrderStatusSuccess(List<BigOrder> orders) {
        mStatusLayoutManager.showContent();
        mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the whole list, which is how a reload drops stale rows; later pages are
        // appended and the load-more spinner is ended.
        if (page == 1) {
            mOrderAdapter.setNewData(orders);
            mOrderAdapter.setEnableLoadMore(true);
        } else {
            mOrderAdapter.addData(orders);
            mOrderAdapter.loadMoreComplete();
        }
        // Fewer than 10 orders marks the last page.
        if (orders.size() < 10) {
            // Example: a page of 7 orders ends paging. A page of exactly 10 leaves it open, and
            // the next request may then return 0 and end it.
            mOrderAdapter.loadMoreEnd();
        }
        // Only an empty first page shows the empty layout, titled with the text from newInstance;
        // an empty later page only ends paging.
        if (orders.size() == 0 && page == 1) {
            mOrderAdapter.setEmptyView(R.layout.layout_empty_address);
            ((TextView) mOrderAdapter.getEmptyView().findViewById(R.id.tv_title)).setText(emptyText());
        }
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtil.getToastUtil().showShort("取消订单成功");
        reload();
    }

    @Override
    public void error(int code, String msg) {
        // The null checks let this run even before initViews has created the list.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mOrderAdapter != null && mOrderAdapter.isLoading()) {
            // Example: load-more raised page from 2 to 3 and that request failed. page drops back
            // to 2, so the next load-more asks for 3 again.
            page--;
            mOrderAdapter.loadMoreFail();
        }
        // The status layout always returns to content, keeping whatever rows are already shown.
        mStatusLayoutManager.showContent();
    }

    @Override
    public void error(String msg) {
        // Unlike error(int, String), this leaves the refresh spinner and the status layout
        // untouched.
        if (mOrderAdapter != null && mOrderAdapter.isLoading()) {
            page--;
            mOrderAdapter.loadMoreFail();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getPendingSuccess(List<BigOrder> orderStatuses) {

    }

    @Override
    public void getPacketInfoSuccess(BigOrder bigOrder) {

    }

    @Override
    public void confirmOrderSuccess() {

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
}
