/*
 * Provider for ToastUtil that asks ApplicationModule.provideToastUtil on each get(), which takes
 * the instance from ToastUtil.getToastUtil(); a null from there throws NullPointerException with
 * the shown message.
 */
package com.ad.pet.common.data.injector.module;

import com.ad.pet.common.data.utils.ui.ToastUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideToastUtilFactory implements Factory<ToastUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideToastUtilFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ToastUtil get() {
    return Preconditions.checkNotNull(
        module.provideToastUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastUtil> create(ApplicationModule module) {
    return new ApplicationModule_ProvideToastUtilFactory(module);
  }
}
