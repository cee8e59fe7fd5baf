/*
 * Runs the password login screen, enabling the submit button only while both the account and
 * password fields hold text, toggling password visibility, and asking AccountLoginPresenter to log
 * in on submit. Success lands in accountLoginSuccess, which saves the user name and token with
 * SpUtil, sets App.username and App.phone, posts events on RxBus and closes the host activity.
 * initViews and initEvents use the injected fields, so injection has to happen first. The
 * text-change subscriptions live in mRxDisposable, which is cleared when the view and again when
 * the fragment is destroyed.
 */
package com.ad.pet.app.login.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.DaggerLoginComponet;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.login.MobileInputContract;
import com.ad.pet.app.login.MobileInputPresenter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.ad.pet.models.remote.User;
import com.ad.pet.ui.InputView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

/**
 * 密码登录 / 找回密码
 */
public class AccountLoginFragment extends BaseFragment implements AccountLoginContract.View
        , MobileInputContract.View {
    @BindView(R.id.input_account)
    InputView mInputAccount;
    @BindView(R.id.input_pwd)
    InputView mInputPwd;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.iv_pic_code)
    ImageView mIvPicCode;

    /**
     * Whether each input currently holds text; the submit button is enabled only when both are
     * true.
     */
    private boolean isAccount, isPwd;
    /**
     * When true the password is shown as typed. It starts false, so the field is masked once
     * initViews calls setEye.
     */
    private boolean isEye;
    @Inject
    AccountLoginPresenter mPresenter;
    ProgressDialog mProgressDialog;
    @Inject
    RxDisposable mRxDisposable;
    @Inject
    MobileInputPresenter mInputPresenter;
    private UMShareAPI mMShareAPI;
    /**
     * Third-party login details; checkBindThirdSuccess posts the bind event only when mThirdType
     * is non-empty.
     */
    private String mThirdType, mThirdValue, mThirdName;
    /**
     * Request code that onActivityResult answers by passing the returned intent up to the host
     * activity.
     */
    public static final int EMAIL_REQUEST = 101;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Each keystroke recomputes the enabled state from both flags, e.g. account "a" with an
        // empty password leaves the button disabled.
        mRxDisposable.add(RxTextView.textChanges(mInputAccount.getEtContent())
                .subscribe(charSequence -> {
                    isAccount = charSequence.length() > 0;
                    mBtnCommit.setEnabled(isAccount & isPwd);
                })
        );
        mRxDisposable.add(RxTextView.textChanges(mInputPwd.getEtContent())
                .subscribe(charSequence -> {
                    isPwd = charSequence.length() > 0;
                    mBtnCommit.setEnabled(isAccount & isPwd);
                })
        );
        mIvPicCode.setOnClickListener(v -> {
            isEye = !isEye;
            setEye();
        });
    }

    @Override
    protected void initViews() {
        mTvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mTvForget.getPaint().setAntiAlias(true);//抗锯齿
        // showLoading and hideLoading use this dialog, so they depend on initViews having run.
        mProgressDialog = DialogUtil.createProgressDialog(getActivity());
        // The view must be attached before any request, because the presenter hands it to each
        // subscriber and its success callbacks call it.
        mPresenter.onCreate(this);
        mInputPresenter.onCreate(this);
        mMShareAPI = UMShareAPI.get(getActivity());
        setEye();
    }


    @Override
    public void initInjector() {
        // The host must be MobileInputActivity, since its application component and activity
        // module are taken from it by cast.
        DaggerLoginComponet
                .builder()
                .applicationComponent(((MobileInputActivity) getActivity()).getApplicationComponent())
                .activityModule(((MobileInputActivity) getActivity()).getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_account_login;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        mProgressDialog.dismiss();
    }

    @Override
    public void error(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void phoneLoginSuccess(User user) {

    }

    @Override
    public void accountLoginSuccess(User user) {
        // The user name, not an id, is saved under the "user_id" key alongside the token.
        SpUtil.getInstance().putString("user_id", user.getUser_name());
        SpUtil.getInstance().putString("token", user.getToken());
        App.username=user.getUser_name();
        App.phone=user.getUser_tel();
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        // Posts the cart event and the message-number string on RxBus before closing the host
        // activity.
        RxBus.getDefault().post(new Events.AddCarts());
        RxBus.getDefault().post("set_message_number_success");
        getActivity().finish();

    }

    @Override
    public void getEmailCodeSuccess() {

    }

    @Override
    public void forgetPwdResetSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.reset_pwd_success));

    }

    @Override
    public void resetPwdSuccesss() {

    }

    @Override
    public void registJpushSuccess() {

    }

    @OnClick({R.id.btn_commit, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit://登录
                String account = mInputAccount.getContent();
                String psd = mInputPwd.getContent();
                // An empty field is reported by toasting that field's own hint text. The account
                // is checked first, so with both fields empty only its hint shows.
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.getToastUtil().showShort(mInputAccount.getEtContent().getHint().toString());
                } else {
                    if (TextUtils.isEmpty(psd)) {
                        ToastUtil.getToastUtil().showShort(mInputPwd.getEtContent().getHint().toString());
                    } else {
                        mPresenter.accountLogin(account, psd);
                    }
                }
                break;
            case R.id.tv_forget://忘记密码
                Navigation.goForgetPwd(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops the text-change subscriptions together with the views they watch.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
    }

    //显示隐藏密码
    private void setEye() {
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks it.
        if (isEye) {
            mIvPicCode.setImageResource(R.drawable.ic_eye);
            mInputPwd.getEtContent().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mIvPicCode.setImageResource(R.drawable.ic_uneye);
            mInputPwd.getEtContent().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 转码*,兼容旧系统
     */
    private String transCoding4OldSystemLogin(String string) {
        // The pattern is escaped because a bare * is a regex quantifier, e.g. "a*b" becomes
        // "a%2Ab".
        return string.replaceAll("\\*", "%2A");
    }


    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        super.onDestroy();
    }


    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //邮箱设置验证码
        if (data != null) {
            // This is reached only with a non-null intent. For EMAIL_REQUEST (101) the result is
            // forwarded as RESULT_OK whatever resultCode was.
            switch (requestCode) {
                case EMAIL_REQUEST:
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkBindThirdSuccess(User user) {
        //发送通知，刷新第三方绑定解绑列表
        if (!TextUtils.isEmpty(mThirdType)) {
            RxBus.getDefault().post("third_bind_success");
        }
        RxBus.getDefault().post("set_message_number_success");
        // Only the token is saved here; unlike accountLoginSuccess, the user name and the App
        // fields are not updated.
        SpUtil.getInstance().putString("token", user.getToken());
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getDefault().post(new Events.AddCarts());
        getActivity().finish();
    }

    @Override
    public void checkBindUnBind() {

    }

    @Override
    public void thirdLoginSuccess(User user) {

    }

}
