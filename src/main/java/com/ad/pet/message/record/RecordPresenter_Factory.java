/*
 * Dagger factory that builds a RecordPresenter for each call to get. It passes the ApiService,
 * Activity and RxDisposable providers' values to the constructor in that order, then runs the
 * members injector on the new instance. create only wraps the constructor.
 */
package com.ad.pet.message.record;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final MembersInjector<RecordPresenter> recordPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public RecordPresenter_Factory(MembersInjector<RecordPresenter> recordPresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<Activity> activityProvider, Provider<RxDisposable> rxDisposableProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider surfaces
    // later as an exception inside get.
    assert recordPresenterMembersInjector != null;
    this.recordPresenterMembersInjector = recordPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public RecordPresenter get() {
    // Each call constructs a new presenter and queries each of the three providers once.
    return MembersInjectors.injectMembers(recordPresenterMembersInjector, new RecordPresenter(apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<RecordPresenter> create(MembersInjector<RecordPresenter> recordPresenterMembersInjector,   Provider<ApiService> apiServiceProvider, Provider<Activity> activityProvider, Provider<RxDisposable> rxDisposableProvider) {
    return new RecordPresenter_Factory(recordPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
