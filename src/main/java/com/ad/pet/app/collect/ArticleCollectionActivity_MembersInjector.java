/*
 * Sets ArticleCollectionActivity's package-visible youLikePresenter field from a Provider, as a
 * Dagger MembersInjector. Each injection asks the provider for an instance, so whether instances
 * are shared depends on that provider.
 */
package com.ad.pet.app.collect;

import com.ad.pet.app.shopcar.YouLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleCollectionActivity_MembersInjector
    implements MembersInjector<ArticleCollectionActivity> {
  private final Provider<YouLikePresenter> youLikePresenterProvider;

  public ArticleCollectionActivity_MembersInjector(
      Provider<YouLikePresenter> youLikePresenterProvider) {
    // The assert only checks when assertions are enabled at runtime; otherwise a null provider is
    // stored and fails later at get().
    assert youLikePresenterProvider != null;
    this.youLikePresenterProvider = youLikePresenterProvider;
  }

  public static MembersInjector<ArticleCollectionActivity> create(
      Provider<YouLikePresenter> youLikePresenterProvider) {
    return new ArticleCollectionActivity_MembersInjector(youLikePresenterProvider);
  }

  @Override
  public void injectMembers(ArticleCollectionActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.youLikePresenter = youLikePresenterProvider.get();
  }

  /**
   * Static form that sets the field on an existing instance from a given provider, without the
   * explicit null check that injectMembers performs.
   */
  public static void injectYouLikePresenter(
      ArticleCollectionActivity instance, Provider<YouLikePresenter> youLikePresenterProvider) {
    instance.youLikePresenter = youLikePresenterProvider.get();
  }
}
