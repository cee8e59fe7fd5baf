/*
 * Connects AccountLoginFragment's annotated fields and click handler to its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * the target, and it routes clicks on the commit button and forget text to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.ad.pet.app.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.InputView;

public class AccountLoginFragment_ViewBinding implements Unbinder {
    private AccountLoginFragment target;

    /**
     * The commit button, kept so unbind can remove its click listener.
     */
    private View view2131296326;

    /**
     * The forget-password text view, kept for the same reason.
     */
    private View view2131297001;

    @UiThread
    public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted description when the id is missing from source,
        // so the field is never left null.
        target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mInputAccount'", InputView.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwd'", InputView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        view2131296326 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
        target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
        view2131297001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'mIvPicCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLoginFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputAccount = null;
        target.mInputPwd = null;
        target.mBtnCommit = null;
        target.mTvForget = null;
        target.mIvPicCode = null;

        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131297001.setOnClickListener(null);
        view2131297001 = null;
    }
}
