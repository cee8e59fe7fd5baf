/*
 * Static helpers that open the app's screens. Each one builds an explicit Intent for one target
 * activity, writes the caller's values into extras under fixed string keys, and starts it either
 * plainly or for a result. The class holds no state, so the methods are independent and can be
 * called in any order. Each target must read back the same keys the helper writes. A caller of a
 * for-result helper gets the answer in its own onActivityResult, under the request code it passed
 * in or under a constant hard-coded here. Overloads taking a Fragment route results to that
 * fragment, and some taking a Context add FLAG_ACTIVITY_NEW_TASK.
 */
package com.ad.pet.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ad.pet.MainActivity;
import com.ad.pet.app.account.AboutUsActivity;
import com.ad.pet.app.account.CollectionSelectorActivity;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.account.SuggestFadeActivity;
import com.ad.pet.app.account.info.PersonBaseInfoActivity;
import com.ad.pet.app.account.info.PetInfoActivity;
import com.ad.pet.app.account.order.ConfirmOrderActivity;
import com.ad.pet.app.account.order.DoorServiceOrderActivity;
import com.ad.pet.app.account.order.MallServiceActivity;
import com.ad.pet.app.account.order.MyOrderServiceActivity;
import com.ad.pet.app.account.order.OrderSelectActivity;
import com.ad.pet.app.account.order.OrderServiceActivity;
import com.ad.pet.app.account.order.OrderStatusActivity;
import com.ad.pet.app.account.order.PacketDetailActivity;
import com.ad.pet.app.account.order.ServiceOrderDetailActivity;
import com.ad.pet.app.account.order.ServleceCollectionActivity;
import com.ad.pet.app.account.record.AccountRecordActivity;
import com.ad.pet.app.account.record.ReviewRecordListActivity;
import com.ad.pet.app.account.share.ShareRecordActivity;
import com.ad.pet.app.address.AddressDetailActivity;
import com.ad.pet.app.address.AddressListActivity;
import com.ad.pet.app.collect.ArticleCollectionActivity;
import com.ad.pet.app.collect.CollectActivity;
import com.ad.pet.app.login.ChoseCountryActivity;
import com.ad.pet.app.login.ForgetPwdActivity;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.login.MobileRegistActivity;
import com.ad.pet.app.login.ResetPwdActivity;
import com.ad.pet.app.login.ThirdBindActivity;
import com.ad.pet.app.main.concer.PetConcerListActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity;
import com.ad.pet.app.mall.ChoseCounpousActivity;
import com.ad.pet.app.mall.DoorOrderActivity;
import com.ad.pet.app.mall.FlashBuyActivity;
import com.ad.pet.app.mall.GoodDetailActivity;
import com.ad.pet.app.mall.GoodRateListActivity;
import com.ad.pet.app.mall.GoodRecordListActivity;
import com.ad.pet.app.mall.ServiceDetailActivity;
import com.ad.pet.app.photo.PhotoMaxListActivity;
import com.ad.pet.app.photo.PhotoMaxListSelectActivity;
import com.ad.pet.app.photo.loader.ui.PhotoLoaderActivity;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.app.photo.model.PhotoItem;
import com.ad.pet.app.recharge.CashMoneyActivity;
import com.ad.pet.app.recharge.RechargeActvity;
import com.ad.pet.app.serach.SerachEndActivity;
import com.ad.pet.app.serach.SerachHistoryActivity;
import com.ad.pet.app.shopcar.confirm.CompleteOrderActivity;
import com.ad.pet.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.ad.pet.app.shopcar.confirm.PayWebViewActivity;
import com.ad.pet.app.splash.SplashActivity;
import com.ad.pet.app.splash.WelcomeActivity;
import com.ad.pet.app.upgrade.UpgradeActivity;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.message.MessageActivity;
import com.ad.pet.message.OrderMessageActivity;
import com.ad.pet.message.SaleMessageActivity;
import com.ad.pet.message.SystemMessageActivity;
import com.ad.pet.message.record.BuinessRecordDetailActivity;
import com.ad.pet.message.record.BuinessRecordListActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerStore;
import com.ad.pet.models.remote.mall.ChoseOrder;
import com.ad.pet.models.remote.message.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转类
 */
public class Navigation {
    public static void goMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so the
        // user lands on it with the stack trimmed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Same flags as the Activity overload, but this one can be called from a non-Activity Context,
     * where NEW_TASK is what lets an activity be started at all.
     */
    public static void goMainActivity(Context activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void freshView(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task and makes
        // MainActivity the new root. The whole UI is rebuilt, and Back leaves the app instead of
        // returning to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);

    }

    public static void goPhotoMaxListActivity(Activity activity, ArrayList<PhotoItem> photos, int currentPosition) {
        Intent intent = new Intent(activity, PhotoMaxListActivity.class);
        // Intent has no plain ArrayList overload, so the list travels as a Serializable extra;
        // currentPosition is the index within photos to show first.
        intent.putExtra("photos", photos);
        intent.putExtra("currentPosition", currentPosition);
        activity.startActivity(intent);
    }

    public static void goPhotoMaxListSelectActivity(Fragment activity, ArrayList<ImageItem> photos, int currentPosition, int selectedMax) {
        // The intent is built with the host activity as context but started through the fragment,
        // so the result returns to the fragment's onActivityResult under request code 1001.
        // getActivity is null while the fragment is detached, so call this only while it is
        // attached.
        Intent intent = new Intent(activity.getActivity(), PhotoMaxListSelectActivity.class);
        intent.putExtra("photos", photos);
        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("selectedMax", selectedMax);
        activity.startActivityForResult(intent, 1001);
    }

    public static void goPhotoLoaderActivity(Activity activity, int requset, int max) {
        Intent intent = new Intent(activity, PhotoLoaderActivity.class);
        // max is sent under selectedMax, the same key the photo select helper above uses; requset
        // is only the request code for the result.
        intent.putExtra("selectedMax", max);
        activity.startActivityForResult(intent, requset);
    }

    public static void goPhotoLoaderActivity(Fragment activity, int requset, int max) {
        // Fragment form of the loader, so the result reaches the fragment under requset.
        Intent intent = new Intent(activity.getActivity(), PhotoLoaderActivity.class);
        intent.putExtra("selectedMax", max);
        activity.startActivityForResult(intent, requset);
    }
    /////////////////////////////////////////////////////登陆

    public static void goChoseCountry(Activity activity, int type) {
        // type is used only as the request code; the intent carries no extras.
        Intent intent = new Intent(activity, ChoseCountryActivity.class);
        activity.startActivityForResult(intent, type);
    }

    public static void goLogin(Activity activity, int requestcode, int code) {
        Intent intent = new Intent(activity, MobileInputActivity.class);
        // code reaches the login screen as the "type" extra, while requestcode only identifies the
        // returned result.
        intent.putExtra("type", code);
        activity.startActivityForResult(intent, requestcode);
    }

    public static void goLogin(Context activity) {
        Intent intent = new Intent(activity, MobileInputActivity.class);
        // NEW_TASK lets this start from a non-Activity Context; this form returns no result.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
    //忘记密码
    public static void goForgetPwd(Activity activity) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        activity.startActivity(intent);
    }
    //第三方
    public static void goThirdBind(Activity activity, String Third_id, String image_url, String nickname, String uniqueId) {
        // All four third-party values go as string extras. The result comes back under the fixed
        // code 19, which many helpers here share, so a caller receiving 19 must know which screen
        // it opened.
        Intent intent = new Intent(activity, ThirdBindActivity.class);
        intent.putExtra("Third_id", Third_id);
        intent.putExtra("image_url", image_url);
        intent.putExtra("nickname", nickname);
        intent.putExtra("uniqueId", uniqueId);
        activity.startActivityForResult(intent, 19);
    }
    ////////////////////////shangpin

    //商品详情
    public static void goGoodDetail(Activity activity, int request, String product_id) {
        Intent intent = new Intent(activity, GoodDetailActivity.class);
        // request is the caller's result code, and product_id is the only extra.
        intent.putExtra("product_id", product_id);
        activity.startActivityForResult(intent, request);
    }


    //搜索搜索记录
    public static void goSerachHirstory(Activity activity, int code) {
        Intent intent = new Intent(activity, SerachHistoryActivity.class);
        activity.startActivityForResult(intent, code);
    }

    //搜索结果
    public static void goSerachEnd(Activity activity, String key, int id, String category_id, String is_home_cate) {
        // id is used only as the request code, so the search screen never sees it; key is sent
        // under "keyword".
        Intent intent = new Intent(activity, SerachEndActivity.class);
        intent.putExtra("keyword", key);
        intent.putExtra("is_home_cate", is_home_cate);
        intent.putExtra("category_id", category_id);
        activity.startActivityForResult(intent, id);
    }

    //htmel
    public static void goCommonWebView(Activity activity, String title, String url, boolean is, int requestcode) {
        // is goes under isFinish. isShow is not set by this overload, so the receiver sees its
        // default for that key.
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isFinish", is);
        activity.startActivityForResult(intent, requestcode);
    }

    //htmel
    public static void goCommonWebView(Activity activity, String title, String url, boolean is, boolean isShow, int requestcode) {
        // Same as the overload above, plus the isShow flag.
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isShow", isShow);
        intent.putExtra("isFinish", is);
        activity.startActivityForResult(intent, requestcode);
    }

    //htmel
    public static void goCommonWebView(Activity activity, String title, String url, boolean is) {
        // Starts without a result, so no request code applies.
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isFinish", is);
        activity.startActivity(intent);
    }

    //htmel
    public static void goCommonWebView(Context activity, String title, String url) {
        // From a Context, isFinish is not set and NEW_TASK is added, so the receiver falls back to
        // its defaults for isFinish and isShow.
        Intent intent = new Intent(activity, CommonWebActitivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    //升级
    public static void goUpgradeActivity(Activity activity, boolean isFinish, String url) {
        // isFinish and url pass straight through as extras.
        Intent intent = new Intent(activity, UpgradeActivity.class);
        intent.putExtra("isFinish", isFinish);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    //APP重启
    public static void restartApp(Activity activity) {//启动MainActivity
        Intent it = new Intent(activity, MainActivity.class);
        // MainActivity receives key_home_action = 1. No flags are set, so unlike freshView the
        // existing task is not cleared.
        it.putExtra("key_home_action", 1);//放入CODE
        activity.startActivity(it);
    }

    ////////////////////欢迎界面

    public static void goWelcome(Activity activity) {
        activity.startActivity(new Intent(activity, WelcomeActivity.class));
        // finish runs right after the start, which takes the caller off the back stack so Back
        // from the welcome screen does not return to it.
        activity.finish();
    }

    //启动界面
    public static void goSplashActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }
    /////////////////////////////我的银行

    //充值界面
    public static void goRecharge(FragmentActivity context, String order_sn, int code) {
        Intent intent = new Intent(context, RechargeActvity.class);
        // order_sn is passed to the recharge screen; code is the request code for its result.
        intent.putExtra("order_sn", order_sn);
        context.startActivityForResult(intent, code);
    }


    /**
     * The chosen contact is delivered to onActivityResult under the given request code.
     */
    public static void goContractBook(Activity activity, int requestCode) {
        Intent i = new Intent();
        // The literal is the value of Intent.ACTION_PICK. Paired with the Contacts content URI, it
        // asks a contacts picker to return a single contact.
        i.setAction("android.intent.action.PICK");
        i.setData(ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(i, requestCode);
    }


    public static void goAddress(Activity context, Address address, boolean is_check, int request) {
        Intent intent = new Intent(context, AddressListActivity.class);
        // address carries the current selection and is_check tells the list whether it is opened
        // for choosing; the result returns under request.
        intent.putExtra("address", address);
        intent.putExtra("is_check", is_check);
        context.startActivityForResult(intent, request);
    }

    public static void goAddressDetail(BaseActivity activity, Address address, int request, boolean ischeck) {
        Intent intent = new Intent(activity, AddressDetailActivity.class);
        // Uses the same "address" and "is_check" keys as goAddress, so both screens read one shape
        // of data.
        intent.putExtra("address", address);
        intent.putExtra("is_check", ischeck);
        activity.startActivityForResult(intent, request);
    }



    ///收藏
    public static void goCollectin(Activity context, int code) {
        Intent intent = new Intent(context, CollectActivity.class);
        // The Activity form returns a result under code, while the Context overload below starts
        // without one.
        context.startActivityForResult(intent, code);
    }

    public static void goCollectin(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    //个人信息


    public static void goPersonBaseInfo(Activity activity, Account account, int code) {
        Intent intent = new Intent(activity, PersonBaseInfoActivity.class);
        // account goes to the info screen, and the edited result comes back under code.
        intent.putExtra("account", account);
        activity.startActivityForResult(intent, code);
    }

    //宠物信息
    public static void goPetInfo(Activity activity, String id) {
        Intent intent = new Intent(activity, PetInfoActivity.class);
        // id is the only extra the pet screen receives.
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


    //我的订单
    public static void goOrderSeletc(Activity activity) {
        Intent intent = new Intent(activity, OrderSelectActivity.class);
        activity.startActivity(intent);
    }


    public static void goConfirmStyleOrder(Activity activity, String goodid, String start, List<Good> code,CommList list,int q) {
        // Extra keys differ from the parameter names: goodid goes under cart_ids, code under
        // cart_id, list under name, start under start_price, and q is the request code. The cast
        // below requires code to really be an ArrayList, or it throws ClassCastException before
        // anything starts.
        Intent intent = new Intent(activity, ConfirmStyleOrderActivity.class);
        intent.putExtra("cart_ids", goodid);
        intent.putExtra("cart_id", (ArrayList) code);
        intent.putExtra("name", list);
        intent.putExtra("start_price", start);
        activity.startActivityForResult(intent, q);
    }

    //注册用户
    public static void goMobileRegist(Fragment activity, int type, int flag) {
        Intent intent = new Intent(activity.getActivity(), MobileRegistActivity.class);
        // type is sent as an extra and flag is the request code; the result returns to the
        // fragment.
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, flag);
    }

    //订单状态
    public static void goOrderStatus(BaseActivity activity, String type, String name) {
        Intent intent = new Intent(activity, OrderStatusActivity.class);
        // type is sent under "status", and the result returns under the fixed code 19.
        intent.putExtra("status", type);
        intent.putExtra("name",name);
        activity.startActivityForResult(intent, 19);

    }

    public static void goPacketDetail(FragmentActivity activity,String pgId){
        Intent intent = new Intent(activity,PacketDetailActivity.class);
        // pgId travels under the key pg_id.
        intent.putExtra("pg_id",pgId);
        activity.startActivity(intent);
    }
	
	



    public static void goGoodRateList(BaseActivity activity,String pid) {
        Intent intent=new Intent(activity,GoodRateListActivity.class);
        // pid goes under product_id, the same key goGoodDetail and goRecordList(BaseActivity,
        // String) use for a product.
        intent.putExtra("product_id",pid);
        activity.startActivity(intent);
    }
	
	

    public static void goCompleteOrder(BaseActivity activity, String order_sn) {
        Intent intent = new Intent(activity, CompleteOrderActivity.class);
        intent.putExtra("order_sn", order_sn);
        // REORDER_TO_FRONT brings an existing CompleteOrderActivity in the task to the front
        // instead of creating a second one; if there is none, a new one starts. The result comes
        // back under 19.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, 19);
    }


    public static void goConfirmOrder(FragmentActivity activity, OrderType id) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        // The OrderType value travels under order_product_id, and the result returns under 19.
        intent.putExtra("order_product_id", id);
        activity.startActivityForResult(intent, 19);
    }

    public static void goResetPwd(FragmentActivity activity) {
        Intent intent = new Intent(activity, ResetPwdActivity.class);
        // No extras; the result returns under the shared code 19.
        activity.startActivityForResult(intent, 19);
    }
	
	

    public static void goPayWebView(FragmentActivity activity, String code, String sn) {
        Intent intent = new Intent(activity, PayWebViewActivity.class);
        // code is sent under "name" and sn under "order_sn"; the payment result returns under 19.
        intent.putExtra("name", code);
        intent.putExtra("order_sn", sn);
        activity.startActivityForResult(intent, 19);
    }

    public static void goRecordList(BaseActivity activity, String oid) {
        // Overload choice matters: called with an activity and an id this opens
        // GoodRecordListActivity, while goRecordList(context) with one argument opens
        // BuinessRecordListActivity instead.
        Intent intent=new Intent(activity,GoodRecordListActivity.class);
        intent.putExtra("product_id",oid);
        activity.startActivity(intent);
    }


    public static void goHelpCenter(FragmentActivity activity) {
        Intent intent = new Intent(activity, HelpCenterAcitivity.class);
        // Result returns under the shared code 19.
        activity.startActivityForResult(intent, 19);
    }
	
	

    public static void goCashMoney(FragmentActivity activity) {
        Intent intent = new Intent(activity, CashMoneyActivity.class);
        activity.startActivity(intent);
    }


    public static void goMessageActivity(FragmentActivity activity,int code) {
        Intent intent = new Intent(activity, MessageActivity.class);
        // code is the caller's request code; the Context overload below returns no result.
        activity.startActivityForResult(intent,code);
    }

    public static void goMessageActivity(Context activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        activity.startActivity(intent);
    }


    //orderMessagfe
    public static void goOrderMessage(BaseActivity activity,String cid,int code) {
        // cid is sent as an extra and code is the request code; the system and sale message
        // helpers below follow the same shape.
        Intent intent = new Intent(activity, OrderMessageActivity.class);
        intent.putExtra("cid",cid);
        activity.startActivityForResult(intent,code);
    }

    public static void goSystemMessage(BaseActivity activity,String cid,int code) {
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        intent.putExtra("cid",cid);
        activity.startActivityForResult(intent,code);
    }

    public static void goSaleMessage(BaseActivity activity,String cid,int code) {
        Intent intent = new Intent(activity, SaleMessageActivity.class);
        intent.putExtra("cid",cid);
        activity.startActivityForResult(intent,code);
    }


    public static void goDesignerStore(Activity activity, DesingerMain desingerMain) {
        Intent intent=new Intent(activity,DesnigerStoreActivity.class);
        // The store object goes under the lowercase key "store", while the two list helpers use
        // "Store"; receivers must match the exact case.
        intent.putExtra("store",desingerMain);
        activity.startActivity(intent);
    }

    public static void goDesignerStoreList(Fragment activity, DesingerStore desingerStore,String myLongTiue,String myLanTiue) {
        // The result returns to the fragment under 100. The two coordinates are strings under
        // "long" and "lan", the same keys and code that goPetConcer uses.
        Intent intent=new Intent(activity.getActivity(),DesnigerStoreListActivity.class);
        intent.putExtra("Store",desingerStore);
        intent.putExtra("long",myLongTiue);
        intent.putExtra("lan",myLanTiue);
        activity.startActivityForResult(intent,100);
    }


    //////////////////////////////////////////////////////consumer
    //消费记录详情
    public static void goRecord(Activity a, Record record) {
        Intent intent=new Intent(a, BuinessRecordDetailActivity.class);
        // The whole record travels under the key "name".
        intent.putExtra("name",record);
        a.startActivity(intent);
    }

    //消费记录列表
    public static void goRecordList(Context  a) {
        // One-argument form: opens the business record list with no extras and no result.
        Intent intent=new Intent(a, BuinessRecordListActivity.class);
        a.startActivity(intent);
    }


    public static void goFlashGood(FragmentActivity activity) {
        Intent intent = new Intent(activity, FlashBuyActivity.class);
        // No extras; the result returns under the shared code 19.
        activity.startActivityForResult(intent, 19);
    }

    //我的资产明细
    public static void goRecordAccount(FragmentActivity activity) {
        Intent intent = new Intent(activity, AccountRecordActivity.class);
        activity.startActivityForResult(intent, 19);
    }

    //我的推广
    public static void goShareRecord(BaseActivity mActivity) {
        Intent intent = new Intent(mActivity, ShareRecordActivity.class);
        // Result returns under 19, like the asset record and review list helpers.
        mActivity.startActivityForResult(intent, 19);
    }
	
	
    public static void goReviewRecordList(FragmentActivity activity) {
        Intent intent = new Intent(activity, ReviewRecordListActivity.class);
        activity.startActivityForResult(intent, 19);
    }
	
	

    public static void goAboutUs(BaseActivity mActivity) {
        Intent intent = new Intent(mActivity, AboutUsActivity.class);
        // Result returns under 19 even though no extras are sent.
        mActivity.startActivityForResult(intent, 19);
    }


    public static void goSuggestFade(FragmentActivity baseActivity) {
        Intent intent = new Intent(baseActivity, SuggestFadeActivity.class);
        baseActivity.startActivity(intent);
    }

    public static void goCollectionSelect(FragmentActivity activity) {
        Intent intent = new Intent(activity, CollectionSelectorActivity.class);
        activity.startActivity(intent);
    }


    public static void goDoorOrderService(Activity activity) {
        // This and the next three service helpers send no extras and expect no result.
        Intent intent = new Intent(activity, DoorServiceOrderActivity.class);
        activity.startActivity(intent);
    }

    public static void goOrderService(Activity activity) {
        Intent intent = new Intent(activity, OrderServiceActivity.class);
        activity.startActivity(intent);
    }
	
	
    public static void goMallService(Activity activity) {
        Intent intent = new Intent(activity, MallServiceActivity.class);
        activity.startActivity(intent);
    }

    public static void goMyOrderService(Activity activity) {
        Intent intent = new Intent(activity, MyOrderServiceActivity.class);
        activity.startActivity(intent);
    }
	

    public static void goAritcleCollection(BaseActivity a) {
        // Starts the article collection screen without extras or a result.
        Intent intent = new Intent(a, ArticleCollectionActivity.class);
        a.startActivity(intent);
    }
	

    public static void goServiceCollecion(BaseActivity a) {
        Intent intent = new Intent(a, ServleceCollectionActivity.class);
        a.startActivity(intent);
    }
	
	

    public static void goServiceDetail(Activity activity,String oid,String sid,String shop_name) {
        Intent intent=new Intent(activity,ServiceDetailActivity.class);
        // oid goes under order_id, sid under shipping_id, and shop_name keeps its own name as the
        // key.
        intent.putExtra("order_id", oid);
        intent.putExtra("shipping_id",sid);
        intent.putExtra("shop_name",shop_name);
        activity.startActivity(intent);
    }

	public static void goDoorOrder(Activity serviceDetailActivity, ChoseOrder order) {
        Intent intent=new Intent(serviceDetailActivity,DoorOrderActivity.class);
        // The chosen order travels under the key "order".
        intent.putExtra("order",order);
        serviceDetailActivity.startActivity(intent);
    }
    public static void goPetConcer(Activity activity, DesingerStore desingerStore, String myLongTiue, String myLanTiue) {
        // Activity counterpart of goDesignerStoreList, but it opens PetConcerListActivity. It uses
        // the same "Store", "long" and "lan" keys and the same request code 100, with the result
        // returning to the activity.
        Intent intent=new Intent(activity,PetConcerListActivity.class);
        intent.putExtra("Store",desingerStore);
        intent.putExtra("long",myLongTiue);
        intent.putExtra("lan",myLanTiue);
        activity.startActivityForResult(intent,100);
    }
	
	

    public static void goServiceOrderDetail(Activity activity,String orderId) {
        Intent intent = new Intent(activity, ServiceOrderDetailActivity.class);
        // The key is "orderid" with no underscore, unlike "order_id" in goServiceDetail, so the
        // detail screen must read this exact spelling.
        intent.putExtra("orderid", orderId);
        activity.startActivity(intent);
    }


    public static void goChoseCounpus(Activity activity,String oid, String week) {
        Intent intent=new Intent(activity,ChoseCounpousActivity.class);
        // oid is sent under "state" and week under "week"; the chosen coupon returns under the
        // fixed code 211.
        intent.putExtra("state",oid);
        intent.putExtra("week",week);
        activity.startActivityForResult(intent,211);
    }
}
