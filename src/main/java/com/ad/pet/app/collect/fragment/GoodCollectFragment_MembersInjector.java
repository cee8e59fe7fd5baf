/*
 * Fills GoodCollectFragment's two @Inject fields, the presenter and the RxDisposable, from their
 * Providers. The component built in the fragment's initInjector calls injectMembers, and each call
 * takes a new get() from both providers. Whether the fragment then shares those instances depends
 * on each provider's scope. The static inject methods set one field each from a given provider.
 */
package com.ad.pet.app.collect.fragment;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.collect.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodCollectFragment_MembersInjector implements MembersInjector<GoodCollectFragment> {
    private final Provider<CollectPresenter> mCollectPresenterProvider;

    private final Provider<RxDisposable> mRxDisposableProvider;

    public GoodCollectFragment_MembersInjector(
            Provider<CollectPresenter> mCollectPresenterProvider, Provider<RxDisposable> mRxDisposableProvider) {
        // These null checks run only when assertions are enabled.
        assert mCollectPresenterProvider != null;
        this.mCollectPresenterProvider = mCollectPresenterProvider;
        assert mRxDisposableProvider != null;
        this.mRxDisposableProvider = mRxDisposableProvider;
    }

    public static MembersInjector<GoodCollectFragment> create(
            Provider<CollectPresenter> mCollectPresenterProvider, Provider<RxDisposable> mRxDisposableProvider) {
        return new GoodCollectFragment_MembersInjector(mCollectPresenterProvider, mRxDisposableProvider);
    }

    @Override
    public void injectMembers(GoodCollectFragment instance) {
        // A null fragment is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are package-private, so this class has to stay in the fragment's package to
        // write them.
        instance.mCollectPresenter = mCollectPresenterProvider.get();
        instance.mRxDisposable = mRxDisposableProvider.get();
    }

    public static void injectMCollectPresenter(
            GoodCollectFragment instance, Provider<CollectPresenter> mCollectPresenterProvider) {
        instance.mCollectPresenter = mCollectPresenterProvider.get();
    }

    public static void injectMRxDisposable(
            GoodCollectFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
        instance.mRxDisposable = mRxDisposableProvider.get();
    }
}
