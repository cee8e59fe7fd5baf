/*
 * Sets the injected mMallPresenter field of a FlashBuyActivity from a Provider, through either
 * injectMembers or the static injectMMallPresenter helper.
 */
package com.ad.pet.app.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashBuyActivity_MembersInjector implements MembersInjector<FlashBuyActivity> {
  private final Provider<MallPresenter> mMallPresenterProvider;

  public FlashBuyActivity_MembersInjector(Provider<MallPresenter> mMallPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert mMallPresenterProvider != null;
    this.mMallPresenterProvider = mMallPresenterProvider;
  }

  public static MembersInjector<FlashBuyActivity> create(
      Provider<MallPresenter> mMallPresenterProvider) {
    return new FlashBuyActivity_MembersInjector(mMallPresenterProvider);
  }

  @Override
  public void injectMembers(FlashBuyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.mMallPresenter = mMallPresenterProvider.get();
  }

  public static void injectMMallPresenter(
      FlashBuyActivity instance, Provider<MallPresenter> mMallPresenterProvider) {
    // Unlike injectMembers, there is no null check here, so a null activity fails on the field
    // write.
    instance.mMallPresenter = mMallPresenterProvider.get();
  }
}
