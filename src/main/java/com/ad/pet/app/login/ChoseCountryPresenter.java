/*
 * Fetches countries for given coordinates through ApiService and forwards each list to the
 * attached view. onCreate must come before getCountry, because the subscriber is built with mView
 * and calls it on success. Every subscription is added to mRxDisposable, so onDestroy can clear
 * pending work before it drops the activity and view references.
 */
package com.ad.pet.app.login;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.login.CategroyCountry;

import java.util.List;

import javax.inject.Inject;

public class ChoseCountryPresenter extends AbsBasePresenter implements ChoseCountryContract.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;
    private ChoseCountryContract.View mView;


    @Inject
    public ChoseCountryPresenter(ApiService mApiService, Activity mActivity, RxDisposable mRxDisposable) {
        this.mApiService = mApiService;
        this.mActivity = mActivity;
        this.mRxDisposable = mRxDisposable;
    }

    @Override
    public void onCreate(ChoseCountryContract.View _view) {
        mView = _view;
    }

    @Override
    public void onDestroy() {
        // Clearing happens before mView is nulled, so a pending request is disposed of before it
        // could call next on a null view.
        if (mRxDisposable != null){
            mRxDisposable.clear();
        }
        if (mActivity != null){
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void getCountry(String longitude, String latitude) {
        // The subscription returned by subscribe is what gets added, which ties this request's
        // lifetime to the clear call in onDestroy.
        mRxDisposable.add(mApiService.getCountrys(longitude,latitude)
        .subscribe(new AppSubscriber<List<CategroyCountry>>(mView) {
            @Override
            public void next(List<CategroyCountry> list) {
                mView.getCountrySuccess(list);
            }
        }));
    }
}
