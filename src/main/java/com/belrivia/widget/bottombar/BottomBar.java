/*
 * A horizontal bar of equal-width tabs with single selection. addItem numbers each tab by
 * insertion order and routes its taps to selectTab. selectTab swaps the selected state and reports
 * through OnTabSelectedListener. currentPosition is the state the two methods share.
 */
package com.belrivia.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：等宽排列的 BottomBarTab，第一个标签默认选中
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private OnTabSelectedListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public BottomBar addItem(BottomBarTab tab) {
        tab.setTabPosition(tabs.size());
        // The tap handler reads the position stored on the tab, which matches the tab's index in
        // tabs.
        tab.setOnClickListener(v -> selectTab(((BottomBarTab) v).getTabPosition()));
        tabs.add(tab);
        // Width 0 with weight 1 splits the bar evenly among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Only the tab at currentPosition starts selected; that is position 0 unless it has
        // changed.
        tab.setSelected(tab.getTabPosition() == currentPosition);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 切换到 position，与点击该标签相同；放到消息队列里执行，等当前的界面操作完成
     */
    public void setCurrentItem(int position) {
        post(() -> selectTab(position));
    }

    private void selectTab(int position) {
        // Tapping the current tab changes nothing and only reports a reselect.
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        // onTabSelected is called before onTabUnselected. For example, going from 0 to 2 calls
        // onTabSelected(2, 0) and then onTabUnselected(0).
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
