/*
 * ButterKnife binding for BuinessRecordDetailActivity. It looks up six TextViews by id under the
 * source view and assigns them to the activity's fields, throwing if any is missing or not a
 * TextView. unbind nulls every field and can run only once.
 */
package com.ad.pet.message.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class BuinessRecordDetailActivity_ViewBinding implements Unbinder {
  private BuinessRecordDetailActivity target;

  @UiThread
  public BuinessRecordDetailActivity_ViewBinding(BuinessRecordDetailActivity target) {
    // Uses the decor view as the search root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuinessRecordDetailActivity_ViewBinding(BuinessRecordDetailActivity target, View source) {
    this.target = target;

    // Each string names the field in the error message raised when its view is missing or of the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrdersn = Utils.findRequiredViewAsType(source, R.id.tv_ordersn, "field 'mTvOrdersn'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'mTvWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuinessRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.mTvTitle = null;
    target.mTvOrdersn = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvTips = null;
    target.mTvWay = null;
  }
}
