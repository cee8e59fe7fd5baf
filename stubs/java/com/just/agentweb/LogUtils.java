// Stand-in for AgentWeb's log helper.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String message) {
        // Always logs, unlike AgentWeb's LogUtils, which logs only in debug mode.
        Log.e(tag, message);
    }
}
