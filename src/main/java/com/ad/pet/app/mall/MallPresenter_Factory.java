/*
 * Builds MallPresenter instances for Dagger. get pulls an ApiService, an Activity and an
 * RxDisposable from their providers, constructs the presenter, then runs the members injector on
 * it before returning it. Each get call constructs a new presenter.
 */
package com.ad.pet.app.mall;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MallPresenter_Factory implements Factory<MallPresenter> {
  private final MembersInjector<MallPresenter> mallPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public MallPresenter_Factory(
      MembersInjector<MallPresenter> mallPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, in get.
    assert mallPresenterMembersInjector != null;
    this.mallPresenterMembersInjector = mallPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public MallPresenter get() {
    // Members injection runs after the constructor, so any field or method injection on
    // MallPresenter acts on an already constructed object.
    return MembersInjectors.injectMembers(
        mallPresenterMembersInjector,
        new MallPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor and applies the same
   * checks.
   */
  public static Factory<MallPresenter> create(
      MembersInjector<MallPresenter> mallPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new MallPresenter_Factory(
        mallPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
