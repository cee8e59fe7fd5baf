/*
 * Sets ReviewRecordListActivity's mPresenter field from a Provider of SharePresenter. Each
 * injection asks the provider again, so whether instances are shared depends on the provider
 * passed in. injectMembers rejects a null activity before touching it. injectMPresenter performs
 * the same assignment with an explicitly given provider.
 */
package com.ad.pet.app.account.record;

import com.ad.pet.app.account.share.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewRecordListActivity_MembersInjector
    implements MembersInjector<ReviewRecordListActivity> {
  private final Provider<SharePresenter> mPresenterProvider;

  public ReviewRecordListActivity_MembersInjector(Provider<SharePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviewRecordListActivity> create(
      Provider<SharePresenter> mPresenterProvider) {
    return new ReviewRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewRecordListActivity instance) {
    // A null instance fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ReviewRecordListActivity instance, Provider<SharePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
