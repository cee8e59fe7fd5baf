/*
 * Makes the share and viewed-record API calls and hands each parsed result to the attached
 * ShareContracts.View. onCreate stores the view and must come before any request, because every
 * success callback calls mView directly. Each subscription is an AppSubscriber built with the view
 * and is added to mRxDisposable. onDestroy can therefore clear pending requests before dropping
 * the activity and view references.
 */
package com.ad.pet.app.account.share;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.account.share.ShareEndItem;
import com.ad.pet.models.remote.home.HomeMall;

import java.util.List;

import javax.inject.Inject;

public class SharePresenter extends AbsBasePresenter implements ShareContracts.Presenter {

    private Activity mActivity;
    private RxDisposable mRxDisposable;
    private ApiService mApiService;
    private ShareContracts.View mView;



    @Inject
    public SharePresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before mView is nulled, since each next() dereferences mView.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void onCreate(ShareContracts.View view) {
        // The view stays attached until onDestroy; a second call replaces it.
        mView = view;
    }

    @Override
    public void app_share_friend_data() {
        mRxDisposable.add(mApiService.app_share_friend_data().subscribe(new AppSubscriber<ShareEndItem>(mView) {
            @Override
            public void next(ShareEndItem keyWord) {
                // Forwards the server item unchanged; the view decides what to show.
                mView.app_share_friend_dataSuccess(keyWord);
            }
        }));

    }

    @Override
    public void app_share_product_data() {
        mRxDisposable.add(mApiService.app_share_product_data().subscribe(new AppSubscriber<ShareEndItem>(mView) {
            @Override
            public void next(ShareEndItem keyWord) {
                mView.app_share_product_dataSuccess(keyWord);
            }
        }));

    }

    @Override
    public void viewListRecord() {

        // Only the product list inside the CommList wrapper reaches the view; the wrapper's other
        // content is discarded.
        mRxDisposable.add(mApiService.get_track_product_list().subscribe(new AppSubscriber<CommList<List<HomeMall>>>(mView) {
            @Override
            public void next(CommList<List<HomeMall>> keyWord) {
                mView.viewListRecordSuccess(keyWord.getProduct_list());
            }
        }));
    }
}
