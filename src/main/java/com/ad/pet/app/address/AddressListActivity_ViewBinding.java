/*
 * Attaches an AddressListActivity's address RecyclerView and its add row to the activity's fields;
 * the add row, a RelativeLayout, goes into mBtnCommit. unbind clears both fields. The one-argument
 * constructor searches the window's decor view, so it only finds the views after the content view
 * has been set.
 */
package com.ad.pet.app.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The decor view is the root of the whole window, so it contains every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.mRecyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'mRecyclerAddress'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.relative_add, "field 'mBtnCommit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any further unbind fails at the check above instead
    // of running twice.
    this.target = null;

    target.mRecyclerAddress = null;
    target.mBtnCommit = null;
  }
}
