/*
 * Builds a ConfirmOrderPresenter on each get() call. It constructs the presenter from the
 * ApiService, Activity and RxDisposable providers, then runs the members injector over the new
 * instance. Any reuse of one presenter comes from the component that wraps this factory, not from
 * the factory itself.
 */
package com.ad.pet.app.shopcar.confirm;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxDisposable> rxDisposableProvider;
  public ConfirmOrderPresenter_Factory(MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<Activity> activityProvider, Provider<RxDisposable> rxDisposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is noticed
    // only at the first get().
    assert confirmOrderPresenterMembersInjector != null;
    this.confirmOrderPresenterMembersInjector = confirmOrderPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // The constructor runs first, then members injection on the finished object, and the same
    // instance is returned.
    return MembersInjectors.injectMembers(confirmOrderPresenterMembersInjector, new ConfirmOrderPresenter(apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Returns a new factory around the given injector and providers; no presenter is built until
   * get() is called.
   */
  public static Factory<ConfirmOrderPresenter> create(MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<Activity> activityProvider, Provider<RxDisposable> rxDisposableProvider) {
    return new ConfirmOrderPresenter_Factory(confirmOrderPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
