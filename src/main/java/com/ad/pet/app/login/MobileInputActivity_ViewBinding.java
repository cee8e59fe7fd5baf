/*
 * Binds an activity's WeChat icon, login and register labels and view pager. Clicks on both labels
 * go to the single onViewClicked method, which receives the tapped view and so can tell the two
 * apart. The two clickable views are also kept in their own fields, so unbind can remove their
 * listeners as well as clear the activity's fields.
 */
package com.ad.pet.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class MobileInputActivity_ViewBinding implements Unbinder {
  private MobileInputActivity target;

  private View view2131362119;
  private View view2131362120;

  @UiThread
  public MobileInputActivity_ViewBinding(MobileInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileInputActivity_ViewBinding(final MobileInputActivity target, View source) {
    this.target = target;

    View view;
    target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.ic_wexin, "field 'mIvWeixin'", ImageView.class);
    // A single lookup serves both the field and the listener; the message names the field and the
    // method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131362119 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been let
    // through, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    view2131362120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWeixin = null;
    target.mTvLogin = null;
    target.mTvRegist = null;
    target.mViewPager = null;

    // Each anonymous listener holds target, so the listeners are removed before the view
    // references are dropped; otherwise the views would keep the activity reachable.
    view2131362119.setOnClickListener(null);
    view2131362119 = null;
    view2131362120.setOnClickListener(null);
    view2131362120 = null;
  }
}
