/*
 * Filters touches before ViewPager sees them. Both touch callbacks pass an event on only when
 * isSwipeAllowed agrees, and that check measures each move against the x of the last down event.
 */
package com.evvara.commerce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be limited to one direction or turned off; the pages still change
 * through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection { all, left, right, none }

    private SwipeDirection direction = SwipeDirection.all;
    /**
     * Holds the x of the last ACTION_DOWN; later moves are measured from it.
     */
    private float initialX;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here drops the event, so a blocked drag never moves the page.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) return true;
        if (direction == SwipeDirection.none) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialX;
            // Example: down at x=100 and a move to x=140 give diffX 40, so under right the move is
            // refused. A move to x=60 gives diffX -40 and passes.
            if (diffX > 0 && direction == SwipeDirection.right) return false;
            if (diffX < 0 && direction == SwipeDirection.left) return false;
        }
        return true;
    }
}
