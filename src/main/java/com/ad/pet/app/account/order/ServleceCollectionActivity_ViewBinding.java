/*
 * Connects the recyclerService field of ServleceCollectionActivity to the R.id.recycler_service
 * view, looked up by id and type, and clears it again in unbind. Once unbind has run, target is
 * null, so any later unbind call throws IllegalStateException.
 */
package com.ad.pet.app.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ServleceCollectionActivity_ViewBinding implements Unbinder {
  private ServleceCollectionActivity target;

  @UiThread
  public ServleceCollectionActivity_ViewBinding(ServleceCollectionActivity target) {
    // The lookup searches the window's decor view, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServleceCollectionActivity_ViewBinding(ServleceCollectionActivity target, View source) {
    this.target = target;

    target.recyclerService = Utils.findRequiredViewAsType(source, R.id.recycler_service, "field 'recyclerService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServleceCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerService = null;
  }
}
