/*
 * A Dagger-style injector that fills DesnigerFragment's presenter field from a provider. It calls
 * the provider again on each injection, so whether fragments share one presenter depends on what
 * the provider returns.
 */
package com.ad.pet.app.main.desniger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesnigerFragment_MembersInjector implements MembersInjector<DesnigerFragment> {
  private final Provider<DesnigerPresenter> mDesnigerPresenterProvider;

  public DesnigerFragment_MembersInjector(Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    assert mDesnigerPresenterProvider != null;
    this.mDesnigerPresenterProvider = mDesnigerPresenterProvider;
  }

  public static MembersInjector<DesnigerFragment> create(
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    return new DesnigerFragment_MembersInjector(mDesnigerPresenterProvider);
  }

  @Override
  public void injectMembers(DesnigerFragment instance) {
    // A null target fails fast with NullPointerException instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }

  /**
   * This static variant is for callers that hold a provider but no injector instance; unlike
   * injectMembers, it has no null check.
   */
  public static void injectMDesnigerPresenter(
      DesnigerFragment instance, Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }
}
