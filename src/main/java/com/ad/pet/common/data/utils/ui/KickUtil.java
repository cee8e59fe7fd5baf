/*
 * Shows a single, shared "account logged in elsewhere" alert on the main thread. One dialog is
 * kept in a static field and reused while its owner activity is alive. It is rebuilt once that
 * activity is finishing.
 */
package com.ad.pet.common.data.utils.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.ad.pet.common.structure.AppManager;
import com.ad.pet.common.structure.MainThreadHandler;

public class KickUtil {
    /**
     * Shared across calls. It is only read and written inside the posted Runnable.
     */
    private static AlertDialog sAlertDialog;

    public static void tip() {
        tip("你的账号已在别处登录");
    }

    public static void tip(String msg) {
        // The activity is looked up on the calling thread, before the post, and then captured by
        // the Runnable.
        final Activity activity = AppManager.getAppManager().firstActivity();
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // A dialog whose owner is finishing is dropped so a new one is built on a live
                // activity.
                if (sAlertDialog != null && sAlertDialog.getOwnerActivity().isFinishing()) {
                    sAlertDialog = null;
                }
                // A dialog that is already showing is left as is.
                if (sAlertDialog == null || !sAlertDialog.isShowing()) {
                    // While its activity lives, the dialog is reused, so later messages are
                    // ignored. Both buttons only dismiss.
                    if (sAlertDialog == null) {
                        sAlertDialog = DialogUtil.createDialog(activity, "异常", msg, false, "退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }, "重新登录", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // The owner is recorded so the finishing check above can find the dialog's
                        // activity on later calls.
                        sAlertDialog.setOwnerActivity(activity);
                        sAlertDialog.show();
                    }else{
                        sAlertDialog.show();
                    }

                }
            }
        });
    }

}
