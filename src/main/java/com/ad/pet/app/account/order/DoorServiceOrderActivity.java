/*
 * Shows a toolbar screen with three tabs, each backed by an InDoorServiceFragment made with the
 * same empty-state message. initInject builds a MainActivityCompent from the application component
 * and the activity module, injects this activity and keeps the component so getComponent can hand
 * it out through HasComponent. init shows the content and sets a fixed toolbar title. initViews
 * builds matching fragment and title lists, gives both to HomeViewPagerAdapter and links the
 * TabLayout to the ViewPager. No presenter is used, so getPresenter returns null.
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
import com.ad.pet.app.account.order.fragment.InDoorServiceFragment;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;

public class DoorServiceOrderActivity extends AppToolbarActivity implements HasComponent<MainActivityCompent> {

    /**
     * The fragment list and the title list are index-aligned: entry i of one belongs with entry i
     * of the other, so add or remove entries in both together.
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
        // The content is shown at once because this activity loads nothing itself.
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("上门服务");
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
        // Three titles for three fragments; all three fragments get the same message string, so
        // here the tabs differ only by their title.
        mList_title.add(getString(R.string.all));
        mList_title.add(getString(R.string.unpaid));
        mList_title.add(getString(R.string.competed));
        mFragmentList.add(InDoorServiceFragment.newInstance("您还没有相关服务哦"));
        mFragmentList.add(InDoorServiceFragment.newInstance("您还没有相关服务哦"));
        mFragmentList.add(InDoorServiceFragment.newInstance("您还没有相关服务哦"));
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mHomeViewPagerAdapter.setData(mFragmentList, mList_title);
        mViewpager.setAdapter(mHomeViewPagerAdapter);
        // Links the tabs to the pager so that tapping a tab and swiping stay in step; the tabs
        // come from the adapter set just above.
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
        // The component is kept in a field, not used only for inject, because getComponent returns
        // it later.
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
}
