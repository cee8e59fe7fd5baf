/*
 * Binds the views of the good detail screen into fields of GoodDetailActivity and releases them
 * again. The constructor looks up each view by id under a root view, checks it against the field's
 * declared type and writes it into the activity's field. unbind nulls the same fields so the
 * activity stops holding its views. One binding instance supports a single unbind: the first call
 * clears the stored target, and a second call throws.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.loopview.LoopView;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private GoodDetailActivity target;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Searches the window's decor view, which holds these ids only once the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // Every lookup below is required. A missing id or a view of another class stops binding with
    // an exception, and the fields after the failing one stay unset.
    target.mRecyclerShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'mRecyclerShop'", RecyclerView.class);
    target.mTvFollowShop = Utils.findRequiredViewAsType(source, R.id.tv_follow_shop, "field 'mTvFollowShop'", TextView.class);
    target.mTvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'mTvDikou'", TextView.class);
    // mLoopView has the app's own LoopView type, so the view at loopView in the layout must be a
    // LoopView or a subclass of it.
    target.mLoopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'mLoopView'", LoopView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvFlashBuy = Utils.findRequiredViewAsType(source, R.id.tv_flash_buy, "field 'mTvFlashBuy'", TextView.class);
    // mTvHour, mTvMin and mTvSecond are three separate TextViews, so each needs its own id in the
    // layout.
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'mTvOff'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSalesNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_number, "field 'mTvSalesNumber'", TextView.class);
    target.mTvYoucan = Utils.findRequiredViewAsType(source, R.id.tv_youcan, "field 'mTvYoucan'", TextView.class);
    target.mTvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_earn_price, "field 'mTvEarnPrice'", TextView.class);
    target.mTvFlashSaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale_info, "field 'mTvFlashSaleInfo'", TextView.class);
    target.mIvGreenGou = Utils.findRequiredViewAsType(source, R.id.iv_green_gou, "field 'mIvGreenGou'", ImageView.class);
    target.mRelateAttr = Utils.findRequiredViewAsType(source, R.id.relate_attr, "field 'mRelateAttr'", RelativeLayout.class);
    // mRbNormal is a RatingBar, unlike the TextViews around it, and the layout must declare it as
    // one.
    target.mRbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'mRbNormal'", RatingBar.class);
    target.mRecyclerDesc = Utils.findRequiredViewAsType(source, R.id.recycler_desc, "field 'mRecyclerDesc'", RecyclerView.class);
    target.mTvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'mTvAddCart'", TextView.class);
    target.mTvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    target.mRecyclerRating = Utils.findRequiredViewAsType(source, R.id.recycler_rating, "field 'mRecyclerRating'", RecyclerView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    target.mRelativeLayoutRecord = Utils.findRequiredViewAsType(source, R.id.relativeLayout_record, "field 'mRelativeLayoutRecord'", RelativeLayout.class);
    target.mRecyclerRecoard = Utils.findRequiredViewAsType(source, R.id.recycler_recoard, "field 'mRecyclerRecoard'", RecyclerView.class);
    target.mTvEnterCart = Utils.findRequiredViewAsType(source, R.id.tv_enter_cart, "field 'mTvEnterCart'", TextView.class);
    // The field name and id differ here: mTvEnterStore reads tv_store_enter, so searching the
    // layout for the field name will not find it.
    target.mTvEnterStore = Utils.findRequiredViewAsType(source, R.id.tv_store_enter, "field 'mTvEnterStore'", TextView.class);
    target.mTvCollectGood = Utils.findRequiredViewAsType(source, R.id.tv_collect_good, "field 'mTvCollectGood'", TextView.class);
    // mRelativePoints is bound to relate_points and is a RelativeLayout, not a TextView.
    target.mRelativePoints = Utils.findRequiredViewAsType(source, R.id.relate_points, "field 'mRelativePoints'", RelativeLayout.class);
    target.mTvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'mTvAttrName'", TextView.class);
    // mLinearCanBack maps to linear_canback and mTvCanBack to tv_canback; the field names use
    // different casing from the ids.
    target.mLinearCanBack = Utils.findRequiredViewAsType(source, R.id.linear_canback, "field 'mLinearCanBack'", LinearLayout.class);
    target.mTvCanBack = Utils.findRequiredViewAsType(source, R.id.tv_canback, "field 'mTvCanBack'", TextView.class);
    // mIvCollection is bound to iv_colletion; the id is spelled as shown here and must match the
    // layout exactly.
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.iv_colletion, "field 'mIvCollection'", ImageView.class);
    target.mTvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'mTvCartNumber'", TextView.class);
    // tvDikouTile is the only field here without the m prefix, and it maps to tv_dikou_title.
    target.tvDikouTile = Utils.findRequiredViewAsType(source, R.id.tv_dikou_title, "field 'tvDikouTile'", TextView.class);
    target.mTv30dAY = Utils.findRequiredViewAsType(source, R.id.tv_30Day, "field 'mTv30dAY'", TextView.class);
    // mTextViewRatingShow and mTvRatI map to tv_rating_show and tv_rating_i.
    target.mTextViewRatingShow = Utils.findRequiredViewAsType(source, R.id.tv_rating_show, "field 'mTextViewRatingShow'", TextView.class);
    target.mTvRatI = Utils.findRequiredViewAsType(source, R.id.tv_rating_i, "field 'mTvRatI'", TextView.class);
    target.mRecyclerShip = Utils.findRequiredViewAsType(source, R.id.recycler_ship, "field 'mRecyclerShip'", RecyclerView.class);
    target.mIvRefunds = Utils.findRequiredViewAsType(source, R.id.iv_refunds, "field 'mIvRefunds'", ImageView.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    // mRecycelrWant is bound to recycler_want, and mTvWant to tv_you_want.
    target.mRecycelrWant = Utils.findRequiredViewAsType(source, R.id.recycler_want, "field 'mRecycelrWant'", RecyclerView.class);
    target.mTvWant = Utils.findRequiredViewAsType(source, R.id.tv_you_want, "field 'mTvWant'", TextView.class);
    // Despite its Iv prefix, mIvShare is declared as a TextView and bound to tv_share_earn_money,
    // so it must stay a TextView in the layout.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.tv_share_earn_money, "field 'mIvShare'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field writes below still reach the
    // activity.
    GoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the activity holds no
    // references to its views after unbind.
    target.mRecyclerShop = null;
    target.mTvFollowShop = null;
    target.mTvDikou = null;
    target.mLoopView = null;
    target.mIvBack = null;
    target.mTvFlashBuy = null;
    target.mTvHour = null;
    target.mTvMin = null;
    target.mTvSecond = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mTvOff = null;
    target.mTvTitle = null;
    target.mTvSalesNumber = null;
    target.mTvYoucan = null;
    target.mTvEarnPrice = null;
    target.mTvFlashSaleInfo = null;
    target.mIvGreenGou = null;
    target.mRelateAttr = null;
    target.mRbNormal = null;
    target.mRecyclerDesc = null;
    target.mTvAddCart = null;
    target.mTvBuyNow = null;
    target.mRecyclerRating = null;
    target.mTvRecord = null;
    target.mRelativeLayoutRecord = null;
    target.mRecyclerRecoard = null;
    target.mTvEnterCart = null;
    target.mTvEnterStore = null;
    target.mTvCollectGood = null;
    target.mRelativePoints = null;
    target.mTvAttrName = null;
    target.mLinearCanBack = null;
    target.mTvCanBack = null;
    target.mIvCollection = null;
    target.mTvCartNumber = null;
    target.tvDikouTile = null;
    target.mTv30dAY = null;
    target.mTextViewRatingShow = null;
    target.mTvRatI = null;
    target.mRecyclerShip = null;
    target.mIvRefunds = null;
    target.mRecyclerPhoto = null;
    target.mRecycelrWant = null;
    target.mTvWant = null;
    target.mIvShare = null;
    target.mTvStore = null;
  }
}
