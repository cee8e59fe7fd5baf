/*
 * Provider for ResourcesUtil; each get() has the module build a new ResourcesUtil around its
 * Context, so sharing one instance depends on the component wrapping this provider in DoubleCheck,
 * as DaggerApplicationComponent does.
 */
package com.ad.pet.common.data.injector.module;

import com.ad.pet.common.data.utils.ui.ResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesUtilFactory implements Factory<ResourcesUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideResourcesUtilFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ResourcesUtil get() {
    return Preconditions.checkNotNull(
        module.provideResourcesUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcesUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideResourcesUtilFactory(module);
  }
}
