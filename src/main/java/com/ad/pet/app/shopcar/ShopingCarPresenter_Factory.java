/*
 * Builds ShopingCarPresenter instances for dependency injection. get pulls an ApiService, Activity
 * and RxDisposable from their providers and calls the injecting constructor. It then runs the
 * members injector on the new object and returns it. The static create method builds the factory
 * from the same four arguments.
 */
package com.ad.pet.app.shopcar;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopingCarPresenter_Factory implements Factory<ShopingCarPresenter> {
  private final MembersInjector<ShopingCarPresenter> shopingCarPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public ShopingCarPresenter_Factory(
      MembersInjector<ShopingCarPresenter> shopingCarPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Each null check runs only when Java assertions are enabled.
    assert shopingCarPresenterMembersInjector != null;
    this.shopingCarPresenterMembersInjector = shopingCarPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public ShopingCarPresenter get() {
    // Each call builds a new presenter; any reuse depends on how the caller scopes this factory.
    return MembersInjectors.injectMembers(
        shopingCarPresenterMembersInjector,
        new ShopingCarPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<ShopingCarPresenter> create(
      MembersInjector<ShopingCarPresenter> shopingCarPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new ShopingCarPresenter_Factory(
        shopingCarPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
