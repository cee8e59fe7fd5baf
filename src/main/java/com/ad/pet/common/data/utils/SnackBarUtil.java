/*
 * Thin helper over the design library Snackbar for messages that carry an action.
 */
package com.ad.pet.common.data.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {

    /** A Snackbar that stays until its action is tapped. */
    public static void showStatic(View view, String msg, String action, View.OnClickListener listener) {
        // Tapping the action runs the listener and then dismisses the Snackbar.
        Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE).setAction(action, listener).show();
    }
}
