package com.ad.pet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;
import shopserver.ShopServer;

/**
 * Runs a job as a user runs it: the app under Robolectric against the shop's server replacement.
 * Requests run at once on the calling thread (io and main-thread schedulers are immediate), and the
 * app's timers run on {@link #timers}, which a test moves on with {@link #advance(long)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /** The seed user of stubs/server/data/shop.json. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected ShopServer server;
    protected final TestScheduler timers = new TestScheduler();

    @Before
    public void startShop() {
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
                return immediate;
            }
        });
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
