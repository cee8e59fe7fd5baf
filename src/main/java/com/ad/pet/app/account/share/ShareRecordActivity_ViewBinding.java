/*
 * ButterKnife view binding that finds each @BindView id under a root view and assigns it to the
 * matching ShareRecordActivity field. The constructor performs all the lookups at once, and unbind
 * reverses them by setting every field to null. One binding can be unbound only once.
 */
package com.ad.pet.app.account.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class ShareRecordActivity_ViewBinding implements Unbinder {
  private ShareRecordActivity target;

  @UiThread
  public ShareRecordActivity_ViewBinding(ShareRecordActivity target) {
    // With no root view given, lookups start from the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRecordActivity_ViewBinding(ShareRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field text names the field in that error.
    target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    // viewLine1 and viewLine2 are plain View fields, so no type cast is needed for them.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.relativeShare = Utils.findRequiredViewAsType(source, R.id.relative_share, "field 'relativeShare'", RelativeLayout.class);
    target.tvShareGood = Utils.findRequiredViewAsType(source, R.id.tv_share_good, "field 'tvShareGood'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.relativeGood = Utils.findRequiredViewAsType(source, R.id.relative_good, "field 'relativeGood'", RelativeLayout.class);
    target.recyclerShare = Utils.findRequiredViewAsType(source, R.id.recycler_share, "field 'recyclerShare'", RecyclerView.class);
    target.linearShare = Utils.findRequiredViewAsType(source, R.id.linear_share, "field 'linearShare'", LinearLayout.class);
    target.recyclerShareGood = Utils.findRequiredViewAsType(source, R.id.recycler_share_good, "field 'recyclerShareGood'", RecyclerView.class);
    target.tvShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_number, "field 'tvShareNumber'", TextView.class);
    target.tvShareGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_share_good_number, "field 'tvShareGoodNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordActivity target = this.target;
    // A second unbind on the same binding throws, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that even if a later line fails, this binding cannot
    // be reused.
    this.target = null;

    target.tvShareFriend = null;
    target.viewLine1 = null;
    target.relativeShare = null;
    target.tvShareGood = null;
    target.viewLine2 = null;
    target.relativeGood = null;
    target.recyclerShare = null;
    target.linearShare = null;
    target.recyclerShareGood = null;
    target.tvShareNumber = null;
    target.tvShareGoodNumber = null;
  }
}
