/*
 * Fetches the first-level category list for TypeConstact views. onCreate stores the view.
 * getCatoryList subscribes to the category request and passes the unwrapped list to
 * getCatoryListSuccess. onDestroy clears the tracked subscriptions and drops the view and activity
 * references.
 */
package com.ad.pet.app.type;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.type.FirstCategroy;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class TypePresenter extends AbsBasePresenter implements TypeConstact.Presenter {

    private TypeConstact.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Inject
    public TypePresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(TypeConstact.View view) {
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
    public void getCatoryList() {
        // onCreate must have run first, because mView is handed to AppSubscriber here and called
        // in next. The subscription goes into mRxDisposable so that onDestroy can clear it.
        mRxDisposable.add(mApiService.type_category_list().
                subscribe(new AppSubscriber<CommList<List<FirstCategroy>>>(mView) {
                    @Override
                    public void next(CommList<List<FirstCategroy>> list) {
                        // Only the inner list of the CommList wrapper reaches the view.
                        mView.getCatoryListSuccess(list.getList());
                    }
                }));
    }
}
