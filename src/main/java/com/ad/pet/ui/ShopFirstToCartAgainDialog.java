package com.ad.pet.ui;

import android.content.Context;
import android.view.View;

import com.ad.pet.R;

/**
 * The repeat form of ShopFirstToCartDialog: only the amount line and the two buttons.
 */
public class ShopFirstToCartAgainDialog extends ShopFirstToCartDialog {

    public ShopFirstToCartAgainDialog(Context context, int themeResId) {
        super(context, themeResId);
        findViewById(R.id.tv_shop_dialog_yue).setVisibility(View.GONE);
    }
}
