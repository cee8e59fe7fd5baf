/*
 * Finds a DesnigerStoreListActivity's RecyclerView under recycler_home, its city label, its search
 * box and its close icon, and stores them in the activity's fields; unbind clears all four. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * before it is called.
 */
package com.ad.pet.app.main.desniger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class DesnigerStoreListActivity_ViewBinding implements Unbinder {
  private DesnigerStoreListActivity target;

  @UiThread
  public DesnigerStoreListActivity_ViewBinding(DesnigerStoreListActivity target) {
    // Hands the window's root view to the two-argument constructor as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesnigerStoreListActivity_ViewBinding(DesnigerStoreListActivity target, View source) {
    this.target = target;

    target.mRecyclerHome = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecyclerHome'", RecyclerView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The search box must be an EditText; a view of another type under et_search fails with
    // mEtSearch named in the error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerStoreListActivity target = this.target;
    // Because target is cleared right below, unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHome = null;
    target.mTvCity = null;
    target.mEtSearch = null;
    target.mIvClose = null;
  }
}
