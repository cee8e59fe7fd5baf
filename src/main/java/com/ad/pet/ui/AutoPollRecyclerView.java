/*
 * Auto-scrolling is driven by one runnable, mPoll, and the mRunning flag. start arms them and stop
 * clears them. Touch handling only pauses or re-arms the posted callback and leaves the flag
 * alone. Each run reposts itself, so exactly one chain runs while the view is active.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that scrolls itself slowly once start() is called, going back to the first row
 * at the end. A touch pauses it; it stops when detached.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * A 16 ms step, roughly one frame at 60 frames per second.
     */
    private static final long DELAY = 16;
    private boolean mRunning;

    private final Runnable mPoll = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once stop has run, so no further post is made.
            if (!mRunning) return;
            if (canScrollVertically(1)) {
                // Moves 2 px per step on both axes; at 16 ms per step that is about 125 px per
                // second.
                scrollBy(2, 2);
            } else {
                // At the bottom it jumps back to row 0 instead of scrolling, and the loop starts
                // over.
                scrollToPosition(0);
            }
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clearing any queued poll first means repeated start calls never run two chains at double
        // speed.
        stop();
        mRunning = true;
        postDelayed(mPoll, DELAY);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mPoll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pauses while the finger is down. mRunning stays true so that release can resume
                // scrolling.
                removeCallbacks(mPoll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Re-arms only when start is in effect.
                if (mRunning) postDelayed(mPoll, DELAY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops here so the posted runnable does not keep scrolling the view after it leaves the
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
