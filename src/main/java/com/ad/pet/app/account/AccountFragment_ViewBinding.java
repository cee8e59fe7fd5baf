/*
 * Looks up eighteen views of an AccountFragment layout by id and stores each one in a field of the
 * fragment, then sets those same fields back to null on unbind. The constructor must be given the
 * fragment's inflated root as source. unbind works once; after it, every bound field is null and a
 * second call throws.
 */
package com.ad.pet.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. Setting it to null marks the binding as used up, which is how a
   * repeated unbind is detected.
   */
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if source lacks the id
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // ids therefore fails here, instead of leaving a null field.
    target.mTvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_myorder, "field 'mTvMyOrder'", TextView.class);
    target.mDumpScrollView = Utils.findRequiredViewAsType(source, R.id.dampView, "field 'mDumpScrollView'", ScrollView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mRelatvieLayoutTop = Utils.findRequiredViewAsType(source, R.id.relativeLayout_top, "field 'mRelatvieLayoutTop'", RelativeLayout.class);
    target.mTvreBack = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'mTvreBack'", TextView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_seting, "field 'mTvSetting'", TextView.class);
    target.tvYouhuiquanNumber = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_number, "field 'tvYouhuiquanNumber'", TextView.class);
    target.linearYouhui = Utils.findRequiredViewAsType(source, R.id.linear_youhui, "field 'linearYouhui'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_myaddress, "field 'tvAddress'", TextView.class);
    target.mTvPointNUmber = Utils.findRequiredViewAsType(source, R.id.tv_point_number, "field 'mTvPointNUmber'", TextView.class);
    target.mTvCharget = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharget'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mTvYuyue = Utils.findRequiredViewAsType(source, R.id.tv_yuyue, "field 'mTvYuyue'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
    // The RecyclerView is only located here; no adapter or layout manager is set on it by this
    // binding.
    target.mRecyclerPets = Utils.findRequiredViewAsType(source, R.id.recyler_pets, "field 'mRecyclerPets'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // target is read and nulled before the fields are cleared, so a second unbind throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer holds views of a torn-down layout;
    // any code that reads these fields afterwards gets null.
    target.mTvMyOrder = null;
    target.mDumpScrollView = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mRelatvieLayoutTop = null;
    target.mTvreBack = null;
    target.mIvVip = null;
    target.mTvSetting = null;
    target.tvYouhuiquanNumber = null;
    target.linearYouhui = null;
    target.tvAddress = null;
    target.mTvPointNUmber = null;
    target.mTvCharget = null;
    target.mTvCollection = null;
    target.mTvYuyue = null;
    target.mTvSign = null;
    target.mTvMember = null;
    target.mRecyclerPets = null;
  }
}
