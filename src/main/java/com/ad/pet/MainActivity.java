/*
 * Runs the app's main screen: a four-tab bar whose tabs swap fragments inside one container, with
 * login gating, a cart badge and back-to-exit handling. Dagger fills the presenters and helpers in
 * initInject. initViews then attaches the presenters and subscribes to RxBus events for cart
 * counts, push registration and forced re-login. initData builds the tabs and starts an upgrade
 * check. Tab taps, activity results and new intents all steer the same CommonTabLayout, and tab
 * taps use prePosition to snap back when a tab must not stay selected. All subscriptions go into
 * mRxDisposable, which onDestroy clears.
 */
package com.ad.pet;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.AccountFragment;
import com.ad.pet.app.login.fragment.AccountLoginContract;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.app.main.HomeContentFragment;
import com.ad.pet.app.shopcar.FindFragment;
import com.ad.pet.app.type.TypeFragment;
import com.ad.pet.app.upgrade.UpgradeContract;
import com.ad.pet.app.upgrade.UpgradePresenter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.SystemUitl;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.AppManager;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.Money;
import com.ad.pet.models.remote.Upgrade;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.home.Home;
import com.ad.pet.models.remote.main.TabEntity;
import com.ad.pet.ui.DragView;
import com.ad.pet.utils.LyxUtils;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.Permission;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements HasComponent<MainActivityCompent>,
        UpgradeContract.View,
        MainContract.View, AccountLoginContract.View {
    @BindView(R.id.fl_container)
    FrameLayout mContainerLayout;
    @BindView(R.id.tab_layout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.activity_main)
    RelativeLayout mActivityMain;
    @Inject
    PermissionManager mPermissionManager;
    @Inject
    RxDisposable mRxDisposable;
    private MainActivityCompent mMainComponent;
    /**
     * Time of the last back press that showed the "press again" toast; it starts at 0, so the
     * first press after launch only shows the toast.
     */
    private long mTimeMillis;
    private ArrayList<Fragment> mFragments;
    public static final String CURRENT_TAB = "currentTab";
    @Inject
    UpgradePresenter mUpgradePresenter;
    @Inject
    MainPresenter mMainPresenter;
    /**
     * Request codes passed to the login and mall screens and matched again in onActivityResult to
     * decide which tab to select afterwards.
     */
    public static final int REQUEST_CAR = 17;
    public static final int REQUEST_ACCOUNT = 18;
    public static final int REQUEST_GO_MALL = 19;
    public static final int REQUEST_GO_HOME = 20;
    @BindView(R.id.drag_view)
    DragView mDragView;
    @Inject
    AccountLoginPresenter accountLoginPresenter;
    @BindView(R.id.tab_layout1)
    RelativeLayout mTabLayout1;
    /**
     * Index of the last tab allowed to stay selected; tab taps that must not leave a tab selected
     * reset the bar to this index.
     */
    int prePosition;

    @Override
    protected void initViews() {
        // Both presenters get this activity as their view, which is why the class implements their
        // contracts even though most callbacks are empty.
        mMainPresenter.onCreate(this);

        accountLoginPresenter.onCreate(this);
        // Every User posted on RxBus updates the badge on tab index 2; the update is moved to the
        // UI thread because the post may come from a background thread.
        mRxDisposable.add(RxBus.getDefault().toObservable(User.class)
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(final User user) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (user.getCart_num() != 0) {
                                    // The badge is capped at 99, so a cart count of 150 shows 99,
                                    // and a count of 0 hides the badge instead of showing it.
                                    mTabLayout.showMsg(2, user.getCart_num() > 99 ? 99 : user.getCart_num());
                                    mTabLayout.getMsgView(2).setVisibility(View.VISIBLE);
                                } else {
                                    mTabLayout.getMsgView(2).setVisibility(View.GONE);
                                }
                            }
                        });

                    }
                }));
        // Asks for READ_PHONE_STATE with a rationale string; the result callback does nothing, so
        // the screen carries on whether or not it is granted.
        mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
            }
        }, getString(R.string.read_drivice_info), Manifest.permission.READ_PHONE_STATE));

        if (hasLogin()) {
            accountLoginPresenter.registJpush();
        }
        // Both String subscriptions receive every String posted on RxBus, and each one reacts only
        // to its own exact value.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        if ("set_message_number_success".equals(str)) {
                            accountLoginPresenter.registJpush();
                        }
                    }
                }));


        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        // Forced logout: the toast says the account was logged in on another
                        // device; then the stored token is blanked, the home tab is selected, the
                        // login screen opens and the app's injector is rebuilt.
                        if ("isReLogin".equals(str)) {
                            ToastUtil.getToastUtil().showShort("您的账号在其他设备上登录");
                            SpUtil.getInstance().putString("token", "");
                            mTabLayout.setCurrentTab(0);
                            Navigation.goLogin(mActivity);
                            App.getApp().initInjector();
                        }
                    }
                }));

    }

    @Override
    protected void initData() {

        // The tab titles array must hold at least four entries, and the fragment order must match
        // the tab order: index 0 home, 2 the tab with the cart badge, 3 account.
        String[] stringTabs = getResources().getStringArray(R.array.home_tabs);
        mFragments = new ArrayList<>();
        mFragments.add(HomeContentFragment.newInstance());
        mFragments.add(TypeFragment.newInstance());
        mFragments.add(FindFragment.newInstance());
        mFragments.add(AccountFragment.newInstance());
        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(new TabEntity(stringTabs[0], R.drawable.ic_home_true, R.drawable.ic_home));
        items.add(new TabEntity(stringTabs[1], R.drawable.ic_type_tottom_true, R.drawable.ic_type_bottom));
        items.add(new TabEntity(stringTabs[2], R.drawable.ic_message_true, R.drawable.ic_message));
        items.add(new TabEntity(stringTabs[3], R.drawable.ic_me_true, R.drawable.ic_me));
        // The tab layout takes over showing and hiding these fragments inside fl_container when
        // the selected tab changes.
        mTabLayout.setTabData(items, this, R.id.fl_container, mFragments);
        // 检查更新
        mUpgradePresenter.onCreate(this);
        // The current version name is sent to the upgrade presenter, and the result comes back
        // through upgradeSuccess.
        mUpgradePresenter.upgrade(SystemUitl.getVersionName(mActivity));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        }
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    private void initPush() {
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        LogUtils.d("alisDeviceId:" + LyxUtils.getIMEI(mActivity));
        String uid = SpUtil.getInstance().getString("user_id", "");

        pushService.addAlias(LyxUtils.getIMEI(mActivity) + (TextUtils.isEmpty(uid) ? "" : "-" + uid), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("alis:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.e("alisFailed:" + s + "|||" + s1);
            }
        });
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // On API 23 and up, the content is laid out under the status bar, which matches
        // isStatusBarTransparent returning true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 布局稳定，并延伸到状态栏下方
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;


            getWindow().getDecorView().setSystemUiVisibility(flag);

        }
    }

    @Override
    protected void initEvents() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 1 and 3 are gated. Tab 1 opens the mall in a web view with the token in the
                // URL and never stays selected. Tab 3 stays selected only for a logged-in user.
                // For example, a logged-out user on tab 2 who taps tab 3 is sent to login, and the
                // bar falls back to tab 0. The same user tapping tab 1 falls back to tab 2.
                if (position == 3 || position == 1) {
                    if (!hasLogin()) {
                        Navigation.goLogin(mActivity, position == 2 ? REQUEST_CAR : REQUEST_ACCOUNT, position);
                        if (position == 3) {
                            prePosition = 0;
                        }
                        mTabLayout.setCurrentTab(prePosition);
                    } else {
                        if (position == 1) {
                            Navigation.goCommonWebView(mActivity, "商城", getString(R.string.ip_default) + "/index.php/wap/index?token=" + SpUtil.getInstance().getString("token"), false, true, REQUEST_GO_MALL);
                            mTabLayout.setCurrentTab(prePosition);
                        } else {
                            prePosition = position;
                        }

                        RxBus.getDefault().post(position == 2 ? "accountCheckSuccessCart" : "accountCheckSuccessAccount");
                    }
                } else {
                    prePosition = position;

                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initInject() {
        // Builds the activity component on top of the application component. initViews uses the
        // injected presenters, so this injection has to happen before it.
        mMainComponent = DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mMainComponent.inject(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter goes to the base class; the presenters are attached by hand in initViews
        // and initData.
        return null;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public MainActivityCompent getComponent() {
        return mMainComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops the RxBus callbacks from reaching this activity after it
        // is destroyed. The null check covers the case where injection never ran.
        if (mRxDisposable != null)
            mRxDisposable.clear();
    }

    /**
     * 2000ms内按下两次返回键退出程序
     */
    private void exitBy2Click() {
        // A press more than 2000 ms after the stored time restarts the window; otherwise the app
        // exits. For example, presses at 10000 and 11500 give a gap of 1500, so the second one
        // exits. A gap of exactly 2000 also exits.
        long timeMillis = System.currentTimeMillis();
        if (timeMillis - mTimeMillis > 2000) {
            mTimeMillis = timeMillis;
            ToastUtil.getToastUtil().showShort(getString(R.string.enter_again));
        } else {
            ToastUtil.getToastUtil().cancelToast();
            // After a 20 ms delay, all tracked activities are finished and the process ends.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppManager.getAppManager().finishAllActivity();
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 20);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes through the double-press exit logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int currentTab = mTabLayout.getCurrentTab();
        // Saves the selected tab index so onRestoreInstanceState can reselect it.
        outState.putInt(CURRENT_TAB, currentTab);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int currentTab = savedInstanceState.getInt(CURRENT_TAB, 0);
        // Views left in the container are cleared before the saved tab is reselected, so the tab's
        // fragment content goes into an empty container; a missing saved value falls back to tab
        // 0.
        if (mContainerLayout != null && mContainerLayout.getChildCount() > 0) {
            mContainerLayout.removeAllViews();
        }
        mTabLayout.setCurrentTab(currentTab);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CAR:
                    RxBus.getDefault().post("accountCheckSuccessCart");
                    mTabLayout.setCurrentTab(2);
                    break;
                case REQUEST_ACCOUNT:
                    RxBus.getDefault().post("accountCheckSuccessAccount");
                    mTabLayout.setCurrentTab(3);
                    break;
                case REQUEST_GO_MALL:
                    // The mall screen reports where to go: 1 hides the cart badge and selects
                    // home, 3 selects account, and any other value, including a missing extra read
                    // as -1, selects tab 2.
                    if (data.getIntExtra("goHome", -1) == 1) {
                        mTabLayout.getMsgView(2).setVisibility(View.GONE);
                        mTabLayout.setCurrentTab(0);
                    } else if (data.getIntExtra("goHome", -1) == 3) {
                        mTabLayout.setCurrentTab(3);
                    } else {
                        mTabLayout.setCurrentTab(2);
                    }
                    break;
                case REQUEST_GO_HOME:
                    mTabLayout.setCurrentTab(0);
                    break;
            }
        }


    }

    /**
     * Loading and error callbacks from the attached presenters are ignored on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String errorMsg) {

    }

    @Override
    public void error(int type, String errorMsg) {

    }


    @Override
    public void upgradeSuccess(final Upgrade upgrade) {
        // Navigation happens only when an update is flagged with 1 and a non-empty URL is given; a
        // force_update of 1 turns into a forced upgrade.
        if (upgrade.getIs_update() == 1 && !TextUtils.isEmpty(upgrade.getUpdate_url())) {
            Navigation.goUpgradeActivity(mActivity, upgrade.getForce_update() == 1, upgrade.getUpdate_url());
        }
    }

    @Override
    public void getActivityCouponSuccess(Home user) {

    }

    @Override
    public void getMoneySuccess(List<Money> moneys) {

    }

    /**
     * The login contract callbacks are no-ops here, because this activity uses
     * AccountLoginPresenter only for registJpush.
     */
    @Override
    public void checkTokenStatus(int type) {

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

    }

    @Override
    public void registJpushSuccess() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // key_home_action 1 sends the user to the welcome screen and closes this activity, 3
        // selects tab 2, and any other value, including the default 0, changes nothing.
        int action = intent.getIntExtra("key_home_action", 0);

        Logger.e("action:-" + action);
        switch (action) {
            case 1:
                Navigation.goWelcome(mActivity);
                finish();
                break;
            case 3:
                mTabLayout.setCurrentTab(2);
                break;
        }
    }


}
