/*
 * Follows the app's start from the welcome screen. On a first run the welcome screen waits 3
 * seconds and then hands over to the guide pager, whose last page leads to the main screen with
 * its four tabs. A later start skips the guide and goes straight to the main screen after the same
 * wait. A second test shows that refused permissions are still requested but do not stop that
 * hand-over.
 */
package com.ad.pet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.splash.SplashActivity;
import com.ad.pet.app.splash.WelcomeActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, from the launcher screen to the main screen. */
public class StartJobTest extends JobTestBase {

    /** A first run waits 3 s with no toast, shows the guide and leaves it from the last page; the next start skips it. */
    @Test
    public void firstRunGoesThroughTheGuideAndLaterRunsStraightToMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        advance(2999);
        // At 2999 ms nothing has started and no toast has shown; one more millisecond starts the
        // guide, so the wait is exactly 3000 ms.
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        advance(1);
        SplashActivity guide = follow(welcome, SplashActivity.class);
        assertTrue(welcome.isFinishing());

        ViewPager pages = guide.findViewById(R.id.viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        // Jumping to the last of the three pages and running posted work makes its start button
        // visible.
        pages.setCurrentItem(2);
        idle();
        // The pager keeps several pages attached, so every page is checked and only the one whose
        // btn_start is visible gets clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View start = pages.getChildAt(i).findViewById(R.id.btn_start);
            if (start.getVisibility() == View.VISIBLE) start.performClick();
        }
        MainActivity main = follow(guide, MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        String[] titles = main.getResources().getStringArray(R.array.home_tabs);
        // The tab bar has four children, and each one's first child is the title TextView,
        // compared in order with home_tabs.
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText());
        }

        // Once the guide has been passed, a new welcome screen goes straight to MainActivity after
        // 3000 ms.
        WelcomeActivity again = launch(WelcomeActivity.class, null);
        advance(3000);
        follow(again, MainActivity.class);
    }

    /** Refused permissions are asked for but don't hold the start up. */
    @Test
    public void refusedPermissionsDoNotStopTheStart() {
        // All three permissions are refused before launch, yet the welcome screen still asks for
        // all three at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        assertEquals(3, shadowOf(welcome).getLastRequestedPermission().requestedPermissions.length);
        // Even with every permission refused, the guide still starts after the usual 3000 ms.
        advance(3000);
        follow(welcome, SplashActivity.class);
    }
}
