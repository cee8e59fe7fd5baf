/*
 * Provider for SpUtil that calls ApplicationModule.provideSpUtil on every get(); that returns
 * SpUtil's eagerly made static instance, so all calls yield the same object, and a null would
 * throw NullPointerException.
 */
package com.ad.pet.common.data.injector.module;

import com.ad.pet.common.data.utils.SpUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSpUtilFactory implements Factory<SpUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpUtilFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpUtil get() {
    return Preconditions.checkNotNull(
        module.provideSpUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSpUtilFactory(module);
  }
}
