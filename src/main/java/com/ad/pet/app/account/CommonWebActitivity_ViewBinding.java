/*
 * Links CommonWebActitivity's mContainer field to the LinearLayout with id mContainer in a given
 * view tree, and sets it back to null on unbind.
 */
package com.ad.pet.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class CommonWebActitivity_ViewBinding implements Unbinder {
  private CommonWebActitivity target;

  @UiThread
  public CommonWebActitivity_ViewBinding(CommonWebActitivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActitivity_ViewBinding(CommonWebActitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has that id or the view is not a LinearLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActitivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
