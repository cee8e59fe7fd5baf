/*
 * String constants used as keys for values read from network responses, such as the token, user
 * id, IP, HX credentials, error code and version notes.
 */
package com.ad.pet.common.structure.key;

/**
 * 网络请求回调需要解析的key
 */
public class TokenKey {

    /**
     * token key
     */
    public static final String TOKEN = "token";
    /**
     * 用户id的key
     */
    public static final String USER_ID = "USER_ID";
    public static final String IP = "IP";
    /**
     * HX的ID
     */
    public static final String HX_ID = "HX_ID";
    /**
     * HX的PWD
     */
    public static final String HX_PWD = "HX_PWD";
    /**
     * 错误码
     */
    public static final String ERROR = "ERROR";
    /**
     * 版本说明
     */
    public static final String VERSION = "VERSION";

}
