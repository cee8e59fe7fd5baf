/*
 * Shows a product's sale records in a paged, pull-to-refresh list. initViews attaches this view to
 * the injected MallPresenter and reads the product id, initData requests page 1, and the refresh
 * and load-more listeners request further pages. Results return through getSaleRecordSuccess or
 * error, which read the shared page counter to decide whether to replace, append or roll back.
 * mMallPresenter must already be injected through initInject before initViews runs.
 */
package com.ad.pet.app.mall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.mall.adapter.GoodRecordAdapter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class GoodRecordListActivity extends AppToolbarActivity implements MallContracts.View {
    @Inject
    MallPresenter mMallPresenter;

    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRecord;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private GoodRecordAdapter mGoodRecordAdapter;

    private String mPid;
    /**
     * Current 1-based page: reset to 1 on refresh, pre-incremented on load-more, and decremented
     * again by error when a later page fails.
     */
    int page = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.trans_record));
    }

    @Override
    protected int contentLayout() {
        return R.layout.acitivity_good_recordlist;
    }

    @Override
    protected void clickRetry(View view) {

    }

    @Override
    protected void initViews() {
        mStatusLayoutManager.showContent();

        mMallPresenter.onCreate(this);
        // Product id from the "product_id" extra, passed unchanged to every request; if the extra
        // is absent, getStringExtra returns null and null is sent.
        mPid = getIntent().getStringExtra("product_id");
        mGoodRecordAdapter = new GoodRecordAdapter(null);
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerRecord.setAdapter(mGoodRecordAdapter);
    }

    @Override
    protected void initData() {
        // Page size is fixed at 10 here and in both listeners.
        mMallPresenter.getSaleRecord(mPid, String.valueOf(page), String.valueOf(10));
    }

    @Override
    protected void initEvents() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is turned off while page 1 reloads, so no next-page request can start
                // during the refresh; error turns it back on if page 1 fails.
                mGoodRecordAdapter.setEnableLoadMore(false);
                mMallPresenter.getSaleRecord(mPid, String.valueOf(page), String.valueOf(10));
            }
        });

        mGoodRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment moves page before the call, e.g. from 1 to 2, so
                // getSaleRecordSuccess sees page > 1 and appends.
                mMallPresenter.getSaleRecord(mPid, String.valueOf(++page), String.valueOf(10));
            }
        }, mRecyclerRecord);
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
    public void getGoodDetailSuceess(ProductDetail wrapDetail) {
    }

    @Override
    public void getRateListSuccess(List<Rating> productDetail) {

    }

    @Override
    public void getSaleRecordSuccess(List<Record> response) {
        mSwipeRefresh.setRefreshing(false);
        // Page 1 (first load or refresh) replaces the list; later pages append and stop the
        // load-more spinner.
        if (page == 1) {
            mGoodRecordAdapter.setNewData(response);
        } else {
            mGoodRecordAdapter.addData(response);
            mGoodRecordAdapter.loadMoreComplete();
        }

        // A page with fewer than 5 items ends load-more. Since the page size is 10, a page of 7
        // items still allows another load-more.
        if (response.size() < 5) {
            mGoodRecordAdapter.loadMoreEnd();
        }
        // The empty view is set only when the first page comes back empty.
        if (response.size() == 0 && page == 1) {
            mGoodRecordAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void addToCartSuccess(User userInfo) {

    }

    @Override
    public void getFlashListSuccess(CommList<List<Good>> response) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String error) {
        mSwipeRefresh.setRefreshing(false);
        // Undoes the pre-increment from onLoadMoreRequested so a retry asks for the same page,
        // e.g. a failed page 3 sets page back to 2 and the next load-more requests 3 again.
        if (page > 1) {
            page--;
            mGoodRecordAdapter.loadMoreFail();
        } else {
            // A failed first page re-enables load-more, which the refresh listener had turned off.
            mGoodRecordAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void error(int code, String error) {
        // The code is ignored, and the failure is handled like the message-only error.
        error(error);
    }
}
