/*
 * Builds an AddressPresenter from providers for its three constructor arguments. create wraps the
 * providers in a factory, and each get asks every provider for a value and calls the @Inject
 * constructor with them.
 */
package com.ad.pet.app.address;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxDisposable> rxDisposableProvider;

  public AddressPresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Active only when assertions are enabled; a null provider otherwise fails at the first get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public AddressPresenter get() {
    // Every call returns a new presenter, so any sharing of one instance must come from the
    // component that wraps this factory.
    return new AddressPresenter(
        apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get());
  }

  public static Factory<AddressPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new AddressPresenter_Factory(
        apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
