package com.ad.pet.app.account.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.AutoPollRecyclerView;

public class AccountRecordActivity_ViewBinding implements Unbinder {
  private AccountRecordActivity target;

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
    // getWindow().getDecorView() creates the decor view if needed, but the ids are only found once
    // the layout has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target, View source) {
    this.target = target;

    // The field name in each message only appears in the error thrown when that id is absent or
    // its view is not of the class given.
    target.mCardTixian = Utils.findRequiredViewAsType(source, R.id.card_tixian, "field 'mCardTixian'", CardView.class);
    target.mTv80p = Utils.findRequiredViewAsType(source, R.id.tv_80p, "field 'mTv80p'", TextView.class);
    target.mTvTodayCount = Utils.findRequiredViewAsType(source, R.id.tv_today_count, "field 'mTvTodayCount'", TextView.class);
    target.mTvTodayHasCash = Utils.findRequiredViewAsType(source, R.id.tv_today_has_cash, "field 'mTvTodayHasCash'", TextView.class);
    target.mRecyclerErver = Utils.findRequiredViewAsType(source, R.id.recycler_erver, "field 'mRecyclerErver'", AutoPollRecyclerView.class);
    target.mTvCashNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_now_money, "field 'mTvCashNowMoney'", TextView.class);
    target.mRelativeLayoutGongLve = Utils.findRequiredViewAsType(source, R.id.releate_gonglve, "field 'mRelativeLayoutGongLve'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvAllBanlance = Utils.findRequiredViewAsType(source, R.id.tv_all_banlance, "field 'mTvAllBanlance'", TextView.class);
    target.mTvRullor = Utils.findRequiredViewAsType(source, R.id.tv_rullor, "field 'mTvRullor'", TextView.class);
    target.mRelativeShareRecord = Utils.findRequiredViewAsType(source, R.id.relatice_share_recode, "field 'mRelativeShareRecord'", RelativeLayout.class);
    target.mTvYueValue = Utils.findRequiredViewAsType(source, R.id.tv_yue_value, "field 'mTvYueValue'", TextView.class);
    target.mTvRedCash = Utils.findRequiredViewAsType(source, R.id.tv_cash_redbag, "field 'mTvRedCash'", TextView.class);
    target.mBtnCash = Utils.findRequiredViewAsType(source, R.id.btn_cash, "field 'mBtnCash'", TextView.class);
    target.mBtnDay = Utils.findRequiredViewAsType(source, R.id.btn_day, "field 'mBtnDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecordActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null below and
    // only the first call sees it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity keeps no references to these views after
    // unbind, and any use of them after that point throws a NullPointerException.
    target.mCardTixian = null;
    target.mTv80p = null;
    target.mTvTodayCount = null;
    target.mTvTodayHasCash = null;
    target.mRecyclerErver = null;
    target.mTvCashNowMoney = null;
    target.mRelativeLayoutGongLve = null;
    target.mIvBack = null;
    target.mTvAllBanlance = null;
    target.mTvRullor = null;
    target.mRelativeShareRecord = null;
    target.mTvYueValue = null;
    target.mTvRedCash = null;
    target.mBtnCash = null;
    target.mBtnDay = null;
  }
}
