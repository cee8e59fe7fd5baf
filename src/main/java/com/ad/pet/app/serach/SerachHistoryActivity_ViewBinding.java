/*
 * Binds ten views from the activity's layout to the activity's fields, and clears them again. The
 * constructor looks up each id under a root view, which by default is the window's decor view. It
 * throws if a view is missing or has the wrong type, and the message names the field. unbind may
 * run only once, on the UI thread like the constructors. It nulls the stored target first and then
 * every bound field, so the activity no longer holds these view references.
 */
package com.ad.pet.app.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class SerachHistoryActivity_ViewBinding implements Unbinder {
  private SerachHistoryActivity target;

  @UiThread
  public SerachHistoryActivity_ViewBinding(SerachHistoryActivity target) {
    // The decor view is the root, so the activity's content view must already be set; otherwise
    // every required lookup in the other constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachHistoryActivity_ViewBinding(SerachHistoryActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when the id is absent or the view has
    // a different class.
    target.mMDeleteImg = Utils.findRequiredViewAsType(source, R.id.mDeleteImg, "field 'mMDeleteImg'", ImageView.class);
    target.mMTypeInput = Utils.findRequiredViewAsType(source, R.id.mTypeInput,"field 'mMTypeInput'", EditText.class);
    target.mLlSerach = Utils.findRequiredViewAsType(source, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mActivityMainSearch = Utils.findRequiredViewAsType(source, R.id.activity_main_search, "field 'mActivityMainSearch'", LinearLayout.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mRecyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerViewHot'", RecyclerView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind fails at once
    // rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a new binding added there needs a
    // matching null here.
    target.mMDeleteImg = null;
    target.mMTypeInput = null;
    target.mLlSerach = null;
    target.mTvClear = null;
    target.mRecyclerHistory = null;
    target.mActivityMainSearch = null;
    target.recyclerType = null;
    target.ivBack = null;
    target.mRecyclerViewHot = null;
    target.mTvChange = null;
  }
}
