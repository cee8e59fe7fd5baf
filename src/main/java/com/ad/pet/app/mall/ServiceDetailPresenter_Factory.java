/*
 * Dagger factory for ServiceDetailPresenter. It holds one provider for each constructor argument
 * plus a members injector. Every get call builds a new presenter from fresh provider values and
 * then runs member injection on it.
 */
package com.ad.pet.app.mall;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceDetailPresenter_Factory implements Factory<ServiceDetailPresenter> {
  private final MembersInjector<ServiceDetailPresenter> serviceDetailPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public ServiceDetailPresenter_Factory(
      MembersInjector<ServiceDetailPresenter> serviceDetailPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert serviceDetailPresenterMembersInjector != null;
    this.serviceDetailPresenterMembersInjector = serviceDetailPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    // The constructor runs first with the three provided values, and member injection runs on the
    // finished instance after that, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        serviceDetailPresenterMembersInjector,
        new ServiceDetailPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the same four providers.
   */
  public static Factory<ServiceDetailPresenter> create(
      MembersInjector<ServiceDetailPresenter> serviceDetailPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new ServiceDetailPresenter_Factory(
        serviceDetailPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
