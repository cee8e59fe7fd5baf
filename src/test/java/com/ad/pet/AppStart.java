/*
 * One scripted launch driven by JobTestBase's helpers. Each step moves the test clock or taps,
 * then follow checks which screen was asked for and starts it, and print writes a screen's visible
 * view tree as indented lines.
 */
package com.ad.pet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.pet.app.splash.SplashActivity;
import com.ad.pet.app.splash.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start on this machine: the shop's server replacement, then App and the launcher
 * screen as the host creates them, past the welcome timer to the guide pages; leaving the guide
 * opens the main screen. Prints each screen that shows with the last toast over it, and the screen
 * that the main one opens then (the upgrade screen while the server offers a newer version). Not a
 * test (surefire's includes don't match it); run it with: mvn -B -q test -Dtest=AppStart
 */
public class AppStart extends JobTestBase {
    @Test
    public void start() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        print(welcome);
        // 3000 ms on the test clock, followed by idle, lets WelcomeActivity's timed step run.
        advance(3000);
        SplashActivity guide = follow(welcome, SplashActivity.class);
        print(guide);
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // Jumps straight to the third guide page.
        pages.setCurrentItem(2);
        idle();
        View start = null;
        // Every page child is expected to hold a btn_start; the last visible one is the one
        // tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View button = pages.getChildAt(i).findViewById(R.id.btn_start);
            if (button.getVisibility() == View.VISIBLE) start = button;
        }
        start.performClick();
        MainActivity main = follow(guide, MainActivity.class);
        print(main);
        // Whatever MainActivity started during its own start-up, if anything.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) System.out.println("== then opens " + next.getComponent().getShortClassName());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        // Robolectric keeps the latest toast across screens, so the same toast may also print
        // under a later screen.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        dump(screen.getWindow().getDecorView(), "");
    }

    private static void dump(View view, String indent) {
        // Hidden and gone views are left out together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views without an id have View.NO_ID (-1), so only positive ids are looked up by name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
