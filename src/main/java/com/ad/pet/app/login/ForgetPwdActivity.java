/*
 * Resets a forgotten password: the user enters an account, requests a verification code, then
 * submits the code with a new password. Clicks check the inputs and call the injected
 * AccountLoginPresenter, which answers through the AccountLoginContract.View callbacks here.
 * getEmailCodeSuccess starts a countdown on the code button, and forgetPwdResetSuccess closes the
 * screen. The isCanCode flag is shared by the code button listener, error(int, String) and the
 * countdown, and stops a second code request while one is pending or counting down. The countdown
 * subscription goes into mRxDisposable, which onDestroy clears.
 */
package com.ad.pet.app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginContract;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.User;
import com.ad.pet.ui.InputView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 重置密码
 * <p/>
 */
public class ForgetPwdActivity extends AppToolbarActivity implements AccountLoginContract.View{

    //账号
    @BindView(R.id.input_account)
    InputView inputAccount;
    @BindView(R.id.input_phone_code)
    InputView inputPhoneCode;
    @BindView(R.id.input_pwd)
    InputView inputPwd;
    @BindView(R.id.iv_pic_code)
    ImageView ivPicCode;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Inject
    RxDisposable mRxDisposable;
    @Inject
    AccountLoginPresenter mAccountPresenter;


    @Override
    protected void init(final Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_forget;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Binds this activity as the presenter's view so results come back through the callbacks
        // below; setEye then applies the starting state, which is masked because isEye starts
        // false.
        mAccountPresenter.onCreate(this);
        setEye();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // The eye image toggles password visibility; flipping isEye and calling setEye keeps the
        // icon and the field's transformation in step.
        ivPicCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEye = !isEye;
                setEye();
            }
        });

        inputPhoneCode.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty account shows that field's hint text as the message instead of sending
                // a request.
                if (TextUtils.isEmpty(inputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputAccount
                            .getEtContent().getHint().toString());
                } else if (isCanCode) {
                        // The flag is cleared before the request, so taps made before the
                        // presenter answers send nothing; error(int, String) or the end of the
                        // countdown sets it back.
                        isCanCode = false;
                        mAccountPresenter.getEmailCode(inputAccount.getContent(),"2","60","2");
                }
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in screen order and stop at the first failure: empty account, empty
                // code, empty password, then length, with each empty field showing its own hint.
                // Example: a 5-character password passes the empty check but fails the length
                // check, which accepts 6 through 16 characters inclusive.
                if (TextUtils.isEmpty(inputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputAccount
                            .getEtContent().getHint().toString());
                } else if (TextUtils.isEmpty(inputPhoneCode.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputPhoneCode
                            .getEtContent().getHint().toString());
                } else if (TextUtils.isEmpty(inputPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputPwd
                            .getEtContent().getHint().toString());
                } else if (inputPwd.getContent().length() < 6 || inputPwd.getContent().length() > 16) {
                    ToastUtil.getToastUtil().showShort("密码请输入6-16个字符");
                } else {
                    mAccountPresenter.forgetPwdReset(inputAccount.getContent(), inputPhoneCode.getContent(),
                        inputPwd.getContent());
                }

            }
        });

    }

    @Override
    public void initInject() {
        // Builds a new LoginComponet from the application component and activity module and fills
        // the @Inject fields; unlike MobileInputActivity, the component is not kept.
        DaggerLoginComponet.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is handed to the base class; this screen drives mAccountPresenter itself.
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

    }

    @Override
    public void error(int code, String msg) {
        // Re-enables the code button after a failure reported with a code, so the user can request
        // again; the message is shown as given.
        isCanCode = true;
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    public void phoneLoginSuccess(User user) {

    }

    @Override
    public void accountLoginSuccess(User user) {

    }

    /**
     * True when a new verification code may be requested; written by the code button listener,
     * error(int, String) and the countdown.
     */
    boolean isCanCode = true;

    @Override
    public void getEmailCodeSuccess() {
        // After the toast a timer ticks once a second on the main thread; take(59) gives tick
        // values 0 through 58 and then completes.
        ToastUtil.getToastUtil().showShort("获取验证码成功");
        //开始倒计时
        mRxDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(59)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        isCanCode = false;
                        // Example: the first tick, one second after success, has aLong 0 and shows
                        // "60s"; the last, aLong 58, shows "2s".
                        String left = String.format("%ds", 60 - aLong);
                        RxTextView.text(inputPhoneCode.getTvRight())
                                .call(left);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // On completion the button label returns to its string resource and a new
                        // request is allowed again.
                        isCanCode = true;
                        RxTextView.text(inputPhoneCode.getTvRight())
                                .call(getString(R.string.get_phone_verify_code));
                    }
                }));
    }

    @Override
    public void forgetPwdResetSuccess() {
        ToastUtil.getToastUtil().showShort("密码重置成功，请重新登录");
        // Closes the screen once the reset succeeds, after the message asking the user to log in
        // again.
        finish();
    }

    @Override
    public void resetPwdSuccesss() {
    }

    @Override
    public void registJpushSuccess() {

    }


    /**
     * False by default, so the password starts masked; true shows it as plain text.
     */
    private boolean isEye;

    /**
     * Sets the eye icon and the password transformation together: HideReturnsTransformationMethod
     * shows the characters, PasswordTransformationMethod masks them.
     */
    private void setEye() {
        if (isEye) {
            ivPicCode.setImageResource(R.drawable.ic_eye);
            inputPwd.getEtContent().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPicCode.setImageResource(R.drawable.ic_uneye);
            inputPwd.getEtContent().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only if injection filled the field; the countdown subscription was added to this
        // collection.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
    }
}
