/*
 * Binds a PetConcerListActivity's swipe-refresh layout, its RecyclerView under recycelr_store, its
 * close icon, its search box and its city label, and clears all five in unbind. The one-argument
 * constructor takes the window's decor view as the search root, so it must run after the
 * activity's layout has been set. Field names such as recycelrStore must match the activity's
 * fields exactly, because they are assigned by name.
 */
package com.ad.pet.app.main.concer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class PetConcerListActivity_ViewBinding implements Unbinder {
  private PetConcerListActivity target;

  @UiThread
  public PetConcerListActivity_ViewBinding(PetConcerListActivity target) {
    // Uses the root of the activity's window, so any view in the set layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetConcerListActivity_ViewBinding(PetConcerListActivity target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // If recycelr_store is missing from the layout, or is not a RecyclerView, this throws and
    // names recycelrStore.
    target.recycelrStore = Utils.findRequiredViewAsType(source, R.id.recycelr_store, "field 'recycelrStore'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetConcerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target, so calling unbind again throws here instead of nulling the
    // fields twice.
    this.target = null;

    target.mSwipeRefresh = null;
    target.recycelrStore = null;
    target.ivClose = null;
    target.etSearch = null;
    target.tvCity = null;
  }
}
