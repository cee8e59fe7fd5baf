/*
 * Fills ResetPwdActivity's two injected fields from providers. injectMembers sets both fields at
 * once, while each static helper sets a single field. Every call asks its provider again, so what
 * gets assigned depends on that provider's scope.
 */
package com.ad.pet.app.login;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<AccountLoginPresenter> mLoginPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public ResetPwdActivity_MembersInjector(
      Provider<AccountLoginPresenter> mLoginPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // Null checks here apply only when assertions are enabled.
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<AccountLoginPresenter> mLoginPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new ResetPwdActivity_MembersInjector(mLoginPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Sets only the presenter field. With no explicit check, a null instance throws
   * NullPointerException on assignment.
   */
  public static void injectMLoginPresenter(
      ResetPwdActivity instance, Provider<AccountLoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ResetPwdActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
