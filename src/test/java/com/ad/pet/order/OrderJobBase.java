package com.ad.pet.order;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ad.pet.JobTestBase;
import com.ad.pet.R;

import org.robolectric.shadows.ShadowToast;

/** What the order screens' tests share: their tabs, dialogs and payments. */
abstract class OrderJobBase extends JobTestBase {

    /** Opens tab i of the screen's pager and returns that page's list. */
    static RecyclerView list(FragmentActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** Waits for a toast that a payment SDK's own thread brings about. */
    static String toastAfterPaying(String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
