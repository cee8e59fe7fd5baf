/*
 * Binds the activity's six @BindView fields to views looked up by id under a root view. unbind
 * sets the same fields back to null and can run only once.
 */
package com.ad.pet.app.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class CompleteOrderActivity_ViewBinding implements Unbinder {
  private CompleteOrderActivity target;

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrderActivity_ViewBinding(CompleteOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvShipWay = Utils.findRequiredViewAsType(source, R.id.tv_ship_way, "field 'mTvShipWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvTips = null;
    target.mRecyclerOrder = null;
    target.mTvTotal = null;
    target.mTvTotalPrice = null;
    target.mTvShipWay = null;
  }
}
