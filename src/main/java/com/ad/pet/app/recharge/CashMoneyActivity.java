/*
 * Withdrawal screen: at start it asks the presenter for withdrawal info, then shows the balance.
 * The user picks a withdrawal method and enters an amount, account number and name, and the form
 * is submitted through the presenter. Results arrive through the CashMoneyContracts.View
 * callbacks. getWithDrawSuccess stores the WithDraw object that both the method picker and the
 * submit handler read, and addWithDrawSuccess closes the screen. The presenter field is filled
 * only by injection and is attached in initViews, so injection has to happen before initViews
 * runs.
 */
package com.ad.pet.app.recharge;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.CountDrawTotal;
import com.ad.pet.models.remote.recharge.WithDraw;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class CashMoneyActivity extends AppToolbarActivity implements CashMoneyContracts.View {


    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_cash_money)
    TextView mTvCashMoney;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_method)
    TextView mTvMethod;
    @BindView(R.id.et_number)
    EditText mEtNumber;
    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @Inject
    CashMoneyPresenter mCashMoneyPresenter;
    private WithDraw mWithDraw;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Switches the status layout straight to its content, so no loading state is shown while
        // withdrawal info is fetched.
        mStatusLayoutManager.showContent();
        mToolbar.setTitle(getString(R.string.back_charge));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_cash_money;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mCashMoneyPresenter.onCreate(this);
        // The view is attached first because the presenter's subscribers and callbacks use the
        // view set by onCreate; the response lands in getWithDrawSuccess.
        mCashMoneyPresenter.getWithDraw();
    }

    @Override
    protected void initData() {

    }

    /**
     * Index into the withdraw type list chosen in the method dialog; -1 means nothing has been
     * picked yet, and it blocks submission.
     */
    int drawPositon = -1;

    @Override
    protected void initEvents() {
        mTvMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until getWithDrawSuccess has stored the info. The names array keeps
                // the list's order, so a dialog index maps straight back to the same list entry on
                // submit.
                if (mWithDraw != null) {
                    final String[] strings = new String[mWithDraw.getWithdraw_type_list().size()];
                    for (int i = 0; i < mWithDraw.getWithdraw_type_list().size(); i++) {
                        strings[i] = mWithDraw.getWithdraw_type_list().get(i).getName();
                    }
                    // The dialog preselects item 0, but only a tap sets drawPositon, so closing it
                    // without tapping leaves -1.
                    DialogUtil.createSingleChoiceItemsDialog(mActivity, mTvMethod.getHint().toString(), strings, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            drawPositon = which;
                            mTvMethod.setText(strings[which]);
                            dialog.dismiss();
                        }
                    }).show();

                }
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty amount, then amount
                // format via isNumber, then no method, empty account number and empty name. Each
                // failure toasts a string resource or that field's hint.
                if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pleash_write_money));
                } else if (!isNumber(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_write_true_money));
                } else if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.pleash_write_money));
                } else if (drawPositon == -1) {
                    ToastUtil.getToastUtil().showShort(mTvMethod.getHint().toString());
                } else if (TextUtils.isEmpty(mEtNumber.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(mEtNumber.getHint().toString());
                } else if (TextUtils.isEmpty(mEtUsername.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(mEtUsername.getHint().toString());
                } else {
                    // Sends the chosen method's type plus the trimmed account number and name;
                    // success comes back through addWithDrawSuccess.
                    mCashMoneyPresenter.addWithDraw(mWithDraw.getWithdraw_type_list().get(drawPositon).getType(), mEtNumber.getText().toString().trim(), mEtUsername.getText().toString().trim(), mEtPrice.getText().toString());

                }

            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvCashMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page titled with this view's text. The URL is the ip_default
                // resource plus a fixed path and a lang query read from the stored LANGUAGE
                // preference, which defaults to cn.
                Navigation.goCommonWebView(mActivity, mTvCashMoney.getText().toString(), getString(R.string.ip_default) + "/static/redpackage_use.html?lang="+ SpUtil.getInstance().getString("LANGUAGE","cn"));
            }
        });

    }

    @Override
    public void initInject() {
        // Builds the activity component and injects this activity, which is what fills
        // mCashMoneyPresenter.
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(CashMoneyActivity.this);

    }

    @Override
    protected BasePresenter getPresenter() {
        return mCashMoneyPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void error(int code, String msg) {
        // Shows the message as a short toast, whereas the one-argument error overload shows
        // nothing.
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void getWithDrawSuccess(WithDraw withDraw) {
        // The currency symbol is joined directly to the balance string, for example "$" and
        // "12.50" give "$12.50".
        mTvPrice.setText(withDraw.getUsd_symbol() + withDraw.getTotal_withdraw_balance());
        mWithDraw = withDraw;
        // Greys out and disables submit when the balance is empty or parses to zero; for example
        // "0.00" parses to 0.0. isEmpty short-circuits, so an empty string never reaches
        // Double.valueOf.
        if (TextUtils.isEmpty(withDraw.getTotal_withdraw_balance()) || Double.valueOf(withDraw.getTotal_withdraw_balance()) == 0) {
            mBtnCommit.setBackgroundResource(R.drawable.shap_grey_white_bg);
            mBtnCommit.setClickable(false);
        }
    }

    @Override
    public void addWithDrawSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.add_withdraw_success));
        // Closing right after success keeps the same form from being submitted again.
        finish();
    }

    @Override
    public void getCurrentTotalWithdrawalSuccess(CountDrawTotal countDrawTotal) {

    }

    private static boolean isNumber(String str) {
        // Accepts a non-negative amount with at most two decimals: the integer part is 0 or starts
        // with 1-9, followed by an optional dot and up to two digits. "12.5" and "0.05" pass;
        // "012", "-1" and "1.234" fail; "1." passes because zero decimals are allowed.
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"); // 判断小数点后2位的数字的正则表达式
        Matcher match = pattern.matcher(str);
        return match.matches();
    }
}
