/*
 * Checks the request signature that LyxUtils.getSign builds from the API service's common
 * parameter map, under Robolectric.
 */
package com.ad.pet.api;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.ad.pet.App;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.utils.LyxUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Test
    public void signIsMd5OfSortedNonEmptyCommonParams() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The device id, language and country are fixed first, so the map holds known values and
        // the expected plain text can be written out.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        SpUtil.getInstance().putString("LANGUAGE", "en");
        SpUtil.getInstance().putString("chose_country", "");
        String sign = LyxUtils.getSign(app.getApplicationComponent().getApiService().getMap());
        // Keys are in alphabetical order, joined as key=value with '&'.
        String plain = "cy=USD&device_id=dev1&lang=en&platform=android";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"));
        // BigInteger(1, …) reads the digest as positive, and %032X pads it to 32 uppercase hex
        // digits, so a digest that starts with byte 0x0A gives "0A…" rather than dropping the
        // leading zero.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);
    }
}
