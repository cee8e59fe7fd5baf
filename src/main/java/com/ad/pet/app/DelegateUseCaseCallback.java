/*
 * Wraps another UseCaseCallback: start, error and completion events are forwarded to it, while
 * successful results go only to the subclass's onNext. When the wrapped callback is null, the
 * forwarded events are simply dropped.
 */
package com.ad.pet.app;

public abstract class DelegateUseCaseCallback<R> implements UseCase.UseCaseCallback<R> {
    UseCase.UseCaseCallback mCallback;

    public DelegateUseCaseCallback(UseCase.UseCaseCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onStart() {
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    @Override
    public void onSuccess(R response) {
        onNext(response);
    }

    protected abstract void onNext(R response);

    @Override
    public void onError(String errorMsg) {
        if (mCallback != null)
            mCallback.onError(errorMsg);
    }

    @Override
    public void onComplete() {
        if (mCallback != null)
            mCallback.onComplete();
    }

}
