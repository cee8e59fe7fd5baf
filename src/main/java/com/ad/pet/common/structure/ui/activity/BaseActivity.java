/*
 * Common activity base that fixes the startup order for every screen and ties the presenter, view
 * binding and analytics to the lifecycle. onCreate applies the saved language, sets the subclass
 * layout and binds views, then calls initInject, initViews, initData and initEvents in that order
 * before asking for the presenter. onDestroy releases the presenter and the view bindings. It also
 * reports login state from the stored token and can copy the session cookie from the OkHttp cookie
 * jar into the AgentWeb WebView.
 */
package com.ad.pet.common.structure.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ad.pet.App;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.AppStatusManager;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.utils.LyxUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.just.agentweb.AgentWebConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 基类
 */
abstract public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    protected Unbinder mBind;
    protected BasePresenter    mBasePresenter;
    /**
     * Self reference set in onCreate before initStatus, so hooks and helpers can use it as a
     * Context.
     */
    protected BaseActivity     mActivity;

    protected void setContentViewBefore(){}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v(TAG, " onCreate");
        // Reads the LANGUAGE preference, defaulting to cn, and applies it before setContentView,
        // so the layout is inflated after the language change.
        String appLanguage = SpUtil.getInstance().getString("LANGUAGE", "cn");
        LyxUtils.changeAppLanguage(this, appLanguage);

        setContentViewBefore();
        setContentView(layoutResId());
        if (isStatusBarTransparent()) {
            setStatusBarTransparent();
        }
        mActivity = this;
        initStatus();
        // Must follow setContentView; binding earlier would find no views.
        mBind = ButterKnife.bind(this);

        // Injection runs first so that initViews, initData, initEvents and getPresenter can use
        // injected fields.
        initInject();
        initViews();
        initData();
        initEvents();

        // Read after all init hooks, so a subclass can return its injected presenter; null is
        // allowed, and onDestroy checks for it.
        mBasePresenter = getPresenter();
        Logger.e("AppStatusConstant:" + AppStatusManager.getInstance().getAppStatus());
        // A status of -1 sends the user through Navigation.restartApp and closes this screen; the
        // init hooks above have already run by then.
        if (AppStatusManager.getInstance().getAppStatus() == -1) { //APP被干掉了，重启app
            Navigation.restartApp(mActivity);
            finish();
        }
    }

    private void setStatusBarTransparent() {
    }

    /**
     * 是否透明状态栏
     * @return
     */
    protected boolean isStatusBarTransparent(){
        // Defaults to false, so setStatusBarTransparent is reached only when a subclass returns
        // true.
        return false;
    }

    public ActivityModule getActivityModule(){
        // Builds a new module on every call, bound to this activity.
        return new ActivityModule(this);
    }

    public ApplicationComponent getApplicationComponent(){
        return App.getApp().getApplicationComponent();
    }

    /**
     * 初始化状态
     */
    protected void initStatus(){}

    @Override protected void onResume() {
        super.onResume();
        // Page tracking uses the class's simple name, and onPause ends the same name, so start and
        // end pair up.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override protected void onDestroy() {
        // The presenter is released before the view bindings are cleared, and both before
        // super.onDestroy; nulling the fields makes a repeated call do nothing.
        if(mBasePresenter != null){
            mBasePresenter.onDestroy();
            mBasePresenter = null;
        }
        if(mBind != null){
            mBind.unbind();
            mBind = null;
        }
        super.onDestroy();

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.d("onTrimMemory..." + level);
    }

    /** 判断是否登录 */
    public boolean hasLogin(){
        // Logged in means a non-empty token string in SpUtil; a missing token returns the empty
        // default and counts as logged out.
        String accessToken = getAccessToken();
        return !TextUtils.isEmpty(accessToken);
    }

    protected String getAccessToken() {
        return SpUtil.getInstance().getString("token", "");
    }

    protected void syncCookie(){
        // The cast requires the injected OkHttp client's cookie jar to be a PersistentCookieJar.
        PersistentCookieJar cookieJar = (PersistentCookieJar) App.getApp().getApplicationComponent().getOkHttpClient().cookieJar();
        List<Cookie> cookies = cookieJar.loadForRequest(HttpUrl.parse(getString(R.string.top_host)));
        StringBuffer sb = new StringBuffer();
        // Only a PHPSESSID cookie with a non-empty name and value is copied. For example, jar
        // cookies PHPSESSID=abc and lang=cn give PHPSESSID=abc; and the platform entry below then
        // makes PHPSESSID=abc;platform=android;.
        for (Cookie cookie : cookies) {
            String cookieName = cookie.name();
            String cookieValue = cookie.value();
            if (!TextUtils.isEmpty(cookieName) && !TextUtils.isEmpty(cookieValue)) {
                if(TextUtils.equals(cookieName,"PHPSESSID")){
                    sb.append(cookieName + "=");
                    sb.append(cookieValue + ";");
                }

            }
        }
        sb.append("platform=")
                .append("android;");

        // The CookieSyncManager instance is created before the WebView cookie sync, and the
        // combined string is then written for the top_host_point host.
        CookieSyncManager.createInstance(mActivity);
        AgentWebConfig.syncCookie(getString(R.string.top_host_point), sb.toString());//同步cookie
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 布局文件
     */
    protected abstract int layoutResId();

    /**
     * Dagger 注解
    */
    public abstract void initInject();

    /**
     * 初始化views
     */
    protected abstract void initViews();

    /**
     * Runs after initViews and before initEvents.
     */
    protected abstract void initData();

    /**
     * 事件绑定
     */
    protected abstract void initEvents();

    /**
     * 获取 mPresenter 具体实现
     */
    protected abstract BasePresenter getPresenter();

}
