/*
 * ViewPager that overrides hover-event interception so that it claims an event when horizontal
 * movement outweighs vertical movement. ACTION_DOWN stores the start point in x and y, and
 * ACTION_MOVE measures against that point, so the result of a move depends on the last down event.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The start point is shared between the DOWN and MOVE cases and persists from one event to the
     * next.
     */
    float x,y;

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        boolean b; // 是否消费此次事件
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN :
                x = event.getX(); // touch屏幕上面
                y = event.getY();
                b = super.onInterceptHoverEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - event.getX());
                float dy = Math.abs(y - event.getY());
                // For example, a down at (10, 10) followed by a move to (40, 20) gives dx 30 and
                // dy 10, so the event is claimed; equal distances return false.
                if (dx > dy) { // x方向移动大
                    b = true;
                } else {
                    b = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                b = super.onInterceptHoverEvent(event);
                break;
            default:
                b = super.onInterceptHoverEvent(event);
                break;
        }
        return b;
    }
}
