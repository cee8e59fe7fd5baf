/*
 * Sets WelcomeActivity's two injected fields, mSpUtil and mRxDisposable, from providers given at
 * creation; injectMembers pulls one value from each provider per call, SpUtil first, while the
 * static helpers each set a single field on their own.
 */
package com.ad.pet.app.splash;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.SpUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SpUtil> mSpUtilProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public WelcomeActivity_MembersInjector(
      Provider<SpUtil> mSpUtilProvider, Provider<RxDisposable> mRxDisposableProvider) {
    assert mSpUtilProvider != null;
    this.mSpUtilProvider = mSpUtilProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<SpUtil> mSpUtilProvider, Provider<RxDisposable> mRxDisposableProvider) {
    return new WelcomeActivity_MembersInjector(mSpUtilProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Rejects a null activity with NullPointerException before either provider is read, so no
    // value is pulled for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSpUtil = mSpUtilProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Static helper that sets one field from the passed provider; it skips the null check, so a null
   * instance fails on the field write.
   */
  public static void injectMSpUtil(WelcomeActivity instance, Provider<SpUtil> mSpUtilProvider) {
    instance.mSpUtil = mSpUtilProvider.get();
  }

  public static void injectMRxDisposable(
      WelcomeActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
