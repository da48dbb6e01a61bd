/*
 * Keeps vertically scrolling parents from taking a horizontal swipe. On touch-down the pager
 * claims the gesture, and each move hands it back to the parents only while the vertical distance
 * from the start point exceeds the horizontal one. Lifting or cancelling releases the claim.
 */
package com.belrivia.ui.newretail.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager inside the scrolling store page: a mostly horizontal drag keeps the parents from
 * taking the touch, so swiping pages does not fight the vertical scroll.
 */
public class NotConflictViewPager extends ViewPager {

    private float startX;
    private float startY;

    public NotConflictViewPager(Context context) {
        super(context);
    }

    public NotConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claims the touch before any direction is known, so no parent intercepts the
                // first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A tie counts as horizontal, so a move of zero in both directions keeps the
                // claim; dx 10 and dy 30 let the parents scroll.
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
