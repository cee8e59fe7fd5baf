/*
 * Stores an ArticleCollectionActivity's RecyclerView, found under recycler_good, in recyclerGood,
 * and its swipe-refresh layout in swipeRefresh; unbind clears both. The one-argument form searches
 * the activity's decor view, so the layout must be set before the binding is made.
 */
package com.ad.pet.app.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ArticleCollectionActivity_ViewBinding implements Unbinder {
  private ArticleCollectionActivity target;

  @UiThread
  public ArticleCollectionActivity_ViewBinding(ArticleCollectionActivity target) {
    // Delegates to the two-argument constructor with the window's root view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleCollectionActivity_ViewBinding(ArticleCollectionActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks recycler_good or holds another view type under
    // it.
    target.recyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'recyclerGood'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The check above and this assignment make unbind a one-time call.
    this.target = null;

    target.recyclerGood = null;
    target.swipeRefresh = null;
  }
}
