/*
 * Builds DesnigerPresenter for Dagger. get pulls one ApiService, one Activity and one RxDisposable
 * from their providers and constructs the presenter with them. It then runs the members injector
 * on the new instance. Each call to get creates a new presenter.
 */
package com.ad.pet.app.main.desniger;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesnigerPresenter_Factory implements Factory<DesnigerPresenter> {
  private final MembersInjector<DesnigerPresenter> desnigerPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public DesnigerPresenter_Factory(
      MembersInjector<DesnigerPresenter> desnigerPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get.
    assert desnigerPresenterMembersInjector != null;
    this.desnigerPresenterMembersInjector = desnigerPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public DesnigerPresenter get() {
    // Constructor injection happens first, then member injection through the injector, which
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        desnigerPresenterMembersInjector,
        new DesnigerPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * A static entry point equivalent to calling the constructor.
   */
  public static Factory<DesnigerPresenter> create(
      MembersInjector<DesnigerPresenter> desnigerPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new DesnigerPresenter_Factory(
        desnigerPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
