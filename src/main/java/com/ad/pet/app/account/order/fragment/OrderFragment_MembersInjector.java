/*
 * Fills an OrderFragment with its subscription holder, its order-status presenter and its pay
 * presenter. injectMembers sets all three from the providers passed to create(). The static
 * per-field methods each set one field from a provider given on each call. mStatusPresenter is a
 * field the fragment inherits, and it is filled here alongside the fragment's own two.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.wxapi.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<OrderStatusPresenter> mStatusPresenterProvider;

  private final Provider<PayPresenter> mPayPresenterProvider;

  public OrderFragment_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<PayPresenter> mPayPresenterProvider) {
    // These checks hold only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException from get() during the first injection.
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mStatusPresenterProvider != null;
    this.mStatusPresenterProvider = mStatusPresenterProvider;
    assert mPayPresenterProvider != null;
    this.mPayPresenterProvider = mPayPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<PayPresenter> mPayPresenterProvider) {
    return new OrderFragment_MembersInjector(
        mRxDisposableProvider, mStatusPresenterProvider, mPayPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order: RxDisposable, status presenter, pay presenter. Each get() runs
    // on every call, so injecting twice can hand the fragment new instances.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mStatusPresenter = mStatusPresenterProvider.get();
    instance.mPayPresenter = mPayPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      OrderFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMStatusPresenter(
      OrderFragment instance, Provider<OrderStatusPresenter> mStatusPresenterProvider) {
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }

  public static void injectMPayPresenter(
      OrderFragment instance, Provider<PayPresenter> mPayPresenterProvider) {
    instance.mPayPresenter = mPayPresenterProvider.get();
  }
}
