/*
 * Wraps the private "pet_config" SharedPreferences behind one eagerly created instance. Reads
 * return stored strings, and writes go through apply(), which updates memory at once and saves to
 * disk in the background.
 */
package com.ad.pet.common.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ad.pet.App;

/**
 * 本地存储: the app's settings and login state (token, user, language, currency...) in one
 * SharedPreferences file.
 */
public class SpUtil {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /** Looked up on each call, so it is always the running application's file. */
    private static SharedPreferences sp() {
        return App.getApp().getSharedPreferences("pet_config", Context.MODE_PRIVATE);
    }

    /** Null when nothing is stored under the key. */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    /**
     * defValue is returned only when the key is absent.
     */
    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
