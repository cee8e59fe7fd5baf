/*
 * Fills MobileInputActivity's only @Inject field, mInputPresenter, from the provider given at
 * construction; injectMInputPresenter does the same for a given instance and provider.
 */
package com.ad.pet.app.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileInputActivity_MembersInjector implements MembersInjector<MobileInputActivity> {
  private final Provider<MobileInputPresenter> mInputPresenterProvider;

  public MobileInputActivity_MembersInjector(
      Provider<MobileInputPresenter> mInputPresenterProvider) {
    // The assert takes effect only when the runtime enables assertions.
    assert mInputPresenterProvider != null;
    this.mInputPresenterProvider = mInputPresenterProvider;
  }

  public static MembersInjector<MobileInputActivity> create(
      Provider<MobileInputPresenter> mInputPresenterProvider) {
    return new MobileInputActivity_MembersInjector(mInputPresenterProvider);
  }

  @Override
  public void injectMembers(MobileInputActivity instance) {
    // A null target is rejected before the provider is asked; each injection calls get() once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInputPresenter = mInputPresenterProvider.get();
  }

  public static void injectMInputPresenter(
      MobileInputActivity instance, Provider<MobileInputPresenter> mInputPresenterProvider) {
    instance.mInputPresenter = mInputPresenterProvider.get();
  }
}
