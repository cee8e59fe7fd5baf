/*
 * Shows a help screen with five text rows, wired in initEvents. One row opens reset password, one
 * shows a short toast, one opens about us, one has an empty click handler, and one logs out
 * through the account presenter. When logout succeeds, loginOutSuccess clears the stored token,
 * user name and phone, posts a string event on RxBus and returns RESULT_OK with a goHome extra to
 * the caller. A result with request code 19 is also passed back up and closes this screen.
 */
package com.ad.pet.app.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.App;
import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterAcitivity extends AppToolbarActivity implements AccountContract.View {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mStatusLayoutManager.showContent();

        // Accent-coloured toolbar with the white back icon.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        mToolbar.setLeftIcon(R.drawable.whitefanhui);

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Passes this activity to the account presenter as its view before any row can be tapped.
        accountPresenter.onCreate(this);

    }

    @Override
    protected void initEvents() {
        mTvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goResetPwd(mActivity);
            }
        });
        mTvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong("清理完成！");
            }
        });
        mTvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goAboutUs(mActivity);
            }
        });
        mTvSitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mTvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored token to the presenter's loginOut; local session data is not
                // touched here but in loginOutSuccess.
                accountPresenter.loginOut(SpUtil.getInstance().getString("token"));
            }
        });
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_private)
    TextView mTvPrivate;
    @BindView(R.id.tv_terms)
    TextView mTvTerms;
    @BindView(R.id.tv_sitmap)
    TextView mTvSitmap;
    @BindView(R.id.tv_out)
    TextView  mTvOut;



    @Inject
    AccountPresenter accountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until then the five text rows are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // Data returned under code 19 is passed on to this screen's caller and the screen
                // closes.
                case 19:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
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

    }

    @Override
    public void loginOutSuccess() {
        // An empty token is what the rest of the app reads through SpUtil after logout.
        SpUtil.getInstance().putString("token", "");
        App.username = "";
        App.phone = "";
        // Posts a plain string on RxBus so any subscriber listening for it can refresh.
        RxBus.getDefault().post("set_message_number_success");
        ToastUtil.getToastUtil().showShort(getString(R.string.out_success));
        Intent intent = new Intent();
        // goHome=1 travels back with RESULT_OK for the caller to read.
        intent.putExtra("goHome", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getUserInfoSuccess(Account account) {

    }

    @Override
    public void getPetInfoSuccess(AccountPet accountPublic) {

    }

    @Override
    public void uploadHead(String user) {

    }

    @Override
    public void upPetInfoSuccesss() {

    }

    @Override
    public void getPetCategorySuccess(List<PetCateFirst> petCateFirst) {

    }

    @Override
    public void getPetColorSuccess(List<PetColor> petColor) {

    }

    @Override
    public void deletePetSuccess() {

    }

    @Override
    public void upPersonInfoSuccess() {

    }
}
