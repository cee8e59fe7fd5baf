/*
 * Fills the five injectable fields of AccountFragment. The constructor keeps one provider per
 * field. injectMembers rejects a null fragment and then assigns every field from its provider,
 * while each static inject method sets a single field.
 */
package com.ad.pet.app.account;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<AccountPresenter> mAccountPresenterProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<PhotoPresenter> mPhotoPresenterProvider;

  public AccountFragment_MembersInjector(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AccountPresenter> mAccountPresenterProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider) {
    // These asserts only check the providers when JVM assertions are enabled; otherwise a null
    // provider fails at its first get().
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mAccountPresenterProvider != null;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    assert mPhotoPresenterProvider != null;
    this.mPhotoPresenterProvider = mPhotoPresenterProvider;
  }

  /**
   * Forwards to the constructor and hands the result back typed as a MembersInjector.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<AccountPresenter> mAccountPresenterProvider,
      Provider<FileUtil> mFileUtilProvider,
      Provider<PermissionManager> mPermissionManagerProvider,
      Provider<PhotoPresenter> mPhotoPresenterProvider) {
    return new AccountFragment_MembersInjector(
        mRxDisposableProvider,
        mAccountPresenterProvider,
        mFileUtilProvider,
        mPermissionManagerProvider,
        mPhotoPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order: RxDisposable, AccountPresenter, FileUtil, PermissionManager,
    // PhotoPresenter. Whether each get() returns a new or shared object depends on the provider's
    // scope.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mAccountPresenter = mAccountPresenterProvider.get();
    instance.mFileUtil = mFileUtilProvider.get();
    instance.mPermissionManager = mPermissionManagerProvider.get();
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
  }

  /**
   * Sets only mRxDisposable. Unlike injectMembers it makes no null check, so a null fragment
   * throws on the field write.
   */
  public static void injectMRxDisposable(
      AccountFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMAccountPresenter(
      AccountFragment instance, Provider<AccountPresenter> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  public static void injectMFileUtil(
      AccountFragment instance, Provider<FileUtil> mFileUtilProvider) {
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static void injectMPermissionManager(
      AccountFragment instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  public static void injectMPhotoPresenter(
      AccountFragment instance, Provider<PhotoPresenter> mPhotoPresenterProvider) {
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
  }
}
