/*
 * Dagger members injector that fills ShareRecordActivity.mSharePresenter from a Provider. Each
 * injection calls get() once and stores the result in the field.
 */
package com.ad.pet.app.account.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRecordActivity_MembersInjector implements MembersInjector<ShareRecordActivity> {
    private final Provider<SharePresenter> mSharePresenterProvider;
  public ShareRecordActivity_MembersInjector(
      Provider<SharePresenter> mSharePresenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert mSharePresenterProvider != null;
    this.mSharePresenterProvider = mSharePresenterProvider;
  }

  public static MembersInjector<ShareRecordActivity> create(
      Provider<SharePresenter> mSharePresenterProvider) {
    return new ShareRecordActivity_MembersInjector(mSharePresenterProvider);
  }

  @Override
  public void injectMembers(ShareRecordActivity instance) {
    if (instance == null) {
      // A null instance fails fast here, before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharePresenter = mSharePresenterProvider.get();
  }

  /**
   * Static form of the same assignment; it has no null check on the instance.
   */
  public static void injectMSharePresenter(
      ShareRecordActivity instance, Provider<SharePresenter> mSharePresenterProvider) {
    instance.mSharePresenter = mSharePresenterProvider.get();
  }
}
