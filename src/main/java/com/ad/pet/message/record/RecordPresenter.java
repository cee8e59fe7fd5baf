/*
 * Fetches one page of transaction-log records from ApiService and hands the list to the attached
 * view. onCreate must attach the view before getRecordList runs, because both the subscriber and
 * its success callback use mView directly. Each subscription is added to mRxDisposable, so
 * onDestroy can clear them before dropping the activity and view references.
 */
package com.ad.pet.message.record;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.message.Record;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class RecordPresenter extends AbsBasePresenter implements RecordContract.Presenter {
    private Activity mActivity;
    private RecordContract.View mView;
    private ApiService mApiService;
    private RxDisposable mRxDisposable;

    @Inject
    public RecordPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(RecordContract.View view) {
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
    public void getRecordList(String page, String limit) {
        // The page and limit strings are passed through unchanged. AppSubscriber receives mView as
        // its view.
        mRxDisposable.add(mApiService.get_transaction_log(page,limit)
                .subscribe(new AppSubscriber<CommList<List<Record>>>(mView) {
                    @Override
                    public void next(CommList<List<Record>> listCommList) {
                        // Only the list inside the CommList wrapper reaches the view.
                        mView.getRecordListSuccess(listCommList.getList());
                    }
                }));
    }
}
