/*
 * Implements Dagger's Factory for UpgradePresenter. Each get call asks all three providers for a
 * value and constructs a new presenter from them. The constructor's null checks are asserts, so
 * they run only when assertions are enabled.
 */
package com.ad.pet.app.upgrade;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public UpgradePresenter_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public UpgradePresenter get() {  
    // Argument order must match UpgradePresenter's constructor: api service, activity, then
    // disposable holder.
    return new UpgradePresenter(apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get());
  }

  public static Factory<UpgradePresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {  
      // Static entry point that wraps the three providers in a new factory.
      return new UpgradePresenter_Factory(apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
