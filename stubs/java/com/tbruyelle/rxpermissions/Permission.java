// Stand-in for RxPermissions' per-permission answer.
package com.tbruyelle.rxpermissions;

/**
 * Carries no permission name, unlike RxPermissions' Permission.
 */
public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
