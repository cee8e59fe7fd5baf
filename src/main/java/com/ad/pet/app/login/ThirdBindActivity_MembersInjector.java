/*
 * Fills the three @Inject fields of ThirdBindActivity from Dagger providers. The component builds
 * this object through create with one provider per field. injectMembers then pulls a value from
 * each provider and assigns it to the activity. The static inject methods do the same for one
 * field at a time.
 */
package com.ad.pet.app.login;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdBindActivity_MembersInjector
    implements MembersInjector<ThirdBindActivity> {
  private final Provider<AccountLoginPresenter> mAccountPresenterProvider;

  private final Provider<MobileInputPresenter> mMobileInputPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public ThirdBindActivity_MembersInjector(
      Provider<AccountLoginPresenter> mAccountPresenterProvider,
      Provider<MobileInputPresenter> mMobileInputPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These asserts run only when assertions are enabled, so a null provider otherwise surfaces
    // later as a failure in get().
    assert mAccountPresenterProvider != null;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    assert mMobileInputPresenterProvider != null;
    this.mMobileInputPresenterProvider = mMobileInputPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<ThirdBindActivity> create(
      Provider<AccountLoginPresenter> mAccountPresenterProvider,
      Provider<MobileInputPresenter> mMobileInputPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new ThirdBindActivity_MembersInjector(
        mAccountPresenterProvider, mMobileInputPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(ThirdBindActivity instance) {
    // Fails fast with a clear message instead of a bare NullPointerException on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.mAccountPresenter = mAccountPresenterProvider.get();
    instance.mMobileInputPresenter = mMobileInputPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Each static helper sets only its own field, leaving the others untouched.
   */
  public static void injectMAccountPresenter(
      ThirdBindActivity instance, Provider<AccountLoginPresenter> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  public static void injectMMobileInputPresenter(
      ThirdBindActivity instance, Provider<MobileInputPresenter> mMobileInputPresenterProvider) {
    instance.mMobileInputPresenter = mMobileInputPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ThirdBindActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
