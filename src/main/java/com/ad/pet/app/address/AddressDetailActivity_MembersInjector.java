/*
 * Fills this activity's three @Inject fields from Dagger Providers. The constructor, or create,
 * keeps one Provider per field. injectMembers rejects a null activity with NullPointerException
 * and then calls get() on each Provider, so each field takes whatever instance its Provider
 * supplies. The static inject methods set a single field from a given Provider.
 */
package com.ad.pet.app.address;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.structure.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDetailActivity_MembersInjector implements MembersInjector<AddressDetailActivity> {
  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<AddressPresenter> mAddressPresenterProvider;

  public AddressDetailActivity_MembersInjector(
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AddressPresenter> mAddressPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null Provider is stored and
    // fails later, at get().
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mAddressPresenterProvider != null;
    this.mAddressPresenterProvider = mAddressPresenterProvider;
  }

  public static MembersInjector<AddressDetailActivity> create(
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AddressPresenter> mAddressPresenterProvider) {
    return new AddressDetailActivity_MembersInjector(
        mPermissionManagerProvider, mRxDisposableProvider, mAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddressDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, each from its own Provider's get().
    instance.mPermissionManager = mPermissionManagerProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }

  /**
   * Sets only this field, for callers that inject one member at a time.
   */
  public static void injectMPermissionManager(
      AddressDetailActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  public static void injectMRxDisposable(
      AddressDetailActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMAddressPresenter(
      AddressDetailActivity instance, Provider<AddressPresenter> mAddressPresenterProvider) {
    instance.mAddressPresenter = mAddressPresenterProvider.get();
  }
}
