/*
 * Hosts the four root screens of the retail section and switches between them from a bottom tab
 * bar. On first creation it builds all four, loads them into one container and shows index 0. If
 * the home fragment already exists in the fragment manager, as after recreation, it looks up the
 * four existing fragments instead, so mFragments follows tab order in both cases. The tab listener
 * shows the newly selected fragment and hides the previous one, and the "pos" argument picks the
 * starting tab. The fragment registers on the default EventBus during setup and unregisters in
 * onDestroy, and an incoming event switches to index SECOND.
 */
package com.belrivia.ui.newretail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.newretail.home.NewHomePageFragment;
import com.belrivia.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.belrivia.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.belrivia.ui.newretail.shoppingcart.event.EnterShopCartEvent;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.widget.bottombar.BottomBar;
import com.belrivia.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新零售主框架
 */

public class NewRetailMainFragment extends SimpleFragment {
    /**
     * Indexes into mFragments, in the same order as the tabs added to bottomBar, so tab position
     * and array index are the same number.
     */
    public final static int FIRST = 0;
    public final static int SECOND = 1;
    public final static int THIRD = 2;
    public final static int FOURTH = 3;
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.view)
    View view;

    /**
     * One fragment per tab, filled in initEventAndData before any tab callback reads it.
     */
    public SupportFragment[] mFragments = new SupportFragment[4];

    /**
     * The only argument, "pos", is the tab selected at startup; it indexes mFragments, so it is
     * expected to be 0 to 3.
     */
    public static NewRetailMainFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        NewRetailMainFragment fragment = new NewRetailMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // Read first but applied only at the end, after the tabs and listener exist.
        int pos = getArguments().getInt("pos");
        EventBus.getDefault().register(this);
        // A home fragment that is already present means the set was restored, so the existing four
        // are reused rather than loaded a second time.
        SupportFragment fragment = findFragment(NewHomePageFragment.class);
        if (fragment == null) {
            mFragments[FIRST] = NewHomePageFragment.newInstance();
            mFragments[SECOND] = NearStoreFragment.newInstance();
            mFragments[THIRD] = ShoppingCartFragment.newInstance(false, 0);
            mFragments[FOURTH] = RetailMineFragment.newInstance();
            // The 0 makes mFragments[FIRST] the visible one; the other three are loaded hidden
            // until their tab is chosen.
            loadMultipleRootFragment(R.id.fr_new_retail, 0,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[THIRD],
                mFragments[FOURTH]);
        } else {
            mFragments[FIRST] = fragment;
            mFragments[SECOND] = findFragment(NearStoreFragment.class);
            mFragments[THIRD] = findFragment(ShoppingCartFragment.class);
            mFragments[FOURTH] = findFragment(RetailMineFragment.class);

        }

        // The order of addItem calls defines the positions the listener receives, so it must match
        // FIRST to FOURTH.
        bottomBar.addItem(new BottomBarTab(mActivity, R.mipmap.tab_10, R.mipmap.tab_11, "首页"))
            .addItem(new BottomBarTab(mActivity, R.mipmap.tab_20, R.mipmap.tab_21, "附近"))
            .addItem(new BottomBarTab(mActivity, R.mipmap.tab_30, R.mipmap.tab_31, "购物车"))
            .addItem(new BottomBarTab(mActivity, R.mipmap.tab_40, R.mipmap.tab_41, "我的"));
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Both positions index mFragments directly; for example, moving from tab 2 to tab
                // 0 shows the home fragment and hides the cart fragment.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Selects the tab from the pos argument once the listener is in place.
        bottomBar.setCurrentItem(pos);
    }

    /**
     * Delivered on the main thread because it changes views; it moves the bar to SECOND and shows
     * that fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterTab(EnterShopCartEvent event) {
        bottomBar.setCurrentItem(SECOND);
        showHideFragment(mFragments[SECOND]);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so a destroyed fragment gets no
        // further events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_retail_main;
    }


}
