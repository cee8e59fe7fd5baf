/*
 * Builds on SkuDialog: it sets dialog_conpouns as its content and wires iv_close to dismiss the
 * dialog.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.view.View;

import com.ad.pet.R;

/**
 * Bottom sheet listing the coupons of an order in recycler_counpus; the caller fills the list.
 */
public class ConpounsDIalog extends SkuDialog {

    public ConpounsDIalog(Context context, int themeResId) {
        super(context, themeResId);
        // The content must be set before findViewById; otherwise iv_close is not found and setting
        // the listener throws.
        setContentView(R.layout.dialog_conpouns);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
