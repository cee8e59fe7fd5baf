/*
 * Looks up the five views of ForgetPwdActivity by id, stores them in its fields, and nulls those
 * fields on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails at binding time rather than at first use.
 */
package com.ad.pet.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.InputView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no root view given, the lookups search the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", InputView.class);
    target.inputPhoneCode = Utils.findRequiredViewAsType(source, R.id.input_phone_code, "field 'inputPhoneCode'", InputView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", InputView.class);
    target.ivPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAccount = null;
    target.inputPhoneCode = null;
    target.inputPwd = null;
    target.ivPicCode = null;
    target.btnCommit = null;
  }
}
