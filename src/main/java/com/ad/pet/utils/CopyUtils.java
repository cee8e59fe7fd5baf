package com.ad.pet.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.ad.pet.common.data.utils.ui.ToastUtil;

/**
 * Copies a TextView's text to the clipboard.
 */
public class CopyUtils {
    private final Context mContext;
    private final TextView mTextView;

    public CopyUtils(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    public void init() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", mTextView.getText()));
        ToastUtil.getToastUtil().showShort("复制成功");
    }
}
