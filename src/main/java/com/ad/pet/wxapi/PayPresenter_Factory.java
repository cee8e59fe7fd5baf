/*
 * Builds PayPresenter instances for dependency injection. Each get call pulls an ApiService,
 * Activity and RxDisposable from its providers, constructs the presenter with them, and then runs
 * the members injector on the new instance before returning it. create is a static shortcut to the
 * constructor.
 */
package com.ad.pet.wxapi;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<RxDisposable> rxDisposableProvider;


  public PayPresenter_Factory(
      MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    // These asserts reject nulls only when Java assertions are enabled; otherwise a null provider
    // is stored and only fails with a NullPointerException once get calls it.
    assert payPresenterMembersInjector != null;
    this.payPresenterMembersInjector = payPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert rxDisposableProvider != null;
    this.rxDisposableProvider = rxDisposableProvider;
  }


  @Override
  public PayPresenter get() {
    // Every call creates a new PayPresenter; the constructor arguments are set first, and member
    // injection then runs on that object.
    return MembersInjectors.injectMembers(
        payPresenterMembersInjector,
        new PayPresenter(
            apiServiceProvider.get(),
            activityProvider.get(),
            rxDisposableProvider.get()
                        ));
  }

  public static Factory<PayPresenter> create(
          MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<Activity> activityProvider,
      Provider<RxDisposable> rxDisposableProvider) {
    return new PayPresenter_Factory(
        payPresenterMembersInjector,
        apiServiceProvider,
        activityProvider,
        rxDisposableProvider
    );
  }

}
