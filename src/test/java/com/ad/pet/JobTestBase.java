/*
 * Every job test starts the same way: @Before starts and resets ShopServer, points RxJava's io and
 * new-thread schedulers at the immediate scheduler, its computation scheduler at timers, and the
 * main-thread scheduler at mainThread; @After removes those JVM-wide hooks. Subclasses then drive
 * screens with the static helpers: launch and follow open screens; text, texts, find, first and
 * row read them; click, tap, type and confirmDialog act; advance, idle and toastAfterPaying let
 * time and posted work pass.
 */
package com.ad.pet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.splash.WelcomeActivity;
import com.ad.pet.common.data.AppStatusManager;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.SystemUitl;
import com.ad.pet.models.remote.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import rx.subscriptions.Subscriptions;
import shopserver.ShopServer;

/**
 * Runs a job as a user runs it: the app under Robolectric against the shop's server replacement.
 * Requests run at once on the calling thread (io and main-thread schedulers are immediate), and the
 * app's timers and delayed main-thread work run on {@link #timers}, which a test moves on with
 * {@link #advance(long)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /** The seed user of stubs/server/data/shop.json. */
    protected static final String PHONE = "13800000000";
    /**
     * Password of the seed user, used by signIn.
     */
    protected static final String PASSWORD = "123456";

    protected ShopServer server;
    /**
     * Shared by the computation hook and mainThread's delayed work, so one advance moves both.
     */
    protected final TestScheduler timers = new TestScheduler();

    /** The main thread: work now runs at once, delayed work (countdowns, intervals) on {@link #timers}. */
    private final Scheduler mainThread = new Scheduler() {
        @Override
        public Worker createWorker() {
            // Each worker gets its own worker on timers, so unsubscribing it cancels only the
            // delayed work it scheduled.
            final Worker later = timers.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    // Runs on the caller's thread before schedule returns; the subscription comes
                    // back already unsubscribed because nothing is left to cancel.
                    action.call();
                    return Subscriptions.unsubscribed();
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    return later.schedule(action, delay, unit);
                }

                @Override
                public long now() {
                    // Operators see time on the test clock, which only advance moves.
                    return timers.now();
                }

                @Override
                public void unsubscribe() {
                    later.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return later.isUnsubscribed();
                }
            };
        }

        @Override
        public long now() {
            return timers.now();
        }
    };

    @Before
    public void startShop() throws Exception {
        server = ShopServer.start();
        server.reset();
        final Scheduler immediate = Schedulers.immediate();
        Func1<Scheduler, Scheduler> now = new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return immediate;
            }
        };
        // io and new-thread work runs at once on the caller's thread, so a request has answered by
        // the time subscribe returns.
        RxJavaHooks.setOnIOScheduler(now);
        RxJavaHooks.setOnNewThreadScheduler(now);
        // RxJava 1's timer, interval and delay default to the computation scheduler, so they now
        // wait for advance.
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return timers;
            }
        });
        // AndroidSchedulers caches its main-thread scheduler, and registerSchedulersHook throws
        // once a hook is already set, so both are reset before the new hook goes in.
        AndroidSchedulers.reset();
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return mainThread;
            }
        });
        // as WelcomeActivity leaves it; other screens restart the app before that
        AppStatusManager.getInstance().setAppStatus(2);
        // FileProvider keeps each authority's folders for the JVM; every test has folders of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Granting up front lets permission checks pass without any request dialog showing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    @After
    public void resetSchedulers() {
        // The hooks are static and outlive the test, so they are cleared here before the next one.
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
        RxAndroidPlugins.getInstance().reset();
    }

    /** Signs the seed user in through the app's own ApiService and keeps the token as the login screens do. */
    protected User signIn() {
        // toBlocking().first() returns at once because io runs immediately; it throws if the call
        // fails.
        User user = api().phone_login(PHONE, PASSWORD, "").toBlocking().first();
        SpUtil.getInstance().putString("user_id", user.getUser_name());
        SpUtil.getInstance().putString("token", user.getToken());
        return user;
    }

    /** Moves the app's timers on and runs what is then due on the main looper. */
    protected void advance(long millis) {
        // advanceTimeBy runs every timer action now due, and idle then runs what they posted; an
        // interval of 1000 ms emits three times on advance(3000).
        timers.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    protected static void idle() {
        // Runs the main looper's tasks that are due now, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the activity started last, with the Intent it built. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return launch(screen, next);
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start and resume until it is visible; idle then
        // runs what it posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** A later start: the guide was seen, so the launcher screen opens the main screen. */
    protected MainActivity openMain() {
        // Storing the running version name is what marks the guide as seen.
        SpUtil.getInstance().putString("VERSION", SystemUitl.getVersionName(RuntimeEnvironment.getApplication()));
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        advance(3000);
        return follow(welcome, MainActivity.class);
    }

    /** Taps tab i of the main screen's bar. */
    protected static void tab(MainActivity main, int i) {
        // Taps the i-th child of mTabLayout directly, so i counts its child views.
        main.mTabLayout.getChildAt(i).performClick();
        idle();
    }

    protected static ApiService api() {
        return App.getApp().getApplicationComponent().getApiService();
    }

    /**
     * From here on main-thread answers reach the screens through the main looper, as on a device, so a
     * screen has finished creating its views before its first answer arrives (requests still run at once).
     */
    protected static void postedMainThread() {
        // With the hook gone, AndroidSchedulers builds its default main-thread scheduler, which
        // posts to the main looper, so idle or advance must run before answers appear. The next
        // @Before installs the hook again.
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** The answer to a request, read either before or after {@link #postedMainThread()}. */
    protected static <T> T now(Observable<T> request) {
        final List<T> out = new ArrayList<>();
        // Subscribing without an error handler rethrows a failed request as
        // OnErrorNotImplementedException.
        request.subscribe(out::add);
        // Delivers an answer that was posted to the looper; get(0) throws when nothing arrived.
        idle();
        return out.get(0);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the view's text watchers but sends no key events.
     */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        // Searches the activity's window only; a dialog has its own window, so pass its decor view
        // to click(View, int).
        click(screen.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The visible view under root that shows text, or null. */
    protected static View find(View root, String text) {
        // Searches depth-first, parent before children, and the first exact match wins; an
        // invisible view hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The first view of this kind under root. */
    protected static View first(View root, Class<?> kind) {
        // Unlike find, this does not skip views that are not visible.
        if (kind.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = first(((ViewGroup) root).getChildAt(i), kind);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the nearest view that takes taps around the visible text. */
    protected static void tap(View root, String text) {
        // The match is climbed to its first ancestor with a click listener, so text on a label
        // inside a clickable row taps the row.
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** The texts of the visible views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The texts of the views with id under root (each row of a list, say), in order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Unlike texts(View), this also collects views that are not visible, such as hidden rows.
        if (root instanceof TextView && root.getId() == id) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The row (of the innermost list) under root that shows text. */
    protected static View row(View root, String text) {
        // Climbs from the matching view until its parent is a RecyclerView; that view is the row,
        // so the innermost list around the text is the one that counts.
        View hit = find(root, text);
        if (hit == null) throw new AssertionError(text + " not shown");
        while (!(hit.getParent() instanceof RecyclerView)) hit = (View) hit.getParent();
        return hit;
    }

    /** The row at this position, once the list has drawn its next frame. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A page that reloaded while another tab showed waits for its pager's next layout.
        for (ViewParent p = list.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ViewPager) p.requestLayout();
        }
        // Moves the looper clock 20 ms, running the layout that the scroll and requestLayout
        // queued; findViewHolderForAdapterPosition finds only laid-out rows, and reading itemView
        // on its null result throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row under root that shows text (its linear_out where it has one). */
    protected static void click(View root, String text) {
        View row = row(root, text);
        // Rows that contain a linear_out view are tapped through it instead of through the row
        // itself.
        View out = row.findViewById(R.id.linear_out);
        (out != null ? out : row).performClick();
        idle();
    }

    /** Confirms the dialog shown last. */
    protected static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs what the positive button's handler posted; the latest dialog must be a support
        // AlertDialog, or the cast fails.
        idle();
    }

    /** Waits for a toast that a payment SDK's own thread brings about. */
    protected static String toastAfterPaying(String expected) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, about 5 s in all, and idles each round so toasts
        // posted from the other thread appear; a toast due after 120 ms is seen after the third
        // sleep.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        // Returns the latest toast even when it never matched, so the caller's comparison shows
        // the mismatch.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps row position of list. */
    protected static void clickAt(View list, int position) {
        ((RecyclerView) list).getChildAt(position).performClick();
        // The tapped child is picked by index among the laid-out rows, which matches the adapter
        // position only while the list is scrolled to its top.
        idle();
    }
}
