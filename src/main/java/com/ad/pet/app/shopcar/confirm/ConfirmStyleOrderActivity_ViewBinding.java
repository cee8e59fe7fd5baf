/*
 * Looks up every view that ConfirmStyleOrderActivity uses on its order-confirmation screen and
 * writes each one into the activity's fields, then clears them all again on unbind. The activity
 * creates this binder, keeps it until teardown and calls unbind once. In between, the binder holds
 * a reference to the activity, and that reference also serves as the flag that blocks a second
 * unbind. Field names, view ids and cast types must stay in step with the layout, because each
 * lookup fails during construction if its id is absent or the view has another type.
 */
package com.ad.pet.app.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.TimeLabelZTextview;

public class ConfirmStyleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first step of unbind; while it is non-null, the
   * activity counts as bound.
   */
  private ConfirmStyleOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public ConfirmStyleOrderActivity_ViewBinding(ConfirmStyleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmStyleOrderActivity_ViewBinding(ConfirmStyleOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing or the view is
    // not of the given class. One absent view therefore aborts the whole binding and leaves the
    // fields assigned before it already set.
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recyclerShop, "field 'mRecyclerShop'", RecyclerView.class);
    target.mTvChoseAddress = Utils.findRequiredViewAsType(source, R.id.tv_chose_address, "field 'mTvChoseAddress'", TextView.class);
    target.mTvRecivePeople = Utils.findRequiredViewAsType(source, R.id.tv_recive_people, "field 'mTvRecivePeople'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mLinearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'mLinearAddress'", LinearLayout.class);
    target.mRelativeLayoutAddress = Utils.findRequiredViewAsType(source, R.id.relativeLayout_address, "field 'mRelativeLayoutAddress'", RelativeLayout.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'mTvSubTotal'", TextView.class);
    // Both toggles are bound as platform Switch widgets, so the layout must declare a Switch, or a
    // subclass of it, for these ids.
    target.mSbPacket = Utils.findRequiredViewAsType(source, R.id.sb_packet, "field 'mSbPacket'", Switch.class);
    target.mTvRedpacket = Utils.findRequiredViewAsType(source, R.id.tv_redpacket, "field 'mTvRedpacket'", TextView.class);
    target.mSbMoney = Utils.findRequiredViewAsType(source, R.id.sb_money, "field 'mSbMoney'", Switch.class);
    target.mTvJustMoney = Utils.findRequiredViewAsType(source, R.id.tv_just_money, "field 'mTvJustMoney'", TextView.class);
    target.mRecyclerShip = Utils.findRequiredViewAsType(source, R.id.recycler_ship, "field 'mRecyclerShip'", RecyclerView.class);
    target.mLinearShip = Utils.findRequiredViewAsType(source, R.id.linear_ship, "field 'mLinearShip'", LinearLayout.class);
    target.mTvEndTotal = Utils.findRequiredViewAsType(source, R.id.tv_end_total, "field 'mTvEndTotal'", TextView.class);
    target.mIvGreenGou = Utils.findRequiredViewAsType(source, R.id.iv_green_gou, "field 'mIvGreenGou'", ImageView.class);
    target.mTv30Day = Utils.findRequiredViewAsType(source, R.id.tv_30Day, "field 'mTv30Day'", TextView.class);
    target.mIvRefunds = Utils.findRequiredViewAsType(source, R.id.iv_refunds, "field 'mIvRefunds'", ImageView.class);
    target.mIvTriff = Utils.findRequiredViewAsType(source, R.id.iv_triff, "field 'mIvTriff'", ImageView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mLinearNote = Utils.findRequiredViewAsType(source, R.id.linear_note, "field 'mLinearNote'", LinearLayout.class);
    target.mRelativeLayoutNotes = Utils.findRequiredViewAsType(source, R.id.relativeLayout_notes, "field 'mRelativeLayoutNotes'", RelativeLayout.class);
    target.mTvTrainPay = Utils.findRequiredViewAsType(source, R.id.tv_train_pay, "field 'mTvTrainPay'", TextView.class);
    target.mRelativeLayoutPrice = Utils.findRequiredViewAsType(source, R.id.relativeLayout_price, "field 'mRelativeLayoutPrice'", RelativeLayout.class);
    target.mTvCounpous = Utils.findRequiredViewAsType(source, R.id.tv_counpous, "field 'mTvCounpous'", TextView.class);
    target.mTvOrginPrice = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'mTvOrginPrice'", TextView.class);
    target.mTvTotalReduce = Utils.findRequiredViewAsType(source, R.id.tv_total_reduce, "field 'mTvTotalReduce'", TextView.class);
    target.mLinearReduce = Utils.findRequiredViewAsType(source, R.id.linear_reduce, "field 'mLinearReduce'", LinearLayout.class);
    // The layout must use this custom TextView type for tv_bazhe; a plain TextView there fails the
    // type check.
    target.mTvBazhe = Utils.findRequiredViewAsType(source, R.id.tv_bazhe, "field 'mTvBazhe'", TimeLabelZTextview.class);
    // This view is bound as RelativeLayout despite the field's linear prefix, so the field's
    // declared type must accept a RelativeLayout.
    target.mLinearBazhe = Utils.findRequiredViewAsType(source, R.id.linear_bazhe, "field 'mLinearBazhe'", RelativeLayout.class);
    target.mTvJieSheng = Utils.findRequiredViewAsType(source, R.id.tv_jiesheng, "field 'mTvJieSheng'", TextView.class);
    target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'mTvPhone'", TextView.class);
    target.mTvZip = Utils.findRequiredViewAsType(source, R.id.tv_zip, "field 'mTvZip'", TextView.class);
    // Here and below, several fields are spelled differently from their ids: mIvRigth reads
    // iv_right, mTvJustCountMoney reads tv_just_money_count and mTvCoupons reads
    // tv_count_counppous. Renaming either side means changing the other to match.
    target.mIvRigth = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRigth'", ImageView.class);
    target.mTvCountRed = Utils.findRequiredViewAsType(source, R.id.tv_count_red, "field 'mTvCountRed'", TextView.class);
    target.mTvJustCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_just_money_count, "field 'mTvJustCountMoney'", TextView.class);
    target.mLinearLayoutConfirm = Utils.findRequiredViewAsType(source, R.id.linear_confirm, "field 'mLinearLayoutConfirm'", LinearLayout.class);
    target.mRelativeLayoutCounpus = Utils.findRequiredViewAsType(source, R.id.relativeLayout_counpus, "field 'mRelativeLayoutCounpus'", RelativeLayout.class);
    target.mTvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_count_counppous, "field 'mTvCoupons'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mLinearLayoutUser = Utils.findRequiredViewAsType(source, R.id.linear_new_user, "field 'mLinearLayoutUser'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAtrbute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'mTvAtrbute'", TextView.class);
    // tvPrice breaks the m-prefix pattern, but it is cleared in unbind like the rest.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mTvOnlyTime = Utils.findRequiredViewAsType(source, R.id.tv_only_time, "field 'mTvOnlyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmStyleOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binder no longer keeps the activity reachable.
    this.target = null;

    // Every field set in the constructor is nulled here so the activity keeps no views after
    // teardown; any new binding added above needs a matching line here.
    target.mTvConfirm = null;
    target.mRecyclerShop = null;
    target.mTvChoseAddress = null;
    target.mTvRecivePeople = null;
    target.mTvAddress = null;
    target.mLinearAddress = null;
    target.mRelativeLayoutAddress = null;
    target.mTvAddAddress = null;
    target.mTvTotal = null;
    target.mTvSubTotal = null;
    target.mSbPacket = null;
    target.mTvRedpacket = null;
    target.mSbMoney = null;
    target.mTvJustMoney = null;
    target.mRecyclerShip = null;
    target.mLinearShip = null;
    target.mTvEndTotal = null;
    target.mIvGreenGou = null;
    target.mTv30Day = null;
    target.mIvRefunds = null;
    target.mIvTriff = null;
    target.mTvNote = null;
    target.mIvDown = null;
    target.mLinearNote = null;
    target.mRelativeLayoutNotes = null;
    target.mTvTrainPay = null;
    target.mRelativeLayoutPrice = null;
    target.mTvCounpous = null;
    target.mTvOrginPrice = null;
    target.mTvTotalReduce = null;
    target.mLinearReduce = null;
    target.mTvBazhe = null;
    target.mLinearBazhe = null;
    target.mTvJieSheng = null;
    target.mTvOtherMoney = null;
    target.mTvPhone = null;
    target.mTvZip = null;
    target.mIvRigth = null;
    target.mTvCountRed = null;
    target.mTvJustCountMoney = null;
    target.mLinearLayoutConfirm = null;
    target.mRelativeLayoutCounpus = null;
    target.mTvCoupons = null;
    target.mIvHead = null;
    target.mLinearLayoutUser = null;
    target.mTvName = null;
    target.mTvAtrbute = null;
    target.tvPrice = null;
    target.mTvOnlyTime = null;
  }
}
