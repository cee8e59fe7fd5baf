/*
 * A static pass-through to MobclickAgent.onEvent, so callers need only a Context and the event id.
 */
package com.ad.pet.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts an analytics event with Umeng.
 */
public class UMEventUtil {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
