/*
 * Fills the two @Inject fields of CommonWebActitivity, mRxDisposable and mPayPresenter, with
 * values taken from the providers given to the constructor. injectMembers sets both fields in one
 * call; the two static methods each set only one field from a provider passed in.
 */
package com.ad.pet.app.account;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.wxapi.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebActitivity_MembersInjector implements MembersInjector<CommonWebActitivity> {
    private final Provider<RxDisposable> mRxDisposableProvider;
    private final Provider<PayPresenter> mPayPresenterProvider;

    public CommonWebActitivity_MembersInjector(Provider<RxDisposable> mRxDisposableProvider, Provider<PayPresenter> mPayPresenterProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider fails
        // later, at injection.
        assert mRxDisposableProvider != null;
        this.mRxDisposableProvider = mRxDisposableProvider;
        assert mPayPresenterProvider != null;
        this.mPayPresenterProvider = mPayPresenterProvider;
    }

    public static MembersInjector<CommonWebActitivity> create(Provider<RxDisposable> mRxDisposableProvider, Provider<PayPresenter> mPayPresenterProvider) {
        return new CommonWebActitivity_MembersInjector(mRxDisposableProvider, mPayPresenterProvider);
    }

    @Override
    public void injectMembers(CommonWebActitivity instance) {
        // A null activity is rejected at once instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets whatever get() returns at this moment, so whether instances are shared
        // depends on how each provider is scoped.
        instance.mRxDisposable = mRxDisposableProvider.get();
        instance.mPayPresenter = mPayPresenterProvider.get();
    }

    public static void injectMRxDisposable(CommonWebActitivity instance, Provider<RxDisposable> mRxDisposableProvider) {
        instance.mRxDisposable = mRxDisposableProvider.get();
    }

    public static void injectMPayPresenter(CommonWebActitivity instance, Provider<PayPresenter> mPayPresenterProvider) {
        instance.mPayPresenter = mPayPresenterProvider.get();
    }
}
