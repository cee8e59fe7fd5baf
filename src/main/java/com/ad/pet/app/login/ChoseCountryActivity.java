/*
 * Shows a country picker that first tries the last known position from an enabled GPS or network
 * provider, using it only when a location permission is already granted, and otherwise keeps fixed
 * default coordinates. It asks the presenter for countries at those coordinates and appends each
 * result to one list that the country adapter shares. A side strip of the letters a to z jumps the
 * list to the group the adapter matches for the tapped letter. Picking an entry returns it as a
 * Serializable "country" extra with RESULT_OK and closes the screen. mPresenter must be injected
 * before initViews, which hands this view to the presenter.
 */
package com.ad.pet.app.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.adapter.CharAdapter;
import com.ad.pet.app.login.adapter.CountryAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.login.CategroyCountry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChoseCountryActivity extends AppToolbarActivity implements ChoseCountryContract.View, HasComponent<LoginComponet> {
    @Inject
    ChoseCountryPresenter mPresenter;
    @Inject
    RxDisposable mRxDisposable;
    @BindView(R.id.recycler_country)
    RecyclerView mRecyclerCountry;
    @BindView(R.id.recycler_char)
    RecyclerView mRecyclerChar;
    private CountryAdapter mCountryAdapter;
    private CharAdapter mCharAdapter;
    private List<CategroyCountry> mCountrys;
    private LinearLayoutManager mCountryLayoutManger;
    /**
     * The letter strip shows this array in order, so a click position in the strip indexes
     * straight into it, e.g. position 2 is 'c'.
     */
    private Character[] mCharacters = new Character[]{'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};
    LoginComponet mCircularComponent;
    private RxPermissions mRxPermissions;
    private LocationManager locationManager;
    private String locationProvider;
    /**
     * These are the fallback coordinates. longTiue is sent as the longitude argument of getCountry
     * and lenTiue as the latitude, and they stay unchanged when there is no provider, no
     * permission or no last known fix.
     */
    private String longTiue = "121.48";
    private String lenTiue = "31.22";

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setToolbarTitle(getString(R.string.chose_country));
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_chose_country;
    }

    @Override
    protected void clickRetry(View view) {

    }

    @Override
    protected void initViews() {
        mPresenter.onCreate(this);
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected void initData() {
        locationManager= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, and GPS wins over network when both are
        // on. If neither is enabled, locationProvider stays null and the defaults are kept.
        List<String> privoders=locationManager.getProviders(true);
        if (privoders.contains(LocationManager.GPS_PROVIDER)){
            //是否为GPS位置控制器
            locationProvider=LocationManager.GPS_PROVIDER;
        }else if (privoders.contains(LocationManager.NETWORK_PROVIDER)){
            //是否为网络位置控制器
            locationProvider=LocationManager.NETWORK_PROVIDER;
        }
        // Either the fine or the coarse permission is enough here, but nothing on this path asks
        // the user for one, so a denied or never-asked permission just keeps the defaults.
        if (locationProvider != null && (ActivityCompat.checkSelfPermission(ChoseCountryActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED||
                ActivityCompat.checkSelfPermission(ChoseCountryActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED)){
            // getLastKnownLocation returns a cached fix without waiting for a new one, and it can
            // be null, for example right after the provider was enabled.
            Location location=locationManager.getLastKnownLocation(locationProvider);
            if (location!=null) {
                longTiue = location.getLongitude() + "";
                lenTiue = location.getLatitude() + "";
            }
        }
        // The adapter wraps this same list instance, so getCountrySuccess only has to add to it
        // and notify for rows to appear.
        mCountrys = new ArrayList<>();
        mPresenter.getCountry(longTiue,lenTiue);
        mCountryAdapter = new CountryAdapter(mCountrys);
        mCountryLayoutManger = new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false);
        mRecyclerCountry.setLayoutManager(mCountryLayoutManger);
        mRecyclerCountry.setAdapter(mCountryAdapter);

        mCharAdapter = new CharAdapter(Arrays.asList(mCharacters));
        mRecyclerChar.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        mRecyclerChar.setAdapter(mCharAdapter);
    }

    @Override
    protected void initEvents() {
        mCharAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mCountrys != null){
                    // The letter becomes a one-character string, and the adapter maps it to a row
                    // index. Offset 0 then pins that row to the top of the list instead of just
                    // bringing it into view.
                    int item = mCountryAdapter.getScrollPosition(mCharacters[position]+"");
                    mCountryLayoutManger.scrollToPositionWithOffset(item,0);
                    mCharAdapter.setClickLabel(position);
                }
            }
        });
        // location indexes the group in mCountrys and position indexes the entry within that
        // group's getList(). The entry is cast to Serializable so it can go into the Intent, and
        // an element type that does not implement it would throw ClassCastException.
        mCountryAdapter.setOnItemSelectCityLinstener(new CountryAdapter.OnItemSelectCityLinstener() {
            @Override
            public void onItemClick(int location, int position) {
                if (mCountrys != null){
                    Intent intent = new Intent();
                    intent.putExtra("country",(Serializable) mCountrys.get(location).getList().get(position));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initInject() {
        // The component needs both the application component and this activity's module, otherwise
        // build() throws. inject then fills mPresenter and mRxDisposable.
        mCircularComponent = DaggerLoginComponet.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mCircularComponent.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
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
    public void getCountrySuccess(List<CategroyCountry> list) {
        // Results are appended and never replace earlier ones, so a second successful response
        // would list its countries again after the first.
        mCountrys.addAll(list);
        mCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public LoginComponet getComponent() {
        return mCircularComponent;
    }

    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Picks one of three scroll strategies from the visible range. For example, with rows 5 to 12
     * visible, target 3 smooth-scrolls directly. Target 8 gives movePosition 3, and the list
     * scrolls by that child's top so row 8 lands at the top. Target 20 smooth-scrolls and records
     * mToPosition and mShouldScroll, because a smooth scroll to a row below the view stops when
     * the row is just visible at the bottom.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem){
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // This bound check guards getChildAt against an index outside the attached children,
            // which could otherwise return null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()){
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
