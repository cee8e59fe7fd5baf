// Stand-in for the JPush SDK entry point (push service, not available here): a device without the
// push service never gets a registration id, so it stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        // Always empty here; JPush returns the id the device gets once it registers with the push
        // service.
        return "";
    }
}
