/*
 * Links the five TextView fields of HelpCenterAcitivity, from mTvAbout to mTvOut, to views with
 * ids tv_about, tv_private, tv_terms, tv_sitmap and tv_out in a given view tree. unbind sets all
 * five back to null and can run only once.
 */
package com.ad.pet.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class HelpCenterAcitivity_ViewBinding implements Unbinder {
  private HelpCenterAcitivity target;

  @UiThread
  public HelpCenterAcitivity_ViewBinding(HelpCenterAcitivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterAcitivity_ViewBinding(HelpCenterAcitivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view is not a TextView, so all five rows
    // must exist in the layout.
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'mTvPrivate'", TextView.class);
    target.mTvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTvTerms'", TextView.class);
    target.mTvSitmap = Utils.findRequiredViewAsType(source, R.id.tv_sitmap, "field 'mTvSitmap'", TextView.class);
    target.mTvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'mTvOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAcitivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAbout = null;
    target.mTvPrivate = null;
    target.mTvTerms = null;
    target.mTvSitmap = null;
    target.mTvOut = null;
  }
}
