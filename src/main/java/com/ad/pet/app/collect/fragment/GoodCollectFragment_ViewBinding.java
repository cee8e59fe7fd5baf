/*
 * Finds a GoodCollectFragment's RecyclerView under recycler_good and its swipe-refresh layout,
 * then stores them in the fragment's fields; unbind clears them. With only a two-argument
 * constructor, the caller passes the fragment's inflated view.
 */
package com.ad.pet.app.collect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class GoodCollectFragment_ViewBinding implements Unbinder {
  private GoodCollectFragment target;

  @UiThread
  public GoodCollectFragment_ViewBinding(GoodCollectFragment target, View source) {
    this.target = target;

    // The error names the field when the id is missing or the view has a different type.
    target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerGood'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after the check makes any later unbind throw instead of clearing the fields a
    // second time.
    this.target = null;

    target.mRecyclerGood = null;
    target.mSwipeRefresh = null;
  }
}
