/*
 * Shows a payment page in a WebView and closes the screen with RESULT_OK when the payment flow
 * ends. initViews reads the order number and page URL from the intent and loads that URL.
 * initEvents attaches a client that inspects each finished page and a chrome client that drives
 * the progress bar. A finished cancel page leads to the all-orders status screen, and the first
 * finished page on the shop's host leads to order completion for the stored order number. The
 * toolbar close button and back both go to the all-orders screen.
 */
package com.ad.pet.app.shopcar.confirm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

public class PayWebViewActivity extends AppToolbarActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progressBar1)
    ProgressBar pg;

    private String mSns, mUrl;
    /**
     * Guards the completion branch so it runs only once, even if another shop-host page finishes
     * before finish() takes effect.
     */
    boolean isFirst = true;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.pay));
        ((ImageView) mToolbar.getLeftIcon()).setImageResource(R.drawable.ic_x);
        // Closing via the toolbar is treated as leaving the flow: it opens the all-orders list and
        // returns RESULT_OK with an empty intent, the same as onBackPressed.
        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goOrderStatus(mActivity, "all", getString(R.string.all));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected int contentLayout() {
        return R.layout.actvitity_pay_webview;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mStatusLayoutManager.showContent();
        // The order number read here is the one later passed to order completion; the page URL
        // comes from the extra keyed "name".
        mSns = getIntent().getStringExtra("order_sn");
        mUrl = getIntent().getStringExtra("name");
        mWebView.loadUrl(mUrl);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓冲的模式
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL containing the cancel path finishes the screen at once without opening the
                // order list; any other URL is loaded into this same WebView.
                if (url.contains("/pay/paypal/cancel")) {
                    finish();
                } else {
                    view.loadUrl(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // the host of the URL is checked against the shop's own host
                String host = Uri.parse(url).getHost();

                // The cancel path is matched by substring, so any URL containing it takes this
                // branch, whatever its host.
                if (url.contains("/pay/paypal/cancel")) {
                    Navigation.goOrderStatus(mActivity, "all", getString(R.string.all));
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (host != null && host.equalsIgnoreCase("petshop.example") && isFirst) {
                    isFirst = false;
                    Navigation.goCompleteOrder(mActivity, mSns);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    super.onPageFinished(view, url);
                }


            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it and sets its progress, so it
                // reappears on the next load.
                if (newProgress == 100) {
                    if (pg != null) {
                        pg.setVisibility(View.GONE);
                    }

                } else {
                    if (pg != null) {
                        pg.setVisibility(View.VISIBLE);
                        pg.setProgress(newProgress);
                    }

                }
            }
        });


    }


    @Override
    public void initInject() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Back never steps through the WebView's history; it always leaves to the all-orders list with
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Navigation.goOrderStatus(mActivity, "all", getString(R.string.all));
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

    }
}
