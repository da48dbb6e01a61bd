/*
 * Builds the main screen: a three-tab bottom bar where tabs 0 and 1 switch between a home child
 * and an order-management child held in mFragments, and tab 2 opens MainActivity's drawer instead
 * of a page. onActivityCreated fills the array before initEventAndData wires tab clicks to
 * showHideFragment. Back presses on this screen exit the app only when two come within WAIT_TIME.
 */
package com.belrivia.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.errand.event.ReFreshErrandOrderEvent;
import com.belrivia.ui.express.event.ReFreshExpressOrderEvent;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.widget.bottombar.BottomBar;
import com.belrivia.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends SimpleFragment {
    public final static int FIRST = 0;
    public final static int SECOND = 1;

    /**
     * With 2000 ms, a second press 1.5 s after the first exits the app, while one 2.5 s after it
     * just restarts the wait.
     */
    private static final long WAIT_TIME = 2000L;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Indexed by tab position, so only tabs 0 and 1 have an entry and tab 2 must never reach
     * showHideFragment.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    private long TOUCH_TIME = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    public static MainFragment newInstance() {
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A HomeFragment that is already there means the children were restored with saved state,
        // so the array is pointed at them instead of loading new ones on top.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = OrderManageFragment.newInstance(2,true);

            // Adds both children to the container at once and shows FIRST, leaving the order child
            // added but hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(OrderManageFragment.class);
        }
    }

    @Override
    protected void initEventAndData() {
        mBottomBar.addItem(new BottomBarTab(_mActivity, R.mipmap.tab_home, R.mipmap.tab_home_selected, getString(R.string.home), R.color.text_main_blue))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_order, R.mipmap.tab_order_selected, getString(R.string.order), R.color.text_main_blue))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_mine, R.mipmap.tab_mine, getString(R.string.mine), R.color.tab_unselect));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                if (position == 2) {
                    if(mActivity instanceof MainActivity) {
                        ((MainActivity) mActivity).onOpenDrawer();
                    }
                    // Moves the bar back to the previous tab so the highlight still matches the
                    // page on screen.
                    mBottomBar.setCurrentItem(prePosition);
                } else{
                    if(position == 0){

                    }else {
                        // Opening the order tab asks the express and errand lists to reload,
                        // passing 0 in each event.
                        EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
                        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
                    }
                    // Position 0 hides index 1 and position 1 hides index 0.
                    showHideFragment(mFragments[position], mFragments[position == 0?1:0]);
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mFragments[FIRST].onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        if (getTopFragment() instanceof MainFragment) {
            // TOUCH_TIME starts at 0, so the first press always falls outside the window, records
            // its time and shows a toast. True consumes the press either way, while false lets
            // another handler take it when a pushed fragment is on top.
            if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                App.getInstance().exitApp();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                ToastUtils.showShort("再按一次退出");
            }
            return true;
        }
        return false;
    }
}
