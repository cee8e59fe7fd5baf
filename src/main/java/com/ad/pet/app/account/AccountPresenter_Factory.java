/*
 * Builds AccountPresenter instances for Dagger. Each get() asks the three providers for values,
 * constructs the presenter with them, then runs the members injector on it before returning it.
 * create is the static entry point that wraps the four dependencies in a new factory.
 */
package com.ad.pet.app.account;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up later as a NullPointerException inside get().
    assert accountPresenterMembersInjector != null;
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public AccountPresenter get() {
    // The presenter is constructed first and members-injected afterwards, so injected fields are
    // not yet set while its constructor runs. The instance returned is the same one that was
    // injected.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector,
        new AccountPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new AccountPresenter_Factory(
        accountPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
