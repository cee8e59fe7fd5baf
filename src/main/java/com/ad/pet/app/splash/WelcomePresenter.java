/*
 * Fetches the launch advert through ApiService and passes the result to the attached view.
 * onCreate must attach the view before getBootAdver, because the subscriber is built around mView;
 * onDestroy clears the requests held in mRxDisposable and drops the activity and view references.
 */
package com.ad.pet.app.splash;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.home.BigAdver;

import javax.inject.Inject;

@PerActivity
public class WelcomePresenter extends AbsBasePresenter implements WelcomeContract.Presenter {


    private Activity mActivity;
    private WelcomeContract.View mView;

    private ApiService mApiService;

    private RxDisposable mRxDisposable;

    @Inject
    public WelcomePresenter(ApiService apiService, Activity activity, RxDisposable disposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = disposable;
    }

    @Override
    public void onCreate(WelcomeContract.View view) {
        mView = view;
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
    public void getBootAdver(String width, String mHeight) {

        // Adding the subscription to mRxDisposable lets the clear() in onDestroy reach it;
        // AppSubscriber receives the view as it is at subscribe time, while next reads the mView
        // field when the result arrives.
        mRxDisposable.add(mApiService.getBootAdver(width, mHeight).subscribe(new AppSubscriber<BigAdver>(mView) {
            @Override
            public void next(BigAdver bigAdver) {
                mView.getBootAdverSuccess(bigAdver);
            }
        }));


    }

}
