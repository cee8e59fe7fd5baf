/*
 * Sends three network requests through ApiService and passes each successful result to the
 * attached view. onCreate must run before any request, because each AppSubscriber is built with
 * the current mView. Every subscription is added to the shared RxDisposable, so onDestroy can
 * cancel them all before it drops the view and activity references.
 */
package com.ad.pet;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.Money;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.home.Home;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends AbsBasePresenter implements MainContract.Presenter {
    private ApiService mApiService;
    private RxDisposable mRxDisposable;
    private MainContract.View mView;
    private Activity mActivity;

    /**
     * The injector supplies all three collaborators; the view is attached later, in onCreate, not
     * here.
     */
    @Inject
    public MainPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(MainContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before mView is nulled, because the next callbacks below read
        // the mView field when a result arrives, not when the request was made.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void getActivityCoupon() {
        mRxDisposable.add(mApiService.getUserLandingPageReg()
                .subscribe(new AppSubscriber<Home>(mView) {
                    @Override
                    public void next(Home list) {
                        mView.getActivityCouponSuccess(list);
                    }
                }));
    }

    @Override
    public void getMoney() {
        mRxDisposable.add(mApiService.getCurrencyList()
                .subscribe(new AppSubscriber<CommList<List<Money>>>(mView) {
                    @Override
                    public void next(CommList<List<Money>> continents) {
                        // Unwraps the CommList and hands only its list to the view.
                        mView.getMoneySuccess(continents.getList());
                    }
                }));
    }

    @Override
    public void checkToken() {
        mRxDisposable.add(mApiService.checkToken()
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User continents) {
                        // The view gets only the User's is_valid integer, not the whole User
                        // object.
                        mView.checkTokenStatus(continents.getIs_valid());
                    }
                }));
    }
}
