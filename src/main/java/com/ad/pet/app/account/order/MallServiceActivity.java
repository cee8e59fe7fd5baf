/*
 * Shows a toolbar screen with five order tabs, each an OrderStatusFragment made with a status
 * string. initInject builds a MainActivityCompent, injects this activity and keeps the component
 * for getComponent. init shows the content and sets a fixed title. initViews pairs five titles
 * with five fragments by position, gives both to HomeViewPagerAdapter, sets how many pages the
 * ViewPager keeps alive and links the TabLayout to it. There is no presenter.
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
import com.ad.pet.app.account.order.fragment.OrderStatusFragment;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;

public class MallServiceActivity extends AppToolbarActivity implements HasComponent<MainActivityCompent> {

    /**
     * The fragments and titles are matched by index, so both lists must keep the same length and
     * order.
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
        mToolbar.setTitle("商城");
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
        mList_title.add(getString(R.string.processing));
        mList_title.add(getString(R.string.shiping));
        mList_title.add(getString(R.string.competed));
        // Each status string is passed as-is to OrderStatusFragment, and its position matches the
        // title added at the same index. For example, tab 1, titled with R.string.unpaid, gets
        // "0", and tab 4, titled with R.string.competed, gets "4".
        mFragmentList.add(OrderStatusFragment.newInstance("-2"));
        mFragmentList.add(OrderStatusFragment.newInstance("0"));
        mFragmentList.add(OrderStatusFragment.newInstance("1"));
        mFragmentList.add(OrderStatusFragment.newInstance("2"));
        mFragmentList.add(OrderStatusFragment.newInstance("4"));
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mHomeViewPagerAdapter.setData(mFragmentList, mList_title);
        mViewpager.setAdapter(mHomeViewPagerAdapter);
        // The ViewPager keeps up to 3 pages on each side of the current one alive. On tab 0, pages
        // 0 to 3 stay loaded, and page 4 is only created once the user moves toward it. From tab
        // 2, all five pages stay loaded.
        mViewpager.setOffscreenPageLimit(3);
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
        // The component is stored because getComponent returns it to callers through HasComponent.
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
