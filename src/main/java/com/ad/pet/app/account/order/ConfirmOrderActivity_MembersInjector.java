/*
 * Fills the five dependency fields of a ConfirmOrderActivity from Dagger Provider instances.
 * create forwards to the constructor, which stores one provider per field; injectMembers then
 * calls get() on each provider and writes the result straight into the activity's fields, so those
 * fields must be visible from this package. Each static inject method sets one field from a
 * provider the caller passes in, for code that fills fields one at a time. Every injection calls
 * get() again, so whether two activities share an object depends on how each provider is scoped,
 * not on this class.
 */
package com.ad.pet.app.account.order;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<PacketInfoPresenter> mPacketInfoPresenterProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<PhotoPresenter> mPhotoPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<PacketInfoPresenter> mPacketInfoPresenterProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, with a NullPointerException at get().
    assert mPacketInfoPresenterProvider != null;
    this.mPacketInfoPresenterProvider = mPacketInfoPresenterProvider;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
    assert mPhotoPresenterProvider != null;
    this.mPhotoPresenterProvider = mPhotoPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
  }

  /**
   * Only forwards its arguments to the constructor, in the same order, and returns the result as
   * the MembersInjector interface type.
   */
  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<PacketInfoPresenter> mPacketInfoPresenterProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<PermissionManager> mPermissionManagerProvider) {
    return new ConfirmOrderActivity_MembersInjector(
        mPacketInfoPresenterProvider,
        mFileUtilProvider,
        mPhotoPresenterProvider,
        mRxDisposableProvider,
        mPermissionManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // A null activity is rejected before any provider is consulted, so no dependency is created
    // for a target that can't receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, one get() per field; each call may build a new
    // object or return a shared one, depending on the provider.
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
    instance.mFileUtil = mFileUtilProvider.get();
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  /**
   * Sets only the presenter field from the given provider; the four static injectors below follow
   * the same pattern for their own fields and do not check instance for null.
   */
  public static void injectMPacketInfoPresenter(
      ConfirmOrderActivity instance, Provider<PacketInfoPresenter> mPacketInfoPresenterProvider) {
    instance.mPacketInfoPresenter = mPacketInfoPresenterProvider.get();
  }

  public static void injectMFileUtil(
      ConfirmOrderActivity instance, Provider<FileUtil> mFileUtilProvider) {
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static void injectMPhotoPresenter(
      ConfirmOrderActivity instance, Provider<PhotoPresenter> mPhotoPresenterProvider) {
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      ConfirmOrderActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMPermissionManager(
      ConfirmOrderActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }
}
