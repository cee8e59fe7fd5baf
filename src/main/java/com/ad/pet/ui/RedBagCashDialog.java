/*
 * Inflates its layout in the constructor, so callers can find iv_packet right after creating it
 * and before show. The close mark only dismisses; any other handling comes from the listeners the
 * caller sets on iv_packet.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ad.pet.R;

/**
 * The home page's red packet: one picture (iv_packet) that the caller loads and handles, and a
 * close mark.
 */
public class RedBagCashDialog extends Dialog {

    public RedBagCashDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_red_bag_cash);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
