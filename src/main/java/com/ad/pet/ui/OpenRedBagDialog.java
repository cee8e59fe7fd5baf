/*
 * Builds a dialog that loads a red-bag image through GlideUtil into a fixed-height, centred
 * window. The constructor does all the setup. getView exposes the inflated layout so callers can
 * find and wire its other views.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.utils.LyxUtils;

public class OpenRedBagDialog extends Dialog {

    private View mView;

    public OpenRedBagDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {
        mView = View.inflate(context, R.layout.layout_open_redbag_dialog, null);
        ImageView ivBg = (ImageView) mView.findViewById(R.id.iv_bg);
        GlideUtil.loadNoDefault(context, LyxUtils.getImgUrl(R.drawable.ic_open_redbag_end), ivBg);
        setContentView(mView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Height is fixed at 430 dp converted to pixels. Only height is changed, so the width
        // stays as the theme sets it.
        lp.height = LyxUtils.dp2px(getContext(), 430);
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    public View getView() {
        return mView;
    }
}
