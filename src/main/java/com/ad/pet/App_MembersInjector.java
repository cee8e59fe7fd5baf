/*
 * Dagger members injector for App that holds one provider per injected field. injectMembers
 * assigns each provider's value to mUploadFiles and mHttpHelp, and the static helpers set one
 * field each.
 */
package com.ad.pet;

import com.ad.pet.common.data.http.HttpHelp;
import com.ad.pet.common.data.utils.upload.UploadFiles;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<UploadFiles> mUploadFilesProvider;

  private final Provider<HttpHelp> mHttpHelpProvider;

  public App_MembersInjector(
      Provider<UploadFiles> mUploadFilesProvider, Provider<HttpHelp> mHttpHelpProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later at
    // get().
    assert mUploadFilesProvider != null;
    this.mUploadFilesProvider = mUploadFilesProvider;
    assert mHttpHelpProvider != null;
    this.mHttpHelpProvider = mHttpHelpProvider;
  }

  public static MembersInjector<App> create(
      Provider<UploadFiles> mUploadFilesProvider, Provider<HttpHelp> mHttpHelpProvider) {
    return new App_MembersInjector(mUploadFilesProvider, mHttpHelpProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Gives a clear message instead of the bare exception the field writes would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether objects are reused depends on their bindings.
    instance.mUploadFiles = mUploadFilesProvider.get();
    instance.mHttpHelp = mHttpHelpProvider.get();
  }

  public static void injectMUploadFiles(
      App instance, Provider<UploadFiles> mUploadFilesProvider) {
    instance.mUploadFiles = mUploadFilesProvider.get();
  }

  public static void injectMHttpHelp(App instance, Provider<HttpHelp> mHttpHelpProvider) {
    instance.mHttpHelp = mHttpHelpProvider.get();
  }
}
