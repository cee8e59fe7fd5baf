/*
 * Fills the five injected fields of a PetInfoActivity (account presenter, permission manager, file
 * util, photo presenter and RxDisposable) from providers handed in at construction. injectMembers
 * calls get() on every provider once per call and assigns the results in a fixed order. Each
 * static inject method does the same for a single field. Whether get() gives a fresh or a shared
 * object is decided by each provider, not here.
 */
package com.ad.pet.app.account.info;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.AccountPresenter;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetInfoActivity_MembersInjector implements MembersInjector<PetInfoActivity> {
  private final Provider<AccountPresenter> accountPresenterProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<PhotoPresenter> mPhotoPresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  /**
   * The asserts only run when JVM assertions are enabled; with them off, a null provider is stored
   * as is and only fails with a NullPointerException when injectMembers or get() is reached.
   */
  public PetInfoActivity_MembersInjector(
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
    assert mPhotoPresenterProvider != null;
    this.mPhotoPresenterProvider = mPhotoPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since three of the five types could not be swapped by mistake only because they differ.
   */
  public static MembersInjector<PetInfoActivity> create(
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new PetInfoActivity_MembersInjector(
        accountPresenterProvider,
        mPermissionManagerProvider,
        mFileUtilProvider,
        mPhotoPresenterProvider,
        mRxDisposableProvider);
  }

  @Override
  public void injectMembers(PetInfoActivity instance) {
    // A null activity is rejected before any provider is asked, so no provider's get() runs for a
    // null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment asks its provider anew, so calling injectMembers twice on one activity asks
    // every provider twice.
    instance.accountPresenter = accountPresenterProvider.get();
    instance.mPermissionManager = mPermissionManagerProvider.get();
    instance.mFileUtil = mFileUtilProvider.get();
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Unlike injectMembers these static helpers do no null check, so a null instance fails on the
   * field write after get() has already run.
   */
  public static void injectAccountPresenter(
      PetInfoActivity instance, Provider<AccountPresenter> accountPresenterProvider) {
    instance.accountPresenter = accountPresenterProvider.get();
  }

  public static void injectMPermissionManager(
      PetInfoActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  public static void injectMFileUtil(
      PetInfoActivity instance, Provider<FileUtil> mFileUtilProvider) {
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static void injectMPhotoPresenter(
      PetInfoActivity instance, Provider<PhotoPresenter> mPhotoPresenterProvider) {
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      PetInfoActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
