/*
 * Fills the two @Inject fields of ForgetPwdActivity from providers given at construction, asking
 * each provider once per injectMembers call. The static methods set one field at a time from a
 * given provider.
 */
package com.ad.pet.app.login;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<AccountLoginPresenter> mAccountPresenterProvider;

  public ForgetPwdActivity_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AccountLoginPresenter> mAccountPresenterProvider) {
    // These null checks are asserts, so they take effect only when the runtime enables assertions.
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mAccountPresenterProvider != null;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AccountLoginPresenter> mAccountPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mRxDisposableProvider, mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // A null target is rejected with an exception before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share an instance depends on the
    // provider's scope.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ForgetPwdActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMAccountPresenter(
      ForgetPwdActivity instance, Provider<AccountLoginPresenter> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }
}
