package com.ad.pet.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.pet.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/** What a list shows and a tap on one of its rows, as the user sees and does it; main-thread results as on a device. */
final class Rows {
    private Rows() {
    }

    /**
     * Main-thread results arrive as on a device: posted to the main looper, run by idle(), after the
     * screen's own set-up (JobTestBase runs them at once, inside the request call).
     */
    static void postedMainThread() {
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** What a request of the app's ApiService answers, once the main looper has run (after postedMainThread). */
    static <T> T result(Observable<T> request) {
        final List<T> out = new ArrayList<>();
        request.subscribe(new Action1<T>() {
            @Override
            public void call(T t) {
                out.add(t);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out.get(0);
    }

    /** The texts of the views with id in each row of list, in order. */
    static List<String> texts(View list, int id) {
        List<String> out = new ArrayList<>();
        collect(list, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v instanceof TextView && v.getId() == id) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Taps the row (of the innermost list) under root that shows text. */
    static void click(View root, String text) {
        View hit = find(root, text);
        if (hit == null) throw new AssertionError(text + " not shown");
        while (!(hit.getParent() instanceof RecyclerView)) hit = (View) hit.getParent();
        View out = hit.findViewById(R.id.linear_out);
        (out != null ? out : hit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of list. */
    static void clickAt(View list, int position) {
        ((RecyclerView) list).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this kind under root. */
    static View first(View root, Class<?> kind) {
        if (kind.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = first(((ViewGroup) root).getChildAt(i), kind);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
