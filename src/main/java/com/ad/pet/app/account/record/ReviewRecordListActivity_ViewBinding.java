/*
 * Binds the activity's mRecyclerList to the R.id.recycler_lsit view and clears that reference
 * again in unbind. The one-argument constructor searches the window's decor view. unbind nulls its
 * target first, so a second call throws IllegalStateException instead of silently doing nothing.
 */
package com.ad.pet.app.account.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ReviewRecordListActivity_ViewBinding implements Unbinder {
  private ReviewRecordListActivity target;

  @UiThread
  public ReviewRecordListActivity_ViewBinding(ReviewRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewRecordListActivity_ViewBinding(ReviewRecordListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not a RecyclerView.
    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_lsit, "field 'mRecyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerList = null;
  }
}
