/*
 * Dagger Factory that builds CollectPresenter. get() asks each provider for its dependency and
 * calls the @Inject constructor with ApiService, Activity and RxDisposable in that order. It then
 * runs the members injector on the new object before returning it. The factory keeps no presenter,
 * so each get() call constructs a new CollectPresenter, and any per-activity sharing has to come
 * from outside this class.
 */
package com.ad.pet.app.collect;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  /**
   * Applied after construction; MembersInjectors.injectMembers returns the same instance it was
   * given.
   */
  private final MembersInjector<CollectPresenter> collectPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public CollectPresenter_Factory(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Each assert only checks when assertions are enabled at runtime; otherwise a null provider
    // surfaces as a NullPointerException at get().
    assert collectPresenterMembersInjector != null;
    this.collectPresenterMembersInjector = collectPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public CollectPresenter get() {
    return MembersInjectors.injectMembers(
        collectPresenterMembersInjector,
        new CollectPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as Factory so callers depend only
   * on that interface.
   */
  public static Factory<CollectPresenter> create(
      MembersInjector<CollectPresenter> collectPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new CollectPresenter_Factory(
        collectPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
