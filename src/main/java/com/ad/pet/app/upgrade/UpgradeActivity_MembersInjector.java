/*
 * Implements Dagger's MembersInjector by setting an UpgradeActivity's RxDisposable field from a
 * Provider.
 */
package com.ad.pet.app.upgrade;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  public UpgradeActivity_MembersInjector(Provider<RxDisposable> mRxDisposableProvider) {  
    // This check is an assert, so it runs only when assertions are enabled.
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<UpgradeActivity> create(Provider<RxDisposable> mRxDisposableProvider) {  
      return new UpgradeActivity_MembersInjector(mRxDisposableProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    // Injecting into a null activity throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Static variant that sets the same field, without the null check on instance.
   */
  public static void injectMRxDisposable(UpgradeActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
