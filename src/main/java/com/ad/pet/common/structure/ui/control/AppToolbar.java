/*
 * Toolbar that replaces the platform title area with a custom layout: a back area, a title text, a
 * title badge, a right-side text button and an extra right container. The layout is inflated once
 * in the constructor and added as a child. Click handlers on the inner views forward to listener
 * fields that callers fill later, so setters work at any time without rewiring. Title and title
 * color overrides go to the custom TextView instead of the Toolbar's own title.
 */
package com.ad.pet.common.structure.ui.control;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.pet.R;

public class AppToolbar extends Toolbar {

    private TextView mTvTitle;
    private TextView mTvNext;
    private LinearLayout mLayoutRigth;
    private ImageView mImageVBack;
    private ImageView mIvRight;
    private TextView mIvTitleIcon;
    /**
     * Back area listener, set by setBackOnClickListener and invoked by the inner handler from
     * initEvents.
     */
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mNextOnClickListener;
    private View.OnClickListener mTitleIconClickListener;
    private View               mView;
    private LinearLayout mLayoutBak;

    private LayoutInflater mInflater;
    public AppToolbar(Context context) {
        this(context, null);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initEvents();
    }

    private void initViews() {
        // Inflated without attaching to this toolbar, then added once by the explicit addView
        // below.
        if (mView == null) {
            mInflater = LayoutInflater.from(getContext());
            mView = mInflater.inflate(R.layout.toolbar_layout, this, false);
        }
        mTvTitle = (TextView) mView.findViewById(R.id.tv_bar_title);
        mTvNext = (TextView) mView.findViewById(R.id.but_next);
        mLayoutBak = (LinearLayout) mView.findViewById(R.id.layout_back);
        mImageVBack = (ImageView) mView.findViewById(R.id.iv_back);
        mLayoutRigth = (LinearLayout) mView.findViewById(R.id.layout_right);
        mIvTitleIcon = (TextView) mView.findViewById(R.id.iv_title_icon);
        mIvRight = (ImageView) mView.findViewById(R.id.ivNext);
        addView(mView);
    }

    private void initEvents() {

        // Each inner view gets one permanent handler that forwards to its listener field, so a
        // listener set later takes effect without reattaching; while the field is null, a click
        // does nothing.
        mTvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNextOnClickListener != null) {
                    mNextOnClickListener.onClick(mTvNext);
                }
            }
        });

        mLayoutBak.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mLayoutBak);
                }
            }
        });

        mIvTitleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleIconClickListener != null) {
                    mTitleIconClickListener.onClick(mIvTitleIcon);
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // A title equal to the app_name string is dropped and the current text stays; any other
        // value, null included, is shown.
        if (!getResources().getString(R.string.app_name).equals(title)) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return mTvTitle.getText();
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        // Opaque white, 0xffffffff, is ignored and the current color stays; any other color goes
        // to the custom title text.
        if (color != 0xffffffff) {
            mTvTitle.setTextColor(color);
        }
    }

    public void setBackOnClickListener(View.OnClickListener onClickListener) {
        // Null is ignored, so this method cannot clear the previous back listener.
        if (onClickListener != null) {
            mOnClickListener = onClickListener;
        }
    }

    public void setNextOnClickListener(View.OnClickListener onClickListener) {
        // Setting a next listener also reveals the text button when it is GONE, but not when it is
        // INVISIBLE.
        if (mTvNext.getVisibility() == View.GONE) {
            mTvNext.setVisibility(View.VISIBLE);
        }
        if (onClickListener != null) {
            mNextOnClickListener = onClickListener;
        }
    }

    public void setIconTitle(int num) {
        // Shows the number as badge text, so 3 becomes "3"; the badge's visibility is not changed
        // here.
        mIvTitleIcon.setText(String.valueOf(num));

    }

    public void setNextTextColor(int color) {
        if (mTvNext.getVisibility() == View.GONE) {
            mTvNext.setVisibility(View.VISIBLE);
        }
        mTvNext.setTextColor(color);
    }

    public void setNextOnClickListener(View.OnClickListener onClickListener, String text) {
        if (mTvNext.getVisibility() == View.GONE) {
            mTvNext.setVisibility(View.VISIBLE);
        }
        if (onClickListener != null) {
            mNextOnClickListener = onClickListener;
        }
        mTvNext.setText(text);
    }

    public void setTitleIconClickListener(View.OnClickListener titleIconClickListener) {
        if (mIvTitleIcon.getVisibility() == View.GONE) {
            mIvTitleIcon.setVisibility(View.VISIBLE);
        }
        if (titleIconClickListener != null) {
            mTitleIconClickListener = titleIconClickListener;
        }
    }

    public View   getTitleIcon(){
        return mIvTitleIcon;
    }

    public void  setNextText(String next){
        if (mTvNext.getVisibility() == View.GONE) {
            mTvNext.setVisibility(View.VISIBLE);
        }

        mTvNext.setText(next);
    }

    public View   getLeftIcon(){
        return mImageVBack;
    }

    public void isDispayBackIcon(boolean is){
        // Uses GONE rather than INVISIBLE, so a hidden back area takes no space.
        mLayoutBak.setVisibility(is ? View.VISIBLE:View.GONE);
    }

    public void setLeftEnabled(){
        // Replaces the forwarding handler from initEvents, so the back listener no longer fires
        // even if it is set again later. The foreground is cleared only on API 23 and up, where
        // View.setForeground exists.
        mLayoutBak.setOnClickListener(null);
        if(Build.VERSION.SDK_INT>=23){
            mLayoutBak.setForeground(null);
        }
    }

    public void hideRigth(){
        // Hides only the text button; views added through addRightView and the right image keep
        // their state.
        mTvNext.setVisibility(View.GONE);
    }

    public View  getRigthView(){
        return mTvNext;
    }

    public void  addRightView(View view){
        mLayoutRigth.addView(view);
    }

    /**
     * The cast holds because getLeftIcon returns the ImageView found in initViews.
     */
    public void setLeftIcon(int image){
        ((ImageView)getLeftIcon()).setImageResource(image);
    }

    public ImageView  getRightImage(){
        return mIvRight;
    }

    public TextView getTitleView(){
        return mTvTitle;
    }

}
