/*
 * Presenter for the home screen that maps each HomeContract request to one ApiService call and
 * delivers the result to the matching View callback. onCreate attaches the view that every
 * AppSubscriber captures, so it must come first. Subscriptions gather in the shared RxDisposable,
 * which onDestroy clears before dropping the Activity and view references.
 */
package com.ad.pet.app.main;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.Home;
import com.ad.pet.models.remote.home.NewUserBenfit;
import com.ad.pet.models.remote.home.Product_list;
import com.ad.pet.models.remote.home.VpPacket;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends AbsBasePresenter implements HomeContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private HomeContract.View mView;
    private RxDisposable mRxDisposable;


    @Inject
    public HomePresenter(ApiService apiService, Activity activity, RxDisposable disposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = disposable;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) mRxDisposable.clear();
        if (mActivity != null) mActivity = null;
        mView = null;
    }

    @Override
    public void onCreate(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void getPicList(String id, String lat, String log) {
        // The whole Home response reaches getPicListSuccess without unwrapping.
        mRxDisposable.add(mApiService.getPicList(id, lat, log).subscribe(new AppSubscriber<Home>(mView) {
            @Override
            public void next(Home list) {
                mView.getPicListSuccess(list);
            }
        }));
    }


    @Override
    public void getFeatureDataColumn() {
        // The presenter and API method names differ here: getFeatureDataColumn calls
        // getFreeZoomsColumn, and the single Cate it returns goes to getFeatureDataColumnSuccess.
        mRxDisposable.add(mApiService.getFreeZoomsColumn().subscribe(new AppSubscriber<Cate>(mView) {
            @Override
            public void next(Cate list) {
                mView.getFeatureDataColumnSuccess(list);
            }
        }));
    }

    @Override
    public void getVpPackets() {
        // This is the only request in this presenter that unwraps a CommList, so the view receives
        // the bare List of VpPacket.
        mRxDisposable.add(mApiService.getVpPackets().subscribe(new AppSubscriber<CommList<List<VpPacket>>>(mView) {
            @Override
            public void next(CommList<List<VpPacket>> list) {
                mView.getVpPacketsSuccess(list.getList());
            }
        }));
    }

    @Override
    public void getNewUserBenfits() {
        // Calls getNewUserBoon and passes the NewUserBenfit unchanged to the view method with the
        // same name as this one.
        mRxDisposable.add(mApiService.getNewUserBoon().subscribe(new AppSubscriber<NewUserBenfit>(mView) {
            @Override
            public void next(NewUserBenfit list) {
                mView.getNewUserBenfits(list);
            }
        }));
    }

    @Override
    public void getNewUserGoods() {
        // The Product_list from new_user_boon_product goes to the view as it arrives.
        mRxDisposable.add(mApiService.new_user_boon_product().subscribe(new AppSubscriber<Product_list>(mView) {
            @Override
            public void next(Product_list list) {
                mView.getNewUserGoodsSuccess(list);
            }
        }));
    }

}
