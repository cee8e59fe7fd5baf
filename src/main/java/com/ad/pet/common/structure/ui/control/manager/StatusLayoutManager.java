/*
 * The constructor inflates the content into the container, adds a centered spinner and a full-size
 * status text above it in that order, then calls showLoading. Every public show method goes
 * through show(), which records the state and sets the visibility of all three views together. At
 * most one of content and spinner is visible. With a status text both are hidden.
 */
package com.ad.pet.common.structure.ui.control.manager;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ad.pet.R;

/**
 * 状态布局: a screen's content, loading spinner and status text (empty, error, network error)
 * stacked in one FrameLayout, one shown at a time. It starts on loading; a tap on the status
 * text calls the retry listener.
 */
public class StatusLayoutManager {
    /**
     * These are state codes stored in mCurrentLayoutId and returned by getCurrentLayoutId, not
     * layout resource ids.
     */
    public static final int LOADING = 1;
    public static final int CONTENT = 2;
    public static final int EMPTY = 3;
    public static final int ERROR = 4;
    public static final int NETWORK_ERROR = 5;

    private final View mContent;
    private final ProgressBar mLoading;
    private final TextView mStatus;
    private int mCurrentLayoutId;

    public StatusLayoutManager(FrameLayout container, int contentLayoutId, View.OnClickListener retry) {
        // attachToRoot is false, so the view takes its layout params from the container without
        // being attached yet. The addView call then puts it first, beneath the views added later.
        mContent = LayoutInflater.from(container.getContext()).inflate(contentLayoutId, container, false);
        container.addView(mContent);
        mLoading = new ProgressBar(container.getContext());
        container.addView(mLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStatus = new TextView(container.getContext());
        mStatus.setGravity(Gravity.CENTER);
        mStatus.setOnClickListener(retry);
        // Added last, so it draws on top. At full size, while visible, it takes taps anywhere in
        // the frame and sends them to retry.
        container.addView(mStatus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Every manager begins in the LOADING state with the content hidden.
        showLoading();
    }

    public void showLoading() {
        show(LOADING, null);
    }

    public void showContent() {
        show(CONTENT, null);
    }

    public void showEmpty() {
        show(EMPTY, "暂无数据");
    }

    public void showError(String msg) {
        show(ERROR, msg);
    }

    public void showNetWorkError() {
        // The network error text comes from a string resource, resolved through the status view's
        // context.
        show(NETWORK_ERROR, mStatus.getContext().getString(R.string.error_connectexception_msg));
    }

    public int getCurrentLayoutId() {
        return mCurrentLayoutId;
    }

    private void show(int layoutId, String text) {
        mCurrentLayoutId = layoutId;
        // Example: show(ERROR, "x") hides the content and the spinner and shows "x". With a null
        // text the status view hides as well, which leaves a blank frame.
        mContent.setVisibility(layoutId == CONTENT ? View.VISIBLE : View.GONE);
        mLoading.setVisibility(layoutId == LOADING ? View.VISIBLE : View.GONE);
        mStatus.setVisibility(text != null ? View.VISIBLE : View.GONE);
        mStatus.setText(text);
    }
}
