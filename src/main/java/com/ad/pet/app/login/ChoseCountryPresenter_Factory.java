/*
 * Creates a new ChoseCountryPresenter on every get(): it pulls an ApiService, an Activity and an
 * RxDisposable from their providers, passes them to the constructor, then runs the members
 * injector on the result. No instance is cached here, so any sharing comes only from how the
 * providers are scoped, for example a DoubleCheck-wrapped Activity provider returns the same
 * activity each time.
 */
package com.ad.pet.app.login;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoseCountryPresenter_Factory implements Factory<ChoseCountryPresenter> {
  private final MembersInjector<ChoseCountryPresenter> choseCountryPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public ChoseCountryPresenter_Factory(
      MembersInjector<ChoseCountryPresenter> choseCountryPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // The null checks are Java asserts, which run only when assertions are enabled, so a null
    // argument normally surfaces later as a NullPointerException inside get().
    assert choseCountryPresenterMembersInjector != null;
    this.choseCountryPresenterMembersInjector = choseCountryPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public ChoseCountryPresenter get() {
    // Constructor injection happens first, then member injection on the built object.
    // DaggerLoginComponet passes a no-op injector, so that second step changes nothing there, and
    // the same instance is returned.
    return MembersInjectors.injectMembers(
        choseCountryPresenterMembersInjector,
        new ChoseCountryPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<ChoseCountryPresenter> create(
      MembersInjector<ChoseCountryPresenter> choseCountryPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new ChoseCountryPresenter_Factory(
        choseCountryPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
