/*
 * The activity is injected through initInject, binds itself to the presenter in initViews and asks
 * for the about-us data in initData. The presenter answers through aboutUsSuccess or error(int,
 * String). Only those two callbacks and clickRetry move the status layout between loading, content
 * and error. getPresenter returns null, so the base class receives no presenter from this screen.
 */
package com.ad.pet.app.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.AboutUs;

import javax.inject.Inject;

/**
 * About-us screen: the shop's logo and service phone from the about-us request. It loads until
 * the answer comes; a failure shows the error page, whose tap asks again.
 */
public class AboutUsActivity extends AppToolbarActivity implements AboutUsContract.View {

    @Inject
    AboutUsPresenter aboutUsPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle("关于我们");
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void clickRetry(View v) {
        // Loading is shown again before the second request so the error page does not stay up
        // while it runs.
        mStatusLayoutManager.showLoading();
        aboutUsPresenter.aboutUs();
    }

    @Override
    protected void initViews() {
        aboutUsPresenter.onCreate(this);
    }

    @Override
    protected void initData() {
        aboutUsPresenter.aboutUs();
    }

    @Override
    protected void initEvents() {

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

    @Override
    public void aboutUsSuccess(AboutUs aboutUs) {
        mStatusLayoutManager.showContent();
        // Shows content first, then fills the logo image and the service phone number from the
        // response.
        GlideUtil.load(this, aboutUs.getLogo(), (ImageView) findViewById(R.id.iv_logo));
        ((TextView) findViewById(R.id.tv_phone)).setText(aboutUs.getWeb_phone());
    }

    @Override
    public void sendSuggessSuccess() {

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
        // The message from the failed request becomes the error page's text.
        mStatusLayoutManager.showError(msg);
    }
}
