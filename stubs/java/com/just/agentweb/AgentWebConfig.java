// Stand-in for AgentWeb's settings helper: WebView cookies through CookieManager and the WebView cache.
package com.just.agentweb;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.io.File;

public class AgentWebConfig {

    /** Sets each "name=value" pair of the ';'-separated cookie string on url. */
    public static void syncCookie(String url, String cookies) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        for (String cookie : cookies.split(";")) {
            if (!TextUtils.isEmpty(cookie.trim())) {
                manager.setCookie(url, cookie.trim());
            }
        }
        manager.flush();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
