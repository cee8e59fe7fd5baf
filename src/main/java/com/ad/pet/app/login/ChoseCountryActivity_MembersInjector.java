/*
 * Fills the two injected fields of ChoseCountryActivity, the presenter and the RxDisposable, from
 * providers. get() is called on each provider for every injection, so scoping is decided by the
 * provider passed in.
 */
package com.ad.pet.app.login;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseCountryActivity_MembersInjector implements MembersInjector<ChoseCountryActivity> {
  private final Provider<ChoseCountryPresenter> mPresenterProvider;
  private final Provider<RxDisposable> mRxDisposableProvider;

  public ChoseCountryActivity_MembersInjector(
      Provider<ChoseCountryPresenter> mPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These are Java asserts, which run only when assertions are enabled, so a null provider
    // usually passes and fails later on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<ChoseCountryActivity> create(
      Provider<ChoseCountryPresenter> mPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new ChoseCountryActivity_MembersInjector(mPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(ChoseCountryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * These static helpers set one field each, for callers that inject a single member.
   */
  public static void injectMPresenter(
      ChoseCountryActivity instance, Provider<ChoseCountryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ChoseCountryActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
