/*
 * Hosts two RedEnvelopesChildFragment pages in a ViewPager under a TabLayout, one per title. Each
 * page gets its index as its type, plus the same accessType, order and location values. The values
 * live in the arguments bundle and are read back in initEventAndData. The fragment is registered
 * on EventBus from initEventAndData until onDestroy, and when a child posts a RedPacketEvent,
 * forResultData sends its content back as this fragment's result and pops.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;
import com.belrivia.ui.mine.event.RedPacketEvent;
import com.belrivia.util.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedEnvelopesParentFragment extends SimpleFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private String[] titles = {"未使用", "已失效"};
    private ArrayList<Fragment> fragments = null;
    /**
     * 获取类型：0：我的  1：选取
     */
    private int accessType;
    private String orderId = "";
    private String order_type = "";
    private String lat = "";
    private String lng = "";
    private String price = "";

    /**
     * Unlike the child, lat and lng pass through as given; the child does the TokenUtil fallback
     * when lat reads as 0.
     */
    public static RedEnvelopesParentFragment newInstance(int accessType, String order_type, String orderId, String price,
                                                         String lat, String lng) {
        RedEnvelopesParentFragment fragment = new RedEnvelopesParentFragment();
        fragment.accessType = accessType;
        fragment.order_type = Utils.getNotNull(order_type);
        fragment.orderId = Utils.getNotNull(orderId);
        fragment.price = Utils.getNotNull(price);
        fragment.lat = Utils.getNotNull(lat);
        fragment.lng = Utils.getNotNull(lng);
        Bundle args = new Bundle();
        args.putInt("accessType", fragment.accessType);
        args.putString("orderId", fragment.orderId);
        args.putString("order_type", fragment.order_type);
        args.putString("price", fragment.price);
        args.putString("lat", fragment.lat);
        args.putString("lng", fragment.lng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelopes;
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        // Read back from the arguments, so a fragment re-created from saved state keeps them.
        Bundle args = getArguments();
        if (args != null) {
            accessType = args.getInt("accessType", accessType);
            orderId = args.getString("orderId", orderId);
            order_type = args.getString("order_type", order_type);
            price = args.getString("price", price);
            lat = args.getString("lat", lat);
            lng = args.getString("lng", lng);
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {

            // The loop index becomes the child's type, so the order of titles must match the
            // types: 0 unused, 1 expired.
            fragments.add(RedEnvelopesChildFragment.newInstance(accessType,i, order_type, orderId, price, lat, lng));
            tab.addTab(tab.newTab());
        }

        tab.setupWithViewPager(viewPager, false);
        // 创建Adapter并且给ViewPager设置Adapter
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(myFragmentPagerAdapter);

        // 设置Adapter之后再设置各标签的文字
        for (int i = 0; i < titles.length; i++) {
            // getTabAt must return a tab for every title index, since setText is called on it
            // without a null check.
            TabLayout.Tab tabAt = tab.getTabAt(i);
            tabAt.setText(titles[i]);
        }

    }

    @Override
    public void initImmersionBar() {
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                pop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RedPacketEvent received while registered sets a result and pops, including code 4, whose
     * content is a message rather than a packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forResultData(RedPacketEvent redPacketEvent){
        Bundle bundle = new Bundle();
        bundle.putString("data",redPacketEvent.getContent());
        setFragmentResult(redPacketEvent.getResultCode(), bundle);
        pop();
    }
}
