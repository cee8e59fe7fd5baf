/*
 * Presenter for photo compression, injected per activity with a context and an API service.
 * onCreate attaches the view, and onDestroy unsubscribes any held subscriptions before detaching
 * it. Code running after teardown must therefore not rely on mView being set.
 */
package com.ad.pet.common.structure.presenter.compress;

import android.content.Context;
import android.net.Uri;

import com.ad.pet.api.ApiService;
import com.ad.pet.common.data.injector.PerActivity;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 压缩图片
 */

@PerActivity
public class CompressPresenter  implements CompressContract.Presenter {
    CompressContract.View mView;
    Context mContext;
    ApiService mApiService;
    private Subscription mSubscribeLuban;
    private Subscription mSubscription;

    @Inject
    public CompressPresenter(Context context, ApiService apiService) {
        this.mContext = context;
        mApiService = apiService;
    }

    @Override
    public void onDestroy() {
        // Either subscription may still be null if no work was started, so each is checked before
        // unsubscribing.
        if (mSubscribeLuban != null) {
            mSubscribeLuban.unsubscribe();
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mView = null;
    }

    @Override
    public void onCreate(CompressContract.View view) {
        this.mView = view;
    }



    @Override
    public void uriToUrl(Uri uri) {

    }

    @Override
    public void compressPhoto(File path) {

    }


}
