/*
 * Drags by changing translation, never the layout position, following the raw screen distance the
 * finger covers between touch events. Down records the point and clears mMoved, each move shifts
 * the view and records the point again, and up calls performClick only when no single step was
 * large.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A floating image that follows the finger while dragged and stays inside its parent; a tap
 * still reaches its click listener.
 */
public class DragView extends AppCompatImageView {

    private float mLastX, mLastY;
    private boolean mMoved;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mLastX;
                float dy = event.getRawY() - mLastY;
                // A step counts as a drag when |dx|+|dy| exceeds 4 px; dx 3 and dy 2 give 5. Once
                // set, mMoved stays set until the next down.
                mMoved |= Math.abs(dx) + Math.abs(dy) > 4;
                View parent = (View) getParent();
                // With left 100 and right 200 in a 500 px parent, translationX is held to
                // -100..300, so the view's edges stay on the parent.
                setTranslationX(clamp(getTranslationX() + dx, -getLeft(), parent.getWidth() - getRight()));
                setTranslationY(clamp(getTranslationY() + dy, -getTop(), parent.getHeight() - getBottom()));
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved) performClick();
                break;
            default:
                break;
        }
        return true;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
