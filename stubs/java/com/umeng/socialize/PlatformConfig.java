// Stand-in for Umeng share/sign-in platform set-up (service not available here): nothing to set up.
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * Stores nothing, unlike Umeng, which keeps the app id and secret.
     */
    public static void setWeixin(String id, String secret) {
    }
}
