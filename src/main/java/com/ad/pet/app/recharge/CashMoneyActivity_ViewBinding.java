/*
 * Wires CashMoneyActivity's view fields to its layout: the constructor finds each required view by
 * id under the source view and assigns it to the matching field, and unbind releases them. The
 * one-argument constructor searches from the window's decor view, so the activity's content view
 * must already be set.
 */
package com.ad.pet.app.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class CashMoneyActivity_ViewBinding implements Unbinder {
  private CashMoneyActivity target;

  @UiThread
  public CashMoneyActivity_ViewBinding(CashMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashMoneyActivity_ViewBinding(CashMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has another type,
    // so the layout and these fields must stay in step.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'mTvCashMoney'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashMoneyActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views.
    target.mTvPrice = null;
    target.mTvCashMoney = null;
    target.mEtPrice = null;
    target.mTvMethod = null;
    target.mEtNumber = null;
    target.mEtUsername = null;
    target.mBtnCommit = null;
    target.mBtnCancel = null;
  }
}
