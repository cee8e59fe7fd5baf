/*
 * Inflates layouts through one LayoutInflater built from the application context when the class
 * loads. App.getApp() must therefore be ready by then.
 */
package com.ad.pet.common.data.utils.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ad.pet.App;

public class LayoutInflaterUtil {
    private static LayoutInflater sLayoutInflater=LayoutInflater.from(App.getApp().getApplicationContext());

    public static View inflater(int id){
        // With no parent, the root's XML layout params are not applied.
        return sLayoutInflater.inflate(id,null);
    }

    public static View inflater(int id, ViewGroup parentView, boolean has){
        return sLayoutInflater.inflate(id,parentView,has);
    }
}
