/*
 * Builds a centered dialog in its constructor: it inflates its layout, sets three colours on a
 * TimeLabelZTextview, and installs the view as its content. The theme comes from the caller, and
 * the window attributes are read and written back unchanged, so the theme decides the size.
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

import com.ad.pet.R;

/**
 * 类描述：弹出的提示选择框
 */

public class ActivityAddChoseDialog extends Dialog{

    private View mView;


    public ActivityAddChoseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        initView(context);
    }

    private void initView(Context context) {
        mView = View.inflate(context, R.layout.layout_activity_add_chose_dialog,null);

        // The cast expects tv_time_label in this layout to be a TimeLabelZTextview; any other view
        // type throws ClassCastException here.
        TimeLabelZTextview textView = (TimeLabelZTextview) mView.findViewById(R.id.tv_time_label);
        // These calls receive R.color resource IDs, passed as they are.
        textView.setHaoColor(R.color.level1);
        textView.setTimeBgColor(R.color.colorTransparent);
        textView.setTimeColor(R.color.yellow);

        setContentView(mView);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
