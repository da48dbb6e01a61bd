/*
 * A row of star ImageViews whose images come from StarLinearLayout in the on or off color.
 * setSelectedNumber repaints them, and touches change the count only when an OnStarChangeListener
 * is attached.
 */
package com.belrivia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrivia.util.SystemUtil;

/**
 * 五星评分条：setSelectedNumber 显示评分；设置了 OnStarChangeListener 后可点击或滑动选择 1-5 星
 */
public class RatingBar extends LinearLayout {

    /**
     * One view per star, with the count taken from StarLinearLayout.STAR_COUNT.
     */
    private final ImageView[] stars = new ImageView[StarLinearLayout.STAR_COUNT];
    private final int size = SystemUtil.dp2px(20);
    /**
     * Starts at -1 so that the constructor's setSelectedNumber(0) is not skipped by the equality
     * check and paints every star off.
     */
    private int selectedNumber = -1;
    private OnStarChangeListener onStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = SystemUtil.dp2px(6);
            addView(stars[i], lp);
        }
        setSelectedNumber(0);
    }

    public void setSelectedNumber(int number) {
        // A repeated value returns early, so no star drawables are rebuilt.
        if (number == selectedNumber) {
            return;
        }
        selectedNumber = number;
        for (int i = 0; i < stars.length; i++) {
            // Stars whose index is below number use the on color, so 3 lights stars 0 to 2.
            stars[i].setImageDrawable(StarLinearLayout.starDrawable(
                    i < number ? StarLinearLayout.COLOR_ON : StarLinearLayout.COLOR_OFF, size));
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onStarChangeListener == null) {
            // Without a listener the bar only displays, and touches go to the default handling.
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // 触点所在或左侧最近的一颗星
            int number = 1;
            // Picks the last star whose left edge is at or before the touch; a touch left of the
            // first star still gives 1, so 0 cannot be chosen by touch. With 60 px stars and 18 px
            // margins, lefts are 0, 78, 156 and so on, and x 100 gives 2.
            for (int i = 0; i < stars.length; i++) {
                if (event.getX() >= stars[i].getLeft()) {
                    number = i + 1;
                }
            }
            // The listener is called only when the count actually changes.
            if (number != selectedNumber) {
                setSelectedNumber(number);
                // factor is the count divided by the number of stars; with five stars, 2 gives
                // 0.4.
                onStarChangeListener.onStarChange(number, (float) number / stars.length);
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }

    public interface OnStarChangeListener {
        /**
         * @param rating 选中的星数
         * @param factor 占满分的比例
         */
        void onStarChange(int rating, float factor);
    }
}
