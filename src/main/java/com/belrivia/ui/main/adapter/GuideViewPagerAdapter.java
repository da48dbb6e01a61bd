/*
 * Pages through a fixed list of views built by the caller in a ViewPager, and reports the position
 * of a tapped page to the OnItemChangeListener given at construction. instantiateItem adds the
 * page's view and returns the view itself as the page key, which isViewFromObject matches by
 * identity.
 */
package com.belrivia.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private OnItemChangeListener listener;

    public GuideViewPagerAdapter(List<View> views, OnItemChangeListener listener) {
        this.views = views;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty and gives zero pages.
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the stored view for this position, which is the same object instantiateItem returned
     * as the key.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // The listener is set again on every instantiation and replaces any earlier one; it
        // reports the position this page was created for.
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.changeItem(position);
            }
        });
        return views.get(position);
    }

    public interface OnItemChangeListener{
        void changeItem(int position);
    }
}
