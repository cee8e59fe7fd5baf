/*
 * Entry screen with a two-page pager, EmailRegistFragment at index 0 and AccountLoginFragment at
 * index 1, two tabs above it and a WEIXIN sign-in button. Tab clicks call switchContent, and page
 * changes call setTopView; the isLeft flag marks the register tab as chosen. WEIXIN sign-in goes
 * through UMShareAPI: authListener stores the profile fields and asks MobileInputPresenter whether
 * the openid is bound. checkBindThirdSuccess then saves the session and closes, while
 * checkBindUnBind opens the bind screen with the stored fields. The LoginComponet built in
 * initInject is kept and exposed through getComponent.
 */
package com.ad.pet.app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.login.fragment.AccountLoginFragment;
import com.ad.pet.app.login.fragment.EmailRegistFragment;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.User;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MobileInputActivity extends AppToolbarActivity implements HasComponent<LoginComponet>, MobileInputContract.View {

    @Inject
    MobileInputPresenter mInputPresenter;

    @BindView(R.id.ic_wexin)
    ImageView mIvWeixin;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_regist)
    TextView mTvRegist;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Fetched in initViews and used by the WEIXIN button.
     */
    private UMShareAPI mMShareAPI;
    private String mOpenId;
    /**
     * Filled from the WEIXIN profile in authListener and passed on by checkBindUnBind; mUniqueID
     * starts as an empty string, never null, until a profile arrives.
     */
    private String mThirdValue;
    private String mThirdName;
    private String mUserUrl;
    private String mUniqueID = "";


    /**
     * Kept after initInject so getComponent can return it; null before that.
     */
    LoginComponet mCircularComponent;


    @Override
    protected void init(final Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
    }

    @Override
    protected void initViews() {
        mMShareAPI = UMShareAPI.get(mActivity);
        mInputPresenter.onCreate(this);
        mLoginFragment = new AccountLoginFragment();
        mRegistFragment = new EmailRegistFragment();

        getIntent().getIntExtra("type", 0);
        // Index 0 is the registration fragment and index 1 the login fragment; switchContent and
        // the page listener both rely on this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mRegistFragment);
        fragments.add(mLoginFragment);
        // The adapter returns the same two fragment instances from the list rather than creating
        // new ones.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the register tab; any other page highlights the login tab.
                setTopView(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // isLeft starts true, so the first layout highlights the login tab and shows page 1.
        setTopView(!isLeft);
        switchContent(!isLeft);


    }

    /**
     * true selects page 0 and false selects page 1.
     */
    public void switchContent(boolean isLeft) {
        if (isLeft) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Tab clicks only change the page; the colors follow through onPageSelected when the page
     * actually changes.
     */
    @OnClick({R.id.tv_login, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                isLeft = false;
                switchContent(isLeft);
                break;
            case R.id.tv_regist:
                isLeft = true;
                switchContent(isLeft);

                break;
        }
    }


    /**
     * true means the register tab is chosen; initViews applies its negation at start.
     */
    private boolean isLeft = true;

    /**
     * The chosen tab gets black 16sp text and the other gray 13sp; true chooses register, false
     * chooses login.
     */
    public void setTopView(boolean isLeft) {
        if (isLeft) {
            mTvLogin.setTextColor(mActivity.getResources().getColor(R.color.textGrayColor));
            mTvLogin.setTextSize(13);
            mTvRegist.setTextColor(mActivity.getResources().getColor(R.color.black));
            mTvRegist.setTextSize(16);
        } else {
            mTvLogin.setTextColor(mActivity.getResources().getColor(R.color.black));
            mTvLogin.setTextSize(16);
            mTvRegist.setTextColor(mActivity.getResources().getColor(R.color.textGrayColor));
            mTvRegist.setTextSize(13);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mIvWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the WEIXIN user profile; the result arrives in authListener.
                mMShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
    }


    @Override
    public void initInject() {
        mCircularComponent = DaggerLoginComponet.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();

        mCircularComponent.inject(this);
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_mobile_input;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    //微信登录
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keys missing from the profile map leave the matching field null.
            mUniqueID = data.get("uid");
            mThirdName = data.get("name");
            mUserUrl = data.get("iconurl");
            mThirdValue = data.get("openid");
            // The four fields are written before start(), so the new thread sees them;
            // checkBindUnBind later reads the same fields.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mInputPresenter.checkBindThird(mThirdValue);
                }
            }).start();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mActivity, "微信登录失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mActivity, "取消登录", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the UMShareAPI instance before the base teardown runs.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    Fragment mLoginFragment;
    public Fragment mRegistFragment;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its own state into the same bundle.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public LoginComponet getComponent() {
        return mCircularComponent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI before this activity's own handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a result with data and request code 19 is passed to this activity's caller as
        // RESULT_OK, and the screen closes; other codes are ignored.
        if (data != null) {
            switch (requestCode) {
                case 19:
                    setResult(Activity.RESULT_OK, data);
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
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkBindThirdSuccess(User user) {
        // Saves user_name under "user_id" and the token, copies the name and phone into App's
        // static fields, posts two RxBus events and closes.
        SpUtil.getInstance().putString("user_id", user.getUser_name());
        SpUtil.getInstance().putString("token", user.getToken());
        App.username = user.getUser_name();
        App.phone = user.getUser_tel();
        ToastUtil.getToastUtil().showShort(getString(R.string.login_success));
        RxBus.getDefault().post(new Events.AddCarts());
        RxBus.getDefault().post("set_message_number_success");
        finish();
    }

    @Override
    public void checkBindUnBind() {
        // Opens the bind screen with the openid, icon URL, name and uid stored by authListener.
        Navigation.goThirdBind(mActivity, mThirdValue, mUserUrl, mThirdName, mUniqueID);
    }

    @Override
    public void thirdLoginSuccess(User user) {

    }
}
