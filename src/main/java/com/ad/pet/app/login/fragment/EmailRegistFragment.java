/*
 * Email registration screen: the user enters an address, requests a verification code, types the
 * code and a password, then submits. Click listeners check the fields in order and hand the
 * network work to the injected AccountLoginPresenter. The presenter reports back through the
 * AccountLoginContract.View callbacks implemented here. The isCanCode flag and a one-second
 * countdown held in mRxDisposable together stop a second code request while one is pending or
 * cooling down. initViews needs mAccountPresenter already injected, because that is where the
 * presenter is attached to this view.
 */
package com.ad.pet.app.login.fragment;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.LoginComponet;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.ad.pet.models.remote.User;
import com.ad.pet.ui.InputView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class EmailRegistFragment extends BaseFragment implements AccountLoginContract.View {


    @BindView(R.id.input_account)
    InputView mInputAccount;
    @BindView(R.id.iv_pic_code)
    ImageView mIvPicCode;
    @BindView(R.id.input_phone_code)
    InputView mInputCode;
    @BindView(R.id.input_pwd)
    InputView mInputPwd;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @Inject
    AccountLoginPresenter mAccountPresenter;
    @Inject
    RxDisposable mRxDisposable;

    private String mThirdName;
    private String mThirdType;
    private String mThirdValue;
    /**
     * Starts false, so the password stays masked until the eye icon is first tapped.
     */
    private boolean isEye;//是否显示明码

    /**
     * Cleared when a code request is sent, and set again when the countdown completes or
     * error(int, String) reports a failure.
     */
    boolean isCanCode=true;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mIvPicCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEye = !isEye;
                setEye();
            }
        });
        mInputCode.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address must be present before a code is requested; the field's hint text
                // doubles as the toast prompt.
                if (TextUtils.isEmpty(mInputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(mInputAccount.getEtContent().getHint().toString());

                } else if (isCanCode) {
                    // Cleared before the request goes out, so repeated taps while it is in flight
                    // send nothing more.
                    isCanCode=false;
                    mAccountPresenter.getEmailCode(mInputAccount.getContent(), "1", "60", "2");
                }

            }
        });
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so one tap shows at most one
                // toast: address, code, password present, then password length.
                if (TextUtils.isEmpty(mInputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(mInputAccount.getEtContent().getHint().toString());

                } else if (TextUtils.isEmpty(mInputCode.getContent())) {
                    ToastUtil.getToastUtil().showShort(mInputCode.getEtContent().getHint().toString());

                } else if (TextUtils.isEmpty(mInputPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(mInputPwd.getEtContent().getHint().toString());

                } else if (mInputPwd.getContent().length() < 6 || mInputPwd.getContent().length() > 16) {
                    ToastUtil.getToastUtil().showShort("密码请输入6-16个字符");

                } else {
                    mAccountPresenter.register(mInputAccount.getContent(), mInputCode.getContent(), mInputPwd.getContent());
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Registers this fragment as the presenter's view so its results reach the callbacks
        // below.
        mAccountPresenter.onCreate(this);
        // Applies the initial masked state to the password field.
        setEye();
    }

    @Override
    public void initInjector() {
        getComponent(LoginComponet.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_email_regist;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {

        // Disposing here stops a running countdown from writing into views after the fragment is
        // destroyed.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }

        super.onDestroy();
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

    @Override
    public void phoneLoginSuccess(User user) {
        // On successful registration, the token and user name are stored and the App session
        // fields are updated. Other screens are then notified through RxBus before the host
        // activity closes.
        SpUtil.getInstance().putString("token", user.getToken());
        SpUtil.getInstance().putString("user_id", user.getUser_name());
        App.username = user.getUser_name();
        App.phone = user.getUser_tel();
        ToastUtil.getToastUtil().showShort("注册成功");
        RxBus.getDefault().post(new Events.AddCarts());
        RxBus.getDefault().post("set_message_number_success");
        getActivity().finish();
    }

    @Override
    public void accountLoginSuccess(User user) {

    }

    @Override
    public void getEmailCodeSuccess() {
        ToastUtil.getToastUtil().showShort("获取验证码成功");
        // Ticks on the main thread once per second. take(59) yields the values 0 to 58, so the
        // label reads 60s, 59s and so on down to 2s. On completion the original label is restored
        // and the button is re-enabled.
        mRxDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(59)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        isCanCode = false;
                        String msg = String.format("%ds", 60 - aLong);
                        RxTextView.text(mInputCode.getTvRight()).call(msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        isCanCode = true;
                        RxTextView.text(mInputCode.getTvRight()).call(getString(R.string.get_phone_verify_code));

                    }
                })

        );
    }

    @Override
    public void forgetPwdResetSuccess() {

    }

    @Override
    public void resetPwdSuccesss() {

    }

    @Override
    public void registJpushSuccess() {

    }

    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
        // Re-opens the code button so the user can retry after a failed request.
        isCanCode = true;
    }

    public void setThirdType(String thirdType) {
        mThirdType = thirdType;
    }

    public void setThirdValue(String thirdValue) {
        mThirdValue = thirdValue;
    }

    public void setThirdName(String thirdName) {
        mThirdName = thirdName;
    }

    private void setEye() {
        // The open-eye icon goes with plain password text, and the closed-eye icon with masked
        // text; both icons are shown in mIvPicCode.
        if (isEye) {
            mIvPicCode.setImageResource(R.drawable.ic_eye);
            mInputPwd.getEtContent().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mIvPicCode.setImageResource(R.drawable.ic_uneye);
            mInputPwd.getEtContent().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
