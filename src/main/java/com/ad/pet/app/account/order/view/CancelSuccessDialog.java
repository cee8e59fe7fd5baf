/*
 * Shows a centered confirmation dialog after an order is cancelled, sized from the screen width
 * read in the constructor. The OK button and the close icon both only dismiss it, so it returns
 * nothing to the caller.
 */
package com.ad.pet.app.account.order.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ad.pet.Logger;
import com.ad.pet.R;

public class CancelSuccessDialog extends Dialog{
    private int screenWidth;
    public CancelSuccessDialog(@NonNull Context context,int themResId) {
        super(context, themResId);
        // Read before initViews runs, because the window width set there is derived from it.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initViews(context);

    }

    private void initViews(Context context) {
        View view = View.inflate(context , R.layout.layout_cancal_order_success,null);
        Button btnOk = view.findViewById(R.id.btn_ok);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Logger.e("screew:"+screenWidth);
        // Multiplying before dividing keeps the integer math usable: a 1080-pixel screen gives
        // 1080*8=8640, then 864, whereas computing 8/10 first would give 0.
        wl.width = screenWidth  * 8/10;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }


}
