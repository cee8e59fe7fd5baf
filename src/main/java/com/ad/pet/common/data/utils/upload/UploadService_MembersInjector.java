/*
 * Fills the mHttpHelp and mJsonUtil fields of an already constructed UploadService from two
 * providers, so the service gets these dependencies by field injection rather than through its
 * constructor.
 */
package com.ad.pet.common.data.utils.upload;

import com.ad.pet.common.data.http.HttpHelp;
import com.ad.pet.common.data.utils.JsonUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<HttpHelp> mHttpHelpProvider;
  private final Provider<JsonUtil> mJsonUtilProvider;

  public UploadService_MembersInjector(
      Provider<HttpHelp> mHttpHelpProvider, Provider<JsonUtil> mJsonUtilProvider) {
    assert mHttpHelpProvider != null;
    this.mHttpHelpProvider = mHttpHelpProvider;
    assert mJsonUtilProvider != null;
    this.mJsonUtilProvider = mJsonUtilProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<HttpHelp> mHttpHelpProvider, Provider<JsonUtil> mJsonUtilProvider) {
    return new UploadService_MembersInjector(mHttpHelpProvider, mJsonUtilProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    // A null target is rejected up front, so the failure names its cause instead of surfacing
    // later as a bare field access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHttpHelp = mHttpHelpProvider.get();
    instance.mJsonUtil = mJsonUtilProvider.get();
  }

  /**
   * The static helpers each set one field and skip the null check, so a null instance fails with
   * an ordinary NullPointerException.
   */
  public static void injectMHttpHelp(UploadService instance, Provider<HttpHelp> mHttpHelpProvider) {
    instance.mHttpHelp = mHttpHelpProvider.get();
  }

  public static void injectMJsonUtil(UploadService instance, Provider<JsonUtil> mJsonUtilProvider) {
    instance.mJsonUtil = mJsonUtilProvider.get();
  }
}
