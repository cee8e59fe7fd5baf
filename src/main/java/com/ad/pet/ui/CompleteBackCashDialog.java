/*
 * Builds a centered dialog in its constructor from its layout. A close image dismisses the dialog,
 * and the window is sized from 250 and 300 passed through LyxUtils.dp2px.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.utils.LyxUtils;

/**
 * 类描述：完成交易，添加返现的提示框
 */

public class CompleteBackCashDialog extends Dialog{

    private View mView;


    public CompleteBackCashDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        initView(context);
    }

    private void initView(Context context) {
        mView = View.inflate(context, R.layout.layout_complete_back_cash,null);
        ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);
        // The close image dismisses the dialog; back-press and outside-touch handling follow
        // whatever cancel settings the Dialog has.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(mView);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Setting both dimensions replaces whatever size the theme gives, and setAttributes below
        // applies them to the window.
        lp.width = LyxUtils.dp2px(getContext(), 250);
        lp.height = LyxUtils.dp2px(getContext(), 300);
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
