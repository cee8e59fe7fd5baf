/*
 * A Dagger-style injector that sets DesnigerStoreActivity's presenter field from a provider,
 * drawing a value from the provider again on every injection.
 */
package com.ad.pet.app.main.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerStoreActivity_MembersInjector implements MembersInjector<DesnigerStoreActivity> {
  private final Provider<DesnigerPresenter> mDesnigerPresenterProvider;

  public DesnigerStoreActivity_MembersInjector(
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    assert mDesnigerPresenterProvider != null;
    this.mDesnigerPresenterProvider = mDesnigerPresenterProvider;
  }

  public static MembersInjector<DesnigerStoreActivity> create(
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    return new DesnigerStoreActivity_MembersInjector(mDesnigerPresenterProvider);
  }

  @Override
  public void injectMembers(DesnigerStoreActivity instance) {
    // Rejects a null activity with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }

  /**
   * This static form is used without an injector instance; unlike injectMembers, it has no null
   * check.
   */
  public static void injectMDesnigerPresenter(
      DesnigerStoreActivity instance, Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }
}
