/*
 * Generic presenter contract bound to a BaseView subtype, pairing attach and teardown calls.
 */
package com.ad.pet.common.structure.mvp;

public interface BasePresenter<T extends BaseView> {

    //绑定生命周期
    void onCreate(T view);

    //注销订阅
    void onDestroy();

}
