/*
 * Bridges the designer-shop views to ApiService. Each request method subscribes to one API call,
 * adds the subscription to the shared RxDisposable, and forwards the parsed result to the view's
 * matching success callback. onCreate must run before any request, because each AppSubscriber is
 * built with mView and next calls mView directly. onDestroy clears the collected subscriptions and
 * drops the view and activity references.
 */
package com.ad.pet.app.main.desniger;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;

import java.util.List;

import javax.inject.Inject;

public class DesnigerPresenter   extends AbsBasePresenter implements DesnigerContract.Presenter {
    private DesnigerContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Inject
    public DesnigerPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override public void onCreate(DesnigerContract.View view) {
    this.mView = view;
}

    @Override public void onDestroy() {
        if (mRxDisposable != null) {
            // This runs before mView is nulled; any subscription still delivering after that point
            // would reach a null view in next.
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }
    @Override public void getDesginerShop(String page, String limit, String longitude , String latitude, String keyword, String province_id, String city_id) {
        mRxDisposable.add(mApiService.getDesignerBrandStoreList(page,limit,longitude,latitude,keyword,province_id,city_id).subscribe(
                new AppSubscriber<List<DesingerMain>>(mView) {
                    @Override public void next(List<DesingerMain> desingerMain) {
                        mView.getDesginerShopSuccess(desingerMain);
                    }
                }));

    }

    @Override public void getShopService(String shop_id) {
        // shop_id carries whatever id the caller passes; DesnigerFragment passes its category id
        // here.
        mRxDisposable.add(mApiService.getShopService(shop_id).subscribe(
                new AppSubscriber<List<DesingerType>>(mView) {
                    @Override public void next(List<DesingerType> desingerMain) {
                        mView.getShopServiceSuccess(desingerMain);
                    }
                }));

    }

    @Override public void getStoreDetail(String shop_id) {
        // Follows the same pattern as the list requests, but the response is a single store
        // object.
        mRxDisposable.add(mApiService.getStoreDetail(shop_id).subscribe(
                new AppSubscriber<DesingerMain>(mView) {
                    @Override public void next(DesingerMain desingerMain) {
                        mView.getStoreDetailSuccess(desingerMain);
                    }
                }));
    }
}
