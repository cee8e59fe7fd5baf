/*
 * Applies full width, content height and bottom gravity again on every show, after super.show, so
 * the caller sets only the theme and the content view.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom sheet for choosing a good's SKU and quantity. The caller sets its content view; each
 * show() spans the full width at the bottom edge.
 */
public class SkuDialog extends Dialog {

    public SkuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT spans the whole window width, unlike ShopOrBuyDialog's four-fifths.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
