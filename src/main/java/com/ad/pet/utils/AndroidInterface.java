/*
 * Bridges JavaScript in a web page to native screens, events and payments. The web page calls the
 * annotated public methods, which are the only entry points. Most of them post a Runnable to a
 * main-looper Handler, so Activity and UI work runs on the UI thread rather than on the thread the
 * bridge calls them on. From there they open further web pages or native screens through
 * Navigation, finish the hosting Activity with a "goHome" result code, or broadcast strings and
 * model objects on RxBus. Other screens subscribe to RxBus and react to those posts. The two
 * shared fields are fixed at construction and read by every method.
 */
package com.ad.pet.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.ad.pet.Logger;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.WebTitle;
import com.alipay.sdk.app.PayTask;
import com.just.agentweb.AgentWeb;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Map;

import rx.functions.Action1;

/**
 * Nearly every method casts context to Activity, and some to MainActivity, CommonWebActitivity or
 * BaseActivity. The object must therefore be built with the Activity that hosts the web view, or
 * the casts throw ClassCastException when the bridge is called.
 */
public class AndroidInterface {

    /**
     * Web view wrapper passed in by the host; it is stored here but no method in this class reads
     * it.
     */
    private AgentWeb agent;
    /**
     * Hosting Activity, used for navigation, resources, dialogs, permissions and finishing; it is
     * held for the lifetime of this bridge object.
     */
    private Context context;
    /**
     * Value placed in Message.what when the payment thread hands its result map back to deliver.
     */
    static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the main Looper, so everything posted or sent here runs on the UI thread, whichever
     * thread posted it.
     */
    private Handler deliver = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Reads the message code; the payment result arrives here with what equal to
            // SDK_PAY_FLAG and the result map in obj.
            final int what = msg.what;

        }
    };


    /**
     * Only stores both references; nothing is checked or loaded, so a wrong context type fails
     * later, when the first bridge call casts it.
     */
    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * This and the many methods like it below all open url in the common web screen with title as
     * its heading. Some pass the extra trailing argument 19 (info passes 20) and others use the
     * four-argument overload. The two overloads differ only by that value, which goCommonWebView
     * receives unchanged.
     */
    @JavascriptInterface
    public void storage(final String url, final String title){

        // The bridge calls this on a background thread; posting to deliver moves the Activity
        // start onto the UI thread.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // title and url come from the page as given; nothing here checks them for null or
                // empty before passing them on.
                Navigation.goCommonWebView((Activity) context, title, url,  false,   19);
            }
        });

    }


    // 待支付
    @JavascriptInterface
    public void waitPayment(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url,  false,   19);
            }
        });
    }

    // 采购中
    @JavascriptInterface
    public void purchasing(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url,  false,   19);
            }
        });
    }

    // 打包单
    @JavascriptInterface
    public void packageOrder(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url,  false,   19);
            }
        });
    }


    /**
     * Same flow as storage: posts to the UI thread and opens url with title and the trailing value
     * 19.
     */
    @JavascriptInterface
    public void packageDelivery(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url,  false,   19);
            }
        });
    }

    /**
     * Same as packageDelivery; only the JavaScript method name differs.
     */
    @JavascriptInterface
    public void packageHarvested(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    /**
     * Same as packageDelivery; only the JavaScript method name differs.
     */
    @JavascriptInterface
    public void packageProblem(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    // 填写发票
    @JavascriptInterface
    public void fillInvoice(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // This uses the overload without the trailing numeric argument, unlike the
                // order-status methods above.
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 客户已签收
    @JavascriptInterface
    public void customerDelivered(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 转入仓库
    @JavascriptInterface
    public void inStorage(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    // 采购已完成
    @JavascriptInterface
    public void packaged(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 代采购收集明细
    @JavascriptInterface
    public void collection(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    // 代采购帮助页
    @JavascriptInterface
    public void helping(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 代采购金额明细
    @JavascriptInterface
    public void financial(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 服务费明细
    @JavascriptInterface
    public void service(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 资讯
    @JavascriptInterface
    public void info(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Here the trailing value is 20, where the neighbouring order methods pass 19;
                // Navigation alone gives it meaning.
                Navigation.goCommonWebView((Activity) context, title, url, false,   20);
            }
        });
    }

    // 优惠券
    @JavascriptInterface
    public void coupons(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 运费说明
    @JavascriptInterface
    public void freight(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 寄件限制
    @JavascriptInterface
    public void sendingLimit(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 全部订单列表
    @JavascriptInterface
    public void allOrders(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    // 所有打包订单
    @JavascriptInterface
    public void allPackage(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 所有转寄订单
    @JavascriptInterface
    public void allTransfer(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false);
            }
        });
    }

    // 用户支付
    @JavascriptInterface
    public void userPay(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    // 常用链接
    @JavascriptInterface
    public void linkUrl(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url , false,   19);
            }
        });
    }

    // 异常订单
    @JavascriptInterface
    public void problemOrders(final String url, final String title) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url, false,   19);
            }
        });
    }

    /**
     * Signs the analytics profile off at once, on the calling thread. It then broadcasts
     * "login_out" on the UI thread for subscribers that handle the actual logout.
     */
    @JavascriptInterface
    public void logout(){
        MobclickAgent.onProfileSignOff();
        deliver.post(new Runnable() {
            @Override
            public void run() {

                // The string is the event key; subscribers match on it exactly, so renaming it
                // breaks them.
                RxBus.getDefault().post("login_out");
            }
        });
    }

    /**
     * Broadcasts a cart reload first, then opens the order page with a fixed title taken from
     * resources and not from the page.
     */
    @JavascriptInterface
    public void checkOrder(final String url){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post("accountCheckSuccessCartReload");
                Navigation.goCommonWebView((Activity) context, context.getString(R.string.my_order), url, false);
            }
        });
    }

    /**
     * Behaviour depends on the host. In MainActivity it switches to the first tab. In
     * CommonWebActitivity it returns RESULT_OK and closes, so the screen that started it can
     * react. In any other host only the cart reload event is posted.
     */
    @JavascriptInterface
    public void goIndex(final int type){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                // Posted before navigating, so subscribers refresh the cart even when the host is
                // neither of the two types checked below.
                RxBus.getDefault().post("accountCheckSuccessCartReload");
                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }

                if (context instanceof CommonWebActitivity){
                    Intent intent = new Intent();
                    ((CommonWebActitivity) context).setResult(Activity.RESULT_OK, intent);
                    intent.putExtra("goHome", 1);
                    ((CommonWebActitivity) context).finish();
                }

            }
        });
    }

    /**
     * Opens url with the four-argument overload, like the fill-invoice and coupon pages.
     */
    @JavascriptInterface
    public void baseInfo(final String url, final String title){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, title, url,  false);
            }
        });
    }
    @JavascriptInterface
    public void myAddress(final String url, final String title){
        deliver.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
    /**
     * The host must be a BaseActivity because login state is asked of it. Logged out, the login
     * screen opens with the values 79 and 0. Logged in, the cart is told to reload and the host
     * closes with RESULT_OK.
     */
    @JavascriptInterface
    public void shoppingCart(final String url, final String title){
        deliver.post(new Runnable() {
            @Override
            public void run() {

                if (!((BaseActivity) context).hasLogin()) {
                    Navigation.goLogin((Activity) context, 79, 0);

                } else {
                    // The reload is posted before finish(), so a subscriber alive behind this
                    // screen sees it before the screen returns.
                    RxBus.getDefault().post("accountCheckSuccessCartReload");
                    ((Activity) context).setResult(Activity.RESULT_OK, new Intent());
                    ((Activity) context).finish();
                }

            }
        });
    }


    /**
     * The int argument is ignored; only a MainActivity host switches to its first tab, and any
     * other host does nothing.
     */
    @JavascriptInterface
    public void goIndexHome(final int url) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }
            }
        });
    }

    /**
     * Opens url under the fixed product-detail title from resources; the page supplies only the
     * address.
     */
    @JavascriptInterface
    public void cartName(final String url) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, context.getString(R.string.good_detail), url,  false,   19);
            }
        });
    }

    /**
     * Removes the ip_host resource string from url before opening it. For example, a url made of
     * that host string followed by a path is opened as the bare path. String.replace removes every
     * occurrence, not only a leading one.
     */
    @JavascriptInterface
    public void productDetail(final String url) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                String mUrl = url;
                // A null url throws here on the UI thread, because contains is called on it
                // directly.
                if (url.contains(context.getString(R.string.ip_host))){
                    mUrl = url.replace(context.getString(R.string.ip_host),"");
                }

                Navigation.goCommonWebView((Activity) context, context.getString(R.string.good_detail), mUrl,  false,  19);
            }
        });
    }

    /**
     * url is ignored; the method only triggers a cart reload and returns RESULT_OK without extras,
     * so the caller sees no "goHome" code.
     */
    @JavascriptInterface
    public void goCartAnd(final String url) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post("accountCheckSuccessCartReload");
                ((Activity) context).setResult(Activity.RESULT_OK, new Intent());
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Returns "goHome" = 1 with RESULT_OK and closes the host, whatever the Activity type is.
     */
    @JavascriptInterface
    public void goHome() {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("goHome", 1);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Posts the account-refresh event first. A CommonWebActitivity host then closes with "goHome"
     * = 3, and a MainActivity host switches to its fourth tab (index 3). arg is not used.
     */
    @JavascriptInterface
    public void pay_to_account(final String arg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {

                // Unlike the cart event, this key is "accountCheckSuccessAccount", so different
                // subscribers are woken.
                RxBus.getDefault().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity){
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 3);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }

                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(3);
                }
            }
        });
    }
    /**
     * The cart reload is posted only when the host is a CommonWebActitivity; in a MainActivity
     * host the method just selects tab 0 and posts nothing.
     */
    @JavascriptInterface
    public void pay_to_index(final String arg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof CommonWebActitivity){
                    RxBus.getDefault().post("accountCheckSuccessCartReload");

                    Intent intent = new Intent();
                    intent.putExtra("goHome", 1);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }

                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }
            }
        });
    }

    /**
     * Same steps as pay_to_account; only the JavaScript name differs.
     */
    @JavascriptInterface
    public void pay_to_account_center(final String arg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {

                RxBus.getDefault().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity){
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 3);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }

                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(3);
                }
            }
        });
    }
    /**
     * Like pay_to_index, except that the cart reload is posted for every host and not only inside
     * the CommonWebActitivity branch.
     */
    @JavascriptInterface
    public void pay_to_index_center(final String arg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                RxBus.getDefault().post("accountCheckSuccessCartReload");
                if (context instanceof CommonWebActitivity){
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 1);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }

                if (context instanceof MainActivity){
                    ((MainActivity) context).mTabLayout.setCurrentTab(0);
                }
            }
        });
    }


    // 跳转首页
    @JavascriptInterface
    public void goIndex() {
        // Overload without arguments: always returns "goHome" = 1 and closes the host, whatever
        // its type.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("goHome", 1);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });
    }

    // 收藏列表
    @JavascriptInterface
    public void collectList(final String arg) {
        // Opens arg as an address under the product-detail title, the same as cartName.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goCommonWebView((Activity) context, context.getString(R.string.good_detail), arg,  false,   19);
            }
        });
    }

    // 去我的账户
    @JavascriptInterface
    public void toMyAccount(final String arg) {
        // Posts the account-refresh event; only a CommonWebActitivity host then closes with
        // "goHome" = 3, and other hosts stay open.
        deliver.post(new Runnable() {
            @Override
            public void run() {

                RxBus.getDefault().post("accountCheckSuccessAccount");
                if (context instanceof CommonWebActitivity){
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 3);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }

            }
        });
    }

    @JavascriptInterface
    public void goIndex(final String arg) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    // ali 支付
    @JavascriptInterface
    public void alipayment_app(final String arg1, final String arg2) {
        // arg1 is the order string handed to the payment SDK and arg2 is stored in the result map
        // under "notify_url".
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Logger.a("alipay:", arg1, arg2);
                final String orderInfo = arg1;

                // payV2 blocks until the payment UI returns, so it runs on its own thread; calling
                // it on the UI thread would freeze the screen.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // The SDK needs the Activity in order to show its payment screen, so the
                        // context cast must succeed.
                        PayTask alipay = new PayTask((Activity) context);
                        // The second argument false asks the SDK not to show its loading
                        // indicator; the returned map holds the SDK's result fields.
                        Map<String, String> result = alipay.payV2(orderInfo, false);
                        // Adds the page's callback address to the SDK's map, so whoever handles
                        // the message gets both in one object.
                        result.put("notify_url", arg2);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // sendMessage hands the map back to the main-looper handler, which is
                        // where the result leaves the worker thread.
                        deliver.sendMessage(msg);
                    }
                };
                // A plain new thread is started for each call, so two quick calls run two payments
                // at the same time.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    // wx  支付
    @JavascriptInterface
    public void weixinpayment_app(final String arg1, final String arg2, final String arg3, final String arg4, final String arg5, final String arg6, final String arg7) {
    }

    /**
     * Starts the login screen with -1 for both values, then closes this host. The login screen is
     * launched first, so it is already queued when the host finishes.
     */
    @JavascriptInterface
    public void login(){
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Navigation.goLogin((Activity) context,-1,-1);
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Shows a confirm dialog with the number. On confirm it asks for CALL_PHONE at runtime and
     * either dials at once or, on refusal, offers the app's settings page. Cancel only dismisses.
     */
    @JavascriptInterface
    public void to_call(final String phoneNumber) {

        deliver.post(new Runnable() {
            @Override
            public void run() {
                // The boolean true and the paired label/listener arguments are passed to
                // DialogUtil as given; the cancel listener only dismisses.
                DialogUtil.createDialog((Activity) context, context.getString(R.string.is_call),  phoneNumber,
                        true,  ((Activity) context).getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                dialogInterface.dismiss();

                            }
                        },  context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // RxPermissions asks only when the permission is not yet granted
                                // and emits true or false once per request.
                                RxPermissions rxPermissions = new RxPermissions((Activity) context);
                                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        String pn = phoneNumber;
                                        // ACTION_CALL places the call without a dialer
                                        // confirmation, which is why the permission must be
                                        // granted first.
                                        if (aBoolean) {

                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_CALL);
                                            Logger.e("tel:" + pn );
                                            intent.setData(Uri.parse("tel:" + pn));
                                            ((Activity) context).startActivity(intent);

                                        } else {

                                            // Built without being shown and then shown at once.
                                            // Its positive button opens the app's details page in
                                            // system settings, so the user can grant the call
                                            // permission by hand.
                                            DialogUtil.createDialogNoShow((Activity) context, context.getString(R.string.tips),  context.getString(R.string.refuse_read_call),
                                                    false,  context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    },  context.getString(R.string.go_set), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            // The "package:" scheme with this app's package name
                                                            // makes the settings screen show this app rather
                                                            // than a list.
                                                            Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                            context.startActivity(intent);

                                                        }
                                                    }).show();
                                        }
                                    }
                                });

                            }
                        }).show();
            }
        });

    }

    /**
     * The img and content arguments are not read; the share uses url both as the link and as the
     * thumbnail source, and uses title as both heading and description.
     */
    @JavascriptInterface
    public void share(String title,String content, String img,String url){

        // Hides the page indicator on the share board.
        final ShareBoardConfig mBoardConfig = new ShareBoardConfig();
        mBoardConfig.setIndicatorVisibility(false);

        // img_url starts as the page url. The UMWeb below is built before the prefix fix, so only
        // the thumbnail gets the corrected address.
        String img_url = url;
        final UMWeb web = new UMWeb(img_url);
        web.setTitle(title);
        Logger.e(img_url);
        if (img_url.startsWith("//")){
            img_url = "http:" + img_url;
        }

        Logger.e("imageShare_url:" + img_url);
        // The image object is built here on the bridge thread; only the board opening is moved to
        // the UI thread.
        UMImage umImage = new UMImage(context,img_url);
        web.setThumb(umImage);  //缩略图

        web.setDescription(title);//描述


        // Opening the share board shows UI, so it runs on the main looper; the content objects are
        // final so the Runnable can capture them.
        deliver.post(new Runnable() {
            @Override
            public void run() {
        new ShareAction((Activity) context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Only errors produce feedback, a short toast with the exception message;
                        // start, result and cancel are left empty.
                        ToastUtil.getToastUtil().showShort(throwable.getMessage());
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open(mBoardConfig);
            }
        });
    }

    /**
     * This and the similar methods below call Navigation directly, without posting to deliver, so
     * they run on whatever thread the bridge uses.
     */
    @JavascriptInterface
    public void getCouper(String url,String title){

        Navigation.goCommonWebView((Activity) context, title, url,  false,   19);

    }

    @JavascriptInterface
    public void tomyCoupon(String url,String title){

        Navigation.goCommonWebView((Activity) context, title, url,  false,   19);

    }

    /**
     * itemid and title are not used; url is opened under the fixed product-detail title.
     */
    @JavascriptInterface
    public void featureProduct(String itemid,String url,String title){

        String mUrl =  url;
        Navigation.goCommonWebView((Activity) context, context.getString(R.string.good_detail), mUrl,  false,   19);

    }

    @JavascriptInterface
    public void enterPackage(String url,String title){

        Navigation.goCommonWebView((Activity) context, title, url,  false,   19);

    }

    /**
     * Same as featureProduct with only the url: the page title is always the product-detail
     * string.
     */
    @JavascriptInterface
    public void orderProduct(String url){

        String mUrl =  url;
        Navigation.goCommonWebView((Activity) context, context.getString(R.string.good_detail), mUrl, false,   19);

    }
    /**
     * Wraps the title in a WebTitle and broadcasts it; whichever screen subscribes decides what to
     * do with it.
     */
    @JavascriptInterface
    public void changeTitle(String title){

        WebTitle webTitle = new WebTitle(title);
        RxBus.getDefault().post(webTitle);
        Logger.e(webTitle.getTitle());
    }

    /**
     * Opens the native search result screen for the given name with 19 and two empty strings as
     * the remaining arguments.
     */
    @JavascriptInterface
    public void search(String name){

        Navigation.goSerachEnd((Activity) context,name,19,"","");

    }

    /**
     * type must be a decimal integer string, since Integer.valueOf throws NumberFormatException on
     * anything else, including null. The event is posted before the host is finished, so
     * subscribers get the choice as this screen closes.
     */
    @JavascriptInterface
    public void category(String first,String category ,String type){
        int cate = Integer.valueOf(type);
        Events.TypeChose typeChose = new Events.TypeChose(first,category,cate);
        RxBus.getDefault().post(typeChose);
        ((Activity) context).finish();

    }

    /**
     * Opens the native goods detail screen by id, with the same value 19 used by the web-view
     * calls.
     */
    @JavascriptInterface
    public void goDetail(String  id ){

        Navigation.goGoodDetail((Activity) context,19,id);
    }


    /**
     * Uses the three-argument overload that takes a Context and not an Activity, with the coupons
     * title from resources.
     */
    @JavascriptInterface
    public void goCoupons(String  url ){

        Navigation.goCommonWebView(context,context.getString(R.string.conpuons), url);

    }


    // 套餐包月网页调原生
    @JavascriptInterface
    public void MonthcardList(String order_id){

        // Login state is read from the stored "token". TextUtils.isEmpty treats both null and ""
        // as logged out and sends the user to login with 1 and 1.
        String token = SpUtil.getInstance().getString("token");
        if (TextUtils.isEmpty(token)){

            Navigation.goLogin((Activity) context,1, 1);

        }else {
            // Only the order id is set; the pay type is left unset, which sets this event apart
            // from those posted by wchatpay and alipay.
            com.ad.pet.models.remote.PayResult payResult = new com.ad.pet.models.remote.PayResult();
            payResult.setOrder_id(order_id);
            RxBus.getDefault().post(payResult);
        }

    }

    // 寄养优惠券网页调原生
    @JavascriptInterface
    public void CouponList(String order_id){

        // Same token check and event as MonthcardList; only the JavaScript name differs.
        String token = SpUtil.getInstance().getString("token");
        if (TextUtils.isEmpty(token)){

            Navigation.goLogin((Activity) context,1, 1);

        }else {
            com.ad.pet.models.remote.PayResult payResult = new com.ad.pet.models.remote.PayResult();
            payResult.setOrder_id(order_id);
            RxBus.getDefault().post(payResult);
        }

    }


    /**
     * Posts a PayResult with pay type "1" and the order id; the payment itself is started by
     * whichever subscriber handles the event.
     */
    @JavascriptInterface
    public void wchatpay(String order_id){

        com.ad.pet.models.remote.PayResult payResult = new com.ad.pet.models.remote.PayResult();
        payResult.setPayType("1");
        payResult.setOrder_id(order_id);
        RxBus.getDefault().post(payResult);

    }

    /**
     * Same as wchatpay, but with pay type "2".
     */
    @JavascriptInterface
    public void alipay(String order_id){

        com.ad.pet.models.remote.PayResult payResult = new com.ad.pet.models.remote.PayResult();
        payResult.setPayType("2");
        payResult.setOrder_id(order_id);
        RxBus.getDefault().post(payResult);

    }

    /**
     * Closes the host directly from the bridge thread, without posting to deliver.
     */
    @JavascriptInterface
    public void goBack(){
        ((Activity) context).finish();
    }

    /**
     * When logged out, opens login with 1 and 1 and keeps the host open. When logged in, the host
     * closes with RESULT_OK.
     */
    @JavascriptInterface
    public void jumpUserCenter(){

        // Same stored-token check as MonthcardList; a null or empty token counts as logged out.
        String token = SpUtil.getInstance().getString("token");

        if (TextUtils.isEmpty(token)){
            Navigation.goLogin((Activity) context,1, 1);

        } else {

            Intent intent = new Intent();
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            intent.putExtra("goHome", 3);
            ((Activity) context).finish();
        }

    }
}
