/*
 * Connects ServiceDetailActivity's @BindView fields to views in its layout and clears them again.
 * The constructor looks up each id under the given root and casts it to the field's type. unbind
 * sets the same twelve fields back to null and may run only once.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.loopview.LoopView;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type. The quoted
    // field name appears in that failure message.
    target.mRelativeSku = Utils.findRequiredViewAsType(source, R.id.relative_sku, "field 'mRelativeSku'", RelativeLayout.class);
    target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recycelrService = Utils.findRequiredViewAsType(source, R.id.recycelr_service, "field 'recycelrService'", RecyclerView.class);
    target.ivServiceDetail = Utils.findRequiredViewAsType(source, R.id.iv_service_detail, "field 'ivServiceDetail'", WebView.class);
    target.tvStoreConnect = Utils.findRequiredViewAsType(source, R.id.tv_store_connect, "field 'tvStoreConnect'", TextView.class);
    target.tvInshop = Utils.findRequiredViewAsType(source, R.id.tv_inshop, "field 'tvInshop'", TextView.class);
    target.tvIndoor = Utils.findRequiredViewAsType(source, R.id.tv_indoor, "field 'tvIndoor'", TextView.class);
    target.ivColletion = Utils.findRequiredViewAsType(source, R.id.iv_colletion, "field 'ivColletion'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.mLinearCollection = Utils.findRequiredViewAsType(source, R.id.linear_collection, "field 'mLinearCollection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // A second unbind throws instead of clearing again, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeSku = null;
    target.loopView = null;
    target.tvShopName = null;
    target.tvPrice = null;
    target.recycelrService = null;
    target.ivServiceDetail = null;
    target.tvStoreConnect = null;
    target.tvInshop = null;
    target.tvIndoor = null;
    target.ivColletion = null;
    target.tvCollection = null;
    target.mLinearCollection = null;
  }
}
