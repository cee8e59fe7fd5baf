/*
 * Applies the window size and centring again on every show, so subclasses that only set a content
 * view all share the same frame.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * "Added to cart" choice between viewing the cart and shopping on. The caller sets its content
 * view; it shows centred, nearly as wide as the screen.
 */
public class ShopOrBuyDialog extends Dialog {

    public ShopOrBuyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer arithmetic multiplies first: a display 1080 px wide gives 1080*4/5 = 864 px.
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
