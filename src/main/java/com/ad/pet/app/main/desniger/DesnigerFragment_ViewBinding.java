/*
 * Connects DesnigerFragment's RecyclerView field to the view with id recycler_home in an inflated
 * layout, and clears that field again on unbind.
 */
package com.ad.pet.app.main.desniger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class DesnigerFragment_ViewBinding implements Unbinder {
  private DesnigerFragment target;

  @UiThread
  public DesnigerFragment_ViewBinding(DesnigerFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks recycler_home or if that view is not a RecyclerView.
    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
  }
}
