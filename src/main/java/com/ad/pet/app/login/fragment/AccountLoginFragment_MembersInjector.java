/*
 * Fills the three @Inject fields of AccountLoginFragment from Providers. injectMembers takes one
 * value from each Provider and assigns it directly to the package-visible field, and each static
 * inject method does the same for a single field. The Providers are fixed at construction, through
 * create or the constructor.
 */
package com.ad.pet.app.login.fragment;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.MobileInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoginFragment_MembersInjector implements MembersInjector<AccountLoginFragment> {
  private final Provider<AccountLoginPresenter> mPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<MobileInputPresenter> mInputPresenterProvider;

  public AccountLoginFragment_MembersInjector(
      Provider<AccountLoginPresenter> mPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<MobileInputPresenter> mInputPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null Provider is stored
    // and fails later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mInputPresenterProvider != null;
    this.mInputPresenterProvider = mInputPresenterProvider;
  }

  public static MembersInjector<AccountLoginFragment> create(
      Provider<AccountLoginPresenter> mPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<MobileInputPresenter> mInputPresenterProvider) {
    return new AccountLoginFragment_MembersInjector(mPresenterProvider, mRxDisposableProvider, mInputPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLoginFragment instance) {
    // A null fragment is rejected up front rather than failing partway through the three
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mInputPresenter = mInputPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the other two fields as they are.
   */
  public static void injectMPresenter(
      AccountLoginFragment instance, Provider<AccountLoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      AccountLoginFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMInputPresenter(
      AccountLoginFragment instance, Provider<MobileInputPresenter> mInputPresenterProvider) {
    instance.mInputPresenter = mInputPresenterProvider.get();
  }
}
