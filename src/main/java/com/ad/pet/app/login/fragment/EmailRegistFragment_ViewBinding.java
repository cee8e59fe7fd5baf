/*
 * Binds EmailRegistFragment's five view fields to views in its layout through ButterKnife, and
 * clears them again on unbind. The constructor runs on the UI thread with the layout root, and
 * unbind may be called only once per binding.
 */
package com.ad.pet.app.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.InputView;

public class EmailRegistFragment_ViewBinding implements Unbinder {
    private EmailRegistFragment target;

    @UiThread
    public EmailRegistFragment_ViewBinding(EmailRegistFragment target, View source) {
        this.target = target;
        // Each lookup requires a view with that id and type; the quoted field name goes into the
        // error when the view is missing or of another type.
        target.mInputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mInputAccount'", InputView.class);
        target.mIvPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'mIvPicCode'", ImageView.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.input_phone_code, "field 'mInputCode'", InputView.class);
        target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'mInputPwd'", InputView.class);
        target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailRegistFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target and every view reference means this binding no longer holds the
            // fragment or its views.
            this.target = null;
            target.mInputAccount = null;
            target.mIvPicCode = null;
            target.mInputCode = null;
            target.mInputPwd = null;
            target.mBtnCommit = null;
        }
    }
}
