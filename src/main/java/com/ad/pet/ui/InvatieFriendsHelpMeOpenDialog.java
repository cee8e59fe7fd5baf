/*
 * Builds a centered dialog in its constructor: it inflates its layout, loads a drawable into the
 * click-me image through GlideUtil, and sizes the window from 250 and 330 passed through
 * LyxUtils.dp2px. Callers reach the tips TextView through getTipsView to set its text.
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
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.utils.LyxUtils;

public class InvatieFriendsHelpMeOpenDialog extends Dialog{

    private TextView mTvTips;
    private int screenWidth;


    public InvatieFriendsHelpMeOpenDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_invatie_friends_open,null);
        mTvTips = (TextView) view.findViewById(R.id.tv_tips);
        ImageView ivClickMe = (ImageView) view.findViewById(R.id.iv_clickme);
        // The drawable ID goes through LyxUtils.getImgUrl and then GlideUtil.loadNoDefault,
        // instead of being set directly on the ImageView.
        GlideUtil.loadNoDefault(getContext(),LyxUtils.getImgUrl(R.drawable.ic_open_redbag),ivClickMe);
        setContentView(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LyxUtils.dp2px(context, 250);
        lp.height = LyxUtils.dp2px(context, 330);
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Usable right after construction, because initView runs in the constructor.
     */
    public TextView getTipsView(){
        return mTvTips;
    }
}
