/*
 * Binds ShopCollecFragment's RecyclerView field to the recycler_shop view of the inflated layout,
 * and clears that field when unbound.
 */
package com.ad.pet.app.collect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ShopCollecFragment_ViewBinding implements Unbinder {
  private ShopCollecFragment target;

  @UiThread
  public ShopCollecFragment_ViewBinding(ShopCollecFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no recycler_shop view or that view is not
    // a RecyclerView, naming the field in the message.
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollecFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerShop = null;
  }
}
