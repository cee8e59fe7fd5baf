/*
 * Sets CashMoneyActivity's presenter field from a provider, either through injectMembers on an
 * instance or through the static injectMCashMoneyPresenter helper.
 */
package com.ad.pet.app.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashMoneyActivity_MembersInjector
    implements MembersInjector<CashMoneyActivity> {
  private final Provider<CashMoneyPresenter> mCashMoneyPresenterProvider;

  public CashMoneyActivity_MembersInjector(
      Provider<CashMoneyPresenter> mCashMoneyPresenterProvider) {
    // This Java assert runs only when assertions are enabled; otherwise a null provider fails
    // later, when get is called.
    assert mCashMoneyPresenterProvider != null;
    this.mCashMoneyPresenterProvider = mCashMoneyPresenterProvider;
  }

  public static MembersInjector<CashMoneyActivity> create(
      Provider<CashMoneyPresenter> mCashMoneyPresenterProvider) {
    return new CashMoneyActivity_MembersInjector(mCashMoneyPresenterProvider);
  }

  @Override
  public void injectMembers(CashMoneyActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCashMoneyPresenter = mCashMoneyPresenterProvider.get();
  }

  /**
   * This static form does not check the instance for null first, unlike injectMembers.
   */
  public static void injectMCashMoneyPresenter(
      CashMoneyActivity instance, Provider<CashMoneyPresenter> mCashMoneyPresenterProvider) {
    instance.mCashMoneyPresenter = mCashMoneyPresenterProvider.get();
  }
}
