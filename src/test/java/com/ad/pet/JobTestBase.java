package com.ad.pet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.ad.pet.common.data.AppStatusManager;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
    protected static final String PASSWORD = "123456";

    protected ShopServer server;
    protected final TestScheduler timers = new TestScheduler();

    /** The main thread: work now runs at once, delayed work (countdowns, intervals) on {@link #timers}. */
    private final Scheduler mainThread = new Scheduler() {
        @Override
        public Worker createWorker() {
            final Worker later = timers.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    action.call();
                    return Subscriptions.unsubscribed();
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    return later.schedule(action, delay, unit);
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
        RxJavaHooks.setOnIOScheduler(now);
        RxJavaHooks.setOnNewThreadScheduler(now);
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return timers;
            }
        });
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    @After
    public void resetSchedulers() {
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
        RxAndroidPlugins.getInstance().reset();
    }

    /** Signs the seed user in through the app's own ApiService and keeps the token as the login screens do. */
    protected User signIn() {
        User user = App.getApp().getApplicationComponent().getApiService()
                .phone_login(PHONE, PASSWORD, "").toBlocking().first();
        SpUtil.getInstance().putString("user_id", user.getUser_name());
        SpUtil.getInstance().putString("token", user.getToken());
        return user;
    }

    /** Moves the app's timers on and runs what is then due on the main looper. */
    protected void advance(long millis) {
        timers.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the activity started last, with the Intent it built. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return launch(screen, next);
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }
}
