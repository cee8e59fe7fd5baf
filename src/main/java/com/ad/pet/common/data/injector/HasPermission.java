/*
 * Lets fragments share the activity's RxPermissions instance instead of each making one.
 */
package com.ad.pet.common.data.injector;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * An activity that hands its RxPermissions to its fragments.
 */
public interface HasPermission {
    RxPermissions getPermission();
}
