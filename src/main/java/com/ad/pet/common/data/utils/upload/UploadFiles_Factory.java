/*
 * Builds a new UploadFiles on each get() call, taking a Context from the held provider every time;
 * create() is the static entry that wraps a provider in this factory.
 */
package com.ad.pet.common.data.utils.upload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFiles_Factory implements Factory<UploadFiles> {
  private final Provider<Context> contextProvider;

  public UploadFiles_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadFiles get() {
    return new UploadFiles(contextProvider.get());
  }

  public static Factory<UploadFiles> create(Provider<Context> contextProvider) {
    return new UploadFiles_Factory(contextProvider);
  }
}
