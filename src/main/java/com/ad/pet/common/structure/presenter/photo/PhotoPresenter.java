/*
 * Compresses a photo with Luban off the main thread and hands the result to the attached view.
 * Work started in compressPhoto is added to the injected RxDisposable so that onDestroy can clear
 * it; after that the view reference is null. compressPhoto calls the view on every path, so
 * onCreate must run before it.
 */
package com.ad.pet.common.structure.presenter.photo;

import android.content.Context;

import com.ad.pet.Logger;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.execption.utils.ExceptionHandle;

import java.io.File;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@PerActivity
public class PhotoPresenter implements PhotoContract.Presenter {
    private PhotoContract.View mView;
    private Context mContext;
    private ApiService mApiService;
    private RxDisposable mRxDisposable;


    @Inject
    public PhotoPresenter(Context context, ApiService apiService, RxDisposable rxDisposable) {
        this.mContext = context;
        mApiService = apiService;
        mRxDisposable = rxDisposable;
    }


    @Override
    public void requestRetry() {

    }

    @Override
    public void onDestroy() {
        // Subscriptions added by compressPhoto are released here before the view is dropped.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }

        mView = null;
    }

    @Override
    public void onCreate(PhotoContract.View view) {
        this.mView = view;

    }


    @Override
    public void upload(File file, int type, String id) {

    }

    @Override
    public void compressPhoto(File path) {
        if (path == null) {
            // A null file is reported to the view as an error, and nothing is compressed.
            mView.error("\u6587\u4ef6\u4e3a\u7a7a");
        } else {
            if (!path.exists()) {
                // A path that does not exist on disk skips compression and passes the raw path
                // string to photoCallback instead.
                mView.photoCallback(path.getPath());
            } else {
                // Captured as final so the error callback can fall back to the uncompressed
                // original.
                final File tempFile = path;
                mView.showLoading();
                mRxDisposable.add(Luban.get(mContext)
                        .load(path)
                        .asObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<File>() {
                            @Override
                            public void onCompleted() {
                                // This runs only on success; when RxJava calls onError instead,
                                // that path hides the loading indicator itself.
                                mView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mView.hideLoading();
                                //如果压缩失败,使用 原图
                                mView.compressComplete(tempFile);
                                Logger.e(ExceptionHandle.handle(e).getMessage());
                            }

                            @Override
                            public void onNext(File file) {
                                mView.compressComplete(file);
                            }
                        }));
            }
        }
    }
}
