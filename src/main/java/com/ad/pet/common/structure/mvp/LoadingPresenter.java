/*
 * Presenter contract that adds a retry request to the base attach and teardown lifecycle.
 */
package com.ad.pet.common.structure.mvp;

public interface LoadingPresenter<T extends BaseView> extends BasePresenter<T> {

    void requestRetry();
}
