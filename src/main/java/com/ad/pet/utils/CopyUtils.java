/*
 * Keeps only the TextView and copies whatever it shows at the moment init is called, then shows a
 * toast; the Context argument is not stored.
 */
package com.ad.pet.utils;

import android.content.Context;
import android.widget.TextView;

import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Copies a TextView's text to the clipboard.
 */
public class CopyUtils {
    private final TextView mTextView;

    public CopyUtils(Context context, TextView textView) {
        mTextView = textView;
    }

    public void init() {
        ClipboardUtils.copyText(mTextView.getText());
        ToastUtil.getToastUtil().showShort("复制成功");
    }
}
