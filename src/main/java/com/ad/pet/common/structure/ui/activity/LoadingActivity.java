/*
 * Base class for screens that have loading, empty and error states. It supplies the shared layout,
 * and initStatus wraps the subclass's content layout in a StatusLayoutManager whose retry tap goes
 * to clickRetry.
 */
package com.ad.pet.common.structure.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.ad.pet.R;
import com.ad.pet.common.structure.ui.control.manager.StatusLayoutManager;

/**
 * A screen whose contentLayout() sits in the fl_content frame of its layout under a
 * StatusLayoutManager (loading until the screen shows its content, empty, error); tapping the
 * error text calls clickRetry.
 */
abstract public class LoadingActivity extends BaseActivity {
    /**
     * Null until initStatus runs. The manager starts on loading, so the content stays hidden until
     * showContent is called on it.
     */
    protected StatusLayoutManager mStatusLayoutManager;

    @Override protected int layoutResId() { return R.layout.activity_loading; }

    /** Runs after setContentView and before ButterKnife binds, so the content views get bound. */
    @Override protected void initStatus() {
        // The cast requires activity_loading to hold a FrameLayout with id fl_content, or
        // construction fails here.
        mStatusLayoutManager = new StatusLayoutManager((FrameLayout) findViewById(R.id.fl_content), contentLayout(),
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
