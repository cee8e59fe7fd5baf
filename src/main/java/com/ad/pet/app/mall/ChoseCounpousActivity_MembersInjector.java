/*
 * Fills ChoseCounpousActivity's confirmOrderPresenter field from a Dagger Provider. create wraps
 * the provider. Each injectMembers call takes one presenter from the provider and assigns it
 * straight to the package-visible field.
 */
package com.ad.pet.app.mall;

import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseCounpousActivity_MembersInjector
    implements MembersInjector<ChoseCounpousActivity> {
  private final Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  public ChoseCounpousActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert confirmOrderPresenterProvider != null;
    this.confirmOrderPresenterProvider = confirmOrderPresenterProvider;
  }

  public static MembersInjector<ChoseCounpousActivity> create(
      Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider) {
    return new ChoseCounpousActivity_MembersInjector(confirmOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ChoseCounpousActivity instance) {
    // A null activity fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.confirmOrderPresenter = confirmOrderPresenterProvider.get();
  }

  /**
   * Static variant that assigns the same field without the null check.
   */
  public static void injectConfirmOrderPresenter(
      ChoseCounpousActivity instance, Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider) {
    instance.confirmOrderPresenter = confirmOrderPresenterProvider.get();
  }
}
