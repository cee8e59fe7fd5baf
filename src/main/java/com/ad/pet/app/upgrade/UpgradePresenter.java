/*
 * Fetches upgrade information through ApiService and delivers it to the attached view. onCreate
 * must be called before upgrade, because the subscriber reads mView both when it is built and when
 * a result arrives. onDestroy clears pending subscriptions and drops the view and activity
 * references.
 */
package com.ad.pet.app.upgrade;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.models.remote.Upgrade;

import javax.inject.Inject;

@PerActivity
public class UpgradePresenter implements UpgradeContract.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;
    private UpgradeContract.View mView;

    @Inject
    public UpgradePresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(UpgradeContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void upgrade(String version) {
        // Each call adds another subscription, and all of them are cleared together in onDestroy.
        mRxDisposable.add(
                mApiService.upGrade(version)
                        .subscribe(new AppSubscriber<Upgrade>(mView) {
                            @Override
                            public void next(Upgrade keyWord) {
                                // Only the success result is handled here; everything else is left
                                // to AppSubscriber, which is given mView.
                                mView.upgradeSuccess(keyWord);
                            }
                        })
        );
    }
}
