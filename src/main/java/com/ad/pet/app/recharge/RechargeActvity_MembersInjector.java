/*
 * Fills RechargeActvity's two @Inject fields from providers. create stores the providers,
 * injectMembers reads each provider once per call, and the static helpers set one field at a time.
 */
package com.ad.pet.app.recharge;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActvity_MembersInjector implements MembersInjector<RechargeActvity> {
  private final Provider<PacketInfoPresenter> mPacketInfoPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  public RechargeActvity_MembersInjector(
      Provider<PacketInfoPresenter> mPacketInfoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // assert runs only when assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException on get().
    assert mPacketInfoPresenterProvider != null;
    this.mPacketInfoPresenterProvider = mPacketInfoPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<RechargeActvity> create(
      Provider<PacketInfoPresenter> mPacketInfoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new RechargeActvity_MembersInjector(mPacketInfoPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(RechargeActvity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call gets a new object or a shared one depends on the provider passed in, not
    // on this class.
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMPacketInfoPresenter(
      RechargeActvity instance, Provider<PacketInfoPresenter> mPacketInfoPresenterProvider) {
    // Does the same as the matching line in injectMembers, but without the null check.
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      RechargeActvity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
