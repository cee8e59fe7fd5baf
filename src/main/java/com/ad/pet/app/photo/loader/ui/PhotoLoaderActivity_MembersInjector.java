/*
 * Fills PhotoLoaderActivity's injected fields, mPresenter and mResourcesUtil, from two Providers,
 * calling get afresh for each field on each injection. injectMembers sets both fields and rejects
 * a null activity with a NullPointerException. The static inject methods each set a single field
 * from a Provider passed in by the caller.
 */
package com.ad.pet.app.photo.loader.ui;

import com.ad.pet.app.photo.loader.PhotoLoaderPresenter;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoLoaderActivity_MembersInjector implements MembersInjector<PhotoLoaderActivity> {
  private final Provider<PhotoLoaderPresenter> mPresenterProvider;

  private final Provider<ResourcesUtil> mResourcesUtilProvider;

  public PhotoLoaderActivity_MembersInjector(
      Provider<PhotoLoaderPresenter> mPresenterProvider,
      Provider<ResourcesUtil> mResourcesUtilProvider) {
    // These assert checks run only when assertions are enabled; otherwise null providers are
    // stored and fail later, when get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mResourcesUtilProvider != null;
    this.mResourcesUtilProvider = mResourcesUtilProvider;
  }

  public static MembersInjector<PhotoLoaderActivity> create(
      Provider<PhotoLoaderPresenter> mPresenterProvider,
      Provider<ResourcesUtil> mResourcesUtilProvider) {
    return new PhotoLoaderActivity_MembersInjector(mPresenterProvider, mResourcesUtilProvider);
  }

  @Override
  public void injectMembers(PhotoLoaderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the fields are package-private and this class is in the
    // same package.
    instance.mPresenter = mPresenterProvider.get();
    instance.mResourcesUtil = mResourcesUtilProvider.get();
  }

  public static void injectMPresenter(
      PhotoLoaderActivity instance, Provider<PhotoLoaderPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMResourcesUtil(
      PhotoLoaderActivity instance, Provider<ResourcesUtil> mResourcesUtilProvider) {
    instance.mResourcesUtil = mResourcesUtilProvider.get();
  }
}
