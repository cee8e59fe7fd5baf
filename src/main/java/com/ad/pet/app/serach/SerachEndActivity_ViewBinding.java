/*
 * Looks up twenty-five views by resource id under a given root view and stores each one in a field
 * of a SerachEndActivity; unbind later clears those same fields. The one-argument constructor
 * searches from the activity's window decor view, so it has to run after the activity's content
 * view is set. Each field's declared type in the activity has to match the class passed here, or
 * the lookup fails. A binding can be unbound only once, because unbind forgets its target.
 */
package com.ad.pet.app.serach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

import org.angmarch.views.NiceSpinner;

public class SerachEndActivity_ViewBinding implements Unbinder {
  private SerachEndActivity target;

  @UiThread
  public SerachEndActivity_ViewBinding(SerachEndActivity target) {
    // The decor view is the root of the whole window, so ids from the content layout are found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachEndActivity_ViewBinding(SerachEndActivity target, View source) {
    // Kept so that unbind can reach the same activity later; a null value afterwards marks the
    // binding as spent.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class, and the quoted field name goes into that exception's message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // tv_title is looked up as an EditText, not a plain TextView, so the layout element with that
    // id must be editable.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", EditText.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mLinearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'mLinearPrice'", LinearLayout.class);
    target.mIcChose = Utils.findRequiredViewAsType(source, R.id.ic_chose, "field 'mIcChose'", TextView.class);
    target.mLinearSelect = Utils.findRequiredViewAsType(source, R.id.linear_select, "field 'mLinearSelect'", LinearLayout.class);
    target.mRecyclerGood = Utils.findRequiredViewAsType(source, R.id.recycler_good, "field 'mRecyclerGood'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
    target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", RelativeLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.recyclerFilter = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recyclerFilter'", RecyclerView.class);
    target.tvChoseCancel = Utils.findRequiredViewAsType(source, R.id.tv_chose_cancel, "field 'tvChoseCancel'", TextView.class);
    target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
    target.mTvCanBack2 = Utils.findRequiredViewAsType(source, R.id.tv_canback2, "field 'mTvCanBack2'", TextView.class);
    target.mTvCanGetBack = Utils.findRequiredViewAsType(source, R.id.tv_can_get_back, "field 'mTvCanGetBack'", TextView.class);
    target.mLinearPop = Utils.findRequiredViewAsType(source, R.id.linear_pop, "field 'mLinearPop'", LinearLayout.class);
    target.mLinearCatTips = Utils.findRequiredViewAsType(source, R.id.linear_cat_tips, "field 'mLinearCatTips'", LinearLayout.class);
    target.mRelativeTips = Utils.findRequiredViewAsType(source, R.id.relative_tips, "field 'mRelativeTips'", RelativeLayout.class);
    target.mRelativeLayoutChange = Utils.findRequiredViewAsType(source, R.id.relative_change, "field 'mRelativeLayoutChange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachEndActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself stops holding the
    // activity.
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if the activity object
    // lives on. These fields are null afterwards, so the activity must not touch them after
    // unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mContainer = null;
    target.mIvSearch = null;
    target.mTvDefault = null;
    target.mTvSales = null;
    target.mLinearPrice = null;
    target.mIcChose = null;
    target.mLinearSelect = null;
    target.mRecyclerGood = null;
    target.mSwipeRefresh = null;
    target.mEtMin = null;
    target.mEtMax = null;
    target.mTvConfirm = null;
    target.mLayoutFilter = null;
    target.ivChange = null;
    target.recyclerFilter = null;
    target.tvChoseCancel = null;
    target.mNiceSpinner = null;
    target.mTvCanBack2 = null;
    target.mTvCanGetBack = null;
    target.mLinearPop = null;
    target.mLinearCatTips = null;
    target.mRelativeTips = null;
    target.mRelativeLayoutChange = null;
  }
}
