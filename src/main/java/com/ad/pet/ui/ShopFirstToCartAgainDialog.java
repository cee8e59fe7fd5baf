/*
 * Sets its layout once when built and takes its centred, four-fifths-wide window from
 * ShopOrBuyDialog.show, so the caller only wires the buttons.
 */
package com.ad.pet.ui;

import android.content.Context;

import com.ad.pet.R;

/**
 * The repeat form of ShopFirstToCartDialog: only the amount line and the two buttons.
 */
public class ShopFirstToCartAgainDialog extends ShopOrBuyDialog {

    public ShopFirstToCartAgainDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_shop_first_to_cart_again);
    }
}
