/*
 * Feedback screen in which the toolbar's "发送" action sends the text of etAdfa through
 * aboutUsPresenter.sendSuggesst. sendSuggessSuccess shows a toast and finishes the activity.
 */
package com.ad.pet.app.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.AboutUs;

import javax.inject.Inject;

public class SuggestFadeActivity extends AppToolbarActivity implements AboutUsContract.View {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle("意见反馈");
        mStatusLayoutManager.showContent();
        // The toolbar's right-hand text serves as the send button.
        mToolbar.setNextText("发送");
        mToolbar.setNextTextColor(mActivity.getResources().getColor(R.color.gray34));
        mToolbar.setNextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored with no message. Text of only spaces still counts as
                // non-empty, because isEmpty checks only the length.
                if (!TextUtils.isEmpty(etAdfa.getText().toString())) {
                    aboutUsPresenter.sendSuggesst(etAdfa.getText().toString());
                }

            }
        });

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_suggest_fade;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Passes this activity to the about-us presenter as its view; the send action uses the
        // presenter only after this.
        aboutUsPresenter.onCreate(this);

    }

    @Override
    protected void initData() {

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

    /**
     * Text box whose contents are sent as feedback.
     */
    @BindView(R.id.et_adfa)
    EditText etAdfa;

    @Inject
    AboutUsPresenter aboutUsPresenter;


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
    public void aboutUsSuccess(AboutUs aboutUs) {

    }

    @Override
    public void sendSuggessSuccess() {
        // Closes the screen only after a successful send; on an error the screen stays open and
        // the text is kept.
        ToastUtil.getToastUtil().showShort("意见反馈发送成功");
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills etAdfa; the send action reads it, so it must be bound before a tap.
        ButterKnife.bind(this);
    }
}
