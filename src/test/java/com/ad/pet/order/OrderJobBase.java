/*
 * Shared helpers for the order screens' tests. fromMyOrders brings up the My orders screen, clicks
 * one of its entries and returns the screen that click started. list then switches that screen's
 * pager to a tab and hands back the page's RecyclerView, so rows can be read.
 */
package com.ad.pet.order;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.account.order.OrderSelectActivity;

/** What the order screens' tests share: the way in from My orders and their tabs. */
abstract class OrderJobBase extends JobTestBase {

    /** Opens tab i of the screen's pager and returns that page's list. */
    static RecyclerView list(FragmentActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        // The switch leaves work queued on the main looper; idling lets the chosen page's fragment
        // create its view, so getView() below has something to search.
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** Opens entry of the My orders screen (OrderSelectActivity) and the screen it starts. */
    static <T extends Activity> T fromMyOrders(int entry, Class<T> screen) {
        // Set up before launch, so the screen's server answers come through the main looper once
        // its views exist.
        postedMainThread();
        OrderSelectActivity select = launch(OrderSelectActivity.class, null);
        select.findViewById(entry).performClick();
        return follow(select, screen);
    }
}
