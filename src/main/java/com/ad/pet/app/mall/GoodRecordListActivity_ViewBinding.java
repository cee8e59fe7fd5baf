/*
 * Binds GoodRecordListActivity's record list and its pull-to-refresh layout, looked up from the
 * activity's decor view by default, and clears them on unbind, which may run only once.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class GoodRecordListActivity_ViewBinding implements Unbinder {
  private GoodRecordListActivity target;

  @UiThread
  public GoodRecordListActivity_ViewBinding(GoodRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodRecordListActivity_ViewBinding(GoodRecordListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the view is missing or has another type, so a
    // layout change shows up as soon as the screen opens.
    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw.
    this.target = null;

    target.mRecyclerRecord = null;
    target.mSwipeRefresh = null;
  }
}
