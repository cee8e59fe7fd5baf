/*
 * Drives the store list, a store's page and the pet-corner list under Robolectric, starting each
 * screen from the main screen's home menu. Each test reaches its screen through fromHomeMenu, acts
 * on views by id, and checks the texts the screen shows against the server's fixture stores. A
 * city choice is simulated by answering the Intent that the city button started with a Country
 * extra, then idling so the reloaded list is in place before the asserts run.
 */
package com.ad.pet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.login.ChoseCountryActivity;
import com.ad.pet.app.main.concer.PetConcerListActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity;
import com.ad.pet.models.remote.login.Country;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The stores near the user, a store's page, and the pet-concern list, opened from the home menu. */
public class StoresJobTest extends JobTestBase {

    /**
     * Opens the main screen, taps the home-menu row whose text is entry, and returns the activity
     * that the tap started, which must be of class screen.
     */
    private <T extends Activity> T fromHomeMenu(String entry, Class<T> screen) {
        MainActivity main = openMain();
        tap(main.findViewById(R.id.recycler_home), entry);
        return follow(main, screen);
    }

    /**
     * Collects texts from the whole window rather than one list, so a containsAll check covers
     * headers and rows together.
     */
    private static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void storeListSearchesByKeywordAndOpensAStoreWithItsServices() {
        DesnigerStoreListActivity list = fromHomeMenu("Stores", DesnigerStoreListActivity.class);
        // The assert message is the full text list, so a failure shows what the screen actually
        // held.
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("Meow House", "3 Garden Lane", "距离 1.46km")));
        // Only tv_shopname views inside the list are read, so exactly one store is listed before
        // any search.
        assertEquals("[Meow House]", texts(list.findViewById(R.id.recycler_home), R.id.tv_shopname).toString());

        EditText search = list.findViewById(R.id.et_search);
        search.setText("paws");
        // IME_ACTION_SEARCH stands in for the keyboard's search key; idle lets the answer arrive
        // before the texts are read.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // "paws" finds nothing in the starting city, so the empty-list text shows; "meow" must
        // then remove it again, which proves a second search replaces the first result.
        assertTrue(texts(list).toString(), texts(list).contains("暂无门店~"));
        search.setText("meow");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertFalse(texts(list).contains("暂无门店~"));

        tap(list.findViewById(R.id.recycler_home), "Meow House");
        DesnigerStoreActivity store = follow(list, DesnigerStoreActivity.class);
        List<String> shown = texts(store);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Meow House", "3 Garden Lane", "09:30-19:30",
                "Grooming", "Bath and dry", "Full grooming")));
    }

    /** A city picked on the city screen is the one that a later search looks in. */
    @Test
    public void storeSearchLooksInTheChosenCity() {
        DesnigerStoreListActivity list = fromHomeMenu("Stores", DesnigerStoreListActivity.class);
        list.findViewById(R.id.tv_city).performClick();
        Country city = new Country();
        city.setProvince_id("1");
        city.setCity_id("11");
        city.setCity_name("Beijing");
        // The result must be tied to the Intent the city button started, taken with
        // getNextStartedActivity; province 1, city 11 is the city where the later "paws" search
        // finds a store.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("country", city));
        idle();
        EditText search = list.findViewById(R.id.et_search);
        search.setText("paws");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The same "paws" that found nothing in the first test finds Paws Central here, so the
        // search used the picked city.
        assertEquals("[Paws Central]", texts(list.findViewById(R.id.recycler_home), R.id.tv_shopname).toString());
    }

    /** Pet corners of the store's province; a city picked on the city screen reloads the list. */
    @Test
    public void petConcernListFollowsTheChosenProvince() {
        PetConcerListActivity corners = fromHomeMenu("Pet corner", PetConcerListActivity.class);
        assertTrue(texts(corners).toString(), texts(corners).containsAll(Arrays.asList("Meow House", "3 Garden Lane")));
        assertFalse(texts(corners).contains("Paws Central"));

        corners.findViewById(R.id.tv_city).performClick();
        Intent pick = shadowOf(corners).getNextStartedActivity();
        // The city button must start ChoseCountryActivity; the test never opens it and answers the
        // request directly.
        assertEquals(ChoseCountryActivity.class.getName(), pick.getComponent().getClassName());
        Country city = new Country();
        city.setProvince_id("1");
        city.setCity_id("11");
        city.setCity_name("Beijing");
        shadowOf(corners).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("country", city));
        idle();
        List<String> shown = texts(corners);
        // The picked city name now shows, and the province-1 corners replace the starting one.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Beijing", "Paws Central", "Happy Tails")));
        assertFalse(shown.contains("Meow House"));
    }

    /** An empty search is refused with a hint and sends nothing. */
    @Test
    public void emptySearchShowsAHint() {
        DesnigerStoreListActivity list = fromHomeMenu("Stores", DesnigerStoreListActivity.class);
        EditText search = list.findViewById(R.id.et_search);
        // A whitespace-only keyword counts as empty: the hint toast shows with no idle needed, and
        // Meow House is still listed, so no search replaced the list.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(list.getString(R.string.please_input_serach_content), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).contains("Meow House"));
    }
}
