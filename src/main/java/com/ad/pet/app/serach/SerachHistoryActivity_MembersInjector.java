/*
 * Fills the presenter and disposable fields of a SerachHistoryActivity from Dagger providers. The
 * constructor or create captures both providers once. injectMembers then pulls a new value from
 * each provider on every call and writes it straight into the activity's fields, so those fields
 * must be visible to this package. The two static methods each set a single field from a provider
 * the caller passes in, and they skip the null check that injectMembers makes.
 */
package com.ad.pet.app.serach;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerachHistoryActivity_MembersInjector implements MembersInjector<SerachHistoryActivity> {
  private final Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public SerachHistoryActivity_MembersInjector(
      Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert mSerachHistoryPresenterProvider != null;
    this.mSerachHistoryPresenterProvider = mSerachHistoryPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<SerachHistoryActivity> create(
      Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new SerachHistoryActivity_MembersInjector(
        mSerachHistoryPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(SerachHistoryActivity instance) {
    // Rejecting null here gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSerachHistoryPresenter = mSerachHistoryPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMSerachHistoryPresenter(
      SerachHistoryActivity instance,
      Provider<SerachHistoryPresenter> mSerachHistoryPresenterProvider) {
    instance.mSerachHistoryPresenter = mSerachHistoryPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      SerachHistoryActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
