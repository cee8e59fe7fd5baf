/*
 * Controls the soft keyboard and reads device details through a Context: OS release, model, IMEI
 * and line-1 number. The telephony getters return an empty string when their permission check
 * fails.
 */
package com.ad.pet.common.data.utils.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App 功能描述：键盘打开代码工具类
 */
public class UIUtil {

    Context mContext;
    public UIUtil(Context context){
        mContext=context;
    }
    /**
     * SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
     */
    public void showInput(View view){
        ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view,InputMethodManager.SHOW_FORCED);
    }

    public void hideInput(View view){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    public void toggleInput(){
        ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    public String getSystemVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public String getSystemIMEI(){
        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String imei = telephonyManager.getImei();
        return imei;
    }

    public String getSystemModel(){
        return android.os.Build.MODEL;
    }

    public String getPhoneNumber(){
        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns "" only when both READ_SMS and READ_PHONE_STATE are missing. Otherwise
        // getLine1Number runs and may return null or an empty string when the number is unknown.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_SMS)!= PackageManager.PERMISSION_GRANTED&&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String phoneNumber = telephonyManager.getLine1Number();
        return phoneNumber;
    }
    
}
