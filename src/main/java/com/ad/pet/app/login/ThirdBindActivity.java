/*
 * Binds a third-party login identity, passed in as intent extras, to an account that the user
 * enters on this screen. A code request goes to AccountLoginPresenter.getEmailCode. The account,
 * code, password and third-party data are submitted together through
 * MobileInputPresenter.thirdLogin. The isCanCode flag is shared by the code button, the error
 * callback and a 59-tick countdown, so only one code request can be pending at a time. On
 * thirdLoginSuccess the token and user name are stored, RxBus events are posted, and the activity
 * finishes with RESULT_OK.
 */
package com.ad.pet.app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.App;
import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginContract;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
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

public class ThirdBindActivity extends AppToolbarActivity implements MobileInputContract.View, AccountLoginContract.View {

    /**
     * When true, the password is shown as plain text. Each tap on ivPicCode flips it, and setEye
     * applies the change.
     */
    private boolean isEye;
    String thirdId;
    String imageUrl;
    private String nickName;
    private String uniqueId;
    String openId;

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
    @BindView(R.id.iv_head)
    ImageView mIvHead;

    @Inject
    AccountLoginPresenter mAccountPresenter;
    @Inject
    MobileInputPresenter mMobileInputPresenter;
    @Inject
    RxDisposable mRxDisposable;

    /**
     * Gates code requests. It closes as soon as a request is sent and reopens only in error(int,
     * String) or when the countdown completes.
     */
    boolean isCanCode = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Switches the status layout straight to its content state, because this screen has no
        // initial load step.
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_third_login;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Both presenters are attached to this view here, before any of the click listeners can
        // call into them.
        mMobileInputPresenter.onCreate(this);
        mAccountPresenter.onCreate(this);
        // Each extra is null if the caller did not put it. The values are kept and later passed to
        // thirdLogin.
        thirdId = getIntent().getStringExtra("Third_id");
        imageUrl = getIntent().getStringExtra("image_url");
        nickName = getIntent().getStringExtra("nickname");
        uniqueId = getIntent().getStringExtra("uniqueId");
        openId = getIntent().getStringExtra("openid");
        GlideUtil.loadCircle(mActivity,imageUrl,mIvHead);
    }

    @Override
    protected void initEvents() {
        ivPicCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEye = !isEye;
                setEye();
            }
        });
        inputPhoneCode.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code can only be requested once an account has been entered. An empty field
                // shows that field's own hint as the toast.
                if (TextUtils.isEmpty(inputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputAccount.getEtContent().getHint().toString());
                } else {
                    if (isCanCode) {
                        // The flag is cleared before the request goes out, so repeated taps while
                        // it is pending send only one request.
                        isCanCode = false;
                        mAccountPresenter.getEmailCode(inputAccount.getContent(), "4", "60", "2");
                    }
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order, and only the first empty one is reported.
                if (TextUtils.isEmpty(inputAccount.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputAccount.getEtContent().getHint().toString());
                } else if (TextUtils.isEmpty(inputPhoneCode.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputPhoneCode.getEtContent().getHint().toString());
                } else if (TextUtils.isEmpty(inputPwd.getContent())) {
                    ToastUtil.getToastUtil().showShort(inputPwd.getEtContent().getHint().toString());
                } else if (inputPwd.getContent().length() < 6 || inputPwd.getContent().length() > 16) {
                    ToastUtil.getToastUtil().showShort("密码请输入6-16个字符");
                } else {
                    mMobileInputPresenter.thirdLogin(inputAccount.getContent(), inputPhoneCode.getContent(), inputPwd.getContent(), thirdId, nickName, imageUrl,uniqueId);
                }
            }
        });
    }

    @Override
    public void initInject() {
        // Builds the component and injects the three @Inject fields before the presenters are
        // used.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);

    }

    @Override
    protected BasePresenter getPresenter() {
        // Only the mobile-input presenter is handed to the base class. The account presenter is
        // managed solely through the onCreate call in initData.
        return mMobileInputPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        // Unlike the two-argument overload, this one leaves isCanCode unchanged.
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void phoneLoginSuccess(User token) {

    }

    @Override
    public void accountLoginSuccess(User token) {

    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkBindThirdSuccess(User user) {

    }

    @Override
    public void checkBindUnBind() {

    }

    @Override
    public void thirdLoginSuccess(User token) {
        // The token and user name are persisted under the keys "token" and "user_id", and are also
        // kept in the static App fields.
        SpUtil.getInstance().putString("token", token.getToken());
        SpUtil.getInstance().putString("user_id", token.getUser_name());
        App.username = token.getUser_name();
        App.phone = token.getUser_tel();
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        // Broadcasts that a login happened, so that other screens subscribed to RxBus can refresh.
        RxBus.getDefault().post(new Events.AddCarts());
        RxBus.getDefault().post("third_bind_success");
        RxBus.getDefault().post("set_message_number_success");
        Intent intent = new Intent();
        // Reports success to the caller with a goHome extra of 0, then closes this screen.
        intent.putExtra("goHome", 0);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
        // Reopens the code button after a failed request, so the user can try again.
        isCanCode = true;
    }

    @Override
    public void getEmailCodeSuccess() {
        ToastUtil.getToastUtil().showShort("获取验证码成功");
        // countdown before another code may be requested
        mRxDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(59)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long integer) {
                        isCanCode = false;
                        // The label counts down from the tick index. Tick 0 shows "60s" and the
                        // last tick, 58, shows "2s".
                        String text = String.format("%ds", Integer.valueOf(60) - integer);
                        RxTextView.text(inputPhoneCode.getTvRight()).call(text);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs once, after the 59th tick. It reopens the gate and restores the
                        // button label.
                        isCanCode = true;
                        RxTextView.text(inputPhoneCode.getTvRight()).call(getString(R.string.get_phone_verify_code));
                    }
                }));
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

    private void setEye() {
        // HideReturnsTransformationMethod shows the password in plain text, and
        // PasswordTransformationMethod masks it again.
        if (isEye) {
            ivPicCode.setImageResource(R.drawable.ic_eye);
            inputPwd.getEtContent().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivPicCode.setImageResource(R.drawable.ic_uneye);
            inputPwd.getEtContent().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
