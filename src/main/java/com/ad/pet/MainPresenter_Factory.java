/*
 * Builds MainPresenter instances for Dagger's object graph. Each get call takes a fresh value from
 * every provider, calls the presenter's injected constructor with them, and then passes the new
 * instance through the members injector before returning it. create is the static entry point that
 * bundles the four collaborators into a factory. The constructor's null asserts only run when Java
 * assertions are enabled.
 */
package com.ad.pet;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxDisposable> rxDisposableProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor arguments are resolved first, so member injection works on a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Returns the Factory interface type, so callers depend only on get().
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
