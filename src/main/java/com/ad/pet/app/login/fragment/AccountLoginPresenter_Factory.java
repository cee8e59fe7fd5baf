/*
 * Builds AccountLoginPresenter instances for Dagger from four stored providers. Each get() call
 * pulls an ApiService, an Activity and an RxDisposable from their providers and constructs a new
 * presenter with them. It then passes that presenter through the members injector, so any injected
 * fields are filled before it is returned. The static create method is how a component obtains
 * this factory.
 */
package com.ad.pet.app.login.fragment;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountLoginPresenter_Factory implements Factory<AccountLoginPresenter> {
  private final MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public AccountLoginPresenter_Factory(
      MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get().
    assert accountLoginPresenterMembersInjector != null;
    this.accountLoginPresenterMembersInjector = accountLoginPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    // Constructor injection happens first and member injection second, so member-injected fields
    // are still unset while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        accountLoginPresenterMembersInjector,
        new AccountLoginPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<AccountLoginPresenter> create(
      MembersInjector<AccountLoginPresenter> accountLoginPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new AccountLoginPresenter_Factory(
        accountLoginPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider);
  }
}
