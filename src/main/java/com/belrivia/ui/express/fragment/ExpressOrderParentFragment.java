/*
 * Hosts seven order-status tabs, each paging an ExpressOrderChildFragment created with its own
 * index. Each tab label shows its title plus a per-status count, styled as selected or unselected.
 * initEventAndData builds the pages and tabs and registers on EventBus, and onDestroy unregisters.
 * A tab listener records the newly selected and unselected positions, and tabSelect and
 * setUnSelect restyle just those two tabs from titles and countValue. OrderEvent count updates
 * refresh countValue and every label, while ToPayListEvent jumps to the second tab.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.express.event.ToPayListEvent;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;
import com.belrivia.ui.order.event.OrderEvent;
import com.belrivia.util.TabStyleUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressOrderParentFragment extends SimpleFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * titles and countValue are index-aligned with the tabs. The first entry has no count, so the
     * first label never shows brackets.
     */
    private String[] titles = {"全部", "待支付", "待接单", "已接单", "已支付", "已完成", "已取消"};
    private String[] countValue = {"", "0", "0", "0", "0", "0", "0"};
    private ArrayList<Fragment> fragments = null;

    public static ExpressOrderParentFragment newInstance(int fromType) {
        ExpressOrderParentFragment fragment = new ExpressOrderParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ExpressOrderParentFragment newInstance() {
        return new ExpressOrderParentFragment();
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        fragments = new ArrayList();
        for (int i = 0; i < titles.length; i++) {
            // Index i is passed to child i, so page i and tab i cover the same status.
            fragments.add(ExpressOrderChildFragment.newInstance(i));
            tab.addTab(tab.newTab());
        }
        tab.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));

        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
        // Tab 0 starts as the shown tab, so its plain title is replaced with the selected styling.
        tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect("全部", "")));
        tab.addOnTabSelectedListener(new MyTabSelectListener());
        // fromType falls back to -1 when there are no arguments or no key. Only 5 opens the to-pay
        // tab, and selecting it fires the listener, which restyles tab 1 as selected and tab 0 as
        // unselected.
        int fromType = getArguments() != null ? getArguments().getInt("fromType", -1) : -1;
        if (fromType == 5) {
            tab.getTabAt(1).select();
        }
    }

    /**
     * -1 means no selection change has been seen yet; tabSelect and setUnSelect return early on
     * it.
     */
    private int tabSelected = -1;
    private int tabUnSelected = -1;


    private class MyTabSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Positions are stored so that later count updates can restyle the same two tabs.
            tabSelected = tab.getPosition();
            tabSelect();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tabUnSelected = tab.getPosition();
            setUnSelect();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @Override
    public void initImmersionBar() {
        //重写父类方法不初始化沉浸式状态栏
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toPayList(ToPayListEvent event) {
        // Selecting the tab fires MyTabSelectListener, which updates the label styles.
        tab.getTabAt(1).select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderType(OrderEvent event) {
        // Only count updates change these tabs.
        if (event.getType() == OrderEvent.ORDER_TYPE_UPDATE_COUNT) {
            // countValue caches the counts so tabSelect and setUnSelect can rebuild a label later
            // without the event.
            countValue[0] = "";
            countValue[1] = String.valueOf(event.getUnpaid_num());
            countValue[2] = String.valueOf(event.getWait_num());
            countValue[3] = String.valueOf(event.getHave_num());
            countValue[4] = String.valueOf(event.getPaid_num());
            countValue[5] = String.valueOf(event.getComplete_num());
            countValue[6] = String.valueOf(event.getCancel_num());

            // Every label is first redrawn unselected, and tabs 5 and 6 use the "Other" styles;
            // the current selection is then re-applied below.
            tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("全部", "")));
            tab.getTabAt(1).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("待支付", "(" + event.getUnpaid_num() + ")")));
            tab.getTabAt(2).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("待接单", "(" + event.getWait_num() + ")")));
            tab.getTabAt(3).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("已接单", "(" + event.getHave_num() + ")")));
            tab.getTabAt(4).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("已支付", "(" + event.getPaid_num() + ")")));
            tab.getTabAt(5).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther("已完成", "(" + event.getComplete_num() + ")")));
            tab.getTabAt(6).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther("已取消", "(" + event.getCancel_num() + ")")));
            // With no selection seen yet, tab 0 is shown as selected. Otherwise, for example after
            // moving from tab 0 to tab 2, tab 2 becomes selected with its fresh count and tab 0
            // stays unselected.
            if (tabSelected == -1) {
                tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect("全部", "")));
            } else {
                tabSelect();
                setUnSelect();
            }
        }
    }

    /**
     * Positions 0 to 4 use setHtmlTextSelect and positions 5 to 6 use setHtmlTextSelectOther.
     * Position 0 gets an empty suffix. For example, tabSelected 2 with countValue[2] "3" renders
     * the title followed by "(3)".
     */
    private void tabSelect() {
        if (tabSelected == -1) {
            return;
        }
        if (tabSelected <= 4) {
            if (tabSelected == 0) {
                tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "")));
            } else {
                tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "(" + countValue[tabSelected] + ")")));
            }
        } else {
            tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelectOther(titles[tabSelected], "(" + countValue[tabSelected] + ")")));
        }
    }

    /**
     * Mirrors tabSelect with the unselected styles, using tabUnSelected instead.
     */
    private void setUnSelect() {
        if (tabUnSelected == -1) {
            return;
        }
        if (tabUnSelected <= 4) {
            if (tabUnSelected == 0) {
                tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "")));
            } else {
                tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
            }
        } else {
            tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_view_pager;
    }
}
