/*
 * Drives the signed-in account tab of the main screen end to end against the server that the
 * JobTestBase helpers point at. Each test signs in, launches MainActivity, switches to tab 3 and
 * acts through real views. It then checks two things: which screen each click starts, as
 * Robolectric records it, and what the server reports afterwards, read back through api().
 */
package com.ad.pet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.CollectionSelectorActivity;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.account.SuggestFadeActivity;
import com.ad.pet.app.account.info.PersonBaseInfoActivity;
import com.ad.pet.app.account.order.MyOrderServiceActivity;
import com.ad.pet.app.account.order.OrderSelectActivity;
import com.ad.pet.app.address.AddressListActivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.photo.PhotoJobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

public class AccountJobTest extends JobTestBase {

    /**
     * The account tab shows the signed-in user; its header opens the profile, where a new
     * picture from the album is cropped, compressed and uploaded, the nickname is changed, and
     * both are saved on the server.
     */
    @Test
    public void editProfileFromTheAccountTab() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        assertEquals("Demo", text(main, R.id.tv_nick_name));
        assertEquals("120", text(main, R.id.tv_point_number));
        // Two items: the demo account's one pet plus the trailing add entry, which PetJobTest
        // opens at position 1.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyler_pets)).getAdapter().getItemCount());

        // entries and screens are parallel arrays, so index i pairs a clicked view with the
        // activity it must start; reorder both together.
        int[] entries = {R.id.tv_myorder, R.id.tv_yuyue, R.id.tv_collection, R.id.tv_myaddress, R.id.tv_seting, R.id.tv_reback};
        Class<?>[] screens = {OrderSelectActivity.class, MyOrderServiceActivity.class, CollectionSelectorActivity.class,
                AddressListActivity.class, HelpCenterAcitivity.class, SuggestFadeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click, and nothing is left queued before the header
            // click below.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.relativeLayout_top).performClick();
        PersonBaseInfoActivity profile = follow(main, PersonBaseInfoActivity.class);
        PhotoJobTest.pickPicture(profile);
        EditText nick = profile.findViewById(R.id.tv_nick_name);
        // An empty nickname must be refused before any request, with the toast below and the
        // profile left open.
        nick.setText("");
        profile.findViewById(R.id.but_next).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nick.setText("Neo");
        profile.findViewById(R.id.but_next).performClick();
        // The save runs asynchronously after the picture upload, so the test waits here before
        // checking isFinishing or asking the server.
        idle();

        assertTrue(profile.isFinishing());
        // The saved profile is read back from the server rather than from the screen, so the
        // asserts prove that both the nickname and the uploaded picture reached it.
        Account saved = api().get_user_info().toBlocking().first();
        assertEquals("Neo", saved.getNick_name());
        try (InputStream picture = new URL(saved.getUser_headimg()).openStream()) {
            assertEquals(0xFF, picture.read()); // Luban's JPEG, not the cropper's PNG
            assertEquals(0xD8, picture.read());
        }
    }

    /** Leaving from the profile forgets the session and tells the main screen to go home. */
    @Test
    public void logOutFromTheProfile() {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        tab(main, 3);
        main.findViewById(R.id.relativeLayout_top).performClick();
        PersonBaseInfoActivity profile = follow(main, PersonBaseInfoActivity.class);
        profile.findViewById(R.id.btn_out_login).performClick();
        confirmDialog();
        // Logging out leaves the stored token empty rather than removing the key, so the lookup
        // returns "" here.
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // goHome comes back as 1 in the result intent; the default of 0 passed to getIntExtra is
        // what a missing extra would give.
        assertEquals(1, shadowOf(profile).getResultIntent().getIntExtra("goHome", 0));
        assertTrue(profile.isFinishing());
    }
}
