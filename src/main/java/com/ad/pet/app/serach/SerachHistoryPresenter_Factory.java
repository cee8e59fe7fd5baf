/*
 * Builds SerachHistoryPresenter objects for Dagger. Each get() pulls a new ApiService, Activity
 * and RxDisposable from the providers and passes them to the constructor. It then runs the members
 * injector on the new presenter before returning it, so any field injection happens after
 * construction. Nothing is cached here, so every call yields a separate presenter.
 */
package com.ad.pet.app.serach;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SerachHistoryPresenter_Factory implements Factory<SerachHistoryPresenter> {
  private final MembersInjector<SerachHistoryPresenter> serachHistoryPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public SerachHistoryPresenter_Factory(
      MembersInjector<SerachHistoryPresenter> serachHistoryPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // As in the activity injector, these asserts only take effect when JVM assertions are enabled.
    assert serachHistoryPresenterMembersInjector != null;
    this.serachHistoryPresenterMembersInjector = serachHistoryPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public SerachHistoryPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the freshly built
    // presenter is what callers receive.
    return MembersInjectors.injectMembers(
        serachHistoryPresenterMembersInjector,
        new SerachHistoryPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<SerachHistoryPresenter> create(
      MembersInjector<SerachHistoryPresenter> serachHistoryPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new SerachHistoryPresenter_Factory(
        serachHistoryPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
