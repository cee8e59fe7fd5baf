/*
 * Checks the home tab as the main screen builds it from test server data: the banner pager, the
 * menu and floor rows, and the red bag dialog shown on open. Each tapped entry is judged by the
 * Intent the main screen started, meaning its target activity and its url extra. That extra joins
 * one of the host strings with a path and, once signed in, the token. The second test shows which
 * entries need a login and that signing in during the test changes what the same tap does.
 */
package com.ad.pet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.login.MobileInputActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity;
import com.ad.pet.models.remote.main.DesingerStore;
import com.ad.pet.ui.RedBagCashDialog;
import com.ad.pet.ui.loopview.LoopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The home tab, filled from the server around App's default point (no location fix here). */
public class HomeJobTest extends JobTestBase {

    @Test
    public void homeShowsBannersMenuFloorsAndTheRedBagAndItsStoresEntryOpensTheNearestStore() {
        MainActivity main = openMain();
        LoopView banners = main.findViewById(R.id.loopView);
        // The LoopView's first child is its ViewPager, whose adapter count equals the two banners
        // the server returned.
        assertEquals(2, ((ViewPager) banners.getChildAt(0)).getAdapter().getCount());
        RecyclerView home = main.findViewById(R.id.recycler_home);
        List<String> texts = texts(home);
        // Passing the whole text list as the message shows what the rows held if an entry is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Stores", "Pet corner", "Benefits", "Mall", "商城")));
        Dialog redBag = ShadowDialog.getLatestDialog();
        assertTrue(redBag instanceof RedBagCashDialog);
        assertTrue(redBag.isShowing());
        // Tapping the packet image closes the dialog and starts the web screen on the red package
        // page.
        redBag.findViewById(R.id.iv_packet).performClick();
        assertFalse(redBag.isShowing());
        assertEquals(main.getString(R.string.ip_host) + "/static/redpackage_use.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        tap(home, "Stores");
        // peek leaves the Intent queued, so follow below can still start the store list from it.
        Intent list = shadowOf(main).peekNextStartedActivity();
        // The coordinates travel as strings and come from App's default point, since no location
        // fix exists in the test.
        assertEquals("121.48", list.getStringExtra("long"));
        assertEquals("31.22", list.getStringExtra("lan"));
        assertEquals("Meow House", ((DesingerStore) list.getSerializableExtra("Store")).getShop_name());
        follow(main, DesnigerStoreListActivity.class);
    }

    /** A logged-out user's tap on a member page asks for a login; the benefits page needs none; signed in, the mall opens. */
    @Test
    public void memberPagesAskALoggedOutUserToLogIn() {
        MainActivity main = openMain();
        RecyclerView home = main.findViewById(R.id.recycler_home);
        // For a signed-out user Mall starts the login screen, while Benefits opens its web page
        // directly.
        tap(home, "Mall");
        assertEquals(MobileInputActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(home, "Benefits");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebActitivity.class.getName(), web.getComponent().getClassName());
        assertEquals(main.getString(R.string.ip_host) + "/static/equity.html", web.getStringExtra("url"));

        // the floor rows: the mall row asks for a login too and opens the mall once signed in; a service row opens its page
        tap(home, "商城");
        assertEquals(MobileInputActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        String token = signIn().getToken();
        // After signIn the same floor tap opens the mall under ip_default with the new token.
        tap(home, "商城");
        assertEquals(main.getString(R.string.ip_default) + "/index.php/wap/index?token=" + token,
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        row(home, 8); // below the 3 headers and 5 goods rows
        // Row 8 has to be reached first, since the service row sits below the headers and goods
        // rows.
        tap(home, "上门服务");
        assertEquals(main.getString(R.string.ip_host) + "/#/service/1?token=" + token, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}
