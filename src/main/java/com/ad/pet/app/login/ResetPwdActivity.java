/*
 * Collects an old password, a new password and a confirmation, then asks the injected
 * AccountLoginPresenter to change it. initViews attaches this activity as the presenter's view.
 * The commit button validates the three inputs before calling resetPassword. Only resetPwdSuccesss
 * and the two error callbacks do anything; the other view callbacks are empty. On success the
 * saved token entry is overwritten and the activity returns RESULT_OK with a goHome extra to its
 * caller.
 */
package com.ad.pet.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginContract;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.User;
import com.ad.pet.ui.InputView;

import javax.inject.Inject;

public class ResetPwdActivity extends AppToolbarActivity implements AccountLoginContract.View {

    /**
     * Set through initInject's component, and it must be present before initViews attaches the
     * view.
     */
    @Inject
    AccountLoginPresenter mLoginPresenter;

    @Inject
    RxDisposable mRxDisposable;

    @BindView(R.id.et_old_pwd)
    InputView mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    InputView mEtNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    InputView mEtConfirmNewPwd;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.acitivyt_reset_pwd;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mLoginPresenter.onCreate(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in screen order and stop at the first empty field. They toast that
                // field's hint text as the prompt.
                if (TextUtils.isEmpty(mEtOldPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(mEtOldPwd.getEtContent().getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtNewPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(mEtNewPwd.getEtContent().getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtConfirmNewPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(mEtConfirmNewPwd.getEtContent().getHint().toString());
                    return;
                }

                // The new password and the confirmation must match exactly. For example, "abc1"
                // and "abc2" stop here with a mismatch toast, and no request is sent.
                if (!TextUtils.equals(mEtConfirmNewPwd.getContent(), mEtNewPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort("两次输入密码不一致");
                    return;
                }

                // The confirmation is sent as well, even though it already equals the new
                // password.
                mLoginPresenter.resetPassword(mEtOldPwd.getContent(), mEtNewPwd.getContent(), mEtConfirmNewPwd.getContent());
            }
        });
    }

    @Override
    public void initInject() {
        // Injects the presenter and RxDisposable through the main activity component, not the
        // login one.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    /**
     * The numeric code is not used; only the message is shown.
     */
    @Override
    public void error(int code, String error_msg) {
        ToastUtil.getToastUtil().showShort(error_msg);
    }

    @Override
    public void phoneLoginSuccess(User user) {

    }

    @Override
    public void accountLoginSuccess(User user) {

    }

    @Override
    public void getEmailCodeSuccess() {

    }

    @Override
    public void forgetPwdResetSuccess() {

    }

    @Override
    public void resetPwdSuccesss() {
        // The caller receives goHome=1 in the result intent.
        Intent i = new Intent();
        i.putExtra("goHome", 1);
        // Overwrites the stored "token" entry with an empty string before the success toast and
        // finish.
        SpUtil.getInstance().putString("token", "");
        ToastUtil.getToastUtil().showShort(getString(R.string.reset_pwd_success_tips));
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void registJpushSuccess() {

    }
}
