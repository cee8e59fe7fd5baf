/*
 * Dagger factory that builds PacketDetailPresenter instances. Each get() call constructs a new
 * presenter from the current values of the ApiService, Activity and RxDisposable providers and
 * then passes it through the members injector. The constructor asserts that all four dependencies
 * are non-null, and the static create method only wraps the constructor.
 */
package com.ad.pet.app.account.order;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PacketDetailPresenter_Factory implements Factory<PacketDetailPresenter> {
  private final MembersInjector<PacketDetailPresenter> packetDetailPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public PacketDetailPresenter_Factory(
      MembersInjector<PacketDetailPresenter> packetDetailPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    assert packetDetailPresenterMembersInjector != null;
    this.packetDetailPresenterMembersInjector = packetDetailPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public PacketDetailPresenter get() {
    // The constructor runs first and member injection follows, so constructor arguments are in
    // place before any field injection; the injected instance is what is returned.
    return MembersInjectors.injectMembers(
        packetDetailPresenterMembersInjector,
        new PacketDetailPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static entry point for building the factory; it only forwards its four arguments to the
   * constructor.
   */
  public static Factory<PacketDetailPresenter> create(
      MembersInjector<PacketDetailPresenter> packetDetailPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new PacketDetailPresenter_Factory(
        packetDetailPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
