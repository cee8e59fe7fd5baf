/*
 * ButterKnife binding for BuinessRecordListActivity. It looks up the list RecyclerView and the
 * SwipeRefreshLayout under the source view, assigns both to the activity's fields, and throws if
 * either is missing or of the wrong type. unbind nulls them once.
 */
package com.ad.pet.message.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class BuinessRecordListActivity_ViewBinding implements Unbinder {
  private BuinessRecordListActivity target;

  @UiThread
  public BuinessRecordListActivity_ViewBinding(BuinessRecordListActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuinessRecordListActivity_ViewBinding(BuinessRecordListActivity target, View source) {
    this.target = target;

    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuinessRecordListActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerList = null;
    target.mSwipeRefresh = null;
  }
}
