/*
 * Binds GoodRateListActivity's rating list and its pull-to-refresh layout to their views, then
 * clears them again. The one-argument constructor searches the activity's decor view, and unbind
 * empties both fields and may run only once per binding.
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

public class GoodRateListActivity_ViewBinding implements Unbinder {
  private GoodRateListActivity target;

  @UiThread
  public GoodRateListActivity_ViewBinding(GoodRateListActivity target) {
    // Lookups start at the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodRateListActivity_ViewBinding(GoodRateListActivity target, View source) {
    this.target = target;

    target.mRecyclerRating = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRating'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRateListActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRating = null;
    target.mSwipeRefresh = null;
  }
}
