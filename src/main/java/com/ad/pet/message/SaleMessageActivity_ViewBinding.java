/*
 * Binds SaleMessageActivity's mRecyclerView to the view with id recycler_message, searching the
 * decor view when no source view is given. unbind nulls that field and this binder's target, so
 * any second unbind throws IllegalStateException.
 */
package com.ad.pet.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class SaleMessageActivity_ViewBinding implements Unbinder {
  private SaleMessageActivity target;

  @UiThread
  public SaleMessageActivity_ViewBinding(SaleMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleMessageActivity_ViewBinding(SaleMessageActivity target, View source) {
    this.target = target;

    // Throws an error naming the field when the view is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMessageActivity target = this.target;
    // Since the target is nulled just below, this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
