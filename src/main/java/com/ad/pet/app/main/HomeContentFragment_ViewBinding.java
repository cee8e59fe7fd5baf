/*
 * Binds two views from a HomeContentFragment's layout into its fields and clears them again on
 * unbind. The constructor looks up R.id.linearlayout and R.id.recycler_home under the given source
 * view and casts each one to its field's type.
 */
package com.ad.pet.app.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class HomeContentFragment_ViewBinding implements Unbinder {
    private HomeContentFragment target;

    @UiThread
    public HomeContentFragment_ViewBinding(HomeContentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeContentFragment target = this.target;
        // A second unbind fails here because the first one nulled target. Clearing this.target
        // before the fields keeps unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.mRecyclerHome = null;
    }
}
