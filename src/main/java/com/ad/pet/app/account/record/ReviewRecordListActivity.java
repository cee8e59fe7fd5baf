/*
 * Shows a two-column grid of HomeMall items fetched through SharePresenter's viewListRecord
 * request. initInject builds the component that fills mPresenter. initViews dereferences
 * mPresenter directly, so injection has to happen before it runs. initViews attaches the activity
 * as the presenter's view, installs an empty adapter and starts the request. The result comes back
 * through viewListRecordSuccess, which replaces the adapter's data. The loading, error and share
 * callbacks of the view contract do nothing here.
 */
package com.ad.pet.app.account.record;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.account.share.ShareContracts;
import com.ad.pet.app.account.share.SharePresenter;
import com.ad.pet.app.main.adapter.HomeIndexMallAdapter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.share.ShareEndItem;
import com.ad.pet.models.remote.home.HomeMall;

import java.util.List;

import javax.inject.Inject;

public class ReviewRecordListActivity extends AppToolbarActivity implements ShareContracts.View {

    @BindView(R.id.recycler_lsit)
    RecyclerView mRecyclerList;

    @Inject
    SharePresenter mPresenter;
    HomeIndexMallAdapter homeIndexMallAdapter = null;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Content is shown straight away; the grid stays empty until viewListRecordSuccess
        // delivers data.
        mToolbar.setTitle("浏览记录");
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_review_record_list;
    }

    @Override
    protected void clickRetry(View v) {

    }


    @Override
    protected void initViews() {
        // This must come before viewListRecord, because the presenter's success callback calls the
        // view stored here.
        mPresenter.onCreate(this);
        // The adapter starts with no data so the RecyclerView can be attached before any response
        // arrives.
        homeIndexMallAdapter = new HomeIndexMallAdapter(null);
        // Two columns: a list of 5 items fills three rows, with the last row half full.
        mRecyclerList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerList.setAdapter(homeIndexMallAdapter);
        mPresenter.viewListRecord();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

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

    }

    @Override
    public void error(int code, String msg) {

    }

    @Override
    public void app_share_product_dataSuccess(ShareEndItem shareEndItem) {

    }

    @Override
    public void app_share_friend_dataSuccess(ShareEndItem account) {

    }

    @Override
    public void viewListRecordSuccess(List<HomeMall> list) {
        // setNewData replaces the whole list rather than appending, so each response shows only
        // its own items.
        homeIndexMallAdapter.setNewData(list);
    }

    @Override
    public void initInject() {
        // Builds the activity component from the application component and activity module, then
        // injects this instance, which is where mPresenter gets its SharePresenter.
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }
}
