/*
 * Fills the three @Inject fields of ServiceOrderDetailActivity from Dagger Providers. The
 * constructor stores one provider per field; the asserts check them for null only when assertions
 * are enabled. injectMembers calls get() on each provider and assigns the result, and each static
 * inject method sets a single field the same way. Whether get() returns a fresh or a shared object
 * depends on how each binding is scoped.
 */
package com.ad.pet.app.account.order;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.OrderStatusPresenter;
import com.ad.pet.wxapi.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderDetailActivity_MembersInjector 
                implements MembersInjector<ServiceOrderDetailActivity> {
  private final Provider<PayPresenter> mPayPresenterProvider;
  private final Provider<RxDisposable> mRxDisposableProvider;
  private final Provider<OrderStatusPresenter> mStatusPresenterProvider;
  public ServiceOrderDetailActivity_MembersInjector(
      Provider<PayPresenter> mPayPresenterProvider, 
      Provider<RxDisposable> mRxDisposableProvider, 
      Provider<OrderStatusPresenter> mStatusPresenterProvider) {  
    assert mPayPresenterProvider != null;
    this.mPayPresenterProvider = mPayPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mStatusPresenterProvider != null;
    this.mStatusPresenterProvider = mStatusPresenterProvider;
  }

  public static MembersInjector<ServiceOrderDetailActivity> create(
      Provider<PayPresenter> mPayPresenterProvider, 
      Provider<RxDisposable> mRxDisposableProvider, 
      Provider<OrderStatusPresenter> mStatusPresenterProvider) {  
      return new ServiceOrderDetailActivity_MembersInjector(
          mPayPresenterProvider, mRxDisposableProvider, mStatusPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderDetailActivity instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPayPresenter = mPayPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }

  public static void injectMPayPresenter(
      ServiceOrderDetailActivity instance, Provider<PayPresenter> mPayPresenterProvider) {
    instance.mPayPresenter = mPayPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ServiceOrderDetailActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMStatusPresenter(
      ServiceOrderDetailActivity instance, Provider<OrderStatusPresenter> mStatusPresenterProvider) {
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }
}
