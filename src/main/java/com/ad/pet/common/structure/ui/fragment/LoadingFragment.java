/*
 * The fragment form of LoadingActivity. initContentView names the shared layout, and initStatus
 * builds the StatusLayoutManager over fl_content with the subclass's contentLayout, sending retry
 * taps to clickRetry.
 */
package com.ad.pet.common.structure.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.ad.pet.R;
import com.ad.pet.common.structure.ui.control.manager.StatusLayoutManager;

/**
 * Fragment form of LoadingActivity: contentLayout() in the fl_content frame under a
 * StatusLayoutManager, clickRetry on a tap of the error text.
 */
public abstract class LoadingFragment extends BaseFragment {
    protected StatusLayoutManager mStatusLayoutManager;

    @Override public int initContentView() { return R.layout.activity_loading; }

    @Override protected void initStatus() {
        // The explicit type argument makes findViewById return a FrameLayout. The layout must
        // contain one with id fl_content.
        mStatusLayoutManager = new StatusLayoutManager(this.<FrameLayout>findViewById(R.id.fl_content), contentLayout(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickRetry(v);
                    }
                });
    }

    protected abstract int contentLayout();

    protected abstract void clickRetry(View v);
}
