/*
 * Wires fifteen fields of PacketDetailActivity, fourteen text or image views and one
 * MaxRecyclerView, to views found by id; unbind() nulls every one. Every lookup is required, so
 * the constructor throws as soon as one id is missing from the layout or its view has another
 * type, naming that field. The order of the lookups decides which failure is reported first.
 */
package com.ad.pet.app.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.MaxRecyclerView;

public class PacketDetailActivity_ViewBinding implements Unbinder {
  private PacketDetailActivity target;

  @UiThread
  public PacketDetailActivity_ViewBinding(PacketDetailActivity target) {
    // The one-argument form searches the activity's decor view, so its content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacketDetailActivity_ViewBinding(PacketDetailActivity target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReciver = Utils.findRequiredViewAsType(source, R.id.tv_reciver, "field 'tvReciver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // recyelr_good must be a MaxRecyclerView; a plain RecyclerView under that id fails the type
    // check.
    target.recyelrGood = Utils.findRequiredViewAsType(source, R.id.recyelr_good, "field 'recyelrGood'", MaxRecyclerView.class);
    target.tvGoodFee = Utils.findRequiredViewAsType(source, R.id.tv_good_fee, "field 'tvGoodFee'", TextView.class);
    target.tvShipFee = Utils.findRequiredViewAsType(source, R.id.tv_ship_fee, "field 'tvShipFee'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacketDetailActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity holds no views after
    // unbind. A field added to one list must be added to the other.
    target.tvStatus = null;
    target.tvTime = null;
    target.tvReciver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyelrGood = null;
    target.tvGoodFee = null;
    target.tvShipFee = null;
    target.tvCount = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvConfirm = null;
    target.tvKefu = null;
    target.tvWuliu = null;
    target.ivStatus = null;
  }
}
