/*
 * Fills SplashActivity's single injected field, mRxDisposable, with a value pulled from the
 * provider given at creation; the component calls injectMembers once for each activity it injects.
 */
package com.ad.pet.app.splash;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  public SplashActivity_MembersInjector(Provider<RxDisposable> mRxDisposableProvider) {
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<RxDisposable> mRxDisposableProvider) {
    return new SplashActivity_MembersInjector(mRxDisposableProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Sets only this field from the given provider; unlike injectMembers it does no null check, so a
   * null instance fails on the field write.
   */
  public static void injectMRxDisposable(SplashActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
