/*
 * Stateless static helpers. The money methods pass every double through BigDecimal.valueOf, which
 * reads the double's shortest decimal string, so formatAdd(0.1, 0.2) returns 0.3 rather than
 * 0.30000000000000004.
 */
package com.ad.pet.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 通用工具: request signature, device id, dp, money arithmetic, resource image urls, language.
 */
public class LyxUtils {

    /**
     * The request signature: the parameters with a non-empty value, sorted by key, joined as
     * "k1=v1&k2=v2", MD5 in upper-case hex.
     */
    public static String getSign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders keys by natural String order and leaves the caller's map
        // unchanged; {b=2, a=1, c=""} joins to "a=1&b=2", with c skipped as empty.
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            if (!TextUtils.isEmpty(e.getValue())) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return EncryptUtils.encryptMD5ToString(sb.toString());
    }

    /** The device's ANDROID_ID ("" when it has none); the IMEI is not readable by apps. */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive sizes to the nearest pixel: 3 dp at density
        // 1.5 gives 4.5+0.5, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Money values are rounded half up to 2 decimals. */
    public static double formatDouble2(double d) {
        // The double 2.675 lies just under 2.675, but valueOf reads it as "2.675", so this returns
        // 2.68.
        return round(BigDecimal.valueOf(d));
    }

    public static double formatAdd(double a, double b) {
        return round(BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)));
    }

    public static double formatSubtract(double a, double b) {
        return round(BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)));
    }

    public static double formatMultiply(double a, double b) {
        return round(BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)));
    }

    public static double formatDivide(double a, double b) {
        // Rounds within the division itself, so 10 / 3 gives 3.33; a zero divisor makes BigDecimal
        // throw ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static double round(BigDecimal d) {
        return d.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** A url Glide loads a drawable of the app from. */
    public static String getImgUrl(int resId) {
        // The numeric id, not the resource name, goes into the path.
        return "android.resource://" + App.getApp().getPackageName() + "/" + resId;
    }

    public static String imageToBase64(File file) {
        // Base64.DEFAULT wraps its output every 76 characters, so longer results contain newlines.
        return Base64.encodeToString(getBytes(file), Base64.DEFAULT);
    }

    /** The file's bytes, empty when it can't be read. */
    public static byte[] getBytes(File file) {
        byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
        return bytes == null ? new byte[0] : bytes;
    }

    /** "cn" is simplified Chinese; any other value is taken as a language code. */
    public static void changeAppLanguage(Context context, String language) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // The Configuration object is changed in place and then applied; only text read after this
        // call follows the new locale.
        config.setLocale("cn".equals(language) ? Locale.SIMPLIFIED_CHINESE : new Locale(language));
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /** An H5 page of the server in the chosen language. */
    public static String muchLuanguageUrl(String path) {
        // The path sits between the server base and "?lang=", giving base + path + "?lang=cn" when
        // no LANGUAGE is stored.
        return App.getApp().getString(R.string.ip_default) + path + "?lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn");
    }
}
