/*
 * Holds int codes in several groups whose values overlap, for example BANNER and OUR_DESNIGER_ZOOM
 * are both 1, so a code means nothing without knowing its group.
 */
package com.ad.pet.models.remote.home.Contacts;

public class HomeConstant {

    public static final int BANNER = 1;
    public static final int MENU = 2;
    public static final int THE_ZONE = 3;
    public static final int TYPE_GOOD = 4;
    public static final int TYPE_BALL_SHOP = 5;
    public static final int THE_VP = 6;

    public static final int NOTICE = 0;

    public static final int OUR_DESNIGER_ZOOM = 1;
    public static final int OUR_DESNIGER_SHOP = 2;

    public static final int NEW_COPOUS = -1;
}
