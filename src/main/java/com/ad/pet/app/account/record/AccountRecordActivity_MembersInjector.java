/*
 * Fills the three @Inject fields of AccountRecordActivity from Dagger providers. create builds the
 * injector from the three providers. injectMembers sets all three fields at once, and the static
 * methods set one field each. Every call takes a fresh value from the provider, so whether the
 * objects are shared depends on how the providers are scoped.
 */
package com.ad.pet.app.account.record;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.recharge.CashMoneyPresenter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordActivity_MembersInjector
    implements MembersInjector<AccountRecordActivity> {
  private final Provider<CashMoneyPresenter> mCashMoneyPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider;

  public AccountRecordActivity_MembersInjector(
      Provider<CashMoneyPresenter> mCashMoneyPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at injection.
    assert mCashMoneyPresenterProvider != null;
    this.mCashMoneyPresenterProvider = mCashMoneyPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
  }

  public static MembersInjector<AccountRecordActivity> create(
      Provider<CashMoneyPresenter> mCashMoneyPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    return new AccountRecordActivity_MembersInjector(
        mCashMoneyPresenterProvider, mRxDisposableProvider, mConfirmOrderPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    // A null target is rejected before any provider is asked, so no provider.get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are plain assignments, so they must not be private for this to compile, and they
    // are set in this fixed order each time.
    instance.mCashMoneyPresenter = mCashMoneyPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMCashMoneyPresenter(
      AccountRecordActivity instance, Provider<CashMoneyPresenter> mCashMoneyPresenterProvider) {
    instance.mCashMoneyPresenter = mCashMoneyPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      AccountRecordActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMConfirmOrderPresenter(
      AccountRecordActivity instance,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }
}
