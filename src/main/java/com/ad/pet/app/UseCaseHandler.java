/*
 * Runs a UseCase by attaching request values and a callback to it, firing the callback's onStart,
 * then calling run; stopTask forwards to the use case's stop. getInstance returns a lazily created
 * shared instance.
 */
package com.ad.pet.app;

import com.ad.pet.Logger;

/**
 *  UseCase管理类，用于执行业务逻辑
 */
public class UseCaseHandler {

    private static final String TAG = "UseCaseHandler";

    private static UseCaseHandler INSTANCE;

    /**
     * 设置请求参数和回调，并执行UseCase
     *
     * @param useCase        useCase
     * @param values         请求参数
     * @param useCaseCallback 结果回调
     */
    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> useCaseCallback) {

        // A null use case or a null callback is only logged, and the call returns before anything
        // is set, so onStart never fires.
        if (useCase == null) {
            Logger.e(TAG, "useCase is null");
            return;
        }
        if (useCaseCallback == null) {
            Logger.e(TAG, "callback is null");
            return;
        }

        useCase.setRequestValues(values);
        useCase.setUseCaseCallback(useCaseCallback);

        // onStart comes before run, so the callback sees the start before any result that run may
        // deliver.
        useCase.getUseCaseCallback().onStart();
        useCase.run();
    }

    /**
     * 停止Task
     * @param useCase Task
     */
    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void stopTask(
            UseCase<T, R> useCase) {
        if (useCase != null) {
            useCase.stop();
        }
    }
    /**
     * <p>
     * 获取UseCaseHandler实例
     * </p>
     *
     * @return UseCaseHandler实例
     */
    public static UseCaseHandler getInstance() {
        // Created on the first call; later calls return that same object.
        if (INSTANCE == null) {
            INSTANCE = new UseCaseHandler();
        }
        return INSTANCE;
    }
}
