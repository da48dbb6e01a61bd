/*
 * One bottom-bar tab: a 24dp icon above an 11sp caption, stacked and centred. Overriding
 * setSelected makes the selected flag also pick the icon resource and caption colour, so BottomBar
 * only has to call setSelected. BottomBar assigns the position and its tap handler reads it back.
 */
package com.belrivia.widget.bottombar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrivia.R;
import com.belrivia.util.SystemUtil;

/**
 * 底部导航的一个标签：图标在上，文字在下，选中时换选中图标和文字颜色
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final int icon;
    private final int selectedIcon;
    private final int selectedColor;
    private final int unselectedColor;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, int icon, int selectedIcon, String title) {
        // The selected caption colour defaults to R.color.colorAccent.
        this(context, icon, selectedIcon, title, R.color.colorAccent);
    }

    /**
     * @param selectedColorRes 选中时文字颜色
     */
    public BottomBarTab(Context context, int icon, int selectedIcon, String title, int selectedColorRes) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        // Both colours are resolved to colour ints once here and stored; later state changes reuse
        // them without reading resources again.
        selectedColor = ContextCompat.getColor(context, selectedColorRes);
        unselectedColor = ContextCompat.getColor(context, R.color.tab_unselect);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = SystemUtil.dp2px(5);
        setPadding(0, pad, 0, pad);

        ivIcon = new ImageView(context);
        int size = SystemUtil.dp2px(24);
        addView(ivIcon, new LayoutParams(size, size));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTitle.setText(title);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = SystemUtil.dp2px(2);
        addView(tvTitle, lp);
        // Runs after both child views exist, so the tab starts with the unselected icon and
        // colour.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call keeps View's own selected state, and with it any state-list drawables, in
        // step with the icon swap.
        super.setSelected(selected);
        ivIcon.setImageResource(selected ? selectedIcon : icon);
        tvTitle.setTextColor(selected ? selectedColor : unselectedColor);
    }

    void setTabPosition(int position) {
        tabPosition = position;
    }

    int getTabPosition() {
        return tabPosition;
    }
}
