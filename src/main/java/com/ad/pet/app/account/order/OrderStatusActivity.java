/*
 * Shows an order list whose status and title come from the launching Intent's "status" and "name"
 * extras. initViews reads both extras, then builds an OrderStatusFragment for that status and an
 * OrderFragment for the fixed status "1". It gives them, with a one-entry title list, to
 * HomeViewPagerAdapter and links the tabs; init puts the stored name in the toolbar. When a child
 * screen returns RESULT_OK for request code 19, its result Intent is passed back to this
 * activity's caller and this screen closes.
 */
package com.ad.pet.app.account.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.account.order.fragment.OrderFragment;
import com.ad.pet.app.account.order.fragment.OrderStatusFragment;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;

public class OrderStatusActivity extends AppToolbarActivity implements HasComponent<MainActivityCompent> {
    private MainActivityCompent mMainComponent;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mList_title;
    private HomeViewPagerAdapter mHomeViewPagerAdapter;
    private String mType;                   //不同状态标示
    /**
     * Filled from the "name" extra in initViews and shown as the toolbar title in init, so it only
     * holds a value once initViews has run.
     */
    private String mTitle;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(mTitle);
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_order_status;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when an extra is absent, and that null is passed on
        // unchanged to OrderStatusFragment and to the toolbar title.
        mType = getIntent().getStringExtra("status");
        mTitle = getIntent().getStringExtra("name");
        mFragmentList = new ArrayList<>();
        mList_title = new ArrayList<>();
        mList_title.add(getString(R.string.all));
        mFragmentList.add(OrderStatusFragment.newInstance(mType));
        // The second page always uses status "1", whatever the "status" extra says.
        mFragmentList.add(OrderFragment.newInstance("1"));
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mHomeViewPagerAdapter.setData(mFragmentList, mList_title);
        mViewpager.setAdapter(mHomeViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initInject() {
        // Kept in mMainComponent so that getComponent hands out the same component that injected
        // this activity.
        mMainComponent = DaggerMainActivityCompent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build();
        mMainComponent.inject(this);

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public MainActivityCompent getComponent() {
        return mMainComponent;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, and any request code other than 19, falls through and
        // leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19:
                    // The child's result Intent is forwarded unchanged, so any extras it set reach
                    // this activity's own caller; finish then closes this screen so that caller
                    // gets the result right away.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


}
