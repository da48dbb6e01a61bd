/*
 * Shows the coupon screen: a title bar whose left button calls pop(), and a ViewPager of three
 * CouponChildFragment pages tied to a TabLayout. Page i is created with type i, so the order of
 * titles decides which type each tab shows.
 */
package com.belrivia.ui.newretail.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;
import com.belrivia.widget.TitlebarView;

import java.util.ArrayList;

/**
 * 优惠券
 */
public class CouponFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;

    public static CouponFragment newInstance() {
        Bundle args = new Bundle();

        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    private String[] titles = {"未使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments = null;

    @Override
    protected void initEventAndData() {
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        // One page and one tab per title; attaching the adapter below rebuilds the tab list from
        // the pager.
        fragments=new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CouponChildFragment.newInstance(i));
            tab.addTab(tab.newTab());
        }
        // The false flag stops tabs being rebuilt on later adapter data changes; the listener is
        // registered here, before the adapter, so setting the adapter still fills the tabs.
        tab.setupWithViewPager(viewPager,false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Titles go on after setAdapter so they land on the tabs it created; this expects the
        // adapter to report at least three pages, or getTabAt returns null.
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }

}
