/*
 * Builds AboutUsPresenter instances for Dagger. Each get() pulls a fresh value from the
 * ApiService, Activity and RxDisposable providers and calls the presenter's injecting constructor.
 * It then passes the new object through the members injector, which returns it after filling any
 * injectable fields. create is a static shortcut to the constructor.
 */
package com.ad.pet.app.account;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Each null check here is an assert, so it only fires when JVM assertions are enabled. With
    // them off, a null provider fails only at the first get().
    assert aboutUsPresenterMembersInjector != null;
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The constructor runs first and member injection second, so injected fields are written onto
    // an object whose constructor arguments are already set.
    return MembersInjectors.injectMembers(
        aboutUsPresenterMembersInjector,
        new AboutUsPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new AboutUsPresenter_Factory(
        aboutUsPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
