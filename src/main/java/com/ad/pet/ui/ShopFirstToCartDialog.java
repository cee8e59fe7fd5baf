/*
 * Inflates its layout when built, so the caller can fill both text lines and set the buttons'
 * listeners before show; sizing and centring come from ShopOrBuyDialog.show.
 */
package com.ad.pet.ui;

import android.content.Context;

import com.ad.pet.R;

/**
 * Shown after a new user's first add to cart: the balance line (tv_shop_dialog_yue), the amount
 * that can come back (tv_shop_dialog_canback), and the cart / continue buttons, wired by the caller.
 */
public class ShopFirstToCartDialog extends ShopOrBuyDialog {

    public ShopFirstToCartDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_shop_first_to_cart);
    }
}
