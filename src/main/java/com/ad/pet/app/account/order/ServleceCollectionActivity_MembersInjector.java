/*
 * Sets the @Inject collectPresenter field of ServleceCollectionActivity from a Dagger Provider,
 * through injectMembers or the static injectCollectPresenter. A null activity is rejected with
 * NullPointerException, and the provider's null check runs only when assertions are enabled.
 */
package com.ad.pet.app.account.order;

import com.ad.pet.app.collect.CollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServleceCollectionActivity_MembersInjector 
                implements MembersInjector<ServleceCollectionActivity> {
  private final Provider<CollectPresenter> collectPresenterProvider;
  public ServleceCollectionActivity_MembersInjector(
      Provider<CollectPresenter> collectPresenterProvider) {  
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
  }

  public static MembersInjector<ServleceCollectionActivity> create(
      Provider<CollectPresenter> collectPresenterProvider) {  
      return new ServleceCollectionActivity_MembersInjector(collectPresenterProvider);
  }

  @Override
  public void injectMembers(ServleceCollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.collectPresenter = collectPresenterProvider.get();
  }

  public static void injectCollectPresenter(
      ServleceCollectionActivity instance, Provider<CollectPresenter> collectPresenterProvider) {
    instance.collectPresenter = collectPresenterProvider.get();
  }
}
