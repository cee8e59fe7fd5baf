/*
 * Sets the activity's two @Inject presenter fields from two providers. injectMembers sets both at
 * once, and the two static methods set one field each. A value is taken with get() at the moment
 * of injection.
 */
package com.ad.pet.app.shopcar.confirm;

import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderActivity_MembersInjector implements MembersInjector<CompleteOrderActivity> {
  private final Provider<PacketInfoPresenter> mPacketInfoPresenterProvider;
  private final Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider;
  public CompleteOrderActivity_MembersInjector(Provider<PacketInfoPresenter> mPacketInfoPresenterProvider, Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails only
    // when injection first calls get().
    assert mPacketInfoPresenterProvider != null;
    this.mPacketInfoPresenterProvider = mPacketInfoPresenterProvider;
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
  }

  public static MembersInjector<CompleteOrderActivity> create(Provider<PacketInfoPresenter> mPacketInfoPresenterProvider, Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
      return new CompleteOrderActivity_MembersInjector(mPacketInfoPresenterProvider, mConfirmOrderPresenterProvider);
  }



  @Override
  public void injectMembers(CompleteOrderActivity instance) {
    // A null activity is rejected before any provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMPacketInfoPresenter(CompleteOrderActivity instance, Provider<PacketInfoPresenter> mPacketInfoPresenterProvider) {
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
  }

  public static void injectMConfirmOrderPresenter(CompleteOrderActivity instance, Provider<ConfirmOrderPresenter> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }
}
