/*
 * Drives the recharge screen by calling the API service and passing each successful response to
 * the attached view. onCreate must attach the view before any request is made, because each
 * subscriber is built with the view held at that moment and its next callback calls the view
 * field. Every subscription is added to the shared RxDisposable so that onDestroy can clear them,
 * along with dropping the activity and view references.
 */
package com.ad.pet.app.recharge;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.recharge.Alipay;
import com.ad.pet.models.remote.recharge.Recharge;
import com.ad.pet.models.remote.recharge.Weixin;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class RechargePresenter extends AbsBasePresenter implements RechargeContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private RechargeContract.View mView;
    private RxDisposable mRxDisposable;

    @Inject
    public RechargePresenter(ApiService mApiService, Activity mActivity, RxDisposable mRxDisposable) {
        this.mApiService = mApiService;
        this.mActivity = mActivity;
        this.mRxDisposable = mRxDisposable;
    }

    /**
     * Clears the held subscriptions before dropping the view, so a response arriving afterwards
     * has nothing registered to deliver to.
     */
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
    public void onCreate(RechargeContract.View view) {
        // Must run before getPayChannal, get_pay_wx or get_pay_alipay, since their subscribers
        // take this field as their view.
        this.mView = view;
    }


    @Override
    public void getPayChannal() {
        // Registering the subscription with mRxDisposable lets onDestroy release it; next forwards
        // the channel list to the view unchanged.
        mRxDisposable.add(
                mApiService.get_channel_list()
                        .subscribe(new AppSubscriber<CommList<List<Recharge>>>(mView) {
                            @Override
                            public void next(CommList<List<Recharge>> keyWord) {
                                mView.getPayChannalSuccess(keyWord);
                            }
                        }));
    }

    @Override
    public void get_pay_wx(String price, String type) {
        // The price and type strings go to the service as given, and the Weixin result is handed
        // straight to the view.
        mRxDisposable.add(
                mApiService.get_pay_wx(price, type)
                        .subscribe(new AppSubscriber<Weixin>(mView) {
                            @Override
                            public void next(Weixin keyWord) {
                                mView.get_pay_wx(keyWord);
                            }
                        }));
    }

    @Override
    public void get_pay_alipay(String price, String type) {
        // Mirrors get_pay_wx but calls the Alipay endpoint and view method.
        mRxDisposable.add(
                mApiService.get_pay_alipay(price, type)
                        .subscribe(new AppSubscriber<Alipay>(mView) {
                            @Override
                            public void next(Alipay keyWord) {
                                mView.get_pay_alipay(keyWord);
                            }
                        }));
    }
}
