/*
 * Loads one page of the user's collected goods from ApiService and hands the list to the attached
 * CollecContract.View. onCreate must attach the view before getCollectGoods runs, because both the
 * subscriber and the success callback use mView. Each request's subscription is added to
 * mRxDisposable, so onDestroy can clear pending requests before it drops the activity and view
 * references.
 */
package com.ad.pet.app.collect;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.account.order.OrderType;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class CollectPresenter extends AbsBasePresenter implements CollecContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private CollecContract.View mView;
    private RxDisposable mRxDisposable;

    @Inject
    public CollectPresenter(ApiService mApiService, Activity mActivity, RxDisposable mRxDisposable) {
        this.mApiService = mApiService;
        this.mActivity = mActivity;
        this.mRxDisposable = mRxDisposable;
    }

    @Override
    public void onCreate(CollecContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null)
            mRxDisposable.clear();
        if (mActivity != null) {
            mActivity = null;
        }
        this.mView = null;
    }

    @Override
    public void getCollectGoods(String page) {
        // The page string goes to collect_item_list unchanged. AppSubscriber is given mView, and
        // on success next forwards the list as is to getCollectGoodsSuccess.
        mRxDisposable.add(mApiService.collect_item_list(page).subscribe(new AppSubscriber<List<OrderType>>(mView) {
            @Override
            public void next(List<OrderType> data) {
                mView.getCollectGoodsSuccess(data);
            }
        }));
    }
}
