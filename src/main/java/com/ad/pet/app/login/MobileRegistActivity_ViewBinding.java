/*
 * Connects MobileRegistActivity to its layout. The constructor looks up each required view, writes
 * it into the activity's fields and wires both header buttons to onViewClicked. unbind reverses
 * this once, clearing the fields and the click listeners. The two button views are kept here only
 * so their listeners can be removed.
 */
package com.ad.pet.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class MobileRegistActivity_ViewBinding implements Unbinder {
    private MobileRegistActivity target;

    private View btnLeftView;
    private View btnRightView;

    @UiThread
    public MobileRegistActivity_ViewBinding(MobileRegistActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileRegistActivity_ViewBinding(final MobileRegistActivity target, View source) {
        this.target = target;

        target.mTvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
        target.mViewLineLeft = Utils.findRequiredView(source, R.id.view_line_left, "field 'mViewLineLeft'");
        // Required lookups throw when the id is absent, naming the field and method in the
        // message.
        View view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'onViewClicked'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", RelativeLayout.class);
        btnLeftView = view;
        // A debouncing listener forwards the click with the pressed view, so onViewClicked can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'mTvAccountLogin'", TextView.class);
        target.mViewLineRight = Utils.findRequiredView(source, R.id.view_line_right, "field 'mViewLineRight'");
        // The same local is reused for the right button, which gets the same forwarding listener.
        view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
        target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", RelativeLayout.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileRegistActivity target = this.target;
        // A second unbind fails here instead of clearing twice. The target is detached before its
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhoneLogin = null;
        target.mViewLineLeft = null;
        target.mBtnLeft = null;
        target.mTvAccountLogin = null;
        target.mViewLineRight = null;
        target.mBtnRight = null;
        target.mViewpager = null;

        // Listeners are removed so the buttons no longer call into the activity.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;

        btnRightView.setOnClickListener(null);
        btnRightView = null;
    }
}
