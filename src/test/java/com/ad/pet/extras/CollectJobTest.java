/*
 * Covers the article feed on main tab 2 and the collection screens reached from
 * CollectionSelectorActivity. Refreshing is simulated by calling the screen's refresh listener
 * directly through pull(). Collected items are set up and removed with direct ApiService calls,
 * and each screen is checked through the texts of its list rows. Empty lists are recognised by
 * their placeholder row.
 */
package com.ad.pet.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.ad.pet.JobTestBase;
import com.ad.pet.MainActivity;
import com.ad.pet.R;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.account.CollectionSelectorActivity;
import com.ad.pet.app.account.order.ServleceCollectionActivity;
import com.ad.pet.app.collect.ArticleCollectionActivity;
import com.ad.pet.app.collect.CollectActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The article feed (paging, refresh, like) and the collected articles, services and goods. */
public class CollectJobTest extends JobTestBase {

    /** A pull on the list, as the user's gesture ends in the listener the screen set. */
    private static void pull(SwipeRefreshLayout refresh) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        idle();
    }

    private static String likes(RecyclerView list, String title) {
        // The like count is read as displayed text from the row whose title matches.
        return text(row(list, title), R.id.tv_zan);
    }

    @Test
    public void feedPagesRefreshesAndLikes() {
        signIn();
        MainActivity main = openMain();
        tab(main, 2);
        RecyclerView feed = main.findViewById(R.id.recycler_article);
        assertEquals("Walking your dog in winter", texts(feed, R.id.tv_title).get(0));

        // Scrolling to the last item lets the feed ask for its next page.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        idle();
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 2);
        idle();
        row(feed, "Toys that last");
        // After the next page the feed holds 12 items, one of them "Toys that last".
        assertEquals(12, feed.getAdapter().getItemCount());
        feed.scrollToPosition(0);
        idle();
        pull((SwipeRefreshLayout) main.findViewById(R.id.swipeRefresh));
        // The refresh replaces the list rather than adding to it, so the count falls from 12 back
        // to 11.
        assertEquals(11, feed.getAdapter().getItemCount());

        row(feed, "Walking your dog in winter").findViewById(R.id.linear_zan).performClick();
        idle();
        // The first tap raises the count from 0 to 1 and the second tap takes it back to 0, so
        // likes toggle.
        assertEquals("1", likes(feed, "Walking your dog in winter"));
        row(feed, "Walking your dog in winter").findViewById(R.id.linear_zan).performClick();
        idle();
        assertEquals("0", likes(feed, "Walking your dog in winter"));
    }

    @Test
    public void collectedArticlesServicesAndGoodsAndRemoval() {
        signIn();
        // no screen of the first commit collects an article; the feed's presenter would call these
        ApiService api = api();
        // Article "2" and service "1" are collected on the server before the selector opens.
        api.collectArticle("2").toBlocking().first();
        api.addservicefav("1", "1").toBlocking().first();
        postedMainThread();
        CollectionSelectorActivity selector = launch(CollectionSelectorActivity.class, null);

        click(selector, R.id.relative_door);
        ArticleCollectionActivity articles = follow(selector, ArticleCollectionActivity.class);
        assertEquals("[Choosing dog food]", texts(articles.findViewById(R.id.recycler_good), R.id.tv_name).toString());
        // Uncollecting directly on the server and then pulling shows that the screen reloads from
        // the server; the only row left is the empty placeholder.
        now(api.cancelCollectArticle("2"));
        pull((SwipeRefreshLayout) articles.findViewById(R.id.swipeRefresh));
        assertEquals("[您还没有相关收藏哦~]", texts(articles.findViewById(R.id.recycler_good), R.id.tv_title).toString());

        click(selector, R.id.recycelr_bottom);
        ServleceCollectionActivity services = follow(selector, ServleceCollectionActivity.class);
        assertEquals("[Bath and dry]", texts(services.findViewById(R.id.recycler_service), R.id.tvTitle).toString());

        click(selector, R.id.relative_collection);
        CollectActivity goods = follow(selector, CollectActivity.class);
        // No goods were collected, so the goods list holds the placeholder text among its titles.
        assertTrue(texts(goods.findViewById(R.id.recycler_good), R.id.tv_title).contains("还没有相关收藏哦~"));
    }
}
