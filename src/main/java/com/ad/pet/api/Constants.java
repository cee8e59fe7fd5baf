/*
 * Global string keys and int codes for Intent extras and activity-result requests between screens.
 * The two JUMP_*_CHOSE values are distinct, 1 and 2.
 */
package com.ad.pet.api;

/**
 * 全局常量
 */
public class Constants {
    /**
     * intent取当前选择号码的key
     */
    public static final String MOBLIE = "MOBLIE";

    /**
     * ActivityForResult 跳转国家码 的请求码
     */
    public static final int SHOW_COUNTRY_NUMBER = 101;

    /**
     * intent取当前选择的国家与区号的key(返回值)
     */
    public static final String JUMP_COUNTRY = "JUMP_COUNTRY";
    /**
     * intent取当前页面跳转优先判断
     */
    public static final int JUMP_COUNTRY_CHOSE = 1;
    /**
     * intent取当前选择的民族的key(返回值)
     */
    public static final String JUMP_MINZU = "JUMP_MINZU";
    /**
     * intent取当前页面跳转优先判断
     */
    public static final int JUMP_MINZU_CHOSE = 2;

    /**
     * intent取当前页面跳转优先判断
     */
    public static final String BLIND_TYPE = "BLIND_TYPE";

    /**
     * Key of the third-party binding extra; its value is passed under BLIND_THIRD_VALUE below.
     */
    public static final String BLIND_THIRD_KEY = "BLIND_THIRD_KEY";

    //微信GetWxUserId,QQ QQUserId
    public static final String BLIND_THIRD_VALUE = "BLIND_THIRD_VALUE";


}
