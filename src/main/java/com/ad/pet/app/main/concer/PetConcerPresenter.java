/*
 * Activity-scoped presenter that asks ApiService for PetConcer pages and hands each result list to
 * the attached view. onCreate must attach the view before getPetConcers is called. onDestroy
 * clears the pending subscriptions kept in the shared RxDisposable and drops its view and activity
 * references.
 */
package com.ad.pet.app.main.concer;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.main.PetConcer;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class PetConcerPresenter extends AbsBasePresenter implements PetConcerContract.Presenter {


    private ApiService mApiService;
    private PetConcerContract.View mView;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Inject
    public PetConcerPresenter(ApiService apiService, Activity activity, RxDisposable mRxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = mRxDisposable;
    }

    @Override
    public void onCreate(PetConcerContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) mRxDisposable.clear();
        if (mActivity != null) mActivity = null;
        mView = null;
    }

    @Override
    public void getPetConcers(String longTitu, String latitude, String page, String search, String provice_id) {
       // Adding the subscription to mRxDisposable lets onDestroy cancel it; AppSubscriber receives
       // mView, and next passes the list on to getPetConcersSuccess.
       mRxDisposable.add(mApiService.getPetConcers(longTitu, latitude, page, search, provice_id)
               .subscribe(new AppSubscriber<List<PetConcer>>(mView) {
                   @Override
                   public void next(List<PetConcer> cates) {
                       mView.getPetConcersSuccess(cates);
                   }
               }));
    }
}
