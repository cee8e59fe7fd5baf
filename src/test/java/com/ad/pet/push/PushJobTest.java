/*
 * Push handling tests. push() broadcasts a message Intent with a JSON "extra" to the app's own
 * package and lets the main looper run. The tests then check which activities were started, the
 * latest toast and the saved token. Only a payload with isReLogoin set to 1 leads anywhere.
 */
package com.ad.pet.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.common.data.utils.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** A push delivered to app.push.PushReceiver as the JPush stand-in delivers it (its broadcast). */
public class PushJobTest extends JobTestBase {

    private static void push(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("com.ad.pet")
                .setPackage("com.ad.pet").putExtra("extra", extra);
        App.getApp().sendBroadcast(intent);
        // Idling the main looper for 50 ms lets the receiver run, and any work it posts, so the
        // started activities can be read right after.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void reLoginPushReturnsToMainAndAsksForLogin() {
        signIn();
        launch(MainActivity.class, null);
        // Cleared so that only activities started by the push are read below.
        shadowOf(App.getApp()).clearNextStartedActivities();

        push("{\"isReLogoin\":1}");

        // Started last first: the login screen that MainActivity opens on the re-login event.
        Intent login = shadowOf(App.getApp()).getNextStartedActivity();
        Intent back = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(MobileInputActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("您的账号在其他设备上登录", ShadowToast.getTextOfLatestToast());
        // The saved token is emptied, so the app keeps no session after the push.
        assertEquals("", SpUtil.getInstance().getString("token"));
    }

    @Test
    public void otherPushesOpenNothing() {
        push("{\"isReLogoin\":0}");
        // A payload that is not JSON starts nothing either, and no exception may escape from
        // handling it.
        push("not json");
        assertNull(shadowOf(App.getApp()).getNextStartedActivity());
    }
}
