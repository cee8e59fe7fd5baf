/*
 * Exercises the search screen and its results screen against seeded history and the server's
 * categories and goods. Each test that needs history writes SpUtil's HISTORY_MAIN JSON before
 * openSearch and then checks that the history list shows it once the screen opens. A history word,
 * hot word or category is tapped to reach SerachEndActivity, whose sort spinner and filter panel
 * reorder or narrow the results. One test reaches the results through the category tab's web page
 * instead, by calling its JavaScript bridge directly; keywordsAndTitles reads both the keyword
 * lists and the goods lists.
 */
package com.ad.pet.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.mall.GoodDetailActivity;
import com.ad.pet.app.serach.SerachEndActivity;
import com.ad.pet.app.serach.SerachHistoryActivity;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.utils.AndroidInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The category tab's page and the search screen (history, hot words, categories), their results
 * with sort and filter, and a result's detail. Nothing is typed into the search screen's box (it
 * fetches suggestions from an outside host).
 */
public class SearchJobTest extends JobTestBase {

    /**
     * postedMainThread comes before launch, so the screen's answers arrive through the main
     * looper.
     */
    private SerachHistoryActivity openSearch() {
        postedMainThread();
        // The Intent of Navigation.goSerachHirstory (no screen of the app calls it)
        return launch(SerachHistoryActivity.class, null);
    }

    @Test
    public void categoryWordShowsItsGoodsAndOpensDetail() {
        // History is a JSON array of objects with a title field; this single entry gives one
        // history row reading bone.
        SpUtil.getInstance().putString("HISTORY_MAIN", "[{\"title\":\"bone\"}]");
        SerachHistoryActivity search = openSearch();
        assertEquals("[bone]", keywordsAndTitles(search.findViewById(R.id.recycler_history)).toString());
        // contains, not equals, because the hot list holds more words than dog food.
        assertTrue(keywordsAndTitles(search.findViewById(R.id.recycler_hot)).contains("dog food"));
        RecyclerView types = search.findViewById(R.id.recycler_type);
        assertEquals("[Dog food, Dog toys, Cat food, Cat litter]", keywordsAndTitles(types).toString());

        click(types, "Cat litter");
        SerachEndActivity end = follow(search, SerachEndActivity.class);
        RecyclerView goods = end.findViewById(R.id.recycler_good);
        assertEquals("[Tofu cat litter, Cat scratching board]", keywordsAndTitles(goods).toString());

        click(goods, "Cat scratching board");
        follow(end, GoodDetailActivity.class);
    }

    @Test
    public void categoryTabPageSearchesThroughTheApp() {
        signIn();
        postedMainThread();
        MainActivity main = launch(MainActivity.class, null);
        // Tab index 1 is the category tab, and selecting it starts CommonWebActitivity rather than
        // showing a page in place.
        tab(main, 1);
        CommonWebActitivity page = follow(main, CommonWebActitivity.class);
        WebView web = (WebView) first(page.getWindow().getDecorView(), WebView.class);
        // The page URL carries a token query parameter, which is why signIn runs first.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://127.0.0.1:18380/index.php/wap/index?token="));
        // what the page's script calls for a category's search
        ((AndroidInterface) shadowOf(web).getJavascriptInterface("android")).search("Dog toys");
        SerachEndActivity end = follow(page, SerachEndActivity.class);
        assertEquals("[Rubber bone toy]", keywordsAndTitles(end.findViewById(R.id.recycler_good)).toString());
    }

    @Test
    public void historyWordSortedAndFiltered() {
        SpUtil.getInstance().putString("HISTORY_MAIN", "[{\"title\":\"dog food\"}]");
        SerachHistoryActivity search = openSearch();
        click(search.findViewById(R.id.recycler_history), "dog food");
        SerachEndActivity end = follow(search, SerachEndActivity.class);
        RecyclerView goods = end.findViewById(R.id.recycler_good);
        // Default order lists Beef before Chicken; the price sort below must swap them.
        assertEquals("[Beef dog food, Chicken dog food]", keywordsAndTitles(goods).toString());

        // the spinner's third entry sorts by price, low to high
        end.findViewById(R.id.nice_spinner).performClick();
        idle();
        // pick(2) takes the third entry; both the spinner's text and the row order change
        // afterward.
        pick(2);
        assertEquals("价格从低到高", text(end, R.id.nice_spinner));
        assertEquals("[Chicken dog food, Beef dog food]", keywordsAndTitles(goods).toString());

        // the filter panel: option 5kg and a price range
        end.findViewById(R.id.linear_select).performClick();
        idle();
        assertEquals("取消", text(end, R.id.tv_chose_cancel)); // it only closes the panel
        click(end.findViewById(R.id.recycler_filter), "5kg");
        // With 5kg chosen and a minimum price of 20, Chicken dog food drops out and only Beef dog
        // food is left.
        type(end, R.id.et_min, "20");
        end.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("[Beef dog food]", keywordsAndTitles(goods).toString());
    }

    /** Picks an entry of the drop-down list that shows last. */
    private static void pick(int position) {
        // The popup is the application's latest one, so pick must run right after the click that
        // opened the spinner.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) first(popup.getContentView(), ListView.class);
        // The child view at position is clicked, with the position also passed as the row id.
        entries.performItemClick(entries.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void clearedHistoryAndBlankKeyword() {
        SpUtil.getInstance().putString("HISTORY_MAIN", "[{\"title\":\"bone\"}]");
        SerachHistoryActivity search = openSearch();
        search.findViewById(R.id.tv_clear).performClick();
        idle();
        // Clearing asks first; only after confirmDialog are both the history list and the stored
        // HISTORY_MAIN the empty array.
        confirmDialog();
        assertEquals("[]", keywordsAndTitles(search.findViewById(R.id.recycler_history)).toString());
        assertEquals("[]", SpUtil.getInstance().getString("HISTORY_MAIN"));

        // a blank keyword on the results screen is not searched
        click(search.findViewById(R.id.recycler_hot), "toy");
        SerachEndActivity end = follow(search, SerachEndActivity.class);
        assertEquals("[Rubber bone toy]", keywordsAndTitles(end.findViewById(R.id.recycler_good)).toString());
        // A single space counts as blank: the hint toast shows and the results stay those of toy.
        type(end, R.id.tv_title, " ");
        end.findViewById(R.id.iv_search).performClick();
        assertEquals(search.getString(R.string.please_input_serach_content), ShadowToast.getTextOfLatestToast());
        assertEquals("[Rubber bone toy]", keywordsAndTitles(end.findViewById(R.id.recycler_good)).toString());
    }

    private static List<String> keywordsAndTitles(View list) {
        // Lists of keywords and lists of goods use different text ids, so reading both lets one
        // helper serve either kind of list.
        List<String> out = texts(list, R.id.tv_keyword);
        out.addAll(texts(list, R.id.tv_title_name));
        return out;
    }
}
