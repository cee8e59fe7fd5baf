/*
 * Fills ServiceDetailActivity's two @Inject fields from providers. injectMembers pulls a fresh
 * value from each provider into the presenter and RxDisposable fields. The static helpers set one
 * field each.
 */
package com.ad.pet.app.mall;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailActivity_MembersInjector
    implements MembersInjector<ServiceDetailActivity> {
  private final Provider<ServiceDetailPresenter> serviceDetailPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public ServiceDetailActivity_MembersInjector(
      Provider<ServiceDetailPresenter> serviceDetailPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are stored
    // as given.
    assert serviceDetailPresenterProvider != null;
    this.serviceDetailPresenterProvider = serviceDetailPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(
      Provider<ServiceDetailPresenter> serviceDetailPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new ServiceDetailActivity_MembersInjector(
        serviceDetailPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    // A null target fails at once with NullPointerException rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectServiceDetailPresenter(
      ServiceDetailActivity instance,
      Provider<ServiceDetailPresenter> serviceDetailPresenterProvider) {
    instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ServiceDetailActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
