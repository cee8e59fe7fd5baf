/*
 * Sets the three @Inject fields of AddressListActivity from the providers it is given.
 * injectMembers fills all three fields together, and the static helpers set each field on its own.
 * The activity's initInject triggers this step through its Dagger component.
 */
package com.ad.pet.app.address;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.structure.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<PermissionManager> mPermissionManagerProvider;
  private final Provider<RxDisposable> mRxDisposableProvider;
  private final Provider<AddressPresenter> mAddressPresenterProvider;

  public AddressListActivity_MembersInjector(
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AddressPresenter> mAddressPresenterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, when injectMembers calls it.
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mAddressPresenterProvider != null;
    this.mAddressPresenterProvider = mAddressPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AddressPresenter> mAddressPresenterProvider) {
    return new AddressListActivity_MembersInjector(
        mPermissionManagerProvider, mRxDisposableProvider, mAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // An explicit check, so a null activity fails with a clear message instead of an anonymous
    // field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider for a value, so the scope that provider is bound with decides
    // whether a shared instance or a new one is returned.
    instance.mPermissionManager = mPermissionManagerProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }

  /**
   * This and the next two helpers each set one field, so a single member can be injected without
   * the others.
   */
  public static void injectMPermissionManager(
      AddressListActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  public static void injectMRxDisposable(
      AddressListActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMAddressPresenter(
      AddressListActivity instance, Provider<AddressPresenter> mAddressPresenterProvider) {
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }
}
