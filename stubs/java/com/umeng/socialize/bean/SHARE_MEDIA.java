// Stand-in for Umeng share platforms (share service not available here).
package com.umeng.socialize.bean;

/**
 * Only four platforms, unlike Umeng's much longer list.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, FACEBOOK
}
