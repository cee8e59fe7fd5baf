/*
 * Builder collects the context, layout, size and alpha, and the private constructor inflates the
 * layout and sets the popup up. The window alpha changes only in showAtLocation and dismiss. Both
 * go through setWindowAlpha, which does nothing unless the context is an Activity.
 */
package com.ad.pet.app.serach;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by its Builder from a layout, a size and the alpha the activity window takes
 * while it shows (restored on dismiss). getItemView finds views in its layout.
 */
public class CustomPopupWindow extends PopupWindow {

    private final Context mContext;
    private final float mBackgroundAlpha;

    private CustomPopupWindow(Builder builder) {
        // The layout is inflated with no parent, so its root layout params are ignored and the
        // size comes only from the builder; a width or height that was never set stays 0.
        super(LayoutInflater.from(builder.context).inflate(builder.layoutId, null), builder.width, builder.height);
        mContext = builder.context;
        mBackgroundAlpha = builder.alpha;
        // A background drawable, even a transparent one, lets touches outside the popup dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public View getItemView(int id) {
        return getContentView().findViewById(id);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Other show methods, such as showAsDropDown, are not overridden and leave the window
        // undimmed.
        setWindowAlpha(mBackgroundAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The alpha always goes back to 1, not to whatever value the window had before the popup
        // showed.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        private int width;
        private int height;
        private float alpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
