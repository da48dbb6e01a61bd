/*
 * Shows one coupon list page inside a pull-to-refresh layout. newInstance records a type in the
 * arguments; initEventAndData, run after the views are bound, reads it back, sets the refresh
 * header, footer and listener, and fills a RecyclerView through CouponAdapter with ten text items,
 * 商品0 to 商品9, separated by dividers.
 */
package com.belrivia.ui.newretail.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.newretail.coupon.adapter.CouponAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponChildFragment extends SimpleFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_main)
    RecyclerView rv;
    private int type = 0;//0 未使用 1 已使用 2 已过期

    /**
     * The type must come through this factory: the fragment reads it from the arguments under the
     * key type, and getArguments() returns null for an instance built with the plain constructor.
     */
    public static CouponChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CouponChildFragment fragment = new CouponChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_child;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Created in initEventAndData and null until that runs.
     */
    private CouponAdapter couponAdapter = null;
    private List<String> listCoupon = null;

    @Override
    protected void initEventAndData() {
        // Throws NullPointerException if the fragment was not made by newInstance, since no
        // arguments exist then.
        type = getArguments().getInt("type");
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // The fragment itself receives both pull-down refresh and pull-up load-more events.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        listCoupon = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            listCoupon.add("商品" + i);
        }
        couponAdapter = new CouponAdapter(listCoupon);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Divider height is 10 dp converted to pixels, drawn in color F5F7FA between rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(couponAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
