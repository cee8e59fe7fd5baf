/*
 * Dagger factory for TypePresenter. It holds one provider per constructor argument plus a members
 * injector. Each get() builds a new TypePresenter from fresh provider values and then runs the
 * members injector over it.
 */
package com.ad.pet.app.type;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypePresenter_Factory implements Factory<TypePresenter> {
  private final MembersInjector<TypePresenter> typePresenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxDisposable> rxDisposableProvider;

  public TypePresenter_Factory(
      MembersInjector<TypePresenter> typePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise null arguments
    // are stored as given.
    assert typePresenterMembersInjector != null;
    this.typePresenterMembersInjector = typePresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public TypePresenter get() {
    // Constructor arguments are resolved in the order apiService, activity, rxDisposable, which
    // matches TypePresenter's @Inject constructor.
    return MembersInjectors.injectMembers(
        typePresenterMembersInjector,
        new TypePresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  public static Factory<TypePresenter> create(
      MembersInjector<TypePresenter> typePresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Static entry point that does the same as calling the constructor.
    return new TypePresenter_Factory(
        typePresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
