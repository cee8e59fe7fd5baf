/*
 * Builds PacketInfoPresenter instances for injection. Each get() reads an ApiService, an Activity
 * and an RxDisposable from the stored providers, constructs a new presenter, applies the members
 * injector to it and returns the result. The static create only wraps the constructor.
 */
package com.ad.pet.app.account.order.fragment;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PacketInfoPresenter_Factory implements Factory<PacketInfoPresenter> {
  private final MembersInjector<PacketInfoPresenter> packetInfoPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public PacketInfoPresenter_Factory(
      MembersInjector<PacketInfoPresenter> packetInfoPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Asserts run only with JVM assertions enabled. Otherwise a null argument is kept and fails as
    // a NullPointerException in get().
    assert packetInfoPresenterMembersInjector != null;
    this.packetInfoPresenterMembersInjector = packetInfoPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  /**
   * No caching happens in this class, so each get() returns a separate presenter. Any sharing per
   * activity has to come from whatever wraps this factory.
   */
  @Override
  public PacketInfoPresenter get() {
    return MembersInjectors.injectMembers(
        packetInfoPresenterMembersInjector,
        new PacketInfoPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<PacketInfoPresenter> create(
      MembersInjector<PacketInfoPresenter> packetInfoPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new PacketInfoPresenter_Factory(
        packetInfoPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
