/*
 * Puts a presenter into a FindFragment's presenter field. The instance method takes a fresh value
 * from the stored provider on each call. The static helper does the same with a provider passed
 * in, without the null check.
 */
package com.ad.pet.app.shopcar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<YouLikePresenter> youLikePresenterProvider;

  public FindFragment_MembersInjector(Provider<YouLikePresenter> youLikePresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert youLikePresenterProvider != null;
    this.youLikePresenterProvider = youLikePresenterProvider;
  }

  public static MembersInjector<FindFragment> create(
      Provider<YouLikePresenter> youLikePresenterProvider) {
    return new FindFragment_MembersInjector(youLikePresenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    // A null fragment fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.youLikePresenter = youLikePresenterProvider.get();
  }

  public static void injectYouLikePresenter(FindFragment instance, Provider<YouLikePresenter> youLikePresenterProvider) {
    instance.youLikePresenter = youLikePresenterProvider.get();
  }
}
