/*
 * Creates a PermissionManager on each get() from an Activity, a ToastUtil and a ResourcesUtil
 * pulled from three providers; the returned manager still needs setRxPermissions before its checks
 * do anything.
 */
package com.ad.pet.common.structure;

import android.app.Activity;

import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<ToastUtil> toastUtilProvider;

  private final Provider<ResourcesUtil> resourcesUtilProvider;

  public PermissionManager_Factory(
      Provider<Activity> activityProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    // These asserts run only when JVM assertions are enabled, so on a normal run a null provider
    // would surface later, at get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert toastUtilProvider != null;
    this.toastUtilProvider = toastUtilProvider;
    assert resourcesUtilProvider != null;
    this.resourcesUtilProvider = resourcesUtilProvider;
  }

  @Override
  public PermissionManager get() {
    return new PermissionManager(
        activityProvider.get(), toastUtilProvider.get(), resourcesUtilProvider.get());
  }

  public static Factory<PermissionManager> create(
      Provider<Activity> activityProvider,
      Provider<ToastUtil> toastUtilProvider,
      Provider<ResourcesUtil> resourcesUtilProvider) {
    // create just wraps the three providers and adds no caching, so each get() builds a new
    // instance.
    return new PermissionManager_Factory(
        activityProvider, toastUtilProvider, resourcesUtilProvider);
  }
}
