/*
 * ButterKnife binding for MessageActivity. The constructor looks up six views by id under the
 * given source and assigns them to the activity's fields, and it throws if any view is missing or
 * has the wrong type. unbind nulls those fields and may run only once.
 */
package com.ad.pet.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the exception thrown when the id is absent or the view is
    // not a RecyclerView.
    target.mRecyclerTop = Utils.findRequiredViewAsType(source, R.id.recycler_top, "field 'mRecyclerTop'", RecyclerView.class);
    target.mRecycelrBottom = Utils.findRequiredViewAsType(source, R.id.recycelr_bottom, "field 'mRecycelrBottom'", RecyclerView.class);
    target.mTvUnredNumber = Utils.findRequiredViewAsType(source, R.id.tv_unred_number, "field 'mTvUnredNumber'", TextView.class);
    target.mRelativeLayoutMsg = Utils.findRequiredViewAsType(source, R.id.relativeLayout_msg, "field 'mRelativeLayoutMsg'", RelativeLayout.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    // mViewPoint is fetched as a plain View, so only its presence is checked, not its type.
    target.mViewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'mViewPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTop = null;
    target.mRecycelrBottom = null;
    target.mTvUnredNumber = null;
    target.mRelativeLayoutMsg = null;
    target.ivClean = null;
    target.mViewPoint = null;
  }
}
