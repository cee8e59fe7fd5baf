/*
 * Builds its whole view in code: an OK button above a row of three equal-width NumberPickers, all
 * hidden until setPicker fills them. Wheel values are list indices. refresh rebuilds a wheel and
 * every wheel after it from the option lists and the earlier wheels' values, and the change
 * listeners on wheels 0 and 1 call refresh for the next index, so a change cascades rightward.
 */
package com.ad.pet.ui.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Bottom picker of one to three linked wheels. Items show their toString(); the second wheel lists
 * options2[first], the third options3[first][second]. "确定" reports the three positions (0 for an
 * unused wheel) and closes.
 */
public class OptionsPickerView extends Dialog {

    private final OnOptionsSelectListener mListener;
    /**
     * There are always three wheels; unused ones stay GONE with range 0..0, so their value reads
     * 0.
     */
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(mContext, mListener);
        }
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        // Must come before setContentView, since a window accepts feature requests only before its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mListener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        final Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are indices into the lists passed to setPicker, not labels; the OK button
                // is passed as the view.
                mListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), ok);
                dismiss();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            mWheels[i] = new NumberPicker(context);
            // Blocks focus to the wheel's inner text field so it cannot be edited from a keyboard;
            // values change only by scrolling.
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setVisibility(View.GONE);
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(1);
            }
        });
        mWheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh(2);
            }
        });
        root.addView(row);
        setContentView(root);
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        // Rebuilding from wheel 0 resets every wheel to its first item; options2 and options3 may
        // be null when fewer wheels are needed.
        refresh(0);
    }

    public void setSelectOptions(int option1) {
        if (mOptions1 != null && option1 < mOptions1.size()) {
            // setValue from code does not fire the change listener, so the wheels after it are
            // refreshed here by hand; an index past the list is ignored.
            mWheels[0].setValue(option1);
            refresh(1);
        }
    }

    /** Refills the wheel at index and the ones after it from the current choices. */
    private void refresh(int index) {
        for (int i = index; i < 3; i++) {
            List<?> items = null;
            if (i == 0) {
                items = mOptions1;
            } else if (i == 1 && mOptions2 != null) {
                // With options1 [A, B] and options2 [[a1, a2], [b1]], choosing B (value 1) refills
                // wheel 1 with [b1].
                items = at(mOptions2, mWheels[0].getValue());
            } else if (i == 2 && mOptions3 != null) {
                List<? extends List<?>> cities = at(mOptions3, mWheels[0].getValue());
                // The third list needs both earlier indices; a missing level at either step gives
                // null and hides the wheel.
                items = cities == null ? null : at(cities, mWheels[1].getValue());
            }
            fill(mWheels[i], items);
        }
    }

    private static <T> T at(List<T> list, int index) {
        // An index past the end gives null instead of throwing, and fill turns that null into a
        // hidden wheel.
        return index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        // Labels are cleared before the range changes, so an old, shorter label array is never
        // paired with a larger max.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            // null hides the wheel and frees its space, while an empty list keeps the space but
            // shows nothing; either way the value is 0.
            wheel.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
