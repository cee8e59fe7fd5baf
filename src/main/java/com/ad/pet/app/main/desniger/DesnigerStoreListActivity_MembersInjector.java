/*
 * Sets DesnigerStoreListActivity's mDesnigerPresenter from a Provider<DesnigerPresenter>. create
 * builds the injector, and injectMembers asks the provider for a presenter for each instance
 * passed in. The static injectMDesnigerPresenter does the same assignment for a given instance
 * without the null check.
 */
package com.ad.pet.app.main.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerStoreListActivity_MembersInjector implements MembersInjector<DesnigerStoreListActivity> {
  private final Provider<DesnigerPresenter> mDesnigerPresenterProvider;

  public DesnigerStoreListActivity_MembersInjector(
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert mDesnigerPresenterProvider != null;
    this.mDesnigerPresenterProvider = mDesnigerPresenterProvider;
  }

  public static MembersInjector<DesnigerStoreListActivity> create(
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    return new DesnigerStoreListActivity_MembersInjector(mDesnigerPresenterProvider);
  }

  @Override
  public void injectMembers(DesnigerStoreListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether each activity gets a new or shared presenter
    // depends on the provider's binding.
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }

  public static void injectMDesnigerPresenter(
      DesnigerStoreListActivity instance,
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }
}
