/*
 * Base for the app's fragments. onCreateView inflates the subclass layout, runs initStatus and
 * binds views. onViewCreated applies the saved language, then runs initInjector, initViews,
 * initData and initEvents. Only after those does it store getPresenter's result, which onDestroy
 * later tears down. Helpers read the stored token for login state, copy the session cookie from
 * the HTTP client into the web view cookie store, and report page start and end to analytics on
 * resume and pause.
 */
package com.ad.pet.common.structure.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.injector.HasPermission;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.utils.LyxUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.just.agentweb.AgentWebConfig;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Fragment  基类
 */

public abstract class BaseFragment extends Fragment {


    protected View mRootView;
    /**
     * Set to this in onCreate, so anonymous listeners in subclasses can reach the fragment.
     */
    protected BaseFragment mFragment;
    private BasePresenter mBasePresenter;

    protected Unbinder mBind;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(initContentView(), container, false);
        // initStatus runs after inflation but before binding; the default hook is empty.
        initStatus();
        mBind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }


    @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The language comes from preferences, with "cn" when none is saved, and it is applied
        // before any init hook runs.
        LyxUtils.changeAppLanguage(getActivity(), SpUtil.getInstance().getString("LANGUAGE", "cn"));

        initInjector();
        initViews();
        initData();
        initEvents();
        // The presenter is fetched last, after all init hooks; if it is null, onDestroy skips the
        // teardown.
        mBasePresenter = getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = this;
    }

    protected RxPermissions getPermission() {
        // The host activity must implement HasPermission, or this cast fails.
        return ((HasPermission) getActivity()).getPermission();
    }

    protected void initStatus() {

    }


    /**
     * 初始化注入
     */
    public abstract void initInjector();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * * 初始化Presenter
     */
    protected abstract BasePresenter getPresenter();

    /**
     * 获取数据
     */
    protected abstract void initData();

    /**
     * 事件
     */
    protected abstract void initEvents();

    /**
     * 布局
     */
    public abstract int initContentView();


    @Override
    public void onDestroy() {
        if (mBasePresenter != null) {
            // The presenter is torn down before the superclass destroy.
            mBasePresenter.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        if (mBind != null) {
            mBind.unbind();
        }
        super.onDestroyView();
    }

    protected <T extends View> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    /**
     * 获取Activity提供的Component
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * 判断是否登录
     */
    protected boolean hasLogin() {
        // Logged in means the stored token is non-empty, so both null and "" count as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    protected String getAccessToken() {
        return SpUtil.getInstance().getString("token");
    }


    /**
     * 同步H5登录cookie
     */
    protected void syncCookie() {

        PersistentCookieJar mCookieJar = (PersistentCookieJar) App.getApp().getApplicationComponent().getOkHttpClient().cookieJar();
        // Reads the cookies the persistent jar holds for the top_host URL.
        List<Cookie> cookies = mCookieJar.loadForRequest(HttpUrl.parse(getString(R.string.top_host)));
        StringBuffer sbCookie = new StringBuffer();
        for (Cookie cookie : cookies) {
            String cookieName = cookie.name();
            String cookieValue = cookie.value();
            // Cookies with an empty name or value are skipped.
            if (TextUtils.isEmpty(cookieName) || TextUtils.isEmpty(cookieValue))
                continue;

            // Only PHPSESSID is copied, as "name=value;". For example, value abc produces
            // "PHPSESSID=abc;".
            if (TextUtils.equals(cookieName, "PHPSESSID")) {
                sbCookie.append(cookieName + "=");
                sbCookie.append(cookieValue + ";");
            }

        }
        // The platform marker is always appended. With no session cookie the string is just
        // "platform=android;", and with one it is "PHPSESSID=abc;platform=android;".
        sbCookie.append("platform=");
        sbCookie.append("android;");
        // Sets up the legacy cookie sync singleton for this context before the web view cookie
        // write.
        CookieSyncManager.createInstance(getActivity());
        String host = getString(R.string.top_host_point);
        // The cookies are written for the top_host_point host, a separate resource from the URL
        // they were read for.
        AgentWebConfig.syncCookie(host, sbCookie.toString());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime class's simple name, so each subclass is reported on its
        // own.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

}
