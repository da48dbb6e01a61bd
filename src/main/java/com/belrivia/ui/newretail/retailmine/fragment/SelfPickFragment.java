/*
 * Shows self-pickup orders as five tabs over a ViewPager, each page a SelfPickChildFragment built
 * with the state string at the same index as its tab title. newInstance stores the starting tab in
 * the arguments. initEventAndData reads it back, builds the tabs and pages, attaches the adapter,
 * labels the tabs and then selects the starting tab.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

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

public class SelfPickFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titlebarView;
    @BindView(R.id.tab)
    TabLayout tl;
    @BindView(R.id.viewpager)
    ViewPager vp;
    /**
     * titles and states are parallel arrays: states[i] goes to the page behind the tab labelled
     * titles[i], so both must keep the same length and order.
     */
    private String[] titles = new String[]{"全部", "待支付", "待取货", "已完成", "已取消"};
    private String[] states = new String[]{"", "0", "6", "3", "4"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPage;

    public static SelfPickFragment newInstance(int currentPage) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentPage", currentPage);
        SelfPickFragment fragment = new SelfPickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    protected void initEventAndData() {
        currentPage = getArguments().getInt("currentPage");
        titlebarView.setTitle("自提订单");
        titlebarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });

        for (int i = 0; i < titles.length; i++) {
            fragments.add(SelfPickChildFragment.newInstance(states[i]));
            tl.addTab(tl.newTab());
        }
        tl.setupWithViewPager(vp, false);
        vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Labels are set after the adapter is attached, by index; getTabAt(i) needs at least
        // titles.length tabs to exist at this point.
        for (int i = 0; i < titles.length; i++) {
            tl.getTabAt(i).setText(titles[i]);
        }

        // ViewPager clamps an index past the last page to the nearest valid one.
        vp.setCurrentItem(currentPage);
    }
}
