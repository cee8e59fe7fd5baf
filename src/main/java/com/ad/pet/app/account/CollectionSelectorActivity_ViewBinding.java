/*
 * Finds the three clickable rows of CollectionSelectorActivity by id and stores them in its
 * fields, then clears them on unbind. The one-argument constructor searches the activity's whole
 * window decor view. A second unbind throws.
 */
package com.ad.pet.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class CollectionSelectorActivity_ViewBinding implements Unbinder {
  private CollectionSelectorActivity target;

  @UiThread
  public CollectionSelectorActivity_ViewBinding(CollectionSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionSelectorActivity_ViewBinding(CollectionSelectorActivity target, View source) {
    this.target = target;

    target.relativeDoor = Utils.findRequiredViewAsType(source, R.id.relative_door, "field 'relativeDoor'", RelativeLayout.class);
    target.recycelrBottom = Utils.findRequiredViewAsType(source, R.id.recycelr_bottom, "field 'recycelrBottom'", RelativeLayout.class);
    // A missing id, or a view that is not a RelativeLayout, fails here with an
    // IllegalStateException naming the field.
    target.relativeCollection = Utils.findRequiredViewAsType(source, R.id.relative_collection, "field 'relativeCollection'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSelectorActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is rejected instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeDoor = null;
    target.recycelrBottom = null;
    target.relativeCollection = null;
  }
}
