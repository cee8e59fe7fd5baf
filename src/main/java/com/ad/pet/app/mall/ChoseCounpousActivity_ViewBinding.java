/*
 * Puts a ChoseCounpousActivity's RecyclerView, found under recycler_counpus, into recyclerCounpus
 * and its count label into tvCount; unbind clears both fields. The one-argument form searches the
 * activity's decor view, so the layout must already be in place.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ChoseCounpousActivity_ViewBinding implements Unbinder {
  private ChoseCounpousActivity target;

  @UiThread
  public ChoseCounpousActivity_ViewBinding(ChoseCounpousActivity target) {
    // Uses the window's root view as the search root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseCounpousActivity_ViewBinding(ChoseCounpousActivity target, View source) {
    this.target = target;

    // Throws, naming recyclerCounpus, if that id is absent from the layout or holds a view other
    // than a RecyclerView.
    target.recyclerCounpus = Utils.findRequiredViewAsType(source, R.id.recycler_counpus, "field 'recyclerCounpus'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCounpousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a repeated call fails at the check above.
    this.target = null;

    target.recyclerCounpus = null;
    target.tvCount = null;
  }
}
