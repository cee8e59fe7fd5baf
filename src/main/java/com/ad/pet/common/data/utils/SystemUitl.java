/*
 * Reads the app's own version name through the utilcode AppUtils, found by the app's package name.
 */
package com.ad.pet.common.data.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class SystemUitl {

    /** The installed versionName, or "" when it can't be read. */
    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
