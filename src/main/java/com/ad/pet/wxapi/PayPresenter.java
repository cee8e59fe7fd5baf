/*
 * Sends an order's payment notification to the server and passes the returned PayResult to the
 * attached view. onCreate must run before upPayresult, since the success callback calls mView
 * directly, and onDestroy releases the activity and view.
 */
package com.ad.pet.wxapi;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.PayResult;

import javax.inject.Inject;

public class PayPresenter extends AbsBasePresenter implements PayContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;
    private PayContract.View mView;

    /**
     * The dependencies come from injection; the view arrives separately and later, through
     * onCreate.
     */
    @Inject
    public PayPresenter(ApiService apiService, Activity activity,
                        RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(PayContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (null != mRxDisposable) mRxDisposable.clear();
        if (null != mActivity) mActivity = null;
        mView = null;
    }

    @Override
    public void upPayresult(String payType, String payment_typeBODY) {
        // The subscription is registered in mRxDisposable so that the clear call in onDestroy also
        // covers a request still in flight.
        mRxDisposable.add(mApiService.write_notify_log(payType, payment_typeBODY)
                .subscribe(new AppSubscriber<PayResult>(mView) {
                    @Override
                    public void next(PayResult user) {
                        mView.upPayresultSuccess(user);

                    }
                }));
    }
}
