/*
 * Base activity that puts an AppToolbar above the subclass content and routes toolbar actions.
 * onCreate first lets the parent classes set the activity_apptoolbar layout, then finds the
 * toolbar, installs it as the action bar and only then calls the init hook, so subclasses can use
 * mToolbar inside init. The protected helpers forward to AppToolbar to change the title, the
 * right-side text and the back area, and close is the exit used by the back area.
 */
package com.ad.pet.common.structure.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.ad.pet.R;
import com.ad.pet.common.structure.ui.control.AppToolbar;
import com.githang.statusbar.StatusBarCompat;

/** Toolbar */
abstract public class AppToolbarActivity extends LoadingActivity {
    protected AppToolbar mToolbar;

    @Override protected int layoutResId() { return R.layout.activity_apptoolbar; }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the content view, which BaseActivity.onCreate sets from layoutResId during the
        // super call; before that the toolbar cannot be found.
        mToolbar = (AppToolbar) findViewById(R.id.toolbar);
        initToolbar();
        init(savedInstanceState);

        // On API 23 and up, the layout draws under the status bar while insets stay stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
    }

    private void initToolbar() {
        // mActivity is assigned inside BaseActivity.onCreate, so this line works only because
        // initToolbar runs after the super call.
        mToolbar.setTitleTextColor(mActivity.getResources().getColor(R.color.white));
        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through close rather than finish, so subclasses can override close to
                // intercept leaving from the back area.
                close();
            }
        });
        setSupportActionBar(mToolbar);
    }

    protected void init(Bundle savedInstanceState) { }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle = true;
        switch (item.getItemId()) {
            // The action bar home item finishes directly and bypasses close; every other item
            // falls through to the default handling, and its result is returned.
            case android.R.id.home:
                finish();
                break;
            default:
                handle = super.onOptionsItemSelected(item);
                break;
        }
        return handle;
    }

    protected void setToolbarNext(String text, View.OnClickListener listener) {
        mToolbar.setNextText(text);
        mToolbar.setNextOnClickListener(listener);
    }

    protected void hideRigth() {
        mToolbar.hideRigth();
    }

    protected void setLeftEnabled() {
        mToolbar.setLeftEnabled();
        // Removes the back area's click handling and also hides the back area.
        mToolbar.isDispayBackIcon(false);
    }

    protected void setLeftVisable() {
        // Same click removal as setLeftEnabled, but the back area stays visible.
        mToolbar.setLeftEnabled();
        mToolbar.isDispayBackIcon(true);
    }

    protected void setToolbarNext(View.OnClickListener listener) {
        // Through AppToolbar this also shows the next text if it was GONE; a null listener keeps
        // the previous one in place.
        mToolbar.setNextOnClickListener(listener);
    }

    protected String title() {
        return getString(R.string.title);
    }

    public void setToolbarNext(String text) {
        mToolbar.setNextText(text);
    }

    protected void setToolbarTitle(String title) {
        // Silently does nothing when the toolbar has not been found yet.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    protected void close() {
        finish();
    }

    /**
     * Applies the same layout flags as onCreate and then colors the status bar through
     * StatusBarCompat; both steps run only on API 23 and up.
     */
    protected void translucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
    }
}
