/*
 * Shows the layout_flash_buy_good view as a centred dialog whose width is 80% of the screen width,
 * measured once in the constructor from the display metrics.
 */
package com.ad.pet.app.main.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;

public class FlashBuyGoodDialog extends Dialog {

    /**
     * Screen width in pixels, read before initView runs because initView uses it for the window
     * width.
     */
    private int screenWidth;

    public FlashBuyGoodDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }

    private void initView(final Context context) {
        View view = View.inflate(context, R.layout.layout_flash_buy_good, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ImageView ivGood = view.findViewById(R.id.iv_good);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        Button btnBuy = view.findViewById(R.id.btn_buy);

        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying before dividing keeps more precision in integer math: a 1079 px screen gives
        // 8632 / 10 = 863, where dividing first would give 107 * 8 = 856. The height keeps
        // whatever the window attributes already held.
        lp.width = screenWidth * 8 / 10;
        getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

}
