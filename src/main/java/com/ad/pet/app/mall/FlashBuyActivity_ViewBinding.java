/*
 * Looks up the RecyclerView with id recycler_list under a root view and stores it in
 * FlashBuyActivity.mRecyclerList; unbind clears the field again.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class FlashBuyActivity_ViewBinding implements Unbinder {
  private FlashBuyActivity target;

  @UiThread
  public FlashBuyActivity_ViewBinding(FlashBuyActivity target) {
    // Without a given root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashBuyActivity_ViewBinding(FlashBuyActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a RecyclerView, rather than
    // leaving the field null.
    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.mRecyclerList = null;
  }
}
