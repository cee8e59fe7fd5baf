/*
 * Hosts the user's goods collection as a single GoodCollectFragment inside a ViewPagerSlide.
 * initData builds the fragment list that the FragmentStatePagerAdapter from initEvents reads, so
 * that list must exist before the pager asks for items. onActivityResult closes this screen with
 * RESULT_OK when a result for request code 19 comes back carrying data.
 */
package com.ad.pet.app.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.collect.fragment.GoodCollectFragment;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.ui.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
public class CollectActivity extends AppToolbarActivity {

    @BindView(R.id.viewpager)
    ViewPagerSlide mViewpager;
    private List<Fragment> mFragments;
    private GoodCollectFragment mGoodCollectFragment;
    boolean isEdit;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("商品收藏");
    }

    @Override
    protected void initViews() {
        mViewpager.setSlide(false);
    }

    @Override
    protected void initData() {
        // Fragment list backing the pager adapter. It must be filled before the adapter set in
        // initEvents queries getCount or getItem.
        mFragments = new ArrayList<>();
        mGoodCollectFragment = new GoodCollectFragment();
        mFragments.add(mGoodCollectFragment);
    }

    @Override
    protected void initEvents() {
        mViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance rather than creating one; since the list holds
                // one fragment, position 0 is the only index used.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every page gets the same goods-collection title string, whatever its position.
                return getString(R.string.good_collection);
            }
        });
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
    protected int contentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result delivered with null data is ignored, whatever its request code.
        if (data != null){
            switch (requestCode){
                case 19:
                    // For request code 19, this screen passes RESULT_OK with an empty Intent to
                    // its own caller and finishes; resultCode is not examined.
                    setResult(RESULT_OK,new Intent());
                    finish();
                    break;
            }
        }
    }
}
