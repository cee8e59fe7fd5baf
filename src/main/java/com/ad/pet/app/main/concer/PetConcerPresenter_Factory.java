/*
 * Builds PetConcerPresenter instances: each get() pulls an ApiService, Activity and RxDisposable
 * from its providers and calls the @Inject constructor. It then runs the members injector on the
 * new object before returning it.
 */
package com.ad.pet.app.main.concer;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PetConcerPresenter_Factory implements Factory<PetConcerPresenter> {
  private final MembersInjector<PetConcerPresenter> petConcerPresenterMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxDisposable> rxDisposableProvider;

  public PetConcerPresenter_Factory(
      MembersInjector<PetConcerPresenter> petConcerPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // Each dependency is checked with assert, which only has effect when assertions are enabled at
    // runtime.
    assert petConcerPresenterMembersInjector != null;
    this.petConcerPresenterMembersInjector = petConcerPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }

  @Override
  public PetConcerPresenter get() {
    // Arguments follow the constructor order apiService, activity, rxDisposable; injectMembers
    // applies member injection and returns the same instance.
    return MembersInjectors.injectMembers(
        petConcerPresenterMembersInjector,
        new PetConcerPresenter(
            apiServiceProvider.get(), activityProvider.get(), rxDisposableProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor and wraps them in a
   * new factory.
   */
  public static Factory<PetConcerPresenter> create(
      MembersInjector<PetConcerPresenter> petConcerPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new PetConcerPresenter_Factory(
        petConcerPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
  }
}
