/*
 * Provider for FileUtil that calls ApplicationModule.provideFileUtil on every get(). That returns
 * FileUtil's static instance, so repeated calls give the same object, and a null result would
 * throw NullPointerException.
 */
package com.ad.pet.common.data.injector.module;

import com.ad.pet.common.data.utils.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFileUtilFactory implements Factory<FileUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFileUtilFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FileUtil get() {
    return Preconditions.checkNotNull(
        module.provideFileUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideFileUtilFactory(module);
  }
}
