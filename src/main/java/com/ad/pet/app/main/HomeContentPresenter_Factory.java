/*
 * Builds HomeContentPresenter instances for injection. Each get asks the three Providers for an
 * ApiService, an Activity and an RxDisposable and calls the constructor with them. It then runs
 * the stored MembersInjector on the new object before returning it. Nothing is cached here, so
 * every get returns a new presenter, and create is a static shortcut for the constructor.
 */
package com.ad.pet.app.main;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeContentPresenter_Factory implements Factory<HomeContentPresenter> {
  private final MembersInjector<HomeContentPresenter> homeContentPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public HomeContentPresenter_Factory(
      MembersInjector<HomeContentPresenter> homeContentPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts only take effect with assertions enabled, so a null argument may otherwise
    // pass through and fail later in get.
    assert homeContentPresenterMembersInjector != null;
    this.homeContentPresenterMembersInjector = homeContentPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public HomeContentPresenter get() {
    // Constructor injection comes first and member injection second. Any injected fields are
    // therefore set after the constructor has stored its three arguments.
    return MembersInjectors.injectMembers(
        homeContentPresenterMembersInjector,
        new HomeContentPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<HomeContentPresenter> create(
      MembersInjector<HomeContentPresenter> homeContentPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new HomeContentPresenter_Factory(
        homeContentPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
