/*
 * Fills the two presenter fields of an InDoorServiceFragment from providers held since
 * construction. injectMembers sets both fields in one call. The two static inject methods each set
 * a single field, from a provider passed in per call. Every injection calls get() again, so
 * whether the fragment shares a presenter with other objects depends only on how each provider is
 * scoped.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InDoorServiceFragment_MembersInjector
    implements MembersInjector<InDoorServiceFragment> {
  private final Provider<OrderStatusPresenter> mStatusPresenterProvider;

  private final Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider;

  public InDoorServiceFragment_MembersInjector(
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    // Assertions only run when the VM enables them; without that a null provider passes here and
    // fails later, at the first get() in injectMembers.
    assert mStatusPresenterProvider != null;
    this.mStatusPresenterProvider = mStatusPresenterProvider;
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
  }

  public static MembersInjector<InDoorServiceFragment> create(
      Provider<OrderStatusPresenter> mStatusPresenterProvider,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    return new InDoorServiceFragment_MembersInjector(
        mStatusPresenterProvider, mConfirmOrderPresenterProvider);
  }

  @Override
  public void injectMembers(InDoorServiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The status presenter is taken first, then the confirm-order one; injecting the same fragment
    // twice replaces both with whatever the providers return then.
    instance.mStatusPresenter = mStatusPresenterProvider.get();
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMStatusPresenter(
      InDoorServiceFragment instance, Provider<OrderStatusPresenter> mStatusPresenterProvider) {
    instance.mStatusPresenter = mStatusPresenterProvider.get();
  }

  public static void injectMConfirmOrderPresenter(
      InDoorServiceFragment instance,
      Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }
}
