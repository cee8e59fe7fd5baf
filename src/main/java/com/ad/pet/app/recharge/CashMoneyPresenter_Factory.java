/*
 * Produces CashMoneyPresenter instances. get pulls an ApiService, an Activity and an RxDisposable
 * from their providers, constructs a new presenter with them, and runs the members injector on it
 * before returning it, so every call builds a fresh object. create is a static shortcut to the
 * constructor with the same four arguments.
 */
package com.ad.pet.app.recharge;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashMoneyPresenter_Factory implements Factory<CashMoneyPresenter> {
  private final MembersInjector<CashMoneyPresenter> cashMoneyPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public CashMoneyPresenter_Factory(
      MembersInjector<CashMoneyPresenter> cashMoneyPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null argument fails later, inside get.
    assert cashMoneyPresenterMembersInjector != null;
    this.cashMoneyPresenterMembersInjector = cashMoneyPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public CashMoneyPresenter get() {
    // Provider results must be passed in the CashMoneyPresenter constructor's order: api service,
    // activity, then disposable container.
    return MembersInjectors.injectMembers(
        cashMoneyPresenterMembersInjector,
        new CashMoneyPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<CashMoneyPresenter> create(
      MembersInjector<CashMoneyPresenter> cashMoneyPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new CashMoneyPresenter_Factory(
        cashMoneyPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
