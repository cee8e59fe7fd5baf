/*
 * Bridges an RxJava request stream to a screen's BaseView: onStart, onNext, onCompleted and
 * onError each forward to the view, so a subclass supplies only next().
 */
package com.ad.pet.common.data.http;

import com.ad.pet.common.execption.ApiException;
import com.ad.pet.common.execption.utils.ExceptionHandle;
import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BaseView;

import rx.Subscriber;

/**
 * 请求订阅者: shows the view's loading on start and hides it at the end; a result goes to next(),
 * an error through ExceptionHandle to the view (error(code, msg) on an AbsView, else error(msg)).
 * A null view drops results and errors.
 */
public abstract class AppSubscriber<T> extends Subscriber<T> {
    /**
     * The only state, final and set once; when null, every callback is a no-op, including onStart.
     */
    private final BaseView mBaseView;

    public AppSubscriber(BaseView view) {
        mBaseView = view;
    }

    public abstract void next(T t);

    @Override public void onStart() {
        if (mBaseView != null) mBaseView.showLoading();
    }

    @Override public void onNext(T t) {
        if (mBaseView != null) next(t);
    }

    @Override public void onCompleted() {
        if (mBaseView != null) mBaseView.hideLoading();
    }

    /**
     * A stream ends in either onError or onCompleted, so loading is hidden here too; without it
     * the spinner would stay up after a failure.
     */
    @Override public void onError(Throwable e) {
        if (mBaseView == null) return;
        mBaseView.hideLoading();
        // ExceptionHandle turns any Throwable into an ApiException that carries both a code and a
        // message.
        ApiException ex = ExceptionHandle.handle(e);
        if (mBaseView instanceof AbsView) {
            ((AbsView) mBaseView).error(ex.getCode(), ex.getMessage());
        } else {
            mBaseView.error(ex.getMessage());
        }
    }
}
