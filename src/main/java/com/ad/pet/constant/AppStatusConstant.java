/*
 * Defines a string key for passing a home action and distinct integer codes for home actions and
 * app status.
 */
package com.ad.pet.constant;

public class AppStatusConstant {
    public final static String KEY_HOME_ACTION = "key_home_action";

    public final static int ACTION_BACK_TO_HOME = 0;
    public final static int ACTION_RESTART_APP = 1;
    public final static int ACTION_SHOP_CART = 3;
    public final static int STATUS_FORCE_KILLED = -1;
    public final static int STATUS_NORMAL = 2;

}
