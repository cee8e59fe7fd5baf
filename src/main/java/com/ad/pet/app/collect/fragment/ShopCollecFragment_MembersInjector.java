/*
 * Sets ShopCollecFragment's only @Inject field, mCollectPresenter, from a Provider. injectMembers
 * rejects a null fragment and otherwise calls get() once; the static method sets the same field
 * from a given provider.
 */
package com.ad.pet.app.collect.fragment;

import com.ad.pet.app.collect.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCollecFragment_MembersInjector implements MembersInjector<ShopCollecFragment> {
    private final Provider<CollectPresenter> mCollectPresenterProvider;

    public ShopCollecFragment_MembersInjector(Provider<CollectPresenter> mCollectPresenterProvider) {
        // This null check runs only when assertions are enabled.
        assert mCollectPresenterProvider != null;
        this.mCollectPresenterProvider = mCollectPresenterProvider;
    }

    public static MembersInjector<ShopCollecFragment> create(
            Provider<CollectPresenter> mCollectPresenterProvider) {
        return new ShopCollecFragment_MembersInjector(mCollectPresenterProvider);
    }

    @Override
    public void injectMembers(ShopCollecFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this class has to stay in the fragment's package.
        instance.mCollectPresenter = mCollectPresenterProvider.get();
    }

    public static void injectMCollectPresenter(
            ShopCollecFragment instance, Provider<CollectPresenter> mCollectPresenterProvider) {
        instance.mCollectPresenter = mCollectPresenterProvider.get();
    }
}
