package com.ad.pet.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.api.ApiService;
import com.ad.pet.common.data.AppStatusManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rx.Observable;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;

/** What the order screens' tests share: their tabs, rows and dialogs. */
abstract class OrderJobBase extends JobTestBase {

    /** The launcher has run (WelcomeActivity marks it), so screens opened mid-app don't restart it. */
    @Before
    public void appStarted() {
        AppStatusManager.getInstance().setAppStatus(2);
    }

    static ApiService api() {
        return App.getApp().getApplicationComponent().getApiService();
    }

    /** The answer to a request, read either before or after {@link #answerOnTheLooper()}. */
    static <T> T now(Observable<T> request) {
        final Object[] out = new Object[1];
        request.subscribe(answer -> out[0] = answer);
        idle();
        @SuppressWarnings("unchecked") T answer = (T) out[0];
        return answer;
    }

    /**
     * From here on answers reach the screens through the main looper, as on a device, so a screen
     * has finished creating its views before its first answer arrives (requests still run at once).
     */
    static void answerOnTheLooper() {
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** Opens tab i of the screen's pager and returns that page's list. */
    static RecyclerView list(FragmentActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab, false);
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    /** The row at this position, once the list has drawn its next frame. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A page that reloaded while another tab showed waits for its pager's next layout.
        for (ViewParent p = list.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ViewPager) p.requestLayout();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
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
