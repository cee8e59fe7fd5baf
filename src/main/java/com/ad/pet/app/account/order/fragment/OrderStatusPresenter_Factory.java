/*
 * Builds OrderStatusPresenter instances for injection. The constructor stores a members injector
 * and three providers. Each get() call pulls an ApiService, an Activity and an RxDisposable from
 * those providers, constructs a new presenter with them, runs the members injector on it and
 * returns it. create is a static shortcut for the constructor.
 */
package com.ad.pet.app.account.order.fragment;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
  private final MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public OrderStatusPresenter_Factory(
      MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts only run when JVM assertions are enabled. With them off, a null argument is
    // stored and surfaces as a NullPointerException inside get().
    assert orderStatusPresenterMembersInjector != null;
    this.orderStatusPresenterMembersInjector = orderStatusPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  /**
   * Constructor arguments are supplied first and member injection is applied second, to the
   * already built presenter. Nothing is cached here, so two get() calls yield two separate
   * presenters.
   */
  @Override
  public OrderStatusPresenter get() {
    return MembersInjectors.injectMembers(
        orderStatusPresenterMembersInjector,
        new OrderStatusPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<OrderStatusPresenter> create(
      MembersInjector<OrderStatusPresenter> orderStatusPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new OrderStatusPresenter_Factory(
        orderStatusPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
