/*
 * Drives the main shell around its four tab pages. shownTab reads which page is visible, and the
 * started Intents show what tabs that leave the shell open. The shell also reacts to events posted
 * on RxBus: a User sets the cart badge on tab 2, and the isReLogin string drops the token and
 * starts the login screen. Opening the shell also checks for a newer version, and the back key
 * needs a second press while its hint is showing.
 */
package com.ad.pet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.upgrade.UpgradeActivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.models.remote.User;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The main shell, its tabs, cart badge, back key, forced re-login and upgrade check. */
public class MainShellJobTest extends JobTestBase {

    private static int shownTab(MainActivity main) {
        // Treats the first four attached fragments as the tab pages and returns the index of the
        // single one not hidden. It fails if two are visible, returns -1 if all are hidden, and
        // relies on the tab pages coming first in the manager's list.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments().subList(0, 4);
        int shown = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).isHidden()) {
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchScreensAndTheLoginTabsWaitForALogin() {
        MainActivity main = openMain();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(0, shownTab(main));
        tab(main, 2);
        assertEquals(2, shownTab(main));

        tab(main, 3);
        // Signed out, tab 3 starts the login screen for a result with REQUEST_ACCOUNT and type 3
        // instead of switching, so both the bar and the shown page stay on 0.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MobileInputActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(MainActivity.REQUEST_ACCOUNT, login.requestCode);
        assertEquals(3, login.intent.getIntExtra("type", 0));
        assertEquals(0, tabs.getCurrentTab());
        assertEquals(0, shownTab(main));

        String token = signIn().getToken();
        tab(main, 3);
        assertEquals(3, shownTab(main));
        // Tab 1 never shows a page of its own; it starts the mall web screen with the token, and
        // tab 3 stays shown.
        tab(main, 1);
        Intent mall = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActitivity.class.getName(), mall.getComponent().getClassName());
        assertEquals(main.getString(R.string.ip_default) + "/index.php/wap/index?token=" + token, mall.getStringExtra("url"));
        assertEquals(3, shownTab(main));
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpgradeScreen() {
        MainActivity main = openMain();
        // The upgrade screen is the first activity started on open, because the test server
        // reports a newer version.
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(main.getString(R.string.ip_host) + "/download/petshop-2.0.0.apk", upgrade.getStringExtra("url"));
        // Reading with a default of true means the check only passes if isFinish was put as false.
        assertFalse(upgrade.getBooleanExtra("isFinish", true));
    }

    /** Counts above 99 show 99 and zero hides the badge. */
    @Test
    public void cartBadgeFollowsThePostedCount() {
        MainActivity main = openMain();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        User user = new User();
        // 150 is above 99, so the badge on tab 2 shows 99.
        user.setCart_num(150);
        RxBus.getDefault().post(user);
        // The badge is read right after the post with no idle, so the shell updates it as the
        // event arrives.
        assertEquals(View.VISIBLE, tabs.getMsgView(2).getVisibility());
        assertEquals("99", tabs.getMsgView(2).getText().toString());
        // A count of 0 hides the badge rather than showing 0.
        user.setCart_num(0);
        RxBus.getDefault().post(user);
        assertEquals(View.GONE, tabs.getMsgView(2).getVisibility());
    }

    /** A login elsewhere drops the token, goes home and opens the login screen. */
    @Test
    public void reLoginEventDropsTheTokenAndOpensLogin() {
        signIn();
        MainActivity main = openMain();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // Moving to tab 3 first lets the check below show that the event brings the bar back to
        // tab 0.
        tab(main, 3);
        RxBus.getDefault().post("isReLogin");
        // idle runs the handler for the posted isReLogin string before its toast, token and
        // started screen are checked.
        idle();
        assertEquals("您的账号在其他设备上登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertEquals(0, tabs.getCurrentTab());
        assertEquals(MobileInputActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second back press within 2 s drops the hint and exits (the exit, 20 ms later, is not run here). */
    @Test
    public void backTwiceExits() {
        MainActivity main = openMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        int toasts = ShadowToast.shownToastCount();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press shows exactly one new toast, the enter_again hint, and leaves it
        // uncancelled.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(main.getString(R.string.enter_again), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second press shows no new toast and cancels the hint instead, so the count stays at
        // toasts + 1.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }
}
