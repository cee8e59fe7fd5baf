/*
 * Text view subclass that adds no behavior of its own; the two shorter constructors chain to the
 * three-argument one.
 */
package com.ad.pet.common.structure.ui.control;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ExpressTextView extends AppCompatTextView {

    public ExpressTextView(Context context) {
        this(context, null);
    }

    public ExpressTextView(Context context, @Nullable AttributeSet attrs) {
        // Passes textViewStyle as the default style attribute, so the widget gets the theme's
        // normal text view styling rather than none.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpressTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
