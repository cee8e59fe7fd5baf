/*
 * Finds the recycler view and the swipe-refresh layout of an OrderIndoorFragment inside a root
 * view and stores them on the fragment; unbind clears them again. Only the two-argument
 * constructor exists, so the caller supplies the fragment's inflated view.
 */
package com.ad.pet.app.account.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class OrderIndoorFragment_ViewBinding implements Unbinder {
  private OrderIndoorFragment target;

  @UiThread
  public OrderIndoorFragment_ViewBinding(OrderIndoorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIndoorFragment target = this.target;
    // target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
