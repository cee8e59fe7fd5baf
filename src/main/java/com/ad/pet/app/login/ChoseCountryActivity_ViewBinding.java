/*
 * Binds the activity's two RecyclerViews by resource id and clears them again in unbind. A
 * bindings object can be unbound only once, and a second call throws IllegalStateException.
 */
package com.ad.pet.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ChoseCountryActivity_ViewBinding implements Unbinder {
  private ChoseCountryActivity target;

  @UiThread
  public ChoseCountryActivity_ViewBinding(ChoseCountryActivity target) {
    // The window's decor view serves as the root, so both ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCountryActivity_ViewBinding(ChoseCountryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // RecyclerView, and the quoted field name goes into that message.
    target.mRecyclerCountry = Utils.findRequiredViewAsType(source, R.id.recycler_country, "field 'mRecyclerCountry'", RecyclerView.class);
    target.mRecyclerChar = Utils.findRequiredViewAsType(source, R.id.recycler_char, "field 'mRecyclerChar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerCountry = null;
    target.mRecyclerChar = null;
  }
}
