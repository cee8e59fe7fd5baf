/*
 * Fills the two @Inject fields of OrderIndoorFragment from Dagger providers, calling get() on each
 * provider once per injection. It can write those fields directly because it shares their package.
 * injectMembers sets both fields, while each static inject method sets a single field from the
 * provider it is given.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderIndoorFragment_MembersInjector
    implements MembersInjector<OrderIndoorFragment> {
  private final Provider<OrderStatusPresenter> mStatusPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public OrderIndoorFragment_MembersInjector(
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These are Java assertions, so the null checks run only when assertions are enabled.
    assert mStatusPresenterProvider != null;
    this.mStatusPresenterProvider = mStatusPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<OrderIndoorFragment> create(
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new OrderIndoorFragment_MembersInjector(mStatusPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(OrderIndoorFragment instance) {
    // A null fragment fails fast here rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStatusPresenter = mStatusPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMStatusPresenter(
      OrderIndoorFragment instance, Provider<OrderStatusPresenter> mStatusPresenterProvider) {
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      OrderIndoorFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
