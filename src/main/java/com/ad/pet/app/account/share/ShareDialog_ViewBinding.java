/*
 * Wires ShareDialog's rvShare and llCancel to their layout views and routes clicks on the cancel
 * view to onViewClicked. The cancel view is also kept in view2131296596 so unbind can remove its
 * click listener. unbind nulls its target first, so calling it twice throws IllegalStateException.
 */
package com.ad.pet.app.account.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131296596;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    View view;
    // The view is fetched once; castView then checks it is a RelativeLayout, and the same
    // reference receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", RelativeLayout.class);
    view2131296596 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared before the listener is detached; the stored view reference
    // keeps the listener reachable for removal.
    target.rvShare = null;
    target.llCancel = null;

    // Removing the listener stops the view from holding a reference back to the dialog through the
    // anonymous class.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
