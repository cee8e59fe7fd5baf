/*
 * Shows a centred, fixed-size dialog built from layout_click_open_money_dialog, where the
 * tv_all_back text and the iv_close icon both just dismiss it. All setup runs in the constructor
 * through initView, after the theme id has been handed to Dialog.
 */
package com.ad.pet.app.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ad.pet.R;
import com.ad.pet.utils.LyxUtils;

public class ClickOpenMoneyDialog extends Dialog {

    public ClickOpenMoneyDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Window sizing comes after setContentView: 250 and 300 go through LyxUtils.dp2px before being
     * written back as the window's width and height, then gravity centres it.
     */
    private void initView(final Context context) {
        View view = View.inflate(context, R.layout.layout_click_open_money_dialog, null);
        view.findViewById(R.id.tv_all_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LyxUtils.dp2px(context,250);
        lp.height = LyxUtils.dp2px(context,300);
        getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

}
