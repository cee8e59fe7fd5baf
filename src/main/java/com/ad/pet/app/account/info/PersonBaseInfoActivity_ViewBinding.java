/*
 * Connects the activity's view fields to views in its layout and clears them again later. The
 * constructor looks up each view by resource id and casts it to its declared type. A missing or
 * wrongly typed view makes binding fail at once rather than leaving a field null. unbind() nulls
 * every field and may run only once per binding.
 */
package com.ad.pet.app.account.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class PersonBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that owns the bound fields; it is set to null by unbind() to mark the bindings as
   * cleared.
   */
  private PersonBaseInfoActivity target;

  @UiThread
  public PersonBaseInfoActivity_ViewBinding(PersonBaseInfoActivity target) {
    // For an activity, lookups start from the window's decor view, so every view in the content
    // layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonBaseInfoActivity_ViewBinding(PersonBaseInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view under source and checks its class. The
    // quoted field name is used only in the error message when the view is absent or of another
    // type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'mTvVipName'", EditText.class);
    target.mRelativeLayoutAddress = Utils.findRequiredViewAsType(source, R.id.relativeLayout_address, "field 'mRelativeLayoutAddress'", RelativeLayout.class);
    target.mBtnOutLogin = Utils.findRequiredViewAsType(source, R.id.btn_out_login, "field 'mBtnOutLogin'", Button.class);
    target.mRelativeLayoutLanguage = Utils.findRequiredViewAsType(source, R.id.relativeLayout_language, "field 'mRelativeLayoutLanguage'", RelativeLayout.class);
    target.mRelativeLayoutVersion = Utils.findRequiredViewAsType(source, R.id.relativeLayout_age, "field 'mRelativeLayoutVersion'", RelativeLayout.class);
    target.mRelativeLayoutShare = Utils.findRequiredViewAsType(source, R.id.relativeLayout_share, "field 'mRelativeLayoutShare'", RelativeLayout.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", EditText.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.ivER = Utils.findRequiredViewAsType(source, R.id.iv_as, "field 'ivER'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvVersionBottom = Utils.findRequiredViewAsType(source, R.id.tv_version_bottom, "field 'tvVersionBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonBaseInfoActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails fast even though the local
    // copy is still used below.
    this.target = null;

    target.mIvHead = null;
    target.mTvVipName = null;
    target.mRelativeLayoutAddress = null;
    target.mBtnOutLogin = null;
    target.mRelativeLayoutLanguage = null;
    target.mRelativeLayoutVersion = null;
    target.mRelativeLayoutShare = null;
    target.mTvVersion = null;
    target.tvBirth = null;
    target.ivER = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvVersionBottom = null;
  }
}
