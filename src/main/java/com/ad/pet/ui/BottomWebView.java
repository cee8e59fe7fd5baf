/*
 * WebView subclass that scrolls to the bottom by using the full vertical scroll range as the
 * target y. maxScorll returns that same range.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BottomWebView extends WebView{

    public BottomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToBottom() {
        scrollTo(0, computeVerticalScrollRange());
    }

    public int maxScorll(){
        return computeVerticalScrollRange();
    }
}
