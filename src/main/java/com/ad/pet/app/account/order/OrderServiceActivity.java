/*
 * Shows a toolbar screen with three order tabs, each an OrderFragment made with a status string.
 * initInject builds and keeps a MainActivityCompent for getComponent. init shows the content and
 * sets a fixed title. initViews pairs titles with fragments by position, gives them to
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
import com.ad.pet.app.account.order.fragment.OrderFragment;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;

public class OrderServiceActivity extends AppToolbarActivity implements HasComponent<MainActivityCompent> {

    /**
     * Kept index-aligned with mList_title, so entry i of each belongs to the same tab.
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
        mToolbar.setTitle("到店预约");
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
        mList_title.add(getString(R.string.unpaid));
        mList_title.add(getString(R.string.competed));
        // Position pairs the value with its title. Tab 0 (R.string.all) gets "-2", tab 1
        // (R.string.unpaid) gets "0" and tab 2 (R.string.competed) gets "4". These are the same
        // values MallServiceActivity pairs with those three titles.
        mFragmentList.add(OrderFragment.newInstance("-2"));
        mFragmentList.add(OrderFragment.newInstance("0"));
        mFragmentList.add(OrderFragment.newInstance("4"));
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
        // The component is stored so that getComponent returns the instance that injected this
        // activity.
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
