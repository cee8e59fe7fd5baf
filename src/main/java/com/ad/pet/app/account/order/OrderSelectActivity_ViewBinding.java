/*
 * Connects OrderSelectActivity to its layout: it finds the three RelativeLayout rows by id and
 * stores them in the activity's fields, then sets them back to null on unbind, after which this
 * binding can't be used again.
 */
package com.ad.pet.app.account.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class OrderSelectActivity_ViewBinding implements Unbinder {
  private OrderSelectActivity target;

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is missing or the
    // view is not a RelativeLayout.
    target.relativeDoor = Utils.findRequiredViewAsType(source, R.id.relative_door, "field 'relativeDoor'", RelativeLayout.class);
    target.relativceYuyue = Utils.findRequiredViewAsType(source, R.id.relativce_yuyue, "field 'relativceYuyue'", RelativeLayout.class);
    target.relateMall = Utils.findRequiredViewAsType(source, R.id.relate_mall, "field 'relateMall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSelectActivity target = this.target;
    // A second unbind throws because target was set to null on the first call, which makes each
    // binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeDoor = null;
    target.relativceYuyue = null;
    target.relateMall = null;
  }
}
