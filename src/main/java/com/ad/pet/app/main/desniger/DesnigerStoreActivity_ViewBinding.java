/*
 * Attaches nine views of a DesnigerStoreActivity to its fields: the shop name, address and time
 * labels, the tab layout, the view pager, the back icon, the LoopView stored in iv_head, the
 * service RecyclerView and the chat button. unbind clears all nine. The one-argument constructor
 * searches the window's decor view, so it needs the layout to be set first. Each lookup throws and
 * names its field if its id is missing or holds another type, so the layout and these fields must
 * change together.
 */
package com.ad.pet.app.main.desniger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.loopview.LoopView;

public class DesnigerStoreActivity_ViewBinding implements Unbinder {
  private DesnigerStoreActivity target;

  @UiThread
  public DesnigerStoreActivity_ViewBinding(DesnigerStoreActivity target) {
    // The decor view holds everything set through setContentView, which is why it serves as the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesnigerStoreActivity_ViewBinding(DesnigerStoreActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field iv_head holds a LoopView, not an ImageView; a view of any other type under
    // R.id.iv_head makes this throw.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", LoopView.class);
    target.recycelrService = Utils.findRequiredViewAsType(source, R.id.recycelr_service, "field 'recycelrService'", RecyclerView.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesnigerStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null after the check makes every unbind after the first throw here.
    this.target = null;

    target.tvShopName = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.mIvBack = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.iv_head = null;
    target.recycelrService = null;
    target.btnChat = null;
  }
}
