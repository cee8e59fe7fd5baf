/*
 * Fills the aboutUsPresenter field of a SuggestFadeActivity from a Dagger Provider. The
 * constructor or create stores the provider. injectMembers rejects a null activity and then calls
 * get() once per injection. The static injectAboutUsPresenter makes the same assignment without
 * the null check.
 */
package com.ad.pet.app.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestFadeActivity_MembersInjector implements MembersInjector<SuggestFadeActivity> {
  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  public SuggestFadeActivity_MembersInjector(Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider otherwise surfaces
    // later, at the first get().
    assert aboutUsPresenterProvider != null;
    this.aboutUsPresenterProvider = aboutUsPresenterProvider;
  }

  public static MembersInjector<SuggestFadeActivity> create(
      Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    return new SuggestFadeActivity_MembersInjector(aboutUsPresenterProvider);
  }

  @Override
  public void injectMembers(SuggestFadeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutUsPresenter = aboutUsPresenterProvider.get();
  }

  public static void injectAboutUsPresenter(
      SuggestFadeActivity instance, Provider<AboutUsPresenter> aboutUsPresenterProvider) {
    instance.aboutUsPresenter = aboutUsPresenterProvider.get();
  }
}
