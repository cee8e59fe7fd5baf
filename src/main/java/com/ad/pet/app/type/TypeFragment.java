/*
 * Hosts a web page inside mContainer through AgentWeb instead of native category lists, so no
 * presenter backs this fragment. The page URL is the ip_default string resource, then a fixed
 * path, then the saved token read from SpUtil. initViews loads the page once. initEvents listens
 * on RxBus and reloads the same URL, with whatever token is stored at that moment, whenever the
 * matching event string arrives. setWebview is the only place that builds the web view, and it
 * tears down the previous one first.
 */
package com.ad.pet.app.type;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ad.pet.Logger;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.utils.AndroidInterface;
import com.just.agentweb.AgentWeb;

import javax.inject.Inject;

import rx.functions.Action1;

public class TypeFragment extends LoadingFragment {

    AgentWeb mAgentWeb;
    @BindView(R.id.mContainer)
    LinearLayout mContainer;
    @Inject
    RxDisposable mRxDisposable;


    @Override
    protected void initData() {
        // Content is shown at once, since the web view draws its own progress bar.
        mStatusLayoutManager.showContent();
    }


    @Override
    protected void initEvents() {
        // Reload the page with the current token when the bus reports "set_message_number_success"
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The constant comes first in equals, so a null event string just fails
                        // the match.
                        if ("set_message_number_success".equals(s)) {
                            setWebview(getString(R.string.ip_default)+ "/index.php/wap/index?token="+ SpUtil.getInstance().getString("token"));
                        }
                    }
                }));
    }

    @Override
    protected void initViews() {
        setWebview(getString(R.string.ip_default)+"/index.php/wap/index?token="+ SpUtil.getInstance().getString("token"));
    }

    @Override
    public void initInjector() {
        // Fills mRxDisposable through MainActivityCompent. initEvents dereferences that field, so
        // this must run before initEvents.
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_ali_type;
    }

    @Override
    protected void clickRetry(View view) {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is returned, because all content comes from the web page.
        return null;
    }


    public static TypeFragment newInstance() {
        Bundle args = new Bundle();
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each call replaces the AgentWeb inside mContainer with a new one that loads url. mAgentWeb
     * always points to the most recent one.
     */
    private void setWebview(String url){
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
            mContainer.removeAllViews();
        }

        mAgentWeb = AgentWeb.with(getActivity())//传入Activity or Fragment
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(getResources().getColor(R.color.colorAccent),1)// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        // Logs the URL with the token value masked, so "...?token=abc&x=1" is logged as
        // "...?token=***&x=1".
        Logger.e(url.replaceAll("token=[^&]*", "token=***"));

        // Registered after go(url), this exposes AndroidInterface to page scripts under the name
        // android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new AndroidInterface(mAgentWeb,getActivity())); //JsInterface 是相互调用的桥梁 AndroidInterface是自己定义的类
        mAgentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);  //开启本地DOM存储

    }

}
