/*
 * Finds the six views that ThirdBindActivity uses and assigns them to its fields by resource id.
 * unbind clears those fields and the stored target. It may be called only once per binding.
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

public class ThirdBindActivity_ViewBinding implements Unbinder {
  private ThirdBindActivity target;

  @UiThread
  public ThirdBindActivity_ViewBinding(ThirdBindActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindActivity_ViewBinding(ThirdBindActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", InputView.class);
    target.inputPhoneCode = Utils.findRequiredViewAsType(source, R.id.input_phone_code, "field 'inputPhoneCode'", InputView.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", InputView.class);
    target.ivPicCode = Utils.findRequiredViewAsType(source, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdBindActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so this binding no longer holds on to the activity.
    this.target = null;

    target.inputAccount = null;
    target.inputPhoneCode = null;
    target.inputPwd = null;
    target.ivPicCode = null;
    target.btnCommit = null;
    target.mIvHead = null;
  }
}
