/*
 * Shows a toolbar screen with three booking tabs, each an OrderIndoorFragment made with a status
 * string. initInject builds and keeps a MainActivityCompent for getComponent. init shows the
 * content and sets a fixed title. initViews pairs titles and fragments by position, gives them to
 * HomeViewPagerAdapter and links the TabLayout to the ViewPager. No presenter is used.
 */
package com.ad.pet.app.account.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.account.order.fragment.OrderIndoorFragment;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;

public class MyOrderServiceActivity extends AppToolbarActivity implements HasComponent<MainActivityCompent> {

    /**
     * Index-aligned with mList_title; the two lists must be changed together.
     */
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mList_title;
    private HomeViewPagerAdapter mHomeViewPagerAdapter;
    private MainActivityCompent mMainComponent;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("我的预约");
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
        mFragmentList = new ArrayList<>();
        mList_title = new ArrayList<>();
        mList_title.add(getString(R.string.all));
        // These two titles are literal strings, not resources like the first one, so a translation
        // of the resources leaves them as they are.
        mList_title.add("已预约");
        mList_title.add("已完成");
        // The tab position matches the value: tab 0 gets "0", tab 1 gets "1" and tab 2 gets "2".
        // Unlike the mall and in-store order screens, the first tab here gets "0", not "-2".
        mFragmentList.add(OrderIndoorFragment.newInstance("0"));
        mFragmentList.add(OrderIndoorFragment.newInstance("1"));
        mFragmentList.add(OrderIndoorFragment.newInstance("2"));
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
        // The component is kept in mMainComponent so that getComponent can return the same
        // instance that injected this activity.
        mMainComponent = DaggerMainActivityCompent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build();
        mMainComponent.inject(this);
    }

    @Override
    public MainActivityCompent getComponent() {
        return mMainComponent;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
