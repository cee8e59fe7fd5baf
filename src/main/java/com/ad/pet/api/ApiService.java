/*
 * Turns each server endpoint the app uses into an RxJava Observable by calling one
 * Retrofit-generated Api proxy and shaping its reply. Requests mostly take one of two shapes.
 * Signed requests start from a fresh getMap, add their own keys, then pass the common values plus
 * LyxUtils.getSign(map). Route-string requests pass a route such as "user.index/loginout" first,
 * usually followed by the token read from SpUtil. Typed results are unwrapped from ResultBean by
 * ResultCheck.checkResponse or checkResponse2 inside a flatMap, and most chains subscribe on the
 * io scheduler and deliver on the Android main thread. Every argument, including the token,
 * preferences, sign and push ID, is evaluated when the method is called, so a returned Observable
 * keeps those values even if it is subscribed later or more than once.
 */
package com.ad.pet.api;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ad.pet.App;
import com.ad.pet.common.data.utils.JsonUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.Money;
import com.ad.pet.models.remote.PayResult;
import com.ad.pet.models.remote.Upgrade;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.AboutUs;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.CountDrawTotal;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderDetail;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;
import com.ad.pet.models.remote.account.share.ShareEndItem;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.address.Province;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Continent;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.cart.EditNum;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.HistoryCountry;
import com.ad.pet.models.remote.cart.NewProduct;
import com.ad.pet.models.remote.collect.BigArticle;
import com.ad.pet.models.remote.collect.CollectShop;
import com.ad.pet.models.remote.home.BigAdver;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.Home;
import com.ad.pet.models.remote.home.HomeMall;
import com.ad.pet.models.remote.home.HomeProduce;
import com.ad.pet.models.remote.home.NewUserBenfit;
import com.ad.pet.models.remote.home.Notice;
import com.ad.pet.models.remote.home.Product_list;
import com.ad.pet.models.remote.home.VpPacket;
import com.ad.pet.models.remote.home.Zoom;
import com.ad.pet.models.remote.home.floor.MainFloor;
import com.ad.pet.models.remote.home.floor.PopNewRegist;
import com.ad.pet.models.remote.login.CategroyCountry;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;
import com.ad.pet.models.remote.main.PetConcer;
import com.ad.pet.models.remote.mall.Counpous;
import com.ad.pet.models.remote.mall.OrderDoorInfo;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;
import com.ad.pet.models.remote.mall.SearchEndGood;
import com.ad.pet.models.remote.mall.ServiceDetail;
import com.ad.pet.models.remote.mall.SkuPirce;
import com.ad.pet.models.remote.message.LogistDetail;
import com.ad.pet.models.remote.message.Message;
import com.ad.pet.models.remote.message.Point;
import com.ad.pet.models.remote.recharge.Alipay;
import com.ad.pet.models.remote.recharge.Recharge;
import com.ad.pet.models.remote.recharge.Weixin;
import com.ad.pet.models.remote.recharge.WithDraw;
import com.ad.pet.models.remote.type.FirstCategroy;
import com.ad.pet.models.remote.zoom.StyleList;
import com.ad.pet.models.remote.zoom.ZoomList;
import com.ad.pet.models.result.ResultBean;
import com.ad.pet.utils.LyxUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApiService {

    /**
     * Platform literal sent next to the push registration ID by check_bind_third, reggistJpush,
     * thirdparty_login, phone_register and phone_login. It carries the same text that getMap
     * stores under "platform".
     */
    String android_2 = "android";

    /**
     * JSON helper handed in by the constructor and kept for the lifetime of this service object.
     */
    JsonUtil mJsonUtil;

    /**
     * Retrofit instance the Api proxy is created from. Its configuration decides how each Api
     * method turns into an HTTP call and an Observable.
     */
    Retrofit retrofit;

    /**
     * Single proxy for the Api interface, built once in the constructor and shared by every
     * request method. It is final, so it cannot be replaced after construction.
     */
    private final Api api;

    /**
     * retrofit.create must run here so that api exists before any request method is used. A
     * ResultCheck or Api mismatch surfaces only when the individual methods are called, not at
     * construction.
     */
    public ApiService(Retrofit retrofit, JsonUtil jsonUtil) {
        this.retrofit = retrofit;
        this.mJsonUtil = jsonUtil;
        api = retrofit.create(Api.class);
    }

    /**
     * Builds a new map holding the parameters common to signed requests. platform is fixed to
     * "android", device_id comes from the IMEI helper, lang comes from the LANGUAGE preference
     * (default "cn"), cy from CURRENCY_ABBR (default "USD"), and chose_country is read without a
     * default. A fresh map per call lets each request add its own keys without leaking them into
     * other requests. Callers pass the finished map to LyxUtils.getSign after all their additions.
     */
    @NonNull
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("device_id", LyxUtils.getIMEI(App.getApp()));
        // Preferences are read at the moment getMap runs. A language change made later is not seen
        // by an Observable that was already built.
        map.put("lang", SpUtil.getInstance().getString("LANGUAGE", "cn"));
        map.put("cy", SpUtil.getInstance().getString("CURRENCY_ABBR", "USD"));
        // No fallback is supplied here, so the value is whatever SpUtil's one-argument getString
        // returns for a key that was never stored.
        map.put("chose_country", SpUtil.getInstance().getString("chose_country"));
        return map;
    }

    /**
     * 检查手机号
     *
     * @return
     */
    public Observable<ResultBean> checkMobile(String deviceId) {
        // Signs only the common map and sends deviceId as its own argument beside cy, lang and the
        // stored token. No checkResponse step is applied, so the subscriber receives the whole
        // ResultBean and decides success itself.
        HashMap<String, String> map = getMap();
        return api.getDemo(
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                deviceId,
                LyxUtils.getSign(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取国家，店铺
     *
     * @return
     */
    public Observable<List<CategroyCountry>> getCountrys(String lng, String lant) {
        // Route-string request with no token or sign. lng and lant are passed through unchanged,
        // and checkResponse turns ResultBean<List<CategroyCountry>> into an Observable of the bare
        // list.
        return api.get_country_list("home.index/get_city_list", lng, lant)
                .flatMap(new Func1<ResultBean<List<CategroyCountry>>, Observable<List<CategroyCountry>>>() {
                    @Override
                    public Observable<List<CategroyCountry>> call(ResultBean<List<CategroyCountry>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查第三方登录绑定手机号
     *
     * @return
     */
    public Observable<ResultBean<User>> check_bind_third(String uid) {
        // Sends the third-party uid, the JPush registration ID read at call time, and the android
        // platform tag. The ResultBean<User> is returned without unwrapping, so the caller
        // inspects the envelope. Only observeOn is applied in this chain.
        return api.check_bind("user.index/is_bind_mobile"
                , uid, JPushInterface.getRegistrationID(App.getApp()).toString(), android_2).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The annotation belongs to send_email_code. The Javadoc placed between them does not stop it
     * from applying to that method.
     */
    @SuppressWarnings("unchecked cast")

    /**
     * 发送验证码
     *
     * @return
     */
    public Observable<User> send_email_code(String email) {
        // The email is added to the map before getSign runs, and is also passed as its own
        // argument. cy, lang, device_id and platform are read back from the same map, so the
        // values sent are the ones handed to the sign helper.
        HashMap<String, String> map = getMap();
        map.put("email", email);
        return api.send_email_code(
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                email,
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            // checkResponse converts the ResultBean<User> envelope into an Observable<User> for
            // the subscriber.
            @Override
            public Observable<User> call(ResultBean<User> resultBean) {
                return ResultCheck.checkResponse(resultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 注册
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> register(String email, String password, String invateCode, String thirdPart, String sex) {
        // Each form field goes into the map under the server's key names (user_password,
        // share_code, third_party, gender) before signing. thirdPart and sex are passed directly
        // rather than read back, but they are the same strings that were put, so sent and signed
        // values agree.
        HashMap<String, String> map = getMap();
        map.put("email", email);
        map.put("user_password", password);
        map.put("share_code", invateCode);
        map.put("third_party", thirdPart);
        map.put("gender", sex);
        return api.register(map.get("device_id"),
                map.get("platform"),
                map.get("email"),
                map.get("user_password"),
                map.get("share_code"),//invter
                thirdPart,
                sex,//sex
                LyxUtils.getSign(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> resultBean) {
                        // Here observeOn comes before flatMap, so checkResponse2 runs on the main
                        // thread rather than the io thread. This registration path uses
                        // checkResponse2, while most methods above use checkResponse.
                        return ResultCheck.checkResponse2(resultBean);
                    }
                });
    }

    /**
     * 测tokentoken
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<ResultBean<User>> checkToken(String token) {
        // Sends two tokens: the stored one from SpUtil in the usual slot, and the token argument,
        // which is also put into the map so the value being checked reaches getSign. The raw
        // ResultBean<User> is returned, so the caller reads the envelope.
        HashMap<String, String> map = getMap();
        map.put("token", token);
        return api.check_login(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                token,
                LyxUtils.getSign(map)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页
     *
     * @return
     */
    public Observable<Product_list> getHome(String page) {
        // page and a fixed limit of "50" are put into the map for the sign and also passed
        // directly. The literal "50" argument below should stay equal to the map entry, or the
        // signed and sent limits diverge. For example, page "2" yields a request with page=2 and
        // limit=50.
        HashMap<String, String> map = getMap();
        map.put("page", page);
        map.put("limit", "50");
        return api.getHome(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                page,
                "50",
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
            // checkResponse unwraps ResultBean<Product_list> into the Product_list object the home
            // screen pages through.
            @Override
            public Observable<Product_list> call(ResultBean<Product_list> productListResultBean) {
                return ResultCheck.checkResponse(productListResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 首页新
     *
     * @return
     */
    public Observable<CommList<HomeProduce>> getHome_index() {
        // Signed with the common map alone and no extra keys. The reply is unwrapped into a
        // CommList of HomeProduce items.
        HashMap<String, String> map = getMap();
        return api.getHome_index(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<HomeProduce>>, Observable<CommList<HomeProduce>>>() {
            @Override
            public Observable<CommList<HomeProduce>> call(ResultBean<CommList<HomeProduce>> productListResultBean) {
                return ResultCheck.checkResponse(productListResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 公告列表
     *
     * @return
     */
    public Observable<List<Notice>> getNoticeList() {
        // Same signed shape as getHome_index, but the envelope holds a plain List<Notice> instead
        // of a CommList wrapper.
        HashMap<String, String> map = getMap();
        return api.get_notice_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<List<Notice>>, Observable<List<Notice>>>() {
            @Override
            public Observable<List<Notice>> call(ResultBean<List<Notice>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页group
     *
     * @return
     */
    public Observable<Home> getPicList(String shop_id, String lng, String lat) {
        // Route-string request that carries shop_id and the coordinates without a token or sign.
        // The unwrapped result is the Home model.
        return api.get_pic_list("home.index/get_home_info", shop_id, lng, lat)
                .flatMap(new Func1<ResultBean<Home>, Observable<Home>>() {
                    @Override
                    public Observable<Home> call(ResultBean<Home> homeResultBean) {
                        return ResultCheck.checkResponse(homeResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页顶部分类
     *
     * @return
     */
    public Observable<CommList<List<Cate>>> top_bar() {
        // top_bar and top_bar_menu build identical signed requests and differ only in which Api
        // method they call. Both yield a CommList of Cate lists.
        HashMap<String, String> map = getMap();
        return api.top_bar(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<Cate>>>, Observable<CommList<List<Cate>>>>() {
            @Override
            public Observable<CommList<List<Cate>>> call(ResultBean<CommList<List<Cate>>> homeResultBean) {
                return ResultCheck.checkResponse(homeResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 首页顶部menu
     *
     * @return
     */
    public Observable<CommList<List<Cate>>> top_bar_menu() {
        // Only the Api method differs from top_bar. Keep the two in step if the common parameters
        // change.
        HashMap<String, String> map = getMap();
        return api.top_bar_menu(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<Cate>>>, Observable<CommList<List<Cate>>>>() {
            @Override
            public Observable<CommList<List<Cate>>> call(ResultBean<CommList<List<Cate>>> homeResultBean) {
                return ResultCheck.checkResponse(homeResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 热门搜索
     *
     * @return
     */
    public Observable<List<KeyWord>> getHotKeyword() {
        // Unlike main_search_words and getcategorylist, which unwrap to a CommList wrapper, this
        // endpoint unwraps to a plain List<KeyWord>.
        HashMap<String, String> map = getMap();
        return api.recommend_word(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<List<KeyWord>>, Observable<List<KeyWord>>>() {
            @Override
            public Observable<List<KeyWord>> call(ResultBean<List<KeyWord>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 搜索关键字
     *
     * @return
     */
    public Observable<CommList<List<KeyWord>>> main_search_words() {
        // Same parameters as getHotKeyword, with the reply typed as CommList<List<KeyWord>>.
        HashMap<String, String> map = getMap();
        return api.main_search_words(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<KeyWord>>>, Observable<CommList<List<KeyWord>>>>() {
            @Override
            public Observable<CommList<List<KeyWord>>> call(ResultBean<CommList<List<KeyWord>>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 推荐分类
     *
     * @return
     */
    public Observable<CommList<List<KeyWord>>> getcategorylist() {
        // Reuses the KeyWord model for recommended categories and the same CommList wrapper as
        // main_search_words.
        HashMap<String, String> map = getMap();
        return api.getcategorylist(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<KeyWord>>>, Observable<CommList<List<KeyWord>>>>() {
            @Override
            public Observable<CommList<List<KeyWord>>> call(ResultBean<CommList<List<KeyWord>>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 退出登录
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> loginOut(String method) {
        // The caller-supplied method string follows the fixed route. No token or sign is added at
        // this level, and the User reply is unwrapped with checkResponse.
        return api.logout("user.index/loginout", method)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检测更新
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<Upgrade> upGrade(String current_version) {
        // current_version is stored under version_number so it reaches getSign together with the
        // common keys.
        HashMap<String, String> map = getMap();
        map.put("version_number", current_version);
        // The version argument below is map.put(...) rather than map.get(...). put returns the
        // value it replaces, and the line above already stored current_version. So for a version
        // string V the argument is V again, and the map keeps V.
        return api.upGrade(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.put("version_number", current_version),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<Upgrade>, Observable<Upgrade>>() {
            @Override
            public Observable<Upgrade> call(ResultBean<Upgrade> upgradeResultBean) {
                return ResultCheck.checkResponse(upgradeResultBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回全部品类
     *
     * @return
     */
    public Observable<List<Zoom>> getZoom() {
        // Returns the full category list as List<Zoom> after checkResponse removes the envelope.
        HashMap<String, String> map = getMap();
        return api.get_category_info(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<List<Zoom>>, Observable<List<Zoom>>>() {
            @Override
            public Observable<List<Zoom>> call(ResultBean<List<Zoom>> zoomResultBean) {
                return ResultCheck.checkResponse(zoomResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购物车
     *
     * @return
     */
    public Observable<CommList<List<Good>>> cart_lists() {
        // The cart is identified only by the stored token and the common parameters. No cart key
        // is added to the map.
        HashMap<String, String> map = getMap();
        return api.cart_lists(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<Good>>>, Observable<CommList<List<Good>>>>() {
            @Override
            public Observable<CommList<List<Good>>> call(ResultBean<CommList<List<Good>>> commListResultBean) {
                return ResultCheck.checkResponse(commListResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 通知服务器支付结果
     *
     * @return
     */
    public Observable<PayResult> write_notify_log(String trad_no, String type) {
        // TextUtils.isEmpty treats null and "" alike. With type null or "", the two-argument Api
        // overload is used and no type is sent. With any other value, the three-argument overload
        // adds it. Both variants post to the same route and share the unwrap and scheduling below.
        return (TextUtils.isEmpty(type) ?
                api.write_notify_log("order.pay/index", trad_no) :
                api.write_notify_log("order.pay/index", trad_no, type))
                .flatMap(new Func1<ResultBean<PayResult>, Observable<PayResult>>() {
                    @Override
                    public Observable<PayResult> call(ResultBean<PayResult> notifyResultBean) {
                        return ResultCheck.checkResponse(notifyResultBean);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上门洗护 店铺信息
     *
     * @return
     */
    public Observable<OrderDoorInfo> getDoorBasicInfo(String date, String shop_id) {
        // Route-string request with the stored token, the date and the shop_id. The reply is
        // unwrapped to OrderDoorInfo.
        return api.getDoorBasicInfo("shop.index/shop_basic_info",
                SpUtil.getInstance().getString("token"), date, shop_id)
                .flatMap(new Func1<ResultBean<OrderDoorInfo>, Observable<OrderDoorInfo>>() {
                    @Override
                    public Observable<OrderDoorInfo> call(ResultBean<OrderDoorInfo> notifyResultBean) {
                        return ResultCheck.checkResponse(notifyResultBean);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上门洗护 提交订单
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<List> upDoorOrder(String linkName, String linkTel,
                                        String shop_id, String pet_id, String service_id,
                                        String service_name, String service_sku_id,
                                        String service_sku_name, String appoint_date,
                                        String service_time, String voucher_id, String service_price) {
        // All twelve appointment fields are Strings passed positionally after the token, followed
        // by an empty string. Swapping two of them still compiles and silently sends wrong data,
        // so the order must match the Api declaration.
        return api.upDoorOrder("shop.index/shop_appointment",
                SpUtil.getInstance().getString("token"), linkName, linkTel,
                shop_id, pet_id, service_id,
                service_name,
                service_sku_id, service_sku_name,
                appoint_date, service_time,
                voucher_id, service_price, "")
                .flatMap(new Func1<ResultBean<List>, Observable<List>>() {
                    @Override
                    public Observable<List> call(ResultBean<List> notifyResultBean) {
                        return ResultCheck.checkResponse(notifyResultBean);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购物车中 清空物品
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> del_item(String cIds) {

        // cIds is put under cart_ids for the sign and passed directly right after the token. The
        // reply is decoded as User.
        HashMap<String, String> map = getMap();
        map.put("cart_ids", cIds);
        return api.del_item(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                cIds,
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> editNumResultBean) {
                return ResultCheck.checkResponse(editNumResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 购物车中 增加物品数量
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<EditNum> edit_item(String cId, String num, String sku) {

        // cart_id, quantity and sku are signed under those names and sent in that order after the
        // token. The reply type EditNum is shared with getCartPrice.
        HashMap<String, String> map = getMap();
        map.put("cart_id", cId);
        map.put("quantity", num);
        map.put("sku", sku);
        return api.edit_item(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                cId, num, sku,
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<EditNum>, Observable<EditNum>>() {
            @Override
            public Observable<EditNum> call(ResultBean<EditNum> editNumResultBean) {
                return ResultCheck.checkResponse(editNumResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取price
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<EditNum> getCartPrice(String cId) {

        // The single cId string is signed under the plural key cart_ids, the same key del_item and
        // confirm use.
        HashMap<String, String> map = getMap();
        map.put("cart_ids", cId);
        return api.getCartPrice(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                cId,
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<EditNum>, Observable<EditNum>>() {
            @Override
            public Observable<EditNum> call(ResultBean<EditNum> editNumResultBean) {
                return ResultCheck.checkResponse(editNumResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 确认订单
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<PayCompleted> confirm(String cIds, String address_id, String shipping_id,
                                            String balance, String red_envelope, String freight, String couponId) {

        // Seven order fields are put into the map before signing. couponId is signed as
        // user_coupon_id but is passed after device_id and platform, unlike the other six, which
        // precede them in the argument list.
        HashMap<String, String> map = getMap();
        map.put("cart_ids", cIds);
        map.put("address_id", address_id);
        map.put("shipping_id", shipping_id);
        map.put("balance", balance);
        map.put("red_envelope", red_envelope);
        map.put("freight", freight);
        map.put("user_coupon_id", couponId);
        return api.confirmOrder(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                cIds, address_id, shipping_id, balance,
                red_envelope, freight,
                map.get("device_id"),
                map.get("platform"),
                couponId,
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<PayCompleted>, Observable<PayCompleted>>() {
            @Override
            public Observable<PayCompleted> call(ResultBean<PayCompleted> payCompletedResultBean) {
                return ResultCheck.checkResponse(payCompletedResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取上门洗护优惠券
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<CommList<List<Counpous>>> getCouponList(String state,
                                                              String shop_id, String expire_time) {


        // Route-string request that sends the token, shop_id and expire_time after the route.
        return api.getCouponList("discounts.index/my_service_coupon_list",
                SpUtil.getInstance().getString("token"), shop_id, expire_time)
                .flatMap(new Func1<ResultBean<CommList<List<Counpous>>>, Observable<CommList<List<Counpous>>>>() {
                    @Override
                    public Observable<CommList<List<Counpous>>> call(ResultBean<CommList<List<Counpous>>> payCompletedResultBean) {
                        return ResultCheck.checkResponse(payCompletedResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 国家list
     *
     * @return
     */
    public Observable<List<Continent>> getCountryList() {
        // Signed request with only the common keys. The reply groups countries as a
        // List<Continent>.
        HashMap<String, String> map = getMap();
        return api.getCountryList(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<List<Continent>>, Observable<List<Continent>>>() {
            @Override
            public Observable<List<Continent>> call(ResultBean<List<Continent>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 历史国家
     *
     * @return
     */
    public Observable<List<HistoryCountry>> getHistoryCountryList() {
        // Same shape as getCountryList, returning the countries previously chosen as a
        // List<HistoryCountry>.
        HashMap<String, String> map = getMap();
        return api.getHistoryCountryList(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<List<HistoryCountry>>, Observable<List<HistoryCountry>>>() {
            @Override
            public Observable<List<HistoryCountry>> call(ResultBean<List<HistoryCountry>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 添加历史国家 id
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<HistoryCountry> addAdress(String id, String name) {
        // name and id are signed as country_name and country_id but passed id first, then name,
        // right after the token.
        HashMap<String, String> map = getMap();
        map.put("country_name", name);
        map.put("country_id", id);
        return api.addAddress(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                id, name,
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<HistoryCountry>, Observable<HistoryCountry>>() {
            @Override
            public Observable<HistoryCountry> call(ResultBean<HistoryCountry> userResultBean) {
                return ResultCheck.checkResponse(userResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Reuses the Home model for the home advert route with a fixed "3" argument. No token or sign
     * is sent.
     */
    public Observable<Home> getUserLandingPageReg() {
        return api.getUserLandingPageReg("home.index/get_home_adv", "3")
                .flatMap(new Func1<ResultBean<Home>, Observable<Home>>() {
                    @Override
                    public Observable<Home> call(ResultBean<Home> homeResultBean) {
                        return ResultCheck.checkResponse(homeResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 充值 chanel_list
     *
     * @return
     */
    public Observable<CommList<List<Recharge>>> get_channel_list() {
        // Signed request with only the common keys. The reply is unwrapped to a CommList of
        // Recharge channels.
        HashMap<String, String> map = getMap();
        return api.channel_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<Recharge>>>, Observable<CommList<List<Recharge>>>>() {
            @Override
            public Observable<CommList<List<Recharge>>> call(ResultBean<CommList<List<Recharge>>> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求微信支付
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<Weixin> get_pay_wx(String value, String type) {

        // value and type are stored as payvalue and paytype and read back from the map, so the
        // sent and signed strings are identical. get_pay_alipay builds the same request and
        // differs only in the Api method and the Alipay result type.
        HashMap<String, String> map = getMap();
        map.put("payvalue", value);
        map.put("paytype", type);
        return api.get_pay_wx(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("payvalue"),
                map.get("paytype"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<Weixin>, Observable<Weixin>>() {
            @Override
            public Observable<Weixin> call(ResultBean<Weixin> weixinResultBean) {
                return ResultCheck.checkResponse(weixinResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 支付宝
     *
     * @return
     */

    @SuppressWarnings("unchecked cast")
    public Observable<Alipay> get_pay_alipay(String value, String type) {

        // Mirrors get_pay_wx parameter for parameter. Change both together if the payment fields
        // change.
        HashMap<String, String> map = getMap();
        map.put("payvalue", value);
        map.put("paytype", type);
        return api.get_pay_alipay(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("payvalue"),
                map.get("paytype"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<Alipay>, Observable<Alipay>>() {
            @Override
            public Observable<Alipay> call(ResultBean<Alipay> alipayResultBean) {
                return ResultCheck.checkResponse(alipayResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取宠物信息
     *
     * @return
     */
    public Observable<AccountPet> getPetInfo(String pet_id) {
        // Route-string request carrying only pet_id, with no token argument. The reply is
        // unwrapped to AccountPet.
        return api.getPetInfo("user.pet/petdetail", pet_id)
                .flatMap(new Func1<ResultBean<AccountPet>, Observable<AccountPet>>() {
                    @Override
                    public Observable<AccountPet> call(ResultBean<AccountPet> accountPetResultBean) {
                        return ResultCheck.checkResponse(accountPetResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 宠物种类
     *
     * @return
     */
    public Observable<List<PetCateFirst>> getPetCate() {
        // Fetches the pet category tree as a List<PetCateFirst>. The route is the only argument.
        return api.getPetCateGory("user.pet/petcategory")
                .flatMap(new Func1<ResultBean<List<PetCateFirst>>, Observable<List<PetCateFirst>>>() {
                    @Override
                    public Observable<List<PetCateFirst>> call(ResultBean<List<PetCateFirst>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除宠物
     *
     * @return
     */
    public Observable<User> deletePet(String id) {
        // Sends the pet id to the delete route. The reply is read as User only for its status
        // after checkResponse.
        return api.deletePet("user.pet/delpet", id)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 毛色
     *
     * @return
     */
    public Observable<List<PetColor>> getPetColor() {
        // Fetches coat colours as a List<PetColor>. Like getPetCate, it sends nothing but the
        // route.
        return api.getPetColor("user.pet/petcolor")
                .flatMap(new Func1<ResultBean<List<PetColor>>, Observable<List<PetColor>>>() {
                    @Override
                    public Observable<List<PetColor>> call(ResultBean<List<PetColor>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传宠物信息
     *
     * @return
     */
    public Observable<List> upPetInfo(String pet_headimg, String pet_name, String sex, String birthday, String petcategory_id,
                                      String weight, String is_sterilisate, String color_id, String pet_id) {

        // Profile fields follow the token in a fixed positional order, with pet_id last. The raw
        // List reply is unwrapped by checkResponse.
        return api.upPetInfo("user.pet/addupdatepet",
                SpUtil.getInstance().getString("token"),
                pet_headimg, pet_name, sex, birthday, petcategory_id, weight,
                is_sterilisate, color_id, pet_id)
                .flatMap(new Func1<ResultBean<List>, Observable<List>>() {
                    @Override
                    public Observable<List> call(ResultBean<List> resultBean) {
                        return ResultCheck.checkResponse(resultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<Account> get_user_info() {

        // Sends only the route and the stored token. The personal-centre data comes back as
        // Account.
        return api.get_user_info("user.index/get_personal_center_info",
                SpUtil.getInstance().getString("token"))
                .flatMap(new Func1<ResultBean<Account>, Observable<Account>>() {
                    @Override
                    public Observable<Account> call(ResultBean<Account> accountResultBean) {
                        return ResultCheck.checkResponse(accountResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上传信息
     *
     * @return
     */
    public Observable<List> upUserinfo(String user_headimg, String user_name, String user_nickname, String user_sex, String user_birthday, String user_mobile) {

        // Six user fields are passed positionally after the token, from user_headimg through
        // user_mobile. Keep the order aligned with the Api declaration.
        return api.up_user_info("user.index/updateuserinfo",
                SpUtil.getInstance().getString("token"),
                user_headimg, user_name, user_nickname, user_sex, user_birthday, user_mobile)
                .flatMap(new Func1<ResultBean<List>, Observable<List>>() {
                    @Override
                    public Observable<List> call(ResultBean<List> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传图片
     *
     * @return
     */
    public Observable<ResultBean<String>> upload_avatar(File file, String type) {
        // LyxUtils.imageToBase64 runs while this method is called, on the caller's thread, before
        // the Observable exists. Only the upload itself runs on io. The ResultBean<String> is
        // returned unwrapped.
        return api.upload_avatar("upload.oss/upload_base", LyxUtils.imageToBase64(file), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 找回密码
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> forget_pwd(String email, String code, String pwd) {
        // The route is stored in the map and read back for the first argument. email, code and pwd
        // are then passed in that order, with no sign attached.
        HashMap<String, String> map = getMap();
        map.put("method", "user.index/forgot_password");
        map.put("sms_code", code);
        map.put("user_password", pwd);
        map.put("user_tel", email);
        return api.forgot_password(map.get("method"),
                email, code, pwd)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * jp
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> reggistJpush() {
        // Reports this device's push registration ID, read from JPush when the method runs,
        // together with the stored token and the android tag. The route comes from the map entry
        // put just above.
        HashMap<String, String> map = getMap();
        map.put("method", "user.index/edit_jiguang_info");
        return api.registJpush(
                map.get("method"),
                SpUtil.getInstance().getString("token"),
                JPushInterface.getRegistrationID(App.getApp()).toString(),
                android_2)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取地址
     *
     * @return
     */
    public Observable<List<Address>> address_list() {
        // Route-string request with the token and the fixed strings "1" and "100" after it. The
        // reply is unwrapped to a List<Address>.
        return api.address_list(
                "user.address/get_address_list",
                SpUtil.getInstance().getString("token"),
                "1",
                "100"
        ).flatMap(new Func1<ResultBean<List<Address>>, Observable<List<Address>>>() {
            @Override
            public Observable<List<Address>> call(ResultBean<List<Address>> commListResultBean) {
                return ResultCheck.checkResponse(commListResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改地址
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> address_update(String address_id, String address_consignee, String address_moblie, String address_province,
                                           String address_city, String address_area, String address_detail,
                                           String address_label, int address_default_set) {
        // address_default_set is an int turned into text by concatenation, so 1 becomes "1" and 0
        // becomes "0" in the last argument.
        return api.address_update(
                "user.address/save_address",
                SpUtil.getInstance().getString("token"),
                address_id, address_consignee, address_moblie,
                address_province, address_city, address_area,
                address_detail, address_label, address_default_set + "").flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> userResultBean) {
                return ResultCheck.checkResponse(userResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 增加地址
     *
     * @return
     */
    @SuppressWarnings("unchecked cast")
    public Observable<User> address_add(String address_consignee, String address_moblie, String address_province,
                                        String address_city, String address_area, String address_detail,
                                        String address_label, int address_default_set) {
        // Same field order as address_update without the leading address_id. The int flag is
        // converted the same way, so a value of 1 is sent as "1".
        return api.address_add(
                "user.address/add_address",
                SpUtil.getInstance().getString("token"),
                address_consignee, address_moblie, address_province,
                address_city, address_area, address_detail, address_label,
                address_default_set + "")
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上门洗护 店铺详情
     *
     * @return
     */
    public Observable<ServiceDetail> get_service_detail(String shop_id, String service_id) {
        // Sends shop_id and service_id after the token. The unwrapped ServiceDetail describes one
        // service of the shop.
        return api.service_detail(
                "shop.index/offservice_detail",
                SpUtil.getInstance().getString("token"),
                shop_id,
                service_id)
                .flatMap(new Func1<ResultBean<ServiceDetail>, Observable<ServiceDetail>>() {
                    @Override
                    public Observable<ServiceDetail> call(ResultBean<ServiceDetail> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上门洗护 店铺详情价格
     *
     * @return
     */

    public Observable<SkuPirce> get_sku_price(String service_id, String sku_attr) {
        // Looks up the price for a chosen sku_attr of a service. The reply is unwrapped to
        // SkuPirce.
        return api.get_sku_price(
                "shop.index/getoffservice_sku",
                SpUtil.getInstance().getString("token"),
                service_id,
                sku_attr)
                .flatMap(new Func1<ResultBean<SkuPirce>, Observable<SkuPirce>>() {
                    @Override
                    public Observable<SkuPirce> call(ResultBean<SkuPirce> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 店铺 商店首页
     *
     * @return
     */
    public Observable<DesingerMain> getStoreDetail(String shop_id) {
        // Fetches one shop by shop_id. The DesingerMain model is also what
        // getDesignerBrandStoreList returns in list form.
        return api.getStoreDetail(
                "shop.index/store_detail",
                SpUtil.getInstance().getString("token"),
                shop_id)
                .flatMap(new Func1<ResultBean<DesingerMain>, Observable<DesingerMain>>() {
                    @Override
                    public Observable<DesingerMain> call(ResultBean<DesingerMain> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取宠物角列表
     *
     * @return
     */
    public Observable<List<PetConcer>> getPetConcers(String lng, String lat, String pagenum, String search, String province_id) {
        // Passes the coordinates, page number, search text and province_id through in that order
        // after the token.
        return api.getPetConcers(
                "user.pet/petcornlist",
                SpUtil.getInstance().getString("token"),
                lng, lat, pagenum, search, province_id)
                .flatMap(new Func1<ResultBean<List<PetConcer>>, Observable<List<PetConcer>>>() {
                    @Override
                    public Observable<List<PetConcer>> call(ResultBean<List<PetConcer>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取币种列表
     *
     * @return
     */
    public Observable<CommList<List<Money>>> getCurrencyList() {
        // Sends only chose_country, device_id and platform plus the sign, with no token, lang or
        // cy arguments. The map given to getSign still holds lang and cy.
        HashMap<String, String> map = getMap();
        return api.get_currency_list(
                map.get("chose_country"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<Money>>>, Observable<CommList<List<Money>>>>() {
            @Override
            public Observable<CommList<List<Money>>> call(ResultBean<CommList<List<Money>>> selectCurrencyResultBean) {
                return ResultCheck.checkResponse(selectCurrencyResultBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * check token
     *
     * @return
     */
    public Observable<User> checkToken() {
        // The no-argument overload passes the stored token first and the route second, the reverse
        // of most route-string calls. It unwraps to User, whereas checkToken(String) returns the
        // raw ResultBean.
        return api.checkToen(SpUtil.getInstance().getString("token"),
                "user.index/check_token")
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 地址 删除
     *
     * @return
     */
    public Observable<User> address_del(String address_id) {
        // Sends the address_id to the delete route. The dot that ends the Api call line chains
        // straight into flatMap.
        return api.address_del(
                "user.address/del_address",
                SpUtil.getInstance().getString("token"),
                address_id).
                flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取收藏的商家
     *
     * @return
     */
    public Observable<CommList<List<CollectShop>>> store_list() {
        // Signed request with only the common keys. The reply lists collected shops as a CommList
        // of CollectShop.
        HashMap<String, String> map = getMap();
        return api.store_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<CommList<List<CollectShop>>>, Observable<CommList<List<CollectShop>>>>() {
                    @Override
                    public Observable<CommList<List<CollectShop>>> call(ResultBean<CommList<List<CollectShop>>> orderTypeResultBean) {
                        return ResultCheck.checkResponse(orderTypeResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除收藏的商家
     *
     * @return
     */
    public Observable<User> store_del(String id) {
        // The id is signed under the key id and read back for its argument slot, which sits
        // between the token and device_id.
        HashMap<String, String> map = getMap();
        map.put("id", id);
        return api.store_del(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取收藏list
     *
     * @return
     */
    public Observable<List<OrderType>> collect_item_list(String type) {
        // Route-string request filtered by type. The reply reuses the OrderType model as a
        // List<OrderType>.
        return api.collect_item_list(
                "shop.index/fav_list",
                SpUtil.getInstance().getString("token"),
                type)
                .flatMap(new Func1<ResultBean<List<OrderType>>, Observable<List<OrderType>>>() {
                    @Override
                    public Observable<List<OrderType>> call(ResultBean<List<OrderType>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 删除收藏
     *
     * @return
     */
    public Observable<User> collect_item_del(String type, String id) {
        // Both keys are signed, but the arguments run type first, then collect_id, right after the
        // token.
        HashMap<String, String> map = getMap();
        map.put("collect_id", id);
        map.put("type", type);
        return api.collect_item_del(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                type,
                map.get("collect_id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏 添加标签
     *
     * @return
     */
    public Observable<User> add_item_tag(String id, String tag) {
        // tag is signed under the key type, and the arguments run collect_id, then type. This is
        // the reverse of collect_item_del's order.
        HashMap<String, String> map = getMap();
        map.put("collect_id", id);
        map.put("type", tag);
        return api.add_item_tag(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("collect_id"),
                map.get("type"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<User>, Observable<User>>() {
            @Override
            public Observable<User> call(ResultBean<User> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查优惠券
     *
     * @return
     */
    public Observable<Coupons> checkCouponCode(String code) {
        // The code is signed under code and passed after the token. The reply is unwrapped to
        // Coupons.
        HashMap<String, String> map = getMap();
        map.put("code", code);
        return api.checkCouponCode(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("code"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<Coupons>, Observable<Coupons>>() {
            @Override
            public Observable<Coupons> call(ResultBean<Coupons> listResultBean) {
                return ResultCheck.checkResponse(listResultBean);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的积分
     *
     * @return
     */
    public Observable<CommList<List<Point>>> getPoints() {
        // Signed request with only the common keys. The point entries come back as a CommList of
        // message.Point.
        HashMap<String, String> map = getMap();
        return api.getPointList(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ResultBean<CommList<List<Point>>>, Observable<CommList<List<Point>>>>() {
                    @Override
                    public Observable<CommList<List<Point>>> call(ResultBean<CommList<List<Point>>> sourceBeanHttpResult) {
                        return ResultCheck.checkResponse(sourceBeanHttpResult);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 物流详情
     *
     * @return
     */
    public Observable<LogistDetail> getLogistDetail(String pg_id, String pg_code) {
        // pg_id and pg_code are passed right after chose_country, ahead of cy and lang. This
        // differs from most signed calls, where request-specific values follow the token.
        HashMap<String, String> map = getMap();
        map.put("pg_id", pg_id);
        map.put("pg_code", pg_code);
        return api.wuliu_detail(
                map.get("chose_country"),
                map.get("pg_id"),
                map.get("pg_code"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ResultBean<LogistDetail>, Observable<LogistDetail>>() {
                    @Override
                    public Observable<LogistDetail> call(ResultBean<LogistDetail> sourceBeanHttpResult) {
                        return ResultCheck.checkResponse(sourceBeanHttpResult);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取先标
     * @return
     */
    public Observable<Cate> getFreeZoomsColumn() {
        // Signed request with only the common keys. The reply is a single Cate rather than a list.
        HashMap<String, String> map = getMap();
        return api.get_featured_data_column(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ResultBean<Cate>, Observable<Cate>>() {
                    @Override
                    public Observable<Cate> call(ResultBean<Cate> cateListResultBean) {
                        return ResultCheck.checkResponse(cateListResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取急救包
     *
     * @return
     */
    public Observable<CommList<List<VpPacket>>> getVpPackets() {
        // Signed request with only the common keys. The reply is a CommList of VpPacket.
        HashMap<String, String> map = getMap();
        return api.getVpPackets(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        ).flatMap(new Func1<ResultBean<CommList<List<VpPacket>>>, Observable<CommList<List<VpPacket>>>>() {
            @Override
            public Observable<CommList<List<VpPacket>>> call(ResultBean<CommList<List<VpPacket>>> NewUserBenfitResultBean) {
                return ResultCheck.checkResponse(NewUserBenfitResultBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 根据品类一级
     *
     * @return
     */
    public Observable<List<ZoomList>> get_store_category_list(String category_id, String column_id) {
        // The two get_store_category_list overloads are told apart by arity. This one sends
        // category_id and column_id and yields List<ZoomList>. The one-argument version sends only
        // column_id and yields List<StyleList>. Neither passes chose_country, although the map
        // given to getSign holds it.
        HashMap<String, String> map = getMap();
        map.put("column_id", column_id);
        map.put("category_id", category_id);
        return api.get_store_category_list(
                map.get("cy"),
                map.get("category_id"),
                map.get("column_id"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<List<ZoomList>>, Observable<List<ZoomList>>>() {
                    @Override
                    public Observable<List<ZoomList>> call(ResultBean<List<ZoomList>> zoomListListResultBean) {
                        return ResultCheck.checkResponse(zoomListListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据品类二级
     *
     * @return
     */
    public Observable<List<StyleList>> get_store_category_list(String column_id) {
        // Single-argument overload: column_id is the only request-specific key, placed right after
        // cy.
        HashMap<String, String> map = getMap();
        map.put("column_id", column_id);
        return api.get_store_category_list(
                map.get("cy"),
                map.get("column_id"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<List<StyleList>>, Observable<List<StyleList>>>() {
                    @Override
                    public Observable<List<StyleList>> call(ResultBean<List<StyleList>> zoomListListResultBean) {
                        return ResultCheck.checkResponse(zoomListListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取品类标签一级目录
     *
     * @return
     */
    public Observable<CommList<List<FirstCategroy>>> type_category_list() {
        // Signed request with only the common keys. The reply is a CommList of FirstCategroy
        // entries.
        HashMap<String, String> map = getMap();
        return api.type_category_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<CommList<List<FirstCategroy>>>, Observable<CommList<List<FirstCategroy>>>>() {
                    @Override
                    public Observable<CommList<List<FirstCategroy>>> call(ResultBean<CommList<List<FirstCategroy>>> zoomListListResultBean) {
                        return ResultCheck.checkResponse(zoomListListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上门订单
     *
     * @return
     */
    public Observable<List<BigOrder>> order_lists(String order_status, String page) {
        // Route-string request passing order_status and page, then a fixed "10". The reply is a
        // List<BigOrder>.
        return api.my_order(
                "order.index/get_service_order_list",
                SpUtil.getInstance().getString("token"),
                order_status,
                page, "10")
                .flatMap(new Func1<ResultBean<List<BigOrder>>, Observable<List<BigOrder>>>() {
                    @Override
                    public Observable<List<BigOrder>> call(ResultBean<List<BigOrder>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 订单详情
     *
     * @return
     */
    public Observable<BigOrder> order_packet_lists(String order_sn) {
        // Looks up one order by order_sn on the service-order info route. The reply is a single
        // BigOrder.
        return api.order_packet_lists(
                "order.index/get_service_order_info",
                SpUtil.getInstance().getString("token"),
                order_sn)
                .flatMap(new Func1<ResultBean<BigOrder>, Observable<BigOrder>>() {
                    @Override
                    public Observable<BigOrder> call(ResultBean<BigOrder> commListResultBean) {
                        return ResultCheck.checkResponse(commListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 待付款订单
     *
     * @return
     */
    public Observable<List<BigOrder>> order_unpaid(String order_status, String page) {
        // Same argument layout as order_lists, including the fixed "10", but it hits the
        // goods-order list route.
        return api.pending(
                "order.index/get_goods_order_list",
                SpUtil.getInstance().getString("token"),
                order_status,
                page, "10")
                .flatMap(new Func1<ResultBean<List<BigOrder>>, Observable<List<BigOrder>>>() {
                    @Override
                    public Observable<List<BigOrder>> call(ResultBean<List<BigOrder>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上门列表
     *
     * @return
     */
    public Observable<List<OrderType>> appoint_list(String order_status, String page) {
        // Same argument layout as order_lists, but it returns OrderType entries from the
        // appointment list route.
        return api.appoint_list(
                "shop.index/appoint_list",
                SpUtil.getInstance().getString("token"),
                order_status,
                page, "10")
                .flatMap(new Func1<ResultBean<List<OrderType>>, Observable<List<OrderType>>>() {
                    @Override
                    public Observable<List<OrderType>> call(ResultBean<List<OrderType>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消服务订单
     *
     * @return
     */
    public Observable<User> cancel_order(String order_sn) {
        // Sends order_sn to the cancel route. The User reply is only unwrapped for its status.
        return api.cancel_order(
                "order.index/cancel",
                SpUtil.getInstance().getString("token"),
                order_sn)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 商品订单详情
     *
     * @return
     */
    public Observable<BigOrder> getGoodOrderDetail(String order_id) {
        // Looks up a goods order by order_id. It returns the same BigOrder type as
        // order_packet_lists.
        return api.get_good_detail_order(
                "order.index/get_goods_order_info",
                SpUtil.getInstance().getString("token"),
                order_id)
                .flatMap(new Func1<ResultBean<BigOrder>, Observable<BigOrder>>() {
                    @Override
                    public Observable<BigOrder> call(ResultBean<BigOrder> beanResultBean) {
                        return ResultCheck.checkResponse(beanResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 确认收货
     *
     * @return
     */
    public Observable<User> confir_order(String order_id) {
        // Posts order_id to the confirm-receipt route, with the token taken from SpUtil at call
        // time.
        return api.confirm_order(
                "order.index/confirm_receipt",
                SpUtil.getInstance().getString("token"),
                order_id)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 取消上门服务订单
     *
     * @return
     */
    public Observable<User> cancel_appoint(String id) {
        // Cancels an appointment by id. The route lives in the shop.index group rather than
        // order.index.
        return api.appoint_cancel("shop.index/appoint_cancel",
                SpUtil.getInstance().getString("token"), id)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏上门服务
     *
     * @return
     */
    public Observable<String> addservicefav(String order_sn, String shop_id) {
        // addservicefav and cancelservicefav send the same order_sn and shop_id pair to opposite
        // routes. Both unwrap to a String.
        return api.addservicefav("shop.index/addservicefav",
                SpUtil.getInstance().getString("token"), order_sn, shop_id)
                .flatMap(new Func1<ResultBean<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResultBean<String> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏上门服务
     *
     * @return
     */
    public Observable<String> cancelservicefav(String order_sn, String shop_id) {
        // Counterpart of addservicefav with an identical argument list.
        return api.cancelservicefav("shop.index/cancelservicefav",
                SpUtil.getInstance().getString("token"), order_sn, shop_id)
                .flatMap(new Func1<ResultBean<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResultBean<String> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 服务订单 退款
     *
     * @return
     */
    public Observable<User> return_balance(String od_sn, String bsn) {
        // bsn is signed as balance_sign and passed directly right after order_sn. The order_sn
        // value is read back from the map.
        HashMap<String, String> map = getMap();
        map.put("order_sn", od_sn);
        map.put("balance_sign", bsn);
        return api.return_balance(
                map.get("chose_country"),
                map.get("cy"),
                map.get("order_sn"),
                bsn,
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 电商订单 详情
     *
     * @return
     */
    public Observable<OrderDetail> package_detail(String sn_id) {
        // Mixes both shapes: the route string comes first, followed by the signed common values
        // with order_sn.
        HashMap<String, String> map = getMap();
        map.put("order_sn", sn_id);
        return api.package_detail(
                "order.index/package_detail",
                map.get("chose_country"),
                map.get("cy"),
                map.get("order_sn"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<OrderDetail>, Observable<OrderDetail>>() {
                    @Override
                    public Observable<OrderDetail> call(ResultBean<OrderDetail> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 商品确认收货
     *
     * @return
     */
    public Observable<ResultBean> confirm_receipt(String order_id, String product_id, String order_pro_id) {
        // order_id, product_id and order_pro_id are signed and sent, the last under
        // order_product_id. The raw ResultBean is returned, so the caller reads the status.
        HashMap<String, String> map = getMap();
        map.put("order_id", order_id);
        map.put("product_id", product_id);
        map.put("order_product_id", order_pro_id);
        return api.confirm_receipt(
                map.get("chose_country"),
                map.get("cy"),
                map.get("order_id"),
                map.get("product_id"),
                map.get("order_product_id"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 确认收货后 评论
     *
     * @return
     */
    public Observable<ResultBean> receiving_comment(String order_id, String product_id,
                                                    String order_pro_id, String rating, String content, String image) {
        // Six review fields are signed under their own keys and then passed directly in the same
        // order. Like confirm_receipt, it returns the raw ResultBean.
        HashMap<String, String> map = getMap();
        map.put("order_id", order_id);
        map.put("product_id", product_id);
        map.put("order_product_id", order_pro_id);
        map.put("rating", rating);
        map.put("content", content);
        map.put("image", image);
        return api.receiving_comment(
                map.get("chose_country"),
                map.get("cy"),
                order_id,
                product_id,
                order_pro_id,
                rating,
                content,
                image,

                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改密码
     *
     * @return
     */
    public Observable<User> reset_pwd(String pwd, String new_pwd, String confir_newpwd) {
        // Sends pwd and new_pwd after the token. flatMap follows observeOn here, so checkResponse
        // runs on the main thread.
        return api.reset_password("user.index/edit_passwd",
                SpUtil.getInstance().getString("token"),
                pwd, new_pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                });
    }

    /**
     * 关于我们
     *
     * @return
     */
    public Observable<AboutUs> about_us() {
        // The route sits in the common.sms group and only the token is sent. Unwrapping happens
        // after observeOn, on the main thread.
        return api.about_us("common.sms/about_as",
                SpUtil.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<AboutUs>, Observable<AboutUs>>() {
                    @Override
                    public Observable<AboutUs> call(ResultBean<AboutUs> aboutUsResultBean) {
                        return ResultCheck.checkResponse(aboutUsResultBean);
                    }
                });
    }

    /**
     * 提交建议
     *
     * @return
     */
    public Observable<User> sendSuggess(String text) {
        // Sends the feedback text after the token. As in about_us, checkResponse runs on the main
        // thread.
        return api.suggesst("user.index/feedback",
                SpUtil.getInstance().getString("token"), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> aboutUsResultBean) {
                        return ResultCheck.checkResponse(aboutUsResultBean);
                    }
                });
    }


    /**
     * 根据分类获取商品
     *
     * @return
     */
    public Observable<Product_list> getProductByCategory(String category_id, String page,
                                                         String sort, String order, String start_price,
                                                         String end_price) {
        // order is signed under sort_order, and limit is fixed at "50" and read back from the map.
        // lang is passed first here, unlike the chose_country-first calls above.
        HashMap<String, String> map = getMap();
        map.put("category_id", category_id);
        map.put("page", page);
        map.put("sort", sort);
        map.put("sort_order", order);
        map.put("start_price", start_price);
        map.put("end_price", end_price);
        map.put("limit", "50");

        return api.getProductByCategory(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                category_id,
                page,
                sort,
                order,
                start_price,
                end_price,
                map.get("limit"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
                    @Override
                    public Observable<Product_list> call(ResultBean<Product_list> aboutUsResultBean) {
                        return ResultCheck.checkResponse(aboutUsResultBean);
                    }
                });
    }

    /**
     * 地址 获取省城
     *
     * @return
     */
    public Observable<List<Province>> getProvinceCity() {
        // Route-string request with only the token. The reply is the region tree as a
        // List<Province>.
        return api.getStateList("user.address/get_region_list",
                SpUtil.getInstance().getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<List<Province>>, Observable<List<Province>>>() {
                    @Override
                    public Observable<List<Province>> call(ResultBean<List<Province>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }

    /**
     * 电商 -- 获取支付状态
     *
     * @return
     */
    public Observable<PayMethodAll> get_method_list(String order_sn) {
        // order_sn is signed and passed after platform. The argument list starts lang, cy,
        // country, as in the other e-commerce calls.
        HashMap<String, String> map = getMap();
        map.put("order_sn", order_sn);
        return api.get_method_list(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                order_sn,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<PayMethodAll>, Observable<PayMethodAll>>() {
                    @Override
                    public Observable<PayMethodAll> call(ResultBean<PayMethodAll> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 电商 -- 生成支付信息
     *
     * @return
     */
    public Observable<PayUrl> create_pay(String type, String amount, String pm_id,
                                         String order_number, String huob, String set) {
        // huob is signed as uid and set as pay_sign. The six payment values are passed in the
        // order type, amount, pm_id, order_number, huob, set, which must match the Api
        // declaration.
        HashMap<String, String> map = getMap();
        map.put("type", type);
        map.put("amount", amount);
        map.put("pm_id", pm_id);
        map.put("order_sn", order_number);
        map.put("uid", huob);
        map.put("pay_sign", set);

        return api.create_pay(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                type, amount, pm_id, order_number, huob, set,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<PayUrl>, Observable<PayUrl>>() {
                    @Override
                    public Observable<PayUrl> call(ResultBean<PayUrl> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }

    /**
     * 电商 -- 填写评论
     *
     * @return
     */
    public Observable<User> add_comment(String order_sn, String content) {
        // order_sn and content are signed under those names and passed in that order after
        // platform.
        HashMap<String, String> map = getMap();
        map.put("order_sn", order_sn);
        map.put("content", content);
        return api.add_comment(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                order_sn,
                content,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 电商 -- 支付完成
     *
     * @return
     */
    public Observable<PayCompleted> pay_completed(String order_sn) {
        // Signs order_sn and passes it after platform. It returns the same PayCompleted type as
        // confirm.
        HashMap<String, String> map = getMap();
        map.put("order_sn", order_sn);
        return api.pay_completed(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                order_sn,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<PayCompleted>, Observable<PayCompleted>>() {
                    @Override
                    public Observable<PayCompleted> call(ResultBean<PayCompleted> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }

    /**
     * 商品 详情 页面
     *
     * @return
     */
    public Observable<ProductDetail> getProductDetial(String product_id) {
        // product_id is the only request-specific key. The reply is unwrapped to ProductDetail
        // after observeOn.
        HashMap<String, String> map = getMap();
        map.put("product_id", product_id);
        return api.getProductDetial(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                product_id,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<ProductDetail>, Observable<ProductDetail>>() {
                    @Override
                    public Observable<ProductDetail> call(ResultBean<ProductDetail> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 商品 评论
     *
     * @return
     */
    public Observable<CommList<List<Rating>>> getRatingList(String product_id, String page, String size) {
        // getRatingList and getSalesRecords send identical product_id, page and size arguments.
        // They differ only in the Api method and the item type.
        HashMap<String, String> map = getMap();
        map.put("product_id", product_id);
        map.put("page", page);
        map.put("size", size);

        return api.getRatingList(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                product_id,
                page,
                size,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<CommList<List<Rating>>>, Observable<CommList<List<Rating>>>>() {
                    @Override
                    public Observable<CommList<List<Rating>>> call(ResultBean<CommList<List<Rating>>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 商品 销售
     *
     * @return
     */
    public Observable<CommList<List<Record>>> getSalesRecords(String product_id, String page, String size) {
        // Record here is the imported mall.Record. get_transaction_log names message.Record in
        // full to avoid this clash.
        HashMap<String, String> map = getMap();
        map.put("product_id", product_id);
        map.put("page", page);
        map.put("size", size);

        return api.getTransactionList(
                map.get("lang"), map.get("cy"), map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                product_id,
                page,
                size,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<CommList<List<Record>>>, Observable<CommList<List<Record>>>>() {
                    @Override
                    public Observable<CommList<List<Record>>> call(ResultBean<CommList<List<Record>>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 筛选 商品
     *
     * @return
     */
    public Observable<SearchEndGood> getSearchEnd(String keys, String page, String limit, String sort,
                                                  String order, String start_price, String end_price,
                                                  String category_id, String attr) {

        // Nine filter values are signed, with keys renamed: keys becomes keyword and order becomes
        // sort_order. They are passed positionally in the declared order. Swapping two String
        // arguments still compiles, so the order must match the Api declaration.
        HashMap<String, String> map = getMap();
        map.put("keyword", keys);
        map.put("page", page);
        map.put("limit", limit);
        map.put("sort", sort);
        map.put("sort_order", order);
        map.put("start_price", start_price);
        map.put("end_price", end_price);
        map.put("category_id", category_id);
        map.put("attr", attr);

        return api.search_product(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                keys,
                page,
                limit,
                sort,
                order,
                start_price,
                end_price,
                category_id,
                attr,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SearchEndGood>, Observable<SearchEndGood>>() {
                    @Override
                    public Observable<SearchEndGood> call(ResultBean<SearchEndGood> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 商城添加购物车购物车
     *
     * @return
     */
    public Observable<User> addToCart(String product_id, String quantity, String sku, String store_id) {
        // product_id, quantity, sku and store_id are signed and passed in that order. The User
        // reply is unwrapped only for its status.
        HashMap<String, String> map = getMap();
        map.put("product_id", product_id);
        map.put("quantity", quantity);
        map.put("sku", sku);
        map.put("store_id", store_id);

        return api.addToCart(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                product_id,
                quantity,
                sku,
                store_id,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 获取积分余额
     *
     * @return
     */
    public Observable<Banlance> getUserBalance() {
        // Signed request with only the common keys. The reply is unwrapped to Banlance.
        HashMap<String, String> map = getMap();

        return api.get_user_balance(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<Banlance>, Observable<Banlance>>() {
                    @Override
                    public Observable<Banlance> call(ResultBean<Banlance> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 获取运输方式
     *
     * @return
     */
    public Observable<BigShipingw> getShippingWays(String quantity, String price) {
        // quantity is read back from the map while price is passed directly. Both are the strings
        // just put, so sent and signed values match.
        HashMap<String, String> map = getMap();
        map.put("quantity", quantity);
        map.put("price", price);

        return api.get_shipping_data(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("quantity"),
                price,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<BigShipingw>, Observable<BigShipingw>>() {
                    @Override
                    public Observable<BigShipingw> call(ResultBean<BigShipingw> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 余额支付
     *
     * @return
     */
    public Observable<User> paymentBalance(String order_sn, String balance_sign,
                                           String balance, String balance_red_envele) {
        // balance_red_envele is signed under red_envelope, the same key confirm uses. The four
        // values are passed in declared order.
        HashMap<String, String> map = getMap();
        map.put("order_sn", order_sn);
        map.put("balance_sign", balance_sign);
        map.put("balance", balance);
        map.put("red_envelope", balance_red_envele);

        return api.payment_balance(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                order_sn,
                balance_sign,
                balance,
                balance_red_envele,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 用户提现窗口
     *
     * @return
     */
    public Observable<WithDraw> getUserWithdrawWindow() {
        // Signed request with only the common keys. The withdrawal window data is unwrapped to
        // WithDraw.
        HashMap<String, String> map = getMap();

        return api.getUserWithdrawWindow(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<WithDraw>, Observable<WithDraw>>() {
                    @Override
                    public Observable<WithDraw> call(ResultBean<WithDraw> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 增加提现
     *
     * @return
     */
    public Observable<User> addWithdrawAmount(String type, String account_no, String account_name, String withdraw_amount) {
        // Four withdrawal fields are signed under their own names and passed in the same order
        // after platform.
        HashMap<String, String> map = getMap();
        map.put("type", type);
        map.put("account_no", account_no);
        map.put("account_name", account_name);
        map.put("withdraw_amount", withdraw_amount);

        return api.addUserWithdraw(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                type,
                account_no,
                account_name,
                withdraw_amount,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 检查是否已经签到
     *
     * @return
     */
    public Observable<SignCheck> checkIsSign() {
        // checkIsSign and DaySign build identical requests and differ only in the Api method. Both
        // unwrap to SignCheck.
        HashMap<String, String> map = getMap();
        return api.check_is_sign(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
                    @Override
                    public Observable<SignCheck> call(ResultBean<SignCheck> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 签到
     *
     * @return
     */
    public Observable<SignCheck> DaySign() {
        // The check-in call itself. Its reply shares the SignCheck type with checkIsSign.
        HashMap<String, String> map = getMap();
        return api.day_sign(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
                    @Override
                    public Observable<SignCheck> call(ResultBean<SignCheck> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 红包
     *
     * @return
     */
    public Observable<SignCheck> pay_completed_open_red_envelope(String order_sn) {
        // Adds order_sn to the common keys. The reply reuses the SignCheck model.
        HashMap<String, String> map = getMap();
        map.put("order_sn", order_sn);
        return api.pay_completed_open_red_envelope(
                map.get("lang"),
                map.get("cy"),
                map.get("country"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                order_sn,
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
                    @Override
                    public Observable<SignCheck> call(ResultBean<SignCheck> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 开屏
     *
     * @return
     */
    public Observable<BigAdver> getBootAdver(String width, String height) {
        // width and height are signed and sent after platform. This call starts with cy and passes
        // no chose_country.
        HashMap<String, String> map = getMap();
        map.put("width", width);
        map.put("height", height);

        return api.get_boot_page(map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("width"),
                map.get("height"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<BigAdver>, Observable<BigAdver>>() {
                    @Override
                    public Observable<BigAdver> call(ResultBean<BigAdver> zoomListListResultBean) {
                        return ResultCheck.checkResponse(zoomListListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * app
     *
     * @return
     */
    public Observable<SignCheck> app_share_h5_url() {
        // Signed request without chose_country. The share URL reply reuses the SignCheck model.
        HashMap<String, String> map = getMap();
        return api.app_share_h5_url(
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<SignCheck>, Observable<SignCheck>>() {
                    @Override
                    public Observable<SignCheck> call(ResultBean<SignCheck> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }

    /**
     * 剩余提现申请金额
     *
     * @return
     */
    public Observable<CountDrawTotal> getCurrentTotalWithdrawal() {
        // Same argument shape as app_share_h5_url. The reply is unwrapped to CountDrawTotal.
        HashMap<String, String> map = getMap();
        return api.getCurrentTotalWithdrawal(
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultBean<CountDrawTotal>, Observable<CountDrawTotal>>() {
                    @Override
                    public Observable<CountDrawTotal> call(ResultBean<CountDrawTotal> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                });
    }


    /**
     * 未读消息数量
     *
     * @return
     */
    public Observable<User> getReadMessageNumber() {
        // Signed request with only the common keys. The unread count arrives inside a User object.
        HashMap<String, String> map = getMap();

        return api.getUnreadTotal(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 消息分类列表
     *
     * @return
     */
    public Observable<List<Message>> message_category_list() {
        // Signed request with only the common keys. The reply is a plain List<Message> of
        // categories.
        HashMap<String, String> map = getMap();

        return api.message_category_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<List<Message>>, Observable<List<Message>>>() {
                    @Override
                    public Observable<List<Message>> call(ResultBean<List<Message>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 消息列表
     *
     * @return
     */
    public Observable<CommList<List<Message>>> msg_list(String cid) {
        // cid selects the category and is passed between the token and device_id. The reply is
        // wrapped in a CommList.
        HashMap<String, String> map = getMap();
        map.put("cid", cid);

        return api.msg_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("cid"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<CommList<List<Message>>>, Observable<CommList<List<Message>>>>() {
                    @Override
                    public Observable<CommList<List<Message>>> call(ResultBean<CommList<List<Message>>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 已读
     *
     * @return
     */
    public Observable<User> messageRead(String id) {
        // The message id is signed under id and placed after the token.
        HashMap<String, String> map = getMap();
        map.put("id", id);

        return api.isRead(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        // The message-read, category-read and delete calls unwrap with
                        // checkResponse2 rather than checkResponse.
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 分类已读
     *
     * @return
     */
    public Observable<User> messageTypeRead(String id) {
        // The category id is signed under cid, the key msg_list uses, rather than id.
        HashMap<String, String> map = getMap();
        map.put("cid", id);

        return api.isTypeRead(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("cid"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除消息
     *
     * @return
     */
    public Observable<User> message_delete_id(String id) {
        // Same layout as messageRead but on the delete Api method, again unwrapped with
        // checkResponse2.
        HashMap<String, String> map = getMap();
        map.put("id", id);
        return api.message_isDel(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取店铺类别和list
     *
     * @return
     */
    public Observable<List<DesingerMain>> getDesignerBrandStoreList(String page, String limit, String longitude, String latitude, String keyword, String province_id, String city_id) {
        // Route-string request whose seven filters follow the token in declared order. The list is
        // unwrapped with checkResponse2.
        return api.getDesignerBrandStoreList(
                "shop.index/store_list",
                SpUtil.getInstance().getString("token"),
                page,
                limit,
                longitude,
                latitude,
                keyword,
                province_id,
                city_id)
                .flatMap(new Func1<ResultBean<List<DesingerMain>>, Observable<List<DesingerMain>>>() {
                    @Override
                    public Observable<List<DesingerMain>> call(ResultBean<List<DesingerMain>> listResultBean) {
                        // checkResponse2 is used here, whereas getStoreDetail unwraps a single
                        // DesingerMain with checkResponse.
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 店铺 服务
     *
     * @return
     */
    public Observable<List<DesingerType>> getShopService(String shopId) {
        // Fetches the services of one shop. The list is unwrapped with checkResponse2 into
        // DesingerType items.
        return api.getShopService(
                "shop.index/offservice_list",
                SpUtil.getInstance().getString("token"),
                shopId
        )
                .flatMap(new Func1<ResultBean<List<DesingerType>>, Observable<List<DesingerType>>>() {
                    @Override
                    public Observable<List<DesingerType>> call(ResultBean<List<DesingerType>> listResultBean) {
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 第三方绑定
     *
     * @return
     */
    public Observable<User> thirdparty_login(String user_name,
                                             String user_tel,
                                             String sms_code,
                                             String third_party,
                                             String user_nickname,
                                             String user_headimg,
                                             String unionid) {
        // Binds a third-party account to a phone number without a token. The JPush registration ID
        // is read when the method runs and sent with the android tag.
        return api.thirdparty_login(
                "user.index/third_bind_mobile",
                user_name,
                user_tel,
                sms_code,
                third_party,
                user_nickname,
                user_headimg,
                unionid,
                JPushInterface.getRegistrationID(App.getApp()).toString(),
                android_2)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取积分消费
     *
     * @return
     */
    public Observable<CommList<List<com.ad.pet.models.remote.message.Record>>> get_transaction_log(String page, String limit) {
        // Record is written with its full package name to keep it apart from the imported
        // mall.Record. page and limit are signed and then passed after platform.
        HashMap<String, String> map = getMap();
        map.put("page", page);
        map.put("limit", limit);
        return api.get_transaction_log(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                page,
                limit,
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<CommList<List<com.ad.pet.models.remote.message.Record>>>, Observable<CommList<List<com.ad.pet.models.remote.message.Record>>>>() {
                    @Override
                    public Observable<CommList<List<com.ad.pet.models.remote.message.Record>>> call(ResultBean<CommList<List<com.ad.pet.models.remote.message.Record>>> listResultBean) {
                        return ResultCheck.checkResponse2(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 领取新手福利
     *
     * @return
     */
    public Observable<NewUserBenfit> getNewUserBoon() {
        // Signed request unwrapped with checkResponse2. The reply is a NewUserBenfit object.
        HashMap<String, String> map = getMap();
        return api.getNewUserBoon(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<NewUserBenfit>, Observable<NewUserBenfit>>() {
                    @Override
                    public Observable<NewUserBenfit> call(ResultBean<NewUserBenfit> NewUserBenfitResultBean) {
                        return ResultCheck.checkResponse2(NewUserBenfitResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 新人专区 新人福利 推荐商品
     *
     * @return
     */
    public Observable<Product_list> new_user_boon_product() {
        // Same signed layout as getNewUserBoon. The recommended products come back as
        // Product_list.
        HashMap<String, String> map = getMap();
        return api.new_user_boon_product(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<Product_list>, Observable<Product_list>>() {
                    @Override
                    public Observable<Product_list> call(ResultBean<Product_list> product_listResultBean) {
                        return ResultCheck.checkResponse2(product_listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 历史购买产品list
     *
     * @return
     */
    public Observable<CommList<List<Good>>> getProductList() {
        // Same signed layout again. The reply is a CommList of Good, the type cart_lists also
        // uses.
        HashMap<String, String> map = getMap();
        return api.get_product_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("id"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<CommList<List<Good>>>, Observable<CommList<List<Good>>>>() {
                    @Override
                    public Observable<CommList<List<Good>>> call(ResultBean<CommList<List<Good>>> commListResultBean) {
                        return ResultCheck.checkResponse2(commListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取热门文章
     *
     * @return
     */
    public Observable<BigArticle> youlike(String type, String page) {
        // The arguments go page first, then type, the reverse of the parameters' declared order.
        return api.getArticleList(
                "article.index/list",
                SpUtil.getInstance().getString("token"),
                page,
                type)
                .flatMap(new Func1<ResultBean<BigArticle>, Observable<BigArticle>>() {
                    @Override
                    public Observable<BigArticle> call(ResultBean<BigArticle> bigArticle) {
                        return ResultCheck.checkResponse(bigArticle);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 评论文章
     *
     * @return
     */
    public Observable<User> articleComment(String id, String cont) {
        // Sends the article id and the comment text after the route, with no token argument in
        // this call.
        return api.articleComment(
                "article.index/articlecomment",
                id, cont)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 收藏list
     *
     * @return
     */
    public Observable<BigArticle> getCollectArticleList(String page) {
        // Route-string request with the token and page. It returns the same BigArticle type as
        // youlike.
        return api.getCollectArticleList(
                "article.index/memberfav",
                SpUtil.getInstance().getString("token"),
                page
        )
                .flatMap(new Func1<ResultBean<BigArticle>, Observable<BigArticle>>() {
                    @Override
                    public Observable<BigArticle> call(ResultBean<BigArticle> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏
     *
     * @return
     */
    public Observable<User> collectArticle(String id) {
        // collectArticle and cancelCollectArticle send the same token and id to opposite routes
        // and unwrap to User.
        return api.collectArticle(
                "article.index/addarticlefav"
                , SpUtil.getInstance().getString("token"), id)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消收藏
     *
     * @return
     */
    public Observable<User> cancelCollectArticle(String id) {
        // Counterpart of collectArticle with an identical argument list.
        return api.cancelCollectArticle(
                "article.index/cancelarticlefav"
                , SpUtil.getInstance().getString("token"), id)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点赞
     *
     * @return
     */
    public Observable<String> zanArticle(String id) {
        // zanArticle and cancelZanArticle send the token and id to opposite routes and unwrap to a
        // String.
        return api.zanArticle(
                "article.index/addarticlezan",
                SpUtil.getInstance().getString("token"), id)
                .flatMap(new Func1<ResultBean<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResultBean<String> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消点赞
     *
     * @return
     */
    public Observable<String> cancelZanArticle(String id) {
        // Counterpart of zanArticle, with a matching argument list and result type.
        return api.cancelZanArticle(
                "article.index/cancelarticlezan"
                , SpUtil.getInstance().getString("token"), id)
                .flatMap(new Func1<ResultBean<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ResultBean<String> bean) {
                        return ResultCheck.checkResponse(bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 首页楼层
     *
     * @return
     */
    public Observable<CommList<List<MainFloor>>> getHomeFloorData() {
        // A fixed is_new_floor string is both put into the map given to getSign and sent after
        // platform.
        HashMap<String, String> map = getMap();
        map.put("is_new_floor", "2.0.0");
        return api.GetHomeFloorData(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("is_new_floor"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<CommList<List<MainFloor>>>, Observable<CommList<List<MainFloor>>>>() {
                    @Override
                    public Observable<CommList<List<MainFloor>>> call(ResultBean<CommList<List<MainFloor>>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 首页弹出
     *
     * @return
     */
    public Observable<PopNewRegist> register_sign_home() {
        // register_sign_home and check_is_sign_home build identical signed requests. Both unwrap
        // to PopNewRegist.
        HashMap<String, String> map = getMap();
        return api.register_sign_home(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<PopNewRegist>, Observable<PopNewRegist>>() {
                    @Override
                    public Observable<PopNewRegist> call(ResultBean<PopNewRegist> zoomListListResultBean) {
                        return ResultCheck.checkResponse(zoomListListResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 首页弹出
     *
     * @return
     */
    public Observable<PopNewRegist> check_is_sign_home() {
        // Differs from register_sign_home only in the Api method it calls.
        HashMap<String, String> map = getMap();
        return api.check_is_sign_home(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<PopNewRegist>, Observable<PopNewRegist>>() {
                    @Override
                    public Observable<PopNewRegist> call(ResultBean<PopNewRegist> register_signHomeResultBean) {
                        return ResultCheck.checkResponse(register_signHomeResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 分享商品数据
     *
     * @return
     */
    public Observable<ShareEndItem> app_share_product_data() {
        // app_share_product_data and app_share_friend_data share the same signed layout and the
        // ShareEndItem result.
        HashMap<String, String> map = getMap();
        return api.app_share_product_data(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<ShareEndItem>, Observable<ShareEndItem>>() {
                    @Override
                    public Observable<ShareEndItem> call(ResultBean<ShareEndItem> shareEndItemResultBean) {
                        return ResultCheck.checkResponse(shareEndItemResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 分享 到朋友斤
     *
     * @return
     */
    public Observable<ShareEndItem> app_share_friend_data() {
        // Same request shape as app_share_product_data on a different Api method.
        HashMap<String, String> map = getMap();
        return api.app_share_friend_data(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<ShareEndItem>, Observable<ShareEndItem>>() {
                    @Override
                    public Observable<ShareEndItem> call(ResultBean<ShareEndItem> shareEndItemResultBean) {
                        return ResultCheck.checkResponse(shareEndItemResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改地址
     *
     * @return
     */
    public Observable<User> change_order_detail_address(String order_sn, String firstname, String lastname,
                                                        String address, String country_id, String state_id,
                                                        String state, String city_id,
                                                        String city, String postcode, String phone) {
        // order_sn is signed under order_id and passed directly after the token. The address
        // fields follow in the order firstname, lastname, address, country_id, state_id, state,
        // city_id, city, postcode, phone.
        HashMap<String, String> map = getMap();
        map.put("order_id", order_sn);
        map.put("firstname", firstname);
        map.put("lastname", lastname);
        map.put("address", address);
        map.put("phone", phone);
        map.put("country_id", country_id);
        map.put("state_id", state_id);
        map.put("state", state);
        map.put("city_id", city_id);
        map.put("city", city);
        map.put("postcode", postcode);
        map.put("phone", phone);

        return api.change_order_detail_address(
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                order_sn,
                map.get("firstname"),
                map.get("lastname"),
                map.get("address"),
                map.get("country_id"),
                map.get("state_id"),
                map.get("state"),
                map.get("city_id"),
                map.get("city"),
                map.get("postcode"),
                map.get("phone"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map)
        )
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> shareEndItemResultBean) {
                        return ResultCheck.checkResponse(shareEndItemResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 足迹 获取商品
     *
     * @return
     */
    public Observable<CommList<List<HomeMall>>> get_track_product_list() {
        // Signed request with only the common keys. The viewed products come back as a CommList of
        // HomeMall.
        HashMap<String, String> map = getMap();

        return api.get_track_product_list(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<CommList<List<HomeMall>>>, Observable<CommList<List<HomeMall>>>>() {
                    @Override
                    public Observable<CommList<List<HomeMall>>> call(ResultBean<CommList<List<HomeMall>>> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取购物车product个数
     *
     * @return
     */
    public Observable<User> getUserCartProductNum() {
        // Signed request with only the common keys. The cart count arrives inside a User object.
        HashMap<String, String> map = getMap();
        return api.getUserCartProductNum(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 更新购物车选中状态
     *
     * @return
     */
    public Observable<User> updateSelectType(String cart_ids) {
        // cart_ids is signed and read back for the slot after platform.
        HashMap<String, String> map = getMap();
        map.put("cart_ids", cart_ids);
        return api.updateSelectType(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                map.get("cart_ids"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> listResultBean) {
                        return ResultCheck.checkResponse(listResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 注册
     *
     * @return
     */
    public Observable<User> phone_register(String user_tel, String sms_code, String user_password) {
        // The map only supplies the route. user_tel, sms_code and user_password are passed
        // directly, followed by the JPush registration ID read at call time and the android tag.
        HashMap<String, String> map = getMap();
        map.put("method", "user.index/register");
        map.put("user_tel", user_tel);
        map.put("sms_code", sms_code);
        map.put("user_password", user_password);
        return api.phone_register(map.get("method"), user_tel, sms_code, user_password,
                JPushInterface.getRegistrationID(App.getApp()).toString(), android_2)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 登录
     *
     * @return
     */
    public Observable<User> phone_login(String loginid, String password, String reg_id) {
        // The push ID comes from the reg_id argument rather than from JPush, unlike
        // phone_register. The route is read back from the map.
        HashMap<String, String> map = getMap();
        map.put("method", "user.index/login");
        map.put("user_tel", loginid);
        map.put("user_password", password);
        return api.phone_login(map.get("method"), loginid, password, reg_id, android_2)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发送短信
     *
     * @return
     */
    public Observable<User> get_sms_code(String phone, String scene, String second, String type) {
        // phone, scene, second and type are passed in that order after the route taken from the
        // map.
        HashMap<String, String> map = getMap();
        map.put("method", "common.sms/send_mobile_sms");
        map.put("phone", phone);
        map.put("scene", scene);
        map.put("second", second);
        map.put("type", type);
        return api.get_sms_code(map.get("method"), phone, scene, second, type)
                .flatMap(new Func1<ResultBean<User>, Observable<User>>() {
                    @Override
                    public Observable<User> call(ResultBean<User> userResultBean) {
                        return ResultCheck.checkResponse(userResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 购
     *
     * @return
     */
    public Observable<UserBuyReturn> get_user_buy_return() {
        // Signed request with only the common keys. The reply is unwrapped to UserBuyReturn.
        HashMap<String, String> map = getMap();
        return api.get_user_buy_return(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<UserBuyReturn>, Observable<UserBuyReturn>>() {
                    @Override
                    public Observable<UserBuyReturn> call(ResultBean<UserBuyReturn> userBuyReturnResultBean) {
                        return ResultCheck.checkResponse(userBuyReturnResultBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * getCartproduct
     *
     * @return
     */
    public Observable<NewProduct> newGetCartProduct(String cartids) {
        // cartids is signed under cart_ids and passed after platform. The reply is unwrapped to
        // NewProduct.
        HashMap<String, String> map = getMap();
        map.put("cart_ids", cartids);
        return api.newGetCartProduct(
                map.get("chose_country"),
                map.get("cy"),
                map.get("lang"),
                SpUtil.getInstance().getString("token"),
                map.get("device_id"),
                map.get("platform"),
                cartids,
                LyxUtils.getSign(map))
                .flatMap(new Func1<ResultBean<NewProduct>, Observable<NewProduct>>() {
                    @Override
                    public Observable<NewProduct> call(ResultBean<NewProduct> newProductResultBean) {
                        return ResultCheck.checkResponse(newProductResultBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
