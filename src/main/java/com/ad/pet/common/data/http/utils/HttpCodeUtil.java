/*
 * Turns an HTTP status into a Chinese user-facing string, and every result ends with the code in
 * parentheses.
 */
package com.ad.pet.common.data.http.utils;

/**
 * Maps an HTTP status code to the message shown to the user.
 */
public class HttpCodeUtil {

    public static String byCodeShowErrorMsg(int code) {
        switch (code) {
            case 400: return "请求错误(400)";
            case 401: return "未授权，请重新登录(401)";
            case 403: return "拒绝访问(403)";
            case 404: return "请求的资源不存在(404)";
            case 408: return "请求超时(408)";
            case 500: return "服务器错误(500)";
            case 502: return "网关错误(502)";
            case 503: return "服务不可用(503)";
            case 504: return "网关超时(504)";
            // Any other code lands here, including 2xx or negative values; for example, 429 gives
            // "网络错误(429)".
            default: return "网络错误(" + code + ")";
        }
    }
}
