/*
 * Fills the mMallPresenter field of a GoodRecordListActivity from a MallPresenter provider. Each
 * injection calls the provider's get once, so whether the activity gets a shared or a fresh
 * presenter depends on how that provider was built.
 */
package com.ad.pet.app.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodRecordListActivity_MembersInjector
    implements MembersInjector<GoodRecordListActivity> {
  private final Provider<MallPresenter> mMallPresenterProvider;

  public GoodRecordListActivity_MembersInjector(Provider<MallPresenter> mMallPresenterProvider) {
    assert mMallPresenterProvider != null;
    this.mMallPresenterProvider = mMallPresenterProvider;
  }

  public static MembersInjector<GoodRecordListActivity> create(
      Provider<MallPresenter> mMallPresenterProvider) {
    return new GoodRecordListActivity_MembersInjector(mMallPresenterProvider);
  }

  @Override
  public void injectMembers(GoodRecordListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMallPresenter = mMallPresenterProvider.get();
  }

  /**
   * Static path that assigns the field without the null check done in injectMembers, so a null
   * instance fails at the field assignment itself.
   */
  public static void injectMMallPresenter(
      GoodRecordListActivity instance, Provider<MallPresenter> mMallPresenterProvider) {
    instance.mMallPresenter = mMallPresenterProvider.get();
  }
}
