/*
 * Declares the app's remote HTTP contract as a Retrofit service interface. Retrofit generates the
 * implementation at run time, and each method stands for one form-encoded POST whose body is built
 * from its @Field parameters, in parameter order. Each method returns an RxJava Observable that
 * wraps a ResultBean around the payload type to decode, and the request goes out when the
 * Observable is subscribed. There are two families of calls: the ones posting to "/api.html"
 * choose the server operation through the "method" field, and the others post to their own paths
 * with a shared set of context fields (country, cy, lang, token, device_id, platform) plus a
 * "sign" string. The interface holds no state beyond one string constant, so the caller supplies
 * every value, including the token and the sign, on each call.
 */
package com.ad.pet.api;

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
import com.ad.pet.models.remote.account.order.MainOrderPoint;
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

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface Api {

    /**
     * As an interface field this is implicitly public, static and final. It is a relative path
     * that ends in a "#" fragment, so a caller has to join it to a host first. HTTP clients do not
     * send the fragment part ("/poster/ShoppingMall") to the server, so only "/index.html" is
     * requested, and the route after "#" is left for the loaded page to read.
     */
    String CART_URL = "/index.html#/poster/ShoppingMall";

    /**
     * Fetches one page of the merchant list from the "/api.html" dispatcher. The payload is a
     * List, so an empty page decodes to an empty list. Page and page_size travel as text, so the
     * caller turns the numbers into strings (for example page "1" and page_size "10"). Longitude
     * and latitude go out as strings in whatever format the caller gives. Keyword, province_id and
     * city_id filter the list, and any of them passed as null is left out of the form instead of
     * being sent empty.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<DesingerMain>>/*商家列表*/>
    getDesignerBrandStoreList(@Field("method") String method,
                              @Field("token") String token,
                              @Field("page") String page,
                              @Field("page_size") String page_size,
                              @Field("longitude") String longitude,
                              @Field("latitude") String latitude,
                              @Field("keyword") String keyword,
                              @Field("province_id") String province_id,
                              @Field("city_id") String city_id
    );

    /**
     * Fetches the pet category list, sending only the "method" field, with no token or paging. The
     * caller must pass the server's operation name as method, because that value alone tells
     * "/api.html" which handler to run. The reply decodes into a List, so the caller has to handle
     * an empty list when the server returns no categories.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<PetCateFirst>>/*获取宠物类别*/>
    getPetCateGory(@Field("method") String method
    );

    /**
     * Fetches the pet colour choices. Like getPetCateGory, the body holds only the "method" key,
     * so the caller cannot narrow or page the result here. The returned PetColor entries supply
     * the colour ids that upPetInfo later sends as its color_id field.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<PetColor>>/*获取宠物颜色*/>
    getPetColor(@Field("method") String method
    );

    /**
     * Loads one pet by pet_id through the "/api.html" dispatcher. The body carries no token, so
     * only the method name and the pet id reach the server. The payload is a single AccountPet,
     * not a list, so a caller reading it should check for a missing value when the id does not
     * match.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<AccountPet>/*获取宠物信息*/>
    getPetInfo(@Field("method") String method,
               @Field("pet_id") String pet_id
    );

    /**
     * Updates the signed-in user's profile fields, with the token picking the account. The reply
     * is typed as a raw List, so its elements are unchecked Objects, and a caller that needs more
     * than success or failure must cast. Sex, birthday and the phone number are plain strings, so
     * their format (such as a date layout) is whatever the server accepts. Any argument left null
     * is not sent at all, which a server may read differently from an empty string.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List>/*修改*/>
    up_user_info(@Field("method") String method,
                 @Field("token") String token,
                 @Field("user_headimg") String user_headimg,
                 @Field("user_name") String user_name,
                 @Field("nick_name") String nick_name,
                 @Field("sex") String sex,
                 @Field("birthday") String birthday,
                 @Field("user_tel") String user_tel


    );

    /**
     * Updates a pet's profile, with pet_id naming the pet and token naming the owner. Category_id
     * and color_id are expected to come from getPetCateGory and getPetColor. Weight and
     * is_sterilisate are passed as text, so the caller formats the number and the flag itself. The
     * reply is a raw List, like up_user_info, so only its success state is typed. A null argument
     * drops that field from the form.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List>/*修改*/>
    upPetInfo(@Field("method") String method,
              @Field("token") String token,
              @Field("pet_headimg") String pet_headimg,
              @Field("pet_name") String pet_name,
              @Field("sex") String sex,
              @Field("birthday") String birthday,
              @Field("category_id") String category_id,
              @Field("weight") String weight,
              @Field("is_sterilisate") String is_sterilisate,
              @Field("color_id") String color_id,
              @Field("pet_id") String pet_id
    );

    /**
     * Asks for the red-dot markers of the account's order and message sections. It uses the
     * path-based style, sending the six shared context fields plus "sign". The sign is taken as a
     * ready string, so the caller must build it from the other values before calling. The reply is
     * one MainOrderPoint object.
     */
    @FormUrlEncoded
    @POST("/app/account/get_column_red_dot")
    Observable<ResultBean<MainOrderPoint>/*订单消息红点*/>
    get_column_red_dot(@Field("country") String country,
                       @Field("cy") String cy,
                       @Field("lang") String lang,
                       @Field("token") String token,
                       @Field("device_id") String device_id,
                       @Field("platform") String platform,
                       @Field("sign") String sign
    );

    /**
     * Fetches the unread-message count for the badge. The body is the same seven-field context set
     * as get_column_red_dot, so both calls can be built from one set of values. The count comes
     * back inside a User object, so the caller reads it from whichever User field the server fills
     * in.
     */
    @FormUrlEncoded
    @POST("/app/message/get_unread_total")
    Observable<ResultBean<User>/*消息角标*/>
    getUnreadTotal(@Field("country") String country,
                   @Field("cy") String cy,
                   @Field("lang") String lang,
                   @Field("token") String token,
                   @Field("device_id") String device_id,
                   @Field("platform") String platform,
                   @Field("sign") String sign
    );

    /**
     * Sends an email verification code, posting to the forgot-password path. Unlike most
     * path-based calls it sends no "country" field, and email is its only field specific to the
     * request. The result is decoded as a User, so success is read from the ResultBean wrapper,
     * not from a dedicated payload type.
     */
    @FormUrlEncoded
    @POST("/app/user/forgot_password")
    Observable<ResultBean<User>/*发送邮箱验证码*/>
    send_email_code(@Field("cy") String cy,
                    @Field("lang") String lang,
                    @Field("token") String token,
                    @Field("device_id") String device_id,
                    @Field("platform") String platform,
                    @Field("email") String email,
                    @Field("sign") String sign
    );

    /**
     * Logs in with email and password. The password goes as a plain form field, so any hashing has
     * to happen before the call. The token slot is sent as well and may be null before login, in
     * which case Retrofit leaves it out. Third_party marks the login channel as a string. The User
     * payload carries the session data the caller keeps for later calls.
     */
    @FormUrlEncoded
    @POST("/app/user/login")
    Observable<ResultBean<User>/*账号登录*/>
    account_login(@Field("country") String country,
                  @Field("cy") String cy,
                  @Field("lang") String lang,
                  @Field("token") String token,
                  @Field("device_id") String device_id,
                  @Field("platform") String platform,
                  @Field("email") String email,
                  @Field("user_password") String user_password,
                  @Field("third_party") String third_party,
                  @Field("sign") String sign
    );

    /**
     * Creates an account and logs it in at once. It sends no country, cy, lang or token, only the
     * device, platform, credentials, an optional share_code, third_party and gender, followed by
     * the sign. A null share_code is left out of the body, so registering without a referral code
     * means passing null. The User payload plays the same role as in account_login.
     */
    @FormUrlEncoded
    @POST("/app/user/register")
    Observable<ResultBean<User>/*注册并登录*/>
    register(
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("email") String email,
            @Field("user_password") String user_password,
            @Field("share_code") String share_code,
            @Field("third_party") String third_party,
            @Field("gender") String gender,
            @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("/api/passport/check_login")
    Observable<ResultBean<User>/*检测登录 验证*/>
    check_login(@Field("country") String country,
                @Field("cy") String cy,
                @Field("lang") String lang,
                @Field("token") String token,
                @Field("device_id") String device_id,
                @Field("platform") String platform,
                @Field("token") String login_token,
                @Field("sign") String sign
    );

    //校验用户token
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> checkToen(@Field("user_token") String user_token,
                                           @Field("method") String method
    );

    /**
     * Fetches the home-screen popup image data, even though the Java name speaks of a featured
     * column. It uses the seven-field context set and decodes into a single Cate object, the same
     * type whose list form top_bar_menu and top_bar return.
     */
    @FormUrlEncoded
    @POST("/app/home/GetPopupImg")
    Observable<ResultBean<Cate>> get_featured_data_column(
            @Field("country") String country,
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    //广告轮播
    @FormUrlEncoded
    @POST("/app/home/GetHomeAdv")
    Observable<ResultBean<CommList<List<VpPacket>>>> getVpPackets(
            @Field("country") String country,
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    //首页中部新用户福利
    @FormUrlEncoded
    @POST("/app/home/GetHomeMid")
    Observable<ResultBean<NewUserBenfit>> getNewUserBoon(
            @Field("country") String country,
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("cid") String cid,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );


    //开机大图
    @FormUrlEncoded
    @POST("/app/home/GetBootPage")
    Observable<ResultBean<BigAdver>> get_boot_page(
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("width") String width,
            @Field("height") String height,
            @Field("sign") String sign
    );

    /////////////////////////////////////
    /**
     * 一级页面
     */
    @FormUrlEncoded
    @POST("/app.php?/home/get_category_info")
    Observable<ResultBean<List<Zoom>>> get_category_info(@Field("country") String country,
                                                         @Field("cy") String cy,
                                                         @Field("lang") String lang,
                                                         @Field("token") String token,
                                                         @Field("device_id") String device_id,
                                                         @Field("platform") String platform,
                                                         @Field("sign") String sign
    );

    //风格列表
    @FormUrlEncoded
    @POST("/app.php?/featured/get_store_category_list")
    Observable<ResultBean<List<StyleList>>> get_store_category_list(
            @Field("cy") String cy,
            @Field("column_id") String column_id,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    //风格列表
    @FormUrlEncoded
    @POST("/app.php?/featured/get_store_category_list")
    Observable<ResultBean<List<ZoomList>>> get_store_category_list(
            @Field("cy") String cy,
            @Field("category_id") String category_id,
            @Field("column_id") String column_id,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    //首页图片列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<Home>> get_pic_list(@Field("method") String method,
                                              @Field("type") String type,
                                              @Field("longitude") String longitude,
                                              @Field("latitude") String latitude
    );

    /**
     * Fetches the landing or registration picture data with the same Home payload type as
     * get_pic_list, but it sends only method and type, with no coordinates. Reusing Home means
     * both screens parse the reply the same way. Which images come back depends on the type string
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<Home>> getUserLandingPageReg(@Field("method") String method,
                                                       @Field("type") String type
    );

    /**
     * Fetches the country list used by login through the "/api.html" dispatcher, sending the
     * caller's longitude and latitude as strings. The payload is a List of CategroyCountry, so an
     * empty list means the server returned no entries. Passing null coordinates leaves those keys
     * out instead of sending empty values.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<CategroyCountry>>> get_country_list(@Field("method") String method,
                                                                   @Field("longitude") String longitude,
                                                                   @Field("latitude") String latitude
    );

    //推荐宠物
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<PetConcer>>> getPetConcers(@Field("method") String method,
                                                          @Field("token") String token,
                                                          @Field("longitude") String longitude,
                                                          @Field("latitude") String latitude,
                                                          @Field("page") String page,
                                                          @Field("search") String search,
                                                          @Field("province_id") String province_id
    );

    /////////////////////////////////////
    @FormUrlEncoded
    @POST("/app/home/GetHomeFloorData")
    Observable<ResultBean<CommList<List<MainFloor>>>> GetHomeFloorData(
            @Field("country") String country,
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("is_new_floor") String is_new_floor,
            @Field("sign") String sign
    );

    //热门分类
    @FormUrlEncoded
    @POST("/app/category/GetHotCategoryList")
    Observable<ResultBean<CommList<List<KeyWord>>>> getcategorylist(@Field("country") String country,
                                                                    @Field("cy") String cy,
                                                                    @Field("lang") String lang,
                                                                    @Field("token") String token,
                                                                    @Field("device_id") String device_id,
                                                                    @Field("platform") String platform,
                                                                    @Field("sign") String sign
    );

    //发送短信验证码
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> get_sms_code(@Field("method") String method,
                                              @Field("phone") String phone,
                                              @Field("scene") String scene,
                                              @Field("second") String second,
                                              @Field("type") String type
    );


    //文章点赞
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<String>> zanArticle(@Field("method") String method,
                                              @Field("token") String token,
                                              @Field("article_id") String article_id
    );

    //取消赞
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<String>> cancelZanArticle(@Field("method") String method,
                                              @Field("token") String token,
                                              @Field("article_id") String article_id
    );

    //文章评论
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> articleComment(@Field("method") String method,
                                                @Field("article_id") String article_id,
                                                @Field("text") String text
    );

    //文章列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<BigArticle>> getArticleList(@Field("method") String method,
                                                      @Field("token") String token,
                                                      @Field("page") String page,
                                                      @Field("class_id") String class_id
    );

    //收藏文章列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<BigArticle>> getCollectArticleList(@Field("method") String method,
                                                             @Field("token") String token,
                                                             @Field("page") String page
    );


    //商品上架
    @FormUrlEncoded
    @POST("/app/product/GetHomeProduct")
    Observable<ResultBean<Product_list>> getHome(@Field("country") String country,
                                                 @Field("cy") String cy,
                                                 @Field("lang") String lang,
                                                 @Field("token") String token,
                                                 @Field("device_id") String device_id,
                                                 @Field("platform") String platform,
                                                 @Field("page") String page,
                                                 @Field("limit") String limit,
                                                 @Field("sign") String sign
    );

    /*商品列表*/
    @FormUrlEncoded
    @POST("/app/product/GetProductByCategory")
    Observable<ResultBean<Product_list>> getProductByCategory(@Field("lang") String lang,
                                                              @Field("cy") String cy,
                                                              @Field("country") String country,
                                                              @Field("token") String token,
                                                              @Field("device_id") String device_id,
                                                              @Field("platform") String platform,
                                                              @Field("category_id") String category_id,
                                                              @Field("page") String page,
                                                              @Field("sort") String sort,
                                                              @Field("sort_order") String sort_order,
                                                              @Field("start_price") String start_price,
                                                              @Field("end_price") String end_price,
                                                              @Field("limit") String limit,
                                                              @Field("sign") String sign
    );

    //首页分类接口
    @FormUrlEncoded
    @POST("/app/category/new_get_tree_list")
    Observable<ResultBean<CommList<List<FirstCategroy>>>> type_category_list(@Field("country") String country,
                                                                             @Field("cy") String cy,
                                                                             @Field("lang") String lang,
                                                                             @Field("token") String token,
                                                                             @Field("device_id") String device_id,
                                                                             @Field("platform") String platform,
                                                                             @Field("sign") String sign
    );

    //分类头部菜单
    @FormUrlEncoded
    @POST("/app/home/GetNewHomeCategoryV2")
    Observable<ResultBean<CommList<List<Cate>>>> top_bar_menu(@Field("country") String country,
                                                              @Field("cy") String cy,
                                                              @Field("lang") String lang,
                                                              @Field("token") String token,
                                                              @Field("device_id") String device_id,
                                                              @Field("platform") String platform,
                                                              @Field("sign") String sign
    );

    //搜搜热词
    @FormUrlEncoded
    @POST("/app/search/main_search_words")
    Observable<ResultBean<CommList<List<Cate>>>> top_bar(@Field("country") String country,
                                                         @Field("cy") String cy,
                                                         @Field("lang") String lang,
                                                         @Field("token") String token,
                                                         @Field("device_id") String device_id,
                                                         @Field("platform") String platform,
                                                         @Field("sign") String sign
    );

    //搜索热词
    @FormUrlEncoded
    @POST("/app/search/main_search_words")
    Observable<ResultBean<CommList<List<KeyWord>>>> main_search_words(@Field("country") String country,
                                                                      @Field("cy") String cy,
                                                                      @Field("lang") String lang,
                                                                      @Field("token") String token,
                                                                      @Field("device_id") String device_id,
                                                                      @Field("platform") String platform,
                                                                      @Field("sign") String sign
    );

    //app 转链
    @FormUrlEncoded
    @POST("/app.php?/taobao/detkl")
    Observable<ResultBean<KeyWord>> detkl(@Field("country") String country,
                                          @Field("cy") String cy,
                                          @Field("lang") String lang,
                                          @Field("token") String token,
                                          @Field("device_id") String device_id,
                                          @Field("platform") String platform,
                                          @Field("text") String text,
                                          @Field("sign") String sign
    );

    //商品详情页
    @FormUrlEncoded
    @POST("/app/product/GetDetail")
    Observable<ResultBean<ProductDetail>> getProductDetial(@Field("lang") String lang,
                                                           @Field("cy") String cy,
                                                           @Field("country") String country,
                                                           @Field("token") String token,
                                                           @Field("device_id") String device_id,
                                                           @Field("platform") String platform,
                                                           @Field("product_id") String product_id,
                                                           @Field("sign") String sign
    );

    //商品规格
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<SkuPirce>> get_sku_price(@Field("method") String method,
                                                   @Field("token") String token,
                                                   @Field("offservice_id") String offservice_id,
                                                   @Field("attr_str") String attr_str
    );

    //提交订单获取商品信息
    @FormUrlEncoded
    @POST("/app/cart/GetCartProduct")
    Observable<ResultBean<CommList<List<Good>>>> cart_lists(@Field("country") String country,
                                                            @Field("cy") String cy,
                                                            @Field("lang") String lang,
                                                            @Field("token") String token,
                                                            @Field("device_id") String device_id,
                                                            @Field("platform") String platform,
                                                            @Field("sign") String sign
    );

    //购物车添加商品
    @FormUrlEncoded
    @POST("/app/cart/AddToCart")
    Observable<ResultBean<User>> addToCart(@Field("lang") String lang,
                                                @Field("cy") String cy,
                                                @Field("country") String country,
                                                @Field("token") String token,
                                                @Field("device_id") String device_id,
                                                @Field("platform") String platform,
                                                @Field("product_id") String product_id,
                                                @Field("quantity") String quantity,
                                                @Field("sku") String sku,
                                                @Field("store_id") String store_id,
                                                @Field("sign") String sign
    );

    //删除购物车商品
    @FormUrlEncoded
    @POST("/app/cart/DeleteCartProduct")
    Observable<ResultBean<User>> del_item(@Field("country") String country,
                                          @Field("cy") String cy,
                                          @Field("lang") String lang,
                                          @Field("token") String token,
                                          @Field("cart_ids") String cart_ids,
                                          @Field("device_id") String device_id,
                                          @Field("platform") String platform,
                                          @Field("sign") String sign
    );

    //获取购物车商品数量
    @FormUrlEncoded
    @POST("/app/cart/GetUserCartProductNum")
    Observable<ResultBean<User>> getUserCartProductNum(@Field("country") String country,
                                                       @Field("cy") String cy,
                                                       @Field("lang") String lang,
                                                       @Field("token") String token,
                                                       @Field("device_id") String device_id,
                                                       @Field("platform") String platform,
                                                       @Field("sign") String sign
    );

    //修改购物车商品选中状态或批量修改选中状态
    @FormUrlEncoded
    @POST("/app/cart/UpdateSelectType")
    Observable<ResultBean<User>> updateSelectType(@Field("country") String country,
                                                        @Field("cy") String cy,
                                                        @Field("lang") String lang,
                                                        @Field("token") String token,
                                                        @Field("device_id") String device_id,
                                                        @Field("platform") String platform,
                                                        @Field("cart_ids") String cart_ids,
                                                        @Field("sign") String sign
    );

    //修改购物车商品数量或规格
    @FormUrlEncoded
    @POST("/app/cart/UpdateCart")
    Observable<ResultBean<EditNum>> edit_item(@Field("country") String country,
                                              @Field("cy") String cy,
                                              @Field("lang") String lang,
                                              @Field("token") String token,
                                              @Field("cart_id") String cart_id,
                                              @Field("quantity") String quantity,
                                              @Field("sku") String sku,
                                              @Field("device_id") String device_id,
                                              @Field("platform") String platform,
                                              @Field("sign") String sign
    );

    //获取地区
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<Province>>> getStateList(@Field("method") String method,
                                                        @Field("token") String token);

    //提交订单
    @FormUrlEncoded
    @POST("/app/order/create")
    Observable<ResultBean<PayCompleted>> confirmOrder(@Field("country") String country,
                                                      @Field("cy") String cy,
                                                      @Field("lang") String lang,
                                                      @Field("token") String token,
                                                      @Field("cart_ids") String cart_ids,
                                                      @Field("address_id") String address_id,
                                                      @Field("shipping_id") String shipping_id,
                                                      @Field("balance") String balance,
                                                      @Field("red_envelope") String red_envelope,
                                                      @Field("freight") String freight,
                                                      @Field("device_id") String device_id,
                                                      @Field("platform") String platform,
                                                      @Field("user_coupon_id") String user_coupon_id,
                                                      @Field("sign") String sign);

    //提交订单获取购物车选中的商品
    @FormUrlEncoded
    @POST("/app/cart/NewGetCartProduct")
    Observable<ResultBean<NewProduct>> newGetCartProduct(@Field("country") String country,
                                                                  @Field("cy") String cy,
                                                                  @Field("lang") String lang,
                                                                  @Field("token") String token,
                                                            @Field("device_id") String device_id,
                                                            @Field("platform") String platform,
                                                         @Field("cart_ids") String cart_ids,@Field("sign") String sign);


    //购物车计算结算价格
    @FormUrlEncoded
    @POST("/app/cart/GetCartPrice")
    Observable<ResultBean<EditNum>> getCartPrice(@Field("country") String country,
                                                 @Field("cy") String cy,
                                                 @Field("lang") String lang,
                                                 @Field("token") String token,
                                                 @Field("cart_ids") String cart_ids,
                                                 @Field("device_id") String device_id,
                                                 @Field("platform") String platform, @Field("sign") String sign);

    //提交订单获取运费
    @FormUrlEncoded
    @POST("/app/shipping/get_shipping_data")
    Observable<ResultBean<BigShipingw>> get_shipping_data(@Field("lang") String lang,
                                                               @Field("cy") String cy,
                                                               @Field("country") String country,
                                                               @Field("token") String token,
                                                               @Field("device_id") String device_id,
                                                               @Field("platform") String platform,
                                                               @Field("quantity") String quantity,
                                                               @Field("price") String price, @Field("sign") String sign);

    //订单消息分类名称与数量
    @FormUrlEncoded
    @POST("/app/message/get_category_list")
    Observable<ResultBean<List<Message>>> message_category_list(@Field("country") String country,
                                                                @Field("cy") String cy,
                                                                @Field("lang") String lang,
                                                                @Field("token") String token,
                                                                @Field("device_id") String device_id,
                                                                @Field("platform") String platform,
                                                                @Field("sign") String sign
    );

    //消息列表
    @FormUrlEncoded
    @POST("/app/message/get_msg_list")
    Observable<ResultBean<CommList<List<Message>>>> msg_list(@Field("country") String country,
                                                             @Field("cy") String cy,
                                                             @Field("lang") String lang,
                                                             @Field("token") String token,
                                                             @Field("cid") String cid,
                                                             @Field("device_id") String device_id,
                                                             @Field("platform") String platform,
                                                             @Field("sign") String sign
    );

    //消息详情
    @FormUrlEncoded
    @POST("/app/message/is_read")
    Observable<ResultBean<User>> isRead(@Field("country") String country,
                                        @Field("cy") String cy,
                                        @Field("lang") String lang,
                                        @Field("token") String token,
                                        @Field("id") String id,
                                        @Field("device_id") String device_id,
                                        @Field("platform") String platform,
                                        @Field("sign") String sign
    );

    //订单消息全部已读
    @FormUrlEncoded
    @POST("/app/message/is_read")
    Observable<ResultBean<User>> isTypeRead(@Field("country") String country,
                                            @Field("cy") String cy,
                                            @Field("lang") String lang,
                                            @Field("token") String token,
                                            @Field("cid") String cid,
                                            @Field("device_id") String device_id,
                                            @Field("platform") String platform,
                                            @Field("sign") String sign
    );

    //删除消息
    @FormUrlEncoded
    @POST("/app/message/is_del")
    Observable<ResultBean<User>> message_isDel(@Field("country") String country,
                                               @Field("cy") String cy,
                                               @Field("lang") String lang,
                                               @Field("token") String token,
                                               @Field("id") String id,
                                               @Field("device_id") String device_id,
                                               @Field("platform") String platform,
                                               @Field("sign") String sign);


    //用户收藏
    //收藏列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<OrderType>>> collect_item_list(@Field("method") String method,
                                                              @Field("token") String token,
                                                              @Field("type") String type
    );


    /**
     * Removes an item from the wishlist. The Java parameter is named id but is sent under
     * "collect_id", so the annotation, not the parameter name, fixes the key on the wire: renaming
     * the parameter is harmless, while changing the annotation changes the request. Type tells the
     * server which kind of saved entry the id belongs to. The form keeps parameter order: type
     * comes before collect_id here, the reverse of add_item_tag.
     */
    @FormUrlEncoded
    @POST("/app/my_wishlist/del")
    //删除收藏
    Observable<ResultBean<User>> collect_item_del(
            @Field("country") String country,
            @Field("cy") String cy,
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("type") String type,
            @Field("collect_id") String id,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    /**
     * Adds an item to the wishlist at "/app/my_wishlist/add", the counterpart of collect_item_del.
     * It takes the same collect_id and type pair, followed by device_id, platform and sign. The
     * result decodes as a User, so only success or failure from the ResultBean wrapper is
     * meaningful to a caller.
     */
    @FormUrlEncoded
    @POST("/app/my_wishlist/add")
    Observable<ResultBean<User>> add_item_tag(@Field("country") String country,
                                              @Field("cy") String cy,
                                              @Field("lang") String lang,
                                              @Field("token") String token,
                                              @Field("collect_id") String collect_id,
                                              @Field("type") String type,
                                              @Field("device_id") String device_id,
                                              @Field("platform") String platform,
                                              @Field("sign") String sign
    );


    //分类搜索下的结果
    @FormUrlEncoded
    @POST("/app/search/item")
    Observable<ResultBean<SearchEndGood>> search_product(
            @Field("lang") String lang,
            @Field("cy") String cy,
            @Field("country") String country,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("keyword") String keyword,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("sort") String sort,
            @Field("sort_order") String sort_order,
            @Field("start_price") String start_price,
            @Field("end_price") String end_price,
            @Field("category_id") String category_id,
            @Field("attr") String attr,
            @Field("sign") String sign
    );

    //分类搜索 的热词
    @FormUrlEncoded
    @POST("/app/search/top_search_words")
    Observable<ResultBean<List<KeyWord>>> recommend_word(@Field("country") String country,
                                                         @Field("cy") String cy,
                                                         @Field("lang") String lang,
                                                         @Field("token") String token,
                                                         @Field("device_id") String device_id,
                                                         @Field("platform") String platform,
                                                         @Field("sign") String sign
    );

    /**
     * Fetches the browsing-history product list from the track path. The payload is a CommList
     * wrapping a List of HomeMall, so the caller reaches the items through the CommList wrapper
     * first. It takes only the seven context fields, so this signature cannot request paging or
     * filtering.
     */
    @FormUrlEncoded
    @POST("/app/track/get_track_product_list")
    Observable<ResultBean<CommList<List<HomeMall>>>> get_track_product_list(@Field("country") String country,
                                                                            @Field("cy") String cy,
                                                                            @Field("lang") String lang,
                                                                            @Field("token") String token,
                                                                            @Field("device_id") String device_id,
                                                                            @Field("platform") String platform,
                                                                            @Field("sign") String sign

    );

    //抢购商品
    @FormUrlEncoded
    @POST("/app/activity_rushbuy/get_product_list")
    Observable<ResultBean<CommList<List<Good>>>> get_product_list(@Field("country") String country,
                                                                  @Field("cy") String cy,
                                                                  @Field("lang") String lang,
                                                                  @Field("token") String token,
                                                                  @Field("cid") String cid,
                                                                  @Field("device_id") String device_id,
                                                                  @Field("platform") String platform,
                                                                  @Field("sign") String sign
    );

    /**
     * Fetches the home item list from "/app.php?/home/item_list". The "?" stays inside the path,
     * so everything after it becomes the query string of the request URL, while the fields still
     * go in the body. Unlike most CommList calls, the payload is CommList<HomeProduce>, not
     * CommList of a List, so the wrapper holds one HomeProduce object.
     */
    @FormUrlEncoded
    @POST("/app.php?/home/item_list")
    Observable<ResultBean<CommList<HomeProduce>>> getHome_index(@Field("country") String country,
                                                                @Field("cy") String cy,
                                                                @Field("lang") String lang,
                                                                @Field("token") String token,
                                                                @Field("device_id") String device_id,
                                                                @Field("platform") String platform,
                                                                @Field("sign") String sign

    );

    //头条公告
    @FormUrlEncoded
    @POST("/app.php?/home/get_headline")
    Observable<ResultBean<List<Notice>>> get_notice_list(@Field("country") String country,
                                                         @Field("cy") String cy,
                                                         @Field("lang") String lang,
                                                         @Field("token") String token,
                                                         @Field("device_id") String device_id,
                                                         @Field("platform") String platform,
                                                         @Field("sign") String sign
    );

    //积分列表
    @FormUrlEncoded
    @POST("/app.php?/myAccount/Point/log_list")
    Observable<ResultBean<CommList<List<Point>>>> getPointList(@Field("country") String country,
                                                               @Field("cy") String cy,
                                                               @Field("lang") String lang,
                                                               @Field("token") String token,
                                                               @Field("device_id") String device_id,
                                                               @Field("platform") String platform,
                                                               @Field("sign") String sign
    );

    //查询国家
    @FormUrlEncoded
    @POST("/app.php?/confirmOrder/getCountryList")
    Observable<ResultBean<List<Continent>>> getCountryList(@Field("country") String country,/*用户所在国家 key*/
                                                           @Field("cy") String cy,

                                                           @Field("lang") String lang,
                                                           @Field("token") String token,
                                                           @Field("device_id") String device_id,
                                                           @Field("platform") String platform,
                                                           @Field("sign") String sign
    );

    //查询历史国家
    @FormUrlEncoded
    @POST("/app.php?/confirmOrder/getHistoryCountryList")
    Observable<ResultBean<List<HistoryCountry>>> getHistoryCountryList(@Field("country") String country,/*用户所在国家 key*/
                                                                       @Field("cy") String cy,

                                                                       @Field("lang") String lang,
                                                                       @Field("token") String token,
                                                                       @Field("device_id") String device_id,
                                                                       @Field("platform") String platform,
                                                                       @Field("sign") String sign
    );

    //资金账户
    //累计消费  累计返现金额  返现
    @FormUrlEncoded
    @POST("/app/account/get_user_buy_return")
    Observable<ResultBean<UserBuyReturn>> get_user_buy_return(@Field("country") String country,
                                                                   @Field("cy") String cy,
                                                                   @Field("lang") String lang,
                                                                   @Field("token") String token,
                                                                   @Field("device_id") String device_id,
                                                                   @Field("platform") String platform,
                                                                   @Field("sign") String sign
    );

    //账户余额
    @FormUrlEncoded
    @POST("/app/account/get_user_balance")
    Observable<ResultBean<Banlance>> get_user_balance(@Field("lang") String lang,
                                                        @Field("cy") String cy,
                                                        @Field("country") String country,
                                                        @Field("token") String token,
                                                        @Field("device_id") String device_id,
                                                        @Field("platform") String platform,
                                                        @Field("sign") String sign

    );

    //账户流水
    @FormUrlEncoded
    @POST("/app/account/get_transaction_log")
    Observable<ResultBean<CommList<List<com.ad.pet.models.remote.message.Record>>>> get_transaction_log(@Field("country") String country,
                                                                       @Field("cy") String cy,
                                                                       @Field("lang") String lang,
                                                                       @Field("token") String token,
                                                                       @Field("cid") String cid,
                                                                       @Field("device_id") String device_id,
                                                                       @Field("platform") String platform,
                                                                       @Field("page") String page,
                                                                       @Field("limit") String limit,
                                                                       @Field("sign") String sign

    );

    //获取用户的提现金额
    @FormUrlEncoded
    @POST("/app/withdraw/GetCurrentTotalWithdrawal")
    Observable<ResultBean<CountDrawTotal>> getCurrentTotalWithdrawal(@Field("cy") String cy,
                                                                     @Field("lang") String lang,
                                                                     @Field("token") String token,
                                                                     @Field("device_id") String device_id,
                                                                     @Field("platform") String platform,
                                                                     @Field("sign") String sign
    );

    //提现弹窗信息
    @FormUrlEncoded
    @POST("/app/withdraw/GetUserWithdrawWindow")
    Observable<ResultBean<WithDraw>> getUserWithdrawWindow(@Field("lang") String lang,
                                                           @Field("cy") String cy,

                                                           @Field("country") String country,
                                                           @Field("token") String token,
                                                           @Field("device_id") String device_id,
                                                           @Field("platform") String platform,
                                                           @Field("sign") String sign
    );

    //用户提现
    @FormUrlEncoded
    @POST("/app/withdraw/AddUserWithdraw")
    Observable<ResultBean<User>> addUserWithdraw(@Field("lang") String lang,
                                                      @Field("cy") String cy,
                                                      @Field("country") String country,
                                                      @Field("token") String token,
                                                      @Field("device_id") String device_id,
                                                      @Field("platform") String platform,
                                                      @Field("type") String type,
                                                      @Field("account_no") String account_no,
                                                      @Field("account_name") String account_name,
                                                      @Field("withdraw_amount") String withdraw_amount,
                                                      @Field("sign") String sign

    );

    //退回余额
    @FormUrlEncoded
    @POST("/app/account/return_balance")
    Observable<ResultBean<User>> return_balance(@Field("country") String country,
                                                        @Field("cy") String cy,
                                                        @Field("order_sn") String order_sn,
                                                        @Field("balance_sign") String balance_sign,
                                                        @Field("lang") String lang,
                                                        @Field("token") String token,
                                                        @Field("device_id") String device_id,
                                                        @Field("platform") String platform,
                                                        @Field("sign") String sign

    );

    //充值
    @FormUrlEncoded
    @POST("/user/pay")
    Observable<ResultBean<Alipay>> get_pay_alipay(@Field("country") String country,
                                                  @Field("cy") String cy,
                                                  @Field("lang") String lang,
                                                  @Field("token") String token,
                                                  @Field("device_id") String device_id,
                                                  @Field("platform") String platform,
                                                  @Field("payvalue") String payvalue,
                                                  @Field("paytype") String paytype,
                                                  @Field("sign") String sign
    );

    //充值微信
    @FormUrlEncoded
    @POST("/user/pay")
    Observable<ResultBean<Weixin>> get_pay_wx(@Field("country") String country,/*用户所在国家 key*/
                                              @Field("cy") String cy,/*所选货币 key*/
                                              @Field("lang") String lang,
                                              @Field("token") String token,
                                              @Field("device_id") String device_id,
                                              @Field("platform") String platform,
                                              @Field("payvalue") String payvalue,
                                              @Field("paytype") String paytype,
                                              @Field("sign") String sign

    );

    //修改地址
    @FormUrlEncoded
    @POST("/app/my_order/change_order_detail_address")
    Observable<ResultBean<User>> change_order_detail_address(
                                                             @Field("cy") String cy,
                                                             @Field("lang") String lang,
                                                             @Field("token") String token,
                                                             @Field("order_id") String order_id,
                                                             @Field("firstname") String firstname,
                                                             @Field("lastname") String lastname,
                                                             @Field("address") String address,
                                                             @Field("country_id") String country_id,
                                                             @Field("state_id") String state_id,
                                                             @Field("state") String state,
                                                             @Field("city_id") String city_id,
                                                             @Field("city") String city,
                                                             @Field("postcode") String postcode,
                                                             @Field("phone") String phone,
                                                             @Field("device_id") String device_id,
                                                             @Field("platform") String platform,
                                                             @Field("sign") String sign

    );

    //支付渠道列表
    @FormUrlEncoded
    @POST("/app.php?/pay/channel_list")
    Observable<ResultBean<CommList<List<Recharge>>>> channel_list(@Field("country") String country,
                                                                  @Field("cy") String cy,
                                                                  @Field("lang") String lang,
                                                                  @Field("token") String token,
                                                                  @Field("device_id") String device_id,
                                                                  @Field("platform") String platform,
                                                                  @Field("sign") String sign

    );

    //签到情况检测
    @FormUrlEncoded
    @POST("/app/sign/check_is_sign")
    Observable<ResultBean<SignCheck>> check_is_sign(@Field("lang") String lang,
                                                        @Field("cy") String cy,
                                                        @Field("country") String country,
                                                        @Field("token") String token,
                                                        @Field("device_id") String device_id,
                                                        @Field("platform") String platform,
                                                        @Field("sign") String sign

    );

    //首页签到弹窗检测
    @FormUrlEncoded
    @POST("/app/sign/check_is_sign_home")
    Observable<ResultBean<PopNewRegist>> check_is_sign_home(@Field("country") String country,
                                                            @Field("cy") String cy,
                                                            @Field("lang") String lang,
                                                            @Field("token") String token,
                                                            @Field("device_id") String device_id,
                                                            @Field("platform") String platform,
                                                            @Field("sign") String sign
    );

    //支付完成后开红包
    @FormUrlEncoded
    @POST("/app/pay/new_pay_completed_open_red_envelope")
    Observable<ResultBean<SignCheck>> pay_completed_open_red_envelope(
            @Field("lang") String lang,
            @Field("cy") String cy,
            @Field("country") String country,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("order_sn") String order_sn,
            @Field("sign") String sign

    );

    //每日签到
    @FormUrlEncoded
    @POST("/app/sign/day_sign")
    Observable<ResultBean<SignCheck>> day_sign(@Field("lang") String lang,
                                                        @Field("cy") String cy,
                                                        @Field("country") String country,
                                                        @Field("token") String token,
                                                        @Field("device_id") String device_id,
                                                        @Field("platform") String platform,
                                                        @Field("sign") String sign

    );

    /**
     * Checks for the home popup shown after registration. It decodes into the same PopNewRegist
     * type as check_is_sign_home, so one popup-handling path can read both replies. The body is
     * the seven shared context fields and nothing else.
     */
    @FormUrlEncoded
    @POST("/app/sign/register_sign_home")
    Observable<ResultBean<PopNewRegist>>
    register_sign_home(@Field("country") String country,
                                                         @Field("cy") String cy,
                                                         @Field("lang") String lang,
                                                         @Field("token") String token,
                                                         @Field("device_id") String device_id,
                                                         @Field("platform") String platform,
                                                         @Field("sign") String sign

    );

    //new_user_boon_product
    @FormUrlEncoded
    @POST("/app/sign/new_user_boon_product")
    Observable<ResultBean<Product_list>>
    new_user_boon_product(@Field("country") String country,
                       @Field("cy") String cy,
                       @Field("lang") String lang,
                       @Field("token") String token,
                          @Field("cid") String cid,
                       @Field("device_id") String device_id,
                       @Field("platform") String platform,
                       @Field("sign") String sign

    );

    //运单物流
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<BigOrder>> order_packet_lists(@Field("method") String method,
                                                        @Field("token") String token,
                                                        @Field("order_id") String order_id
    );


    //取消订单
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> cancel_order(@Field("method") String method,
                                              @Field("token") String token,
                                              @Field("order_id") String order_id
    );

    //我的订单
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<BigOrder>>> my_order(@Field("method") String method,
                                                    @Field("token") String token,
                                                    @Field("order_status") String order_status,
                                                    @Field("page") String page,
                                                    @Field("limit") String limit
    );

    //待付款
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<BigOrder>>> pending(@Field("method") String method,
                                                   @Field("token") String token,
                                                   @Field("order_status") String order_status,
                                                   @Field("page") String page,
                                                   @Field("limit") String limit
    );

    //预约取消
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> appoint_cancel(@Field("method") String method,
                                                @Field("token") String token,
                                                @Field("appoint_id") String appoint_id

    );

    //确认订单
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> confirm_order(@Field("method") String method,
                                               @Field("token") String token,
                                               @Field("order_id") String order_id

    );

    //确认收货
    @FormUrlEncoded
    @POST("/app/my_order/confirm_receipt")
    Observable<ResultBean> confirm_receipt(@Field("country") String country,
                                                    @Field("cy") String cy,
                                                    @Field("order_id") String order_id,
                                                    @Field("product_id") String product_id,
                                                    @Field("order_product_id") String order_product_id,
                                                    @Field("lang") String lang,
                                                    @Field("token") String token,
                                                    @Field("device_id") String device_id,
                                                    @Field("platform") String platform,
                                                    @Field("sign") String sign
    );

    //商品评价
    @FormUrlEncoded
    @POST("/app/my_order/add_product_review")
    Observable<ResultBean> receiving_comment(@Field("country") String country,
                                                      @Field("cy") String cy,
                                                      @Field("order_id") String order_id,
                                                      @Field("product_id") String product_id,
                                                      @Field("order_product_id") String order_product_id,
                                                      @Field("rating") String rating,
                                                      @Field("content") String content,
                                                      @Field("image") String image,
                                                      @Field("lang") String lang,
                                                      @Field("token") String token,
                                                      @Field("device_id") String device_id,
                                                      @Field("platform") String platform,
                                                      @Field("sign") String sign
    );

    //订单评论
    @FormUrlEncoded
    @POST("/app/pay/add_comment")
    Observable<ResultBean<User>> add_comment(@Field("lang") String lang,
                                             @Field("cy") String cy,
                                             @Field("country") String country,
                                             @Field("token") String token,
                                             @Field("device_id") String device_id,
                                             @Field("platform") String platform,
                                             @Field("order_sn") String order_sn,
                                             @Field("content") String content,
                                             @Field("sign") String sign
    );

    //订单详情
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<BigOrder>> get_good_detail_order(@Field("method") String method,
                                                           @Field("token") String token,
                                                           @Field("order_id") String order_id
    );

    //包裹详情
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<OrderDetail>> package_detail(@Field("method") String method,
                                                       @Field("country") String country,/*用户所在国家 key*/
                                                       @Field("cy") String cy,/*所选货币 key*/
                                                       @Field("order_sn") String order_sn/*支付单号*/,

                                                       @Field("lang") String lang,
                                                       @Field("token") String token,
                                                       @Field("device_id") String device_id,
                                                       @Field("platform") String platform,
                                                       @Field("sign") String sign
    );

    //获取预约信息
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<OrderType>>> appoint_list(@Field("method") String method,
                                                         @Field("token") String token,
                                                         @Field("appoint_status") String appoint_status,
                                                         @Field("page") String page,
                                                         @Field("limit") String limit
    );

    //添加地址
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> address_add(@Field("method") String method,
                                             @Field("token") String token,
                                             @Field("consigner") String consigner,
                                             @Field("mobile") String mobile,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("district") String district,
                                             @Field("address") String address,
                                             @Field("label") String label,
                                             @Field("is_default") String is_default
    );

    //添加用户收获地址
    @FormUrlEncoded
    @POST("/app.php?/confirmOrder/addAddress")
    Observable<ResultBean<HistoryCountry>> addAddress(@Field("country") String country,
                                                      @Field("cy") String cy,
                                                      @Field("lang") String lang,
                                                      @Field("token") String token,
                                                      @Field("country_id") String country_id,
                                                      @Field("country_name") String country_name,
                                                      @Field("device_id") String device_id,
                                                      @Field("platform") String platform,
                                                      @Field("sign") String sign
    );

    //地址列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<Address>>> address_list(@Field("method") String method,
                                                       @Field("token") String token,
                                                       @Field("page") String page,
                                                       @Field("limit") String limit
    );

    //更新地址
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> address_update(@Field("method") String method,
                                                @Field("token") String token,
                                                @Field("address_id") String address_id,
                                                @Field("consigner") String consigner,
                                                @Field("mobile") String mobile,
                                                @Field("province") String province,
                                                @Field("city") String city,
                                                @Field("district") String district,
                                                @Field("address") String address,
                                                @Field("label") String label,
                                                @Field("is_default") String is_default
    );

    //提交上门预约
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List>> upDoorOrder(@Field("method") String method,
                                             @Field("token") String token,
                                             @Field("contact_name") String contact_name,
                                             @Field("contact_tel") String contact_tel,
                                             @Field("shop_id") String shop_id,
                                             @Field("pet_id") String pet_id,
                                             @Field("offservice_id") String offservice_id,
                                             @Field("offservice_name") String offservice_name,
                                             @Field("offservice_sku_id") String offservice_sku_id,
                                             @Field("offservice_sku_name") String offservice_sku_name,
                                             @Field("appoint_offservice_date") String appoint_offservice_date,
                                             @Field("appoint_offservice_time") String appoint_offservice_time,
                                             @Field("voucher_id") String voucher_id,
                                             @Field("price") String price,
                                             @Field("memo") String memo

    );

    /**
     * Adds a service of a given shop to the user's favourites through the "/api.html" dispatcher.
     * Both s_id and shop_id are sent, so the caller must know which shop the service belongs to.
     * The payload is a plain String, not a model, so any id or message comes back as raw text.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<String>> addservicefav(@Field("method") String method,
                                                 @Field("token") String token,
                                                 @Field("s_id") String s_id,
                                                 @Field("shop_id") String shop_id

    );

    /**
     * Removes a service favourite. It takes exactly the same fields as addservicefav and returns a
     * String too, so the two calls are built the same way and differ only in the method name
     * passed in.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<String>> cancelservicefav(@Field("method") String method,
                                                    @Field("token") String token,
                                                    @Field("s_id") String s_id,
                                                    @Field("shop_id") String shop_id

    );

    //添加收藏文章
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> collectArticle(@Field("method") String method,
                                                 @Field("token") String token,
                                                 @Field("article_id") String article_id

    );

    //获取种类
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<List<DesingerType>>> getShopService(@Field("method") String method,
                                                              @Field("token") String token,
                                                              @Field("category_id") String category_id

    );

    //服务详情
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<ServiceDetail>> service_detail(@Field("method") String method,
                                                         @Field("token") String token,
                                                         @Field("offservice_id") String offservice_id,
                                                         @Field("shop_id") String shop_id
    );

    //店家详情
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<DesingerMain>> getStoreDetail(@Field("method") String method,
                                                        @Field("token") String token,
                                                        @Field("shop_id") String shop_id
    );

    //获取店家的优惠卷列表
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<CommList<List<Counpous>>>> getCouponList(@Field("method") String method,
                                                                    @Field("token") String token,
                                                                    @Field("offservice_id") String offservice_id,
                                                                    @Field("week_num") String week_num
    );

    //获取商品评论
    @FormUrlEncoded
    @POST("/app/product/getCommentList")
    Observable<ResultBean<CommList<List<Rating>>>> getRatingList(@Field("lang") String lang,
                                             @Field("cy") String cy,
                                             @Field("country") String country,
                                             @Field("token") String token,
                                             @Field("device_id") String device_id,
                                             @Field("platform") String platform,
                                             @Field("product_id") String product_id,
                                             @Field("page") String page,
                                             @Field("size") String size,
                                             @Field("sign") String sign
    );

    //获取交易记录
    @FormUrlEncoded
    @POST("/app/product/getTransactionList")
    Observable<ResultBean<CommList<List<Record>>>> getTransactionList(@Field("lang") String lang,
                                                  @Field("cy") String cy,
                                                  @Field("country") String country,
                                                  @Field("token") String token,
                                                  @Field("device_id") String device_id,
                                                  @Field("platform") String platform,
                                                  @Field("product_id") String product_id,
                                                  @Field("page") String page,
                                                  @Field("size") String size,
                                                  @Field("sign") String sign
    );

    //删除宠物
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> deletePet(@Field("method") String method,
                                           @Field("pet_id") String pet_id
    );

    //收藏店家列表
    @FormUrlEncoded
    @POST("/app.php?/myAccount/Collect/store_list")
    Observable<ResultBean<CommList<List<CollectShop>>>> store_list(@Field("country") String country,
                                                                   @Field("cy") String cy,
                                                                   @Field("lang") String lang,
                                                                   @Field("token") String token,
                                                                   @Field("device_id") String device_id,
                                                                   @Field("platform") String platform,
                                                                   @Field("sign") String sign

    );

    // 删除商家
    @FormUrlEncoded
    @POST("/app.php?/myAccount/Collect/store_del")
    Observable<ResultBean<User>> store_del(@Field("country") String country,
                                           @Field("cy") String cy,
                                           @Field("lang") String lang,
                                           @Field("token") String token,
                                           @Field("id") String id,
                                           @Field("device_id") String device_id,
                                           @Field("platform") String platform,
                                           @Field("sign") String sign
    );

    //删除地址
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> address_del(@Field("method") String method,
                                             @Field("token") String token,
                                             @Field("address_id") String address_id
    );

    //用户信息
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<Account>> get_user_info(
            @Field("method") String method,
            @Field("token") String token
    );

    //关于我们
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<AboutUs>> about_us(@Field("method") String method,
                                             @Field("token") String token
    );

    //意见反馈
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> suggesst(@Field("method") String method,
                                          @Field("token") String token,
                                          @Field("text") String text
    );


    //用户注册接口
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> phone_register(@Field("method") String method,
                                                @Field("user_tel") String user_tel,
                                                @Field("sms_code") String sms_code,
                                                @Field("user_password") String user_password,
                                                @Field("registration_id") String registration_id,
                                                @Field("registration_device") String registration_device
    );

    //用户登陆接口
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> phone_login(@Field("method") String method,
                                             @Field("user_tel") String user_tel,
                                             @Field("user_password") String user_password,
                                             @Field("registration_id") String registration_id,
                                             @Field("registration_device") String registration_device
    );

    //用户第三方登陆接口
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> thirdparty_login(@Field("method") String method,
                                                  @Field("user_tel") String user_tel,
                                                  @Field("sms_code") String sms_code,
                                                  @Field("user_password") String user_password,
                                                  @Field("wx_openid") String wx_openid,
                                                  @Field("nick_name") String nick_name,
                                                  @Field("user_headimg") String user_headimg,
                                                  @Field("wx_unionid") String wx_unionid,
                                                  @Field("registration_id") String registration_id,
                                                  @Field("registration_device") String registration_device
    );

    //判断是否绑定本账号
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> check_bind(@Field("method") String method,
                                            @Field("wx_openid") String wx_openid,
                                            @Field("registration_id") String registration_id,
                                            @Field("registration_device") String registration_device
    );

    //地址数据接口
    @FormUrlEncoded
    @POST("/app.php?/Deliver/getCountryList")
    Observable<ResultBean<List<Continent>>> getContinentList(@Field("country") String country,
                                                             @Field("cy") String cy,
                                                             @Field("lang") String lang,
                                                             @Field("token") String token,
                                                             @Field("device_id") String device_id,
                                                             @Field("platform") String platform,
                                                             @Field("sign") String sign
    );

    //取消收藏文章
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> cancelCollectArticle(@Field("method") String method,
                                                   @Field("token") String token,
                                                   @Field("article_id") String article_id
    );

    //重置密码
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> reset_password(@Field("method") String method,
                                                @Field("token") String token,
                                                @Field("old_user_password") String old_user_password,
                                                @Field("new_user_password") String new_user_password
    );

    //忘记密码
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> forgot_password(@Field("method") String method,
                                                 @Field("user_tel") String user_tel,
                                                 @Field("sms_code") String sms_code,
                                                 @Field("user_password") String user_password
    );

    //上传图片
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<String>> upload_avatar(@Field("method") String method,
                                                 @Field("file_path") String file_path,
                                                 @Field("file_type") String file_type
    );

    //校验优惠码
    @FormUrlEncoded
    @POST("/app.php?/ConfirmOrder/checkCouponCode")
    Observable<ResultBean<Coupons>> checkCouponCode(@Field("country") String country,
                                                    @Field("cy") String cy,
                                                    @Field("lang") String lang,
                                                    @Field("token") String token,
                                                    @Field("code") String code,
                                                    @Field("device_id") String device_id,
                                                    @Field("platform") String platform,
                                                    @Field("sign") String sign
    );

    //////////////////////////////////////////////////公用方法/////////////////////////////////////////////////////
    //获取支持的币种列表
    @FormUrlEncoded
    @POST("/app/currency/getcurrencylist")
    Observable<ResultBean<CommList<List<Money>>>> get_currency_list(@Field("country") String country,/*用户所在国家 key*/
                                                                    @Field("device_id") String device_id,
                                                                    @Field("platform") String platform,
                                                                    @Field("sign") String sign
    );


    //获取可获取的支付方式
    @FormUrlEncoded
    @POST("/app/pay/get_method_list")
    Observable<ResultBean<PayMethodAll>> get_method_list(@Field("lang") String lang,
                                          @Field("cy") String cy,
                                          @Field("country") String country,
                                          @Field("token") String token,
                                          @Field("device_id") String device_id,
                                          @Field("platform") String platform,
                                          @Field("order_sn") String order_sn,

                                          @Field("sign") String sign
    );

    //创建支付
    @FormUrlEncoded
    @POST("/app/pay/create")
    Observable<ResultBean<PayUrl>> create_pay(@Field("lang") String lang,
                                                   @Field("cy") String cy,
                                                   @Field("country") String country,
                                                   @Field("token") String token,
                                                   @Field("device_id") String device_id,
                                                   @Field("platform") String platform,
                                                   @Field("type") String type,

                                                   @Field("amount") String amount,
                                                   @Field("pm_id") String pm_id,
                                                   @Field("order_sn") String order_sn,
                                                   @Field("uid") String uid,
                                                   @Field("pay_sign") String pay_sign,
                                                   @Field("sign") String sign
    );

    //门店预约信息
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<OrderDoorInfo>> getDoorBasicInfo(@Field("method") String method,
                                                          @Field("token") String token,
                                                          @Field("date") String date,
                                                          @Field("shop_id") String shop_id
    );

    //app自用支付
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<PayResult>> write_notify_log(@Field("method") String method,
                                                       @Field("order_id") String order_id
    );

    //app自用支付
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<PayResult>> write_notify_log(@Field("method") String method,
                                                       @Field("order_id") String order_id,
                                                       @Field("payment_type") String payment_type
    );

    //物流信息
    @FormUrlEncoded
    @POST("/app.php?/myAccount/OrderFeatured/wuliu_detail")
    Observable<ResultBean<LogistDetail>> wuliu_detail(@Field("country") String country,
                                                      @Field("pg_id") String pg_id,
                                                      @Field("pg_code") String pg_code,
                                                      @Field("cy") String cy,
                                                      @Field("lang") String lang,
                                                      @Field("token") String token,
                                                      @Field("device_id") String device_id,
                                                      @Field("platform") String platform,
                                                      @Field("sign") String sign
    );

    //余额支付
    @FormUrlEncoded
    @POST("/app/account/payment_balance")
    Observable<ResultBean<User>> payment_balance(@Field("lang") String lang,
                                                 @Field("cy") String cy,
                                                 @Field("country") String country,
                                                 @Field("token") String token,
                                                 @Field("device_id") String device_id,
                                                 @Field("platform") String platform,
                                                 @Field("order_sn") String order_sn,
                                                 @Field("balance_sign") String balance_sign,
                                                 @Field("balance") String balance,
                                                 @Field("red_envelope") String red_envelope,
                                                 @Field("sign") String sign
    );

    //支付完成
    @FormUrlEncoded
    @POST("/app/pay/completed")
    Observable<ResultBean<PayCompleted>> pay_completed(@Field("lang") String lang,
                                     @Field("cy") String cy,
                                     @Field("country") String country,
                                     @Field("token") String token,
                                     @Field("device_id") String device_id,
                                     @Field("platform") String platform,
                                     @Field("order_sn") String order_sn,
                                     @Field("sign") String sign
    );

    //退出登录
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> logout(@Field("method") String method,
                                        @Field("token") String token
    );

    //分享H5链接
    @FormUrlEncoded
    @POST("/app/share/app_share_h5_url")
    Observable<ResultBean<SignCheck>> app_share_h5_url
            (
                    @Field("cy") String cy,
                    @Field("lang") String lang,
                    @Field("token") String token,
                    @Field("device_id") String device_id,
                    @Field("platform") String platform,
                    @Field("sign") String sign
            );

    //分享好友数据
    @FormUrlEncoded
    @POST("/app/share/app_share_friend_data")
    Observable<ResultBean<ShareEndItem>> app_share_friend_data
            (
                    @Field("country") String country,/*用户所在国家 key*/
                    @Field("cy") String cy,/*所选货币 key*/
                    @Field("lang") String lang,
                    @Field("token") String token,
                    @Field("device_id") String device_id,
                    @Field("platform") String platform,
                    @Field("sign") String sign
            );

    //应用更新
    @FormUrlEncoded
    @POST("/app/version/upgrade")
    Observable<ResultBean<Upgrade>> upGrade
            (
                    @Field("country") String country,/*用户所在国家 key*/
                    @Field("cy") String cy,/*所选货币 key*/
                    @Field("lang") String lang,
                    @Field("token") String token,
                    @Field("device_id") String device_id,
                    @Field("platform") String platform,
                    @Field("version_number") String version_number,
                    @Field("sign") String sign
            );

    //分享产品数据
    @FormUrlEncoded
    @POST("/app/share/app_share_product_data")
    Observable<ResultBean<ShareEndItem>> app_share_product_data(
            @Field("country") String country,/*用户所在国家 key*/
            @Field("cy") String cy,/*所选货币 key*/
            @Field("lang") String lang,
            @Field("token") String token,
            @Field("device_id") String device_id,
            @Field("platform") String platform,
            @Field("sign") String sign
    );

    /**
     * Posts to the common country-list path and decodes into a raw ResultBean, so its payload is
     * untyped and has to be read as a plain Object. Of the context fields it sends only cy, lang,
     * token, device_id and the sign, and leaves out both country and platform.
     */
    @FormUrlEncoded
    @POST("/app.php?/common/get_country_list")
    Observable<ResultBean> getDemo
            (
                    @Field("cy") String cy,/*所选货币 key*/
                    @Field("lang") String lang,
                    @Field("token") String token,
                    @Field("device_id") String device_id,
                    @Field("sign") String sign
            );

    /**
     * Registers the device's push registration_id and registration_device for the account named by
     * token, through the "/api.html" dispatcher. The same pair of fields is also sent by
     * phone_register, phone_login, thirdparty_login and check_bind, so these values have to be the
     * same ones those calls use. The User payload only signals success through ResultBean.
     */
    @FormUrlEncoded
    @POST("/api.html")
    Observable<ResultBean<User>> registJpush(
            @Field("method") String method,
            @Field("token") String token,
            @Field("registration_id") String registration_id,
            @Field("registration_device") String registration_device
    );
}
