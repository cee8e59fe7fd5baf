/*
 * Fills the four injected fields of an OrderStatusFragment from providers held since construction.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers calls get() on each provider once per injection, in this order: disposable,
 * status presenter, confirm-order presenter, pay presenter. The static inject methods each set a
 * single field from a provider the caller passes in, for callers that inject one member at a time.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.wxapi.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<OrderStatusPresenter> mStatusPresenterProvider;

  private final Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider;

  private final Provider<PayPresenter> mPayPresenterProvider;

  public OrderStatusFragment_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider,
      Provider<PayPresenter> mPayPresenterProvider) {
    // These asserts run only when JVM assertions are enabled. With them off, a null provider is
    // stored without complaint and fails later with a NullPointerException inside injectMembers or
    // a static inject method.
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mStatusPresenterProvider != null;
    this.mStatusPresenterProvider = mStatusPresenterProvider;
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
    assert mPayPresenterProvider != null;
    this.mPayPresenterProvider = mPayPresenterProvider;
  }

  public static MembersInjector<OrderStatusFragment> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider,
      Provider<PayPresenter> mPayPresenterProvider) {
    return new OrderStatusFragment_MembersInjector(
        mRxDisposableProvider,
        mStatusPresenterProvider,
        mConfirmOrderPresenterProvider,
        mPayPresenterProvider);
  }

  /**
   * A null fragment throws before any provider is read, so no get() call runs for a null target.
   * Each call fetches values again, and whether they are new objects or shared ones depends on the
   * providers.
   */
  @Override
  public void injectMembers(OrderStatusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mStatusPresenter = mStatusPresenterProvider.get();
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
    instance.mPayPresenter = mPayPresenterProvider.get();
  }

  /**
   * Sets only mRxDisposable and leaves the other three fields as they are. The same holds for each
   * of the other static inject methods with its own field.
   */
  public static void injectMRxDisposable(
      OrderStatusFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMStatusPresenter(
      OrderStatusFragment instance, Provider<OrderStatusPresenter> mStatusPresenterProvider) {
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }

  public static void injectMConfirmOrderPresenter(
      OrderStatusFragment instance,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMPayPresenter(
      OrderStatusFragment instance, Provider<PayPresenter> mPayPresenterProvider) {
    instance.mPayPresenter = mPayPresenterProvider.get();
  }
}
