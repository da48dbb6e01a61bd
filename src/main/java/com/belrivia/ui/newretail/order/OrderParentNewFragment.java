/*
 * Hosts a tabbed order list: a ViewPager holding one OrderChildNewFragment per status, paired with
 * a TabLayout and opened on the page index given to newInstance. initEventAndData reads that index
 * from the arguments, builds the child fragments from the parallel titles and states arrays,
 * attaches the tabs to the pager, then labels the tabs and selects the starting page. The title
 * bar's left button pops this fragment, and its right button does nothing.
 */
package com.belrivia.ui.newretail.order;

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

public class OrderParentNewFragment extends SimpleFragment {
    @BindView(R.id.view) View view;
    @BindView(R.id.title_bar_view) TitlebarView titleBar;
    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.viewpager) ViewPager viewpager;

    /**
     * Tab labels, read with the same index i as states, so both arrays must keep the same length
     * and order.
     */
    private String[] titles = {
            "全部",
            "待支付",
            "待发货",
            "待收货",
            "已完成",
            "已取消",
            "售后中"};
    /**
     * Status value passed to each child fragment, matched to titles by position; the first tab
     * passes an empty string.
     */
    private String[] states = {"", "0", "1", "2", "3", "4", "5"};

    private ArrayList<Fragment> fragments = null;
    private int currentPage = 0;

    /**
     * position is the page shown first, stored under "currentPage" and read back in
     * initEventAndData; for example, 2 opens the third tab.
     */
    public static OrderParentNewFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("currentPage", position);
        OrderParentNewFragment fragment = new OrderParentNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }


    @Override
    protected void initEventAndData() {
        // This needs the arguments set by newInstance; a fragment built without them has null
        // arguments and fails here.
        currentPage = getArguments().getInt("currentPage");
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });

        fragments = new ArrayList<>();
        //自己定义内容，即继承自Fragment的自己的类
        for (int i = 0;i<titles.length;i++) {
            // Each child gets the state at the same index; for example, i = 2 passes "1".
            OrderChildNewFragment videoFragment = OrderChildNewFragment.newInstance(states[i]);
            fragments.add(videoFragment);
            tab.addTab(tab.newTab());
        }
        //tabLayout和ViewPagerAdapter进行绑定，注意此时的标题数量要和tabLayout的tab数量一样多。
        tab.setupWithViewPager(viewpager,false);
        //初始化ViewPager
        MyFragmentPagerAdapter vpadapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(vpadapter);
        //设置tab的标题
        for (int i = 0; i < titles.length; i++) {
            // The labels are applied only after the adapter is set; getTabAt returns null for an
            // index past the tab count, so there must be at least titles.length tabs.
            tab.getTabAt(i).setText(titles[i]);
        }
        // ViewPager clamps an out-of-range index, so with seven pages a position of 9 shows the
        // last tab.
        viewpager.setCurrentItem(currentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

}
