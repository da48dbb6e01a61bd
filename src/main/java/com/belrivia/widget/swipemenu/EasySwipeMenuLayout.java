/*
 * Places a content child at the full inner width, with an optional menu child just past its right
 * edge, and reveals the menu by scrolling this view's own contents between 0 and the menu width.
 * onInterceptTouchEvent records the down point and claims a gesture once a mostly horizontal move
 * passes the touch slop. onTouchEvent then drags scrollX. On release, the Scroller animates to
 * open or closed, advanced frame by frame through computeScroll. downX, lastX and dragging are
 * shared by both touch methods and reset on each ACTION_DOWN.
 */
package com.belrivia.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑显示右侧菜单的列表项：第一个子 View 是内容（占满宽度），第二个子 View 是菜单（放在内容右侧）。
 * 松手时滑过菜单一半则展开，否则收起；展开时点内容区域收起。
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * downX and downY anchor the slop test; lastX is the previous event's x, so each move scrolls
     * by its own delta.
     */
    private float downX, downY, lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildAt(0);
    }

    /**
     * With no second child this is 0, so the clamp in onTouchEvent pins scrollX at 0 and the menu
     * never opens.
     */
    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no child, content is null and measuring fails, so at least one child is required.
        View content = content();
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // The content is measured a second time at exactly the inner size, so it fills the row
        // even if it asked for less and the menu stays off the right edge.
        content.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu's width follows its own layout width, capped at the inner width, and its
            // height matches the content. For example, with an inner width of 480, a 160 px width
            // gives 160 and MATCH_PARENT gives 480.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        View content = content();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // This puts the menu at width minus paddingRight, outside the visible area until
            // scrollX grows.
            int menuLeft = left + content.getMeasuredWidth();
            menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // 菜单展开时点在内容上：收起，不把点击交给内容
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
                // Only a move that passes the slop and is wider than it is tall is claimed, so
                // vertical scrolls still reach the children and ancestors.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the rest of the gesture coming here when no child took it.
                // In that case the intercept step is skipped, so the slop check below repeats it
                // without the vertical comparison.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A leftward move raises scrollX. For example, scrollX 40, lastX 300 and x 280
                    // give 60, which is then clamped to the range 0 to menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Integer halving: for a menu width of 160, a scrollX of 81 opens and 80 closes. A
                // tap that never became a drag always closes, which is how an intercepted tap on
                // the content collapses the menu.
                smoothScrollTo(dragging && getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Runs for 250 ms from the current offset; invalidate leads to a draw, which calls
        // computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 立即收起菜单
     */
    public void resetStatus() {
        // Aborting first ends the animation, so a pending computeScroll no longer moves the view
        // away from 0.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }
}
