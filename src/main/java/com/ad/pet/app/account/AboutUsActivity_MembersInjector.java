/*
 * Fills the presenter field of an AboutUsActivity through Dagger's MembersInjector contract. The
 * constructor keeps one provider. injectMembers or the static helper then asks that provider for
 * an AboutUsPresenter and writes it straight into the activity's field.
 */
package com.ad.pet.app.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    // This check is an assert, so it only runs when JVM assertions are enabled. Otherwise a null
    // provider goes unnoticed until injection calls get().
    assert aboutUsPresenterProvider != null;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    return new AboutUsActivity_MembersInjector(aboutUsPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutUsPresenter = aboutUsPresenterProvider.get();
  }

  public static void injectAboutUsPresenter(
      AboutUsActivity instance, Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    instance.aboutUsPresenter = aboutUsPresenterProvider.get();
  }
}
