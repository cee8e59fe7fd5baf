/*
 * Fills the five @Inject fields of PersonBaseInfoActivity from Dagger Providers. Each Provider is
 * captured once, in the constructor. injectMembers then calls get() on every one and assigns the
 * result straight to the matching package-visible field. The static inject methods each set one
 * field from a Provider passed in, without an injector instance.
 */
package com.ad.pet.app.account.info;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.AccountPresenter;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonBaseInfoActivity_MembersInjector implements MembersInjector<PersonBaseInfoActivity> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<FileUtil> mFileUtilProvider;

  private final Provider<PermissionManager> mPermissionManagerProvider;

  private final Provider<PhotoPresenter> mPhotoPresenterProvider;

  private final Provider<AccountPresenter> mAccountPresenterProvider;

  /**
   * These asserts run only when JVM assertions are enabled; otherwise a null Provider is stored
   * and fails later at get().
   */
  public PersonBaseInfoActivity_MembersInjector(Provider<RxDisposable> mRxDisposableProvider, Provider<FileUtil> mFileUtilProvider, Provider<PermissionManager> mPermissionManagerProvider, Provider<PhotoPresenter> mPhotoPresenterProvider, Provider<AccountPresenter> mAccountPresenterProvider) {  
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mFileUtilProvider != null;
    this.mFileUtilProvider = mFileUtilProvider;
    assert mPermissionManagerProvider != null;
    this.mPermissionManagerProvider = mPermissionManagerProvider;
    assert mPhotoPresenterProvider != null;
    this.mPhotoPresenterProvider = mPhotoPresenterProvider;
    assert mAccountPresenterProvider != null;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  /**
   * Static factory that takes the Providers in the same order as the constructor.
   */
  public static MembersInjector<PersonBaseInfoActivity> create(Provider<RxDisposable> mRxDisposableProvider, Provider<FileUtil> mFileUtilProvider, Provider<PermissionManager> mPermissionManagerProvider, Provider<PhotoPresenter> mPhotoPresenterProvider, Provider<AccountPresenter> mAccountPresenterProvider) {  
      return new PersonBaseInfoActivity_MembersInjector(mRxDisposableProvider, mFileUtilProvider, mPermissionManagerProvider, mPhotoPresenterProvider, mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(PersonBaseInfoActivity instance) {
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its Provider returns at this moment; whether that is a new or a
    // shared instance depends on the binding's scope.
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mFileUtil = mFileUtilProvider.get();
    instance.mPermissionManager = mPermissionManagerProvider.get();
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  /**
   * Sets only mRxDisposable; unlike injectMembers, none of the static helpers checks the instance
   * for null.
   */
  public static void injectMRxDisposable(PersonBaseInfoActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMFileUtil(PersonBaseInfoActivity instance, Provider<FileUtil> mFileUtilProvider) {
    instance.mFileUtil = mFileUtilProvider.get();
  }

  public static void injectMPermissionManager(PersonBaseInfoActivity instance, Provider<PermissionManager> mPermissionManagerProvider) {
    instance.mPermissionManager = mPermissionManagerProvider.get();
  }

  public static void injectMPhotoPresenter(PersonBaseInfoActivity instance, Provider<PhotoPresenter> mPhotoPresenterProvider) {
    instance.mPhotoPresenter = mPhotoPresenterProvider.get();
  }

  public static void injectMAccountPresenter(PersonBaseInfoActivity instance, Provider<AccountPresenter> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }
}
