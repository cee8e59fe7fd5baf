/*
 * Builds SharePresenter instances for injection. get() asks each provider for the API service,
 * activity and disposable holder, passes them to the @Inject constructor, then runs the members
 * injector on the new object. Nothing is cached here, so every get() returns a new presenter. The
 * providers are checked for null only by assert statements, which the JVM evaluates only when
 * assertions are enabled.
 */
package com.ad.pet.app.account.share;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> sharePresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public SharePresenter_Factory(
      MembersInjector<SharePresenter> sharePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    assert sharePresenterMembersInjector != null;
    this.sharePresenterMembersInjector = sharePresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public SharePresenter get() {
    // Constructor arguments are taken from the providers in parameter order; members injection
    // runs on the constructed object before it is returned.
    return MembersInjectors.injectMembers(
        sharePresenterMembersInjector,
        new SharePresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the instance typed as Factory.
   */
  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> sharePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new SharePresenter_Factory(
        sharePresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
