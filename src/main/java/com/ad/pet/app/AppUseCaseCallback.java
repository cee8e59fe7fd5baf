/*
 * A base UseCase callback that drives a BaseView. When progress is on, it shows loading at start
 * and hides it on error or completion. Results and error messages are forwarded only while a view
 * is set; the one-argument constructor turns progress on.
 */
package com.ad.pet.app;

import com.ad.pet.common.structure.mvp.BaseView;

public abstract class AppUseCaseCallback<R> implements UseCase.UseCaseCallback<R> {

    boolean progress;
    BaseView mView;

    public AppUseCaseCallback(BaseView view) {
        this(view, true);
    }


    public AppUseCaseCallback(BaseView view, boolean progress) {
        mView = view;
        this.progress = progress;
    }

    @Override
    public void onStart() {
        if (progress && mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void onSuccess(R response) {
        // With a null view, the result is dropped and onNext is never called.
        if (mView != null){
            onNext(response);
        }
    }

    protected abstract void onNext(R response);

    @Override
    public void onError(String errorMsg) {
        if (progress && mView != null)
            mView.hideLoading();
        if (mView != null)
            mView.error(errorMsg);
    }

    @Override
    public void onComplete() {
        if (progress && mView != null)
            mView.hideLoading();
    }

}
