/*
 * Fills the three injected fields of PacketDetailActivity from Dagger providers. The constructor
 * asserts that each provider is non-null and keeps it. injectMembers calls get() on each provider
 * once per injection, and the static inject methods set one field each from a provider that is
 * passed in.
 */
package com.ad.pet.app.account.order;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.OrderStatusPresenter;
import com.ad.pet.wxapi.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PacketDetailActivity_MembersInjector implements MembersInjector<PacketDetailActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<PayPresenter> mPayPresenterProvider;

  private final Provider<OrderStatusPresenter> mOrderStatusPresenterProvider;

  public PacketDetailActivity_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<OrderStatusPresenter> mOrderStatusPresenterProvider) {
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mPayPresenterProvider != null;
    this.mPayPresenterProvider = mPayPresenterProvider;
    assert mOrderStatusPresenterProvider != null;
    this.mOrderStatusPresenterProvider = mOrderStatusPresenterProvider;
  }

  public static MembersInjector<PacketDetailActivity> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<PayPresenter> mPayPresenterProvider,
      Provider<OrderStatusPresenter> mOrderStatusPresenterProvider) {
    return new PacketDetailActivity_MembersInjector(
      mRxDisposableProvider, mPayPresenterProvider, mOrderStatusPresenterProvider);
  }

  @Override
  public void injectMembers(PacketDetailActivity instance) {
    // Fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order disposable, pay presenter, order-status presenter, which matters
    // only if one provider depends on another's side effects.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mPayPresenter = mPayPresenterProvider.get();
    instance.mOrderStatusPresenter = mOrderStatusPresenterProvider.get();
  }

  /**
   * Sets a single field without the null check that injectMembers performs.
   */
  public static void injectMRxDisposable(PacketDetailActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMPayPresenter(PacketDetailActivity instance, Provider<PayPresenter> mPayPresenterProvider) {
    instance.mPayPresenter = mPayPresenterProvider.get();
  }

  public static void injectMOrderStatusPresenter(PacketDetailActivity instance, Provider<OrderStatusPresenter> mOrderStatusPresenterProvider) {
    instance.mOrderStatusPresenter = mOrderStatusPresenterProvider.get();
  }
}
