package com.ad.pet.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Lets the screen draw under a translucent status bar. */
    public static void setTranslucentStatus(Activity activity) {
        // addFlags keeps the window's other flags; once this flag is set, the content starts at
        // the screen's top edge, under the status bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
