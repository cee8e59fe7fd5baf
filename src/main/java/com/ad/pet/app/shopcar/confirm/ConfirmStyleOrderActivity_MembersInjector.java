/*
 * Fills the two injected fields of ConfirmStyleOrderActivity from Dagger providers. The
 * constructor or create() stores the providers once. Each injectMembers call then pulls a value
 * from each provider into the activity. The static inject methods set a single field the same way,
 * without needing an injector instance.
 */
package com.ad.pet.app.shopcar.confirm;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmStyleOrderActivity_MembersInjector
    implements MembersInjector<ConfirmStyleOrderActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider;

  public ConfirmStyleOrderActivity_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    // These asserts only run when JVM assertions are enabled; with them off, a null provider is
    // stored and fails later at get().
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
  }

  public static MembersInjector<ConfirmStyleOrderActivity> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    return new ConfirmStyleOrderActivity_MembersInjector(
        mRxDisposableProvider, mConfirmOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmStyleOrderActivity instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException from the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() hands back a shared or a new object depends on the provider's scope, not on
    // this class.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ConfirmStyleOrderActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMConfirmOrderPresenter(
      ConfirmStyleOrderActivity instance,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }
}
