/*
 * Lists the ratings of one product, page by page, with pull-to-refresh and load-more; the product
 * comes from the "product_id" extra. The page field drives both: refresh resets it to 1, and
 * load-more increments it before each request. Every request asks MallPresenter.getRateList for 10
 * items. Results come back to getRateListSuccess, which replaces the list for page 1 and appends
 * for later pages. On a failed load-more, error rolls the page back so the next attempt requests
 * the same page again.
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
import com.ad.pet.app.mall.adapter.GoodRatingAdapter;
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

public class GoodRateListActivity extends AppToolbarActivity implements MallContracts.View {

    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRating;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Inject
    MallPresenter mMallPresenter;

    private GoodRatingAdapter mGoodRatingAdapter;
    private String mPid;
    /**
     * The page most recently requested, starting at 1. Success and error both read it to choose
     * between replacing and appending.
     */
    int page = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        setToolbarTitle(getString(R.string.rate_points));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_rating;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mStatusLayoutManager.showContent();
        // The presenter gets this view here, before initData sends the first request.
        mMallPresenter.onCreate(this);

        // Read before initData, which sends mPid as the product id with every request.
        mPid = getIntent().getStringExtra("product_id");
        mGoodRatingAdapter = new GoodRatingAdapter(null);
        mRecyclerRating.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerRating.setAdapter(mGoodRatingAdapter);

    }

    @Override
    protected void initData() {
        mMallPresenter.getRateList(mPid, String.valueOf(page), String.valueOf(10));
    }

    @Override
    protected void initEvents() {

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched off during a refresh so it cannot bump page while page 1
                // is loading.
                mGoodRatingAdapter.setEnableLoadMore(false);
                mMallPresenter.getRateList(mPid, String.valueOf(page), String.valueOf(10));
            }
        });

        mGoodRatingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // ++page changes the field before the request, for example from 2 to 3, so the
                // response handler sees page 3 and appends.
                mMallPresenter.getRateList(mPid, String.valueOf(++page), String.valueOf(10));
            }
        }, mRecyclerRating);
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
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
    public void error(String msg) {
        mSwipeRefresh.setRefreshing(false);
        // Example: a load-more for page 3 fails, page drops back to 2, and loadMoreFail lets the
        // user retry, which requests page 3 again. On page 1 it was the refresh that failed, so
        // load-more, which the refresh turned off, is turned back on.
        if (page > 1) {
            page--;
            mGoodRatingAdapter.loadMoreFail();
        } else {
            mGoodRatingAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void error(int code, String msg) {
        error(msg);
    }

    @Override
    public void getGoodDetailSuceess(ProductDetail productDetail) {

    }

    @Override
    public void getRateListSuccess(List<Rating> ratings) {
        mSwipeRefresh.setRefreshing(false);
        if (page == 1) {
            mGoodRatingAdapter.setNewData(ratings);
        } else {
            mGoodRatingAdapter.addData(ratings);
            mGoodRatingAdapter.loadMoreComplete();
        }

        // Any response with fewer than five items ends paging, so no further load-more is offered.
        if (ratings.size() < 5) {
            mGoodRatingAdapter.loadMoreEnd();
        }
        // Only an empty first page shows the empty layout; an empty later page just ends paging as
        // above.
        if (ratings.size() == 0 && page == 1) {
            mGoodRatingAdapter.setEmptyView(R.layout.layout_empty);
        }

    }

    @Override
    public void getSaleRecordSuccess(List<Record> records) {

    }

    @Override
    public void addToCartSuccess(User user) {

    }

    @Override
    public void getFlashListSuccess(CommList<List<Good>> commList) {

    }
}
