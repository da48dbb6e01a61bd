/*
 * Shows errand orders in eight status tabs, each backed by a child list fragment in a ViewPager,
 * with a per-status count in each tab's label. initEventAndData builds the children and tabs,
 * attaches the pager, and preselects a tab from the fromType argument. EventBus events refresh the
 * counts or switch tabs. The tab listener records the newly selected and unselected positions in
 * tabSelected and tabUnSelected. tabSelect and setUnSelect then rebuild those two labels from
 * titles and countValue, so both arrays must stay aligned with the tab positions.
 */
package com.belrivia.ui.errand.fragment;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.errand.event.ErrandEvent;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;
import com.belrivia.util.TabStyleUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrandOrderParentFragment extends SimpleFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * titles, status and countValue are parallel arrays indexed by tab position. Each has eight
     * entries, matching the eight children and tabs.
     */
    private String[] titles = {"全部", "待支付", "待接单", "取货中", "配送中", "已送达", "已完成", "已取消"};
    private String[] status = {"0", "1", "2", "3", "4", "5", "6", "7"};
    /**
     * Entry 0 stays empty because the first tab never shows a count. The others start at "0" until
     * the first count event arrives.
     */
    private String[] countValue = {"", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * -1 means the listener has not yet recorded a position. The restyling helpers skip a position
     * of -1.
     */
    private int tabSelected = -1;
    private int tabUnSelected = -1;
    private ArrayList<Fragment> fragments = null;

    /**
     * fromType is read once in initEventAndData. 3 preselects tab 1, 4 preselects tab 2, and any
     * other value leaves tab 0 selected.
     */
    public static ErrandOrderParentFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        args.putInt("fromType", fromType);
        ErrandOrderParentFragment fragment = new ErrandOrderParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_order_list_parent;
    }


    @Override
    protected void initEventAndData() {
        // Registration here is paired with unregistration in onDestroy, so getOrderType receives
        // events only while the fragment exists.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        // Child i is built with status[i], so tab i always lists the orders of the status at the
        // same index.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(ErrandOrderChildFragment.newInstance(status[i]));
            tab.addTab(tab.newTab());
        }
        // When the adapter is set afterwards, TabLayout repopulates its tabs from the pager. This
        // is why the titles are applied only after setAdapter.
        tab.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
        // Tab 0 is styled as selected and the listener is attached before the select() below, so
        // that select() restyles both tabs and records the selection, as in ExpressOrderParentFragment.
        tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[0], "")));
        tab.addOnTabSelectedListener(new MyTabSelectListener());
        // Depends on the fragment having been created through newInstance. Without arguments,
        // getArguments() returns null and this line fails.
        int fromType = getArguments().getInt("fromType");
        switch (fromType) {
            case 3://支付
                tab.getTabAt(1).select();
                break;
            case 4://待接单
                tab.getTabAt(2).select();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Restyles only the two tabs that changed. This keeps count text for the other tabs as it is.
     */
    private class MyTabSelectListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tabItem) {
            tabSelected = tabItem.getPosition();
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

    /**
     * Runs on the main thread because it changes tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderType(ErrandEvent errandEvent) {
        int type = errandEvent.getEventType();
        switch (type) {
            // Resets all eight labels to the unselected style, then restyles the recorded
            // selection. Example: unpaid_num 3 makes countValue[1] "3" and tab 1 reads its title
            // plus "(3)". A later selection of tab 1 rebuilds the same "(3)" from countValue.
            case ErrandEvent.ERRAND_TYPE_UPDATE_COUNT:
                countValue[0] = "";
                countValue[1] = String.valueOf(errandEvent.getUnpaid_num());
                countValue[2] = String.valueOf(errandEvent.getWait_num());
                countValue[3] = String.valueOf(errandEvent.getPick_num());
                countValue[4] = String.valueOf(errandEvent.getSend_num());
                countValue[5] = String.valueOf(errandEvent.getDeliver_num());
                countValue[6] = String.valueOf(errandEvent.getComplete_num());
                countValue[7] = String.valueOf(errandEvent.getCancel_num());
                tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[0], "")));
                tab.getTabAt(1).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[1], "(" + errandEvent.getUnpaid_num() + ")")));
                tab.getTabAt(2).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[2], "(" + errandEvent.getWait_num() + ")")));
                tab.getTabAt(3).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[3], "(" + errandEvent.getPick_num() + ")")));
                tab.getTabAt(4).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[4], "(" + errandEvent.getSend_num() + ")")));
                tab.getTabAt(5).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[5], "(" + errandEvent.getDeliver_num() + ")")));
                tab.getTabAt(6).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther(titles[6], "(" + errandEvent.getComplete_num() + ")")));
                tab.getTabAt(7).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther(titles[7], "(" + errandEvent.getCancel_num() + ")")));
                // With no recorded selection, tab 0 is still the active tab, so its selected style
                // is put back after the reset above.
                if (tabSelected == -1) {
                    tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[0], "")));
                } else {
                    // Both recorded positions are redrawn with the new counts. The unselected one
                    // was already reset, so redrawing it does not change its style.
                    tabSelect();
                    setUnSelect();
                }
                break;
            // Selecting the tab moves the pager and fires the listener, which restyles both
            // labels. These cases reuse getOrderType for navigation as well as for counts.
            case 4://待支付
                ToastUtils.showShort("切换到支付");
                tab.getTabAt(1).select();
                break;
            case 5://待接单
                ToastUtils.showShort("切换到待接单");
                tab.getTabAt(2).select();
                break;
        }
    }

    /**
     * Positions 0 to 5 use the regular selected style and positions 6 and 7 the Other variant,
     * matching the split used by the count refresh. Position 0 gets no count suffix.
     */
    private void tabSelect() {
        if (tabSelected != -1) {
            if (tabSelected <= 5) {
                if (tabSelected == 0) {
                    tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "")));
                } else {
                    tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "(" + countValue[tabSelected] + ")")));
                }
            } else {
                tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelectOther(titles[tabSelected], "(" + countValue[tabSelected] + ")")));

            }
        }
    }

    /**
     * Mirrors tabSelect with the unselected styles, driven by tabUnSelected.
     */
    private void setUnSelect() {
        if (tabUnSelected != -1) {
            if (tabUnSelected <= 5) {
                if (tabUnSelected == 0) {
                    tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "")));
                } else {
                    tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
                }
            } else {
                tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
            }
        }
    }
}
