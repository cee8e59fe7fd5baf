/*
 * Same shape as LoadingPresenter: the base lifecycle plus a retry request.
 */
package com.ad.pet.common.structure.mvp;

public interface LodingPresenter<T extends BaseView> extends BasePresenter<T> {

    void requestRetry();
}
