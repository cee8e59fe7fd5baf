/*
 * Per-activity presenter for the about-us screen. onCreate stores the view. aboutUs and
 * sendSuggesst each subscribe to an ApiService call through an AppSubscriber built with that view,
 * add the subscription to the shared RxDisposable, and pass a success on to the view. onDestroy
 * clears those subscriptions and drops the activity and view references, so requests belong
 * between onCreate and onDestroy.
 */
package com.ad.pet.app.account;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.AboutUs;

import javax.inject.Inject;

@PerActivity
public class AboutUsPresenter extends AbsBasePresenter implements AboutUsContract.Presenter {

    private AboutUsContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Inject
    public AboutUsPresenter(ApiService apiService, Activity activity,
                            RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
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
    public void onCreate(AboutUsContract.View view) {
        this.mView = view;
    }

    @Override
    public void aboutUs() {
        // The subscription is added to mRxDisposable so that clear() in onDestroy cancels a
        // request still in flight.
        mRxDisposable.add(mApiService.about_us()
                .subscribe(new AppSubscriber<AboutUs>(mView) {
                    @Override
                    public void next(AboutUs keyWord) {
                        mView.aboutUsSuccess(keyWord);
                    }
                }));
    }

    @Override
    public void sendSuggesst(String content) {
        // Only the fact of success reaches the view; the User the call returns is not used.
        mRxDisposable.add(mApiService.sendSuggess(content)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User keyWord) {
                        mView.sendSuggessSuccess();
                    }
                }));
    }
}
