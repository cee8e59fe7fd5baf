/*
 * Supplies YouLikePresenter instances for dependency injection, for example to fill FindFragment's
 * presenter field. get asks each of the three providers for its current value and passes them to
 * the injecting constructor. It then applies the members injector to the new presenter before
 * returning it. create builds a factory from the same four arguments as the constructor.
 */
package com.ad.pet.app.shopcar;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YouLikePresenter_Factory implements Factory<YouLikePresenter> {
  private final MembersInjector<YouLikePresenter> youLikePresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public YouLikePresenter_Factory(
      MembersInjector<YouLikePresenter> youLikePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These checks run only when Java assertions are enabled.
    assert youLikePresenterMembersInjector != null;
    this.youLikePresenterMembersInjector = youLikePresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public YouLikePresenter get() {
    // Each call builds a new presenter; any sharing comes from the scope the factory is used
    // under.
    return MembersInjectors.injectMembers(
        youLikePresenterMembersInjector,
        new YouLikePresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<YouLikePresenter> create(
      MembersInjector<YouLikePresenter> youLikePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new YouLikePresenter_Factory(
        youLikePresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
