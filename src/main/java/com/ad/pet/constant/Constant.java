/*
 * Collects the string names used as parameter and storage keys across the app, so callers share
 * one spelling per key. Because this is an interface, every field is implicitly public, static and
 * final, and a class that implements it can use the names without qualification. Some names map to
 * text unlike the constant's name, and two constants share one value, so a lookup matches on the
 * string and not on the constant.
 */
package com.ad.pet.constant;

/**
 * 常用参数
 */
public interface Constant {
    String AID = "aid";

    String PHPSESSID = "PHPSESSID";

    //公共参数
    String ID = "id";
    String NAME = "name";
    String NUM = "num";
    String E_MAIL = "email";
    String TEXT = "text";
    String STATUS = "status";
    String IMAGE = "image";
    String HISTORY_MAIN = "HISTORY_MAIN";
    String UID = "uid";
    String USER_ID = "user_id";
    String BANLANCE = "balance";
    String RED_ENVELOPS = "red_envelope";
    String SIZE = "size";
    String PRICE = "price";
    String QUANTITY = "quantity";
    String ORDER_ID = "order_id";
    String SIGN = "sign";
    String TYPE = "type";
    String REASON = "reason";
    String USER_COUPON_ID = "user_coupon_id";
    /**
     * IS_MAIN sends the key is_home_cate, not a key spelled like the constant.
     */
    String IS_MAIN = "is_home_cate";
    String USER_TYPE = "user_type";
    String C_ID = "cid";
    String CONTENT = "content";
    String IS_NEW_FLOOR = "is_new_floor";
    String HEIGHT = "height";
    String WIDTH = "width";
    String SKU = "sku";

    String PRODUCT_ID = "product_id";     //产品ID
    String CODE = "code";


    String AMOUNT = "amount";

    //    终端类型
    String PLATFORM = "platform";
    //授权码
    String ACCESS_TOKEN = "token";


    String APP_ID = "YOUR_WECHAT_APP_ID";


    String CATEGROY = "category";
    String CATEGROY_ID = "category_id";
    String COLLECT_ID = "collect_id";

    String ADDRESS_ID = "address_id";
    String LANG= "lang";
    String LANGUAGE= "LANGUAGE";
    String LANGUAGE_LOCATION = "LANGUAGE_LOCATION";

    String ACCOUNT = "account";
    String ACCOUNT_NAME = "account_name";
    String ACCOUNT_NO = "account_no";
    String ADDRESS = "address";
    String ATTR = "attr";
    String BAI_CHUANG_KEY = "YOUR_BAICHUAN_APP_KEY";
    String BAI_CHUANG_SCRECT = "YOUR_BAICHUAN_APP_SECRET";
    String BANLANCE_RED_ENVELOPE = "balance_red_envelope";
    String BANLANCE_SIGN = "balance_sign";
    String CART_ID = "cart_id";
    String CART_IDS = "cart_ids";
    String CHOSE_COUNTRY = "chose_country";
    String CITY = "city";
    String CITY_ID = "city_id";
    String COUNTRY = "country";
    String COUNTRY_CODE = "country_code";
    String COUNTRY_ID = "country_id";
    String COUNTRY_NAME = "country_name";
    /**
     * CURRENCY maps to the short key cy, while CURRENCY_ABBR and CURRENCY_LABEL use their own
     * upper-case names as their values.
     */
    String CURRENCY = "cy";
    String CURRENCY_ABBR = "CURRENCY_ABBR";
    String CURRENCY_LABEL = "CURRENCY_LABEL";
    String CURRENCY_RATE = "currency_rate";
    String Column_id = "column_id";
    String DEFAULT = "is_default";
    String DEVICE_ID = "device_id";
    String D_ID = "d_id";
    String EMERG_PHONE = "emerg_phone";
    String END_PRICE = "end_price";
    String FIRST_NAME = "firstname";
    String FREIGHT = "freight";
    /**
     * In an implementing class, an expression such as File.separator resolves File to this String
     * field rather than to java.io.File, because a variable takes precedence over a type in that
     * position.
     */
    String File = "file";
    String GENDER = "gender";
    String HAVE = "have";
    String IMG_CODE = "img_code";
    String IMG_NUM = "img_num";
    /**
     * IS_ALL_SHOP sends is_get_all, so searching for the constant's own spelling will not find the
     * key.
     */
    String IS_ALL_SHOP = "is_get_all";
    String IS_CHANGE = "IS_CHANGE";
    String IS_CHECK = "is_check";
    String IS_CLEAN_TIP_SHOW = "is_clean_tip_show";
    String IS_FILTER = "is_filter";
    String ITEM_LIST = "item_list";
    String JIESUAN_ID = "jiesuan_id";
    String KEY_WORD = "keyword";
    String LANGUAGE_LIST = "language_list";
    String LASTNAME = "lastname";
    String LATITUDEBODY = "latitude";
    String LIMIT = "limit";
    String LONGITUDEBODY = "longitude";
    String MENU = "menu";
    String METHOD = "method";
    String MONEYS = "MONEYS";
    String MONEY_ID = "MONEY_ID";
    String MONEY_LOCATION = "MONEY_LOCATION";
    String MSG_ID = "msg_id";
    /**
     * NEW_PASSWORD sends new_user_password, while NEW_PASSWORD_REPEAT below keeps a name matching
     * its value.
     */
    String NEW_PASSWORD = "new_user_password";
    String NEW_PASSWORD_REPEAT = "new_password_repeat";
    String NUMBER = "number";
    String ORDER_PRODUCT_ID = "order_product_id";
    String ORDER_SN = "order_sn";
    String PACKAGE_ID = "package_id";
    String PAGE = "page";
    String PASSWORD_REPEAT = "password_repeat";
    String PAYTYPE = "paytype";
    String PAY_SIGN = "pay_sign";
    String PAY_VALUE = "payvalue";
    String PET_ID = "pet_id";
    String PG_CODE = "pg_code";
    String PG_ID = "pg_id";
    String PHONE = "phone";
    /**
     * PHONE_NUM holds the same string as PHONE, so either constant produces the key phone.
     */
    String PHONE_NUM = "phone";
    String PM_ID = "pm_id";
    String POST_CODE = "postcode";
    String PREFER = "prefer";
    String RATING = "rating";
    String RMB_RATE = "rmb_rate";
    String SCENE = "scene";
    String SECOND = "second";
    String SET_PASSWORD = "set_password";
    String SEX = "sex";
    String SHARE_CODE = "share_code";
    String SHIPPING_ID = "shipping_id";
    String SMS_CODE = "sms_code";
    String SORT = "sort";
    String SORT_ORDER = "sort_order";
    String STAR = "star";
    String START_PRICE = "start_price";
    String STATE = "state";
    String STATE_ID = "state_id";
    String STORE_ID = "store_id";
    String TAG = "tag";
    String THIRD_NAME = "THIRD_NAME";
    String THIRD_PARTY = "third_party";
    String THIRD_VALUE = "THIRD_VALUE";
    String USD_RATE = "usd_rate";
    String USER_PASSWORD = "user_password";
    String USER_TEL = "user_tel";
    String VERIFY_CODE = "verify_code";
    String VERSION_NUMBER = "version_number";
    String WITHDAWN_AMOUNT = "withdraw_amount";
    String ZIP = "zip";
}
