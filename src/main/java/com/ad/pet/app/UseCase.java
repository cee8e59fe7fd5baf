/*
 * Holds the request values and callback, which must be set before run(); run() hands the stored
 * values to the subclass's executeUseCase. run() is package-private, so a use case can only be
 * started from this package.
 */
package com.ad.pet.app;

/**
 * 业务用例: UseCaseHandler sets the request values and callback, then calls run().
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {
    private Q mRequestValues;
    private UseCaseCallback<P> mUseCaseCallback;

    public void setRequestValues(Q requestValues) { mRequestValues = requestValues; }

    public UseCaseCallback<P> getUseCaseCallback() { return mUseCaseCallback; }

    public void setUseCaseCallback(UseCaseCallback<P> useCaseCallback) { mUseCaseCallback = useCaseCallback; }

    void run() {
        // Receives null when setRequestValues was never called.
        executeUseCase(mRequestValues);
    }

    /** Reports through getUseCaseCallback(). */
    protected abstract void executeUseCase(Q requestValues);

    /** 停止: a use case with running work cancels it here. */
    public void stop() { }

    public interface RequestValues { }

    public interface ResponseValue { }

    public interface UseCaseCallback<R> {
        void onStart();

        void onSuccess(R response);

        void onError(String errorMsg);

        void onComplete();
    }
}
