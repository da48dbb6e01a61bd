/*
 * Shows one tab of express orders as a paged, pull-to-refresh list. initEventAndData reads the tab
 * index from the arguments, wires the adapter and refresh layout, registers on the EventBus and
 * requests page 1; the presenter answers through fetchExpressOrderListSuccess, stopRefresh,
 * updateCount or showErrorMsg. pageNo is the shared paging state: a pull refresh, a successful
 * WxPayEvent, a type-0 refresh event and request code 5 reset it to 1, load-more increments it,
 * and an error rolls a load-more back. Item taps open pay or detail screens through the
 * grandparent OrderManageFragment.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.ExpressOrderContract;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.presenter.express.ExpressOrderPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.express.adapter.OrderListAdapter;
import com.belrivia.ui.express.event.ReFreshExpressOrderEvent;
import com.belrivia.ui.order.event.OrderEvent;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表二级界面
 */
public class ExpressOrderChildFragment extends RootFragment<ExpressOrderPresenter> implements ExpressOrderContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sr_order)
    SmartRefreshLayout sr;
    private OrderListAdapter adapter;
    /**
     * Initial backing list handed to the adapter; responses later replace or extend the adapter's
     * data through setNewData and addData.
     */
    List<ExpressOrderListBean.ListBean> mList = new ArrayList<>();
    /**
     * 1-based page number of the request in flight; a value of 1 means the response replaces the
     * list.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tab index taken from the "orderStatus" argument; transStatus maps it before every request.
     */
    private int position;

    /**
     * Instances must be created here, because initEventAndData reads "orderStatus" from
     * getArguments().
     */
    public static ExpressOrderChildFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("orderStatus", index);
        ExpressOrderChildFragment fragment = new ExpressOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only between those two calls.
        EventBus.getDefault().register(this);
        position = getArguments().getInt("orderStatus");

        adapter = new OrderListAdapter(R.layout.item_order, mList);
        // Only these three child ids reach the child-click listener below; taps elsewhere on a row
        // go to the item-click listener.
        adapter.addChildClickViewIds(R.id.item_order_tv_order_num, R.id.item_order_tv_express_num, R.id.tv_pay);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a full page arrives in fetchExpressOrderListSuccess.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Puts a 10dp divider in colour color_f4 between rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);
        // The lambda's position parameter shadows the field: inside it, position is the row index,
        // not the tab index.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_order_tv_express_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getLogistics_number());
                    ToastUtils.showShort("物流单号已复制");
                    break;
                case R.id.item_order_tv_order_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_number());
                    ToastUtils.showShort("订单编号已复制");
                    break;
                case R.id.tv_pay:
                    // Pay and detail screens are started from the grandparent fragment, which must
                    // be an OrderManageFragment or the cast throws ClassCastException; the pay
                    // screen gets the order id as a string, the order number and the tag
                    // "express".
                    ExpressOrderListBean.ListBean item = (ExpressOrderListBean.ListBean) adapter.getItem(position);
                    ( (OrderManageFragment) getParentFragment().getParentFragment())
                            .startBrotherFragment(ExpressOrderPayFragment.newInstance(String.valueOf(item.getOrder_id()), item.getOrder_number(), "express"));
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ( (OrderManageFragment) getParentFragment().getParentFragment())
                    .startBrotherFragment(ExpressOrderDetailFragment.newInstance(((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_id()));
        });
        // Initial request for page 1 of this tab.
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    /**
     * Maps the tab index to the status sent to the presenter: 1 becomes 3, 2 becomes 1, 3 becomes
     * 2, and any other index, such as 0, is sent unchanged.
     */
    private int transStatus() {
        switch (position) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
        }
        return position;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchExpressOrderListSuccess(ExpressOrderListBean bean) {
        // Re-enables pull-to-refresh, which stopRefresh may have turned off.
        sr.setEnableRefresh(true);
        stateMain();
        // A short page means the end of the data: with pageSize 10, a page of 7 items turns
        // load-more off, while 10 items leaves it on so a further page can be requested.
        if (bean.getList().size() < pageSize) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // pageNo tells a refresh from a load-more: page 1 replaces the adapter's rows and ends the
        // refresh animation, later pages append and end the load-more animation.
        if (pageNo == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }
        // Posts the per-status counts from the response to EventBus subscribers of OrderEvent.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_TYPE_UPDATE_COUNT, bean.getCount(), bean.getWait_num(), bean.getHave_num(),
                bean.getUnpaid_num(), bean.getPaid_num(), bean.getComplete_num(), bean.getCancel_num()));
    }

    @Override
    public void stopRefresh() {
        // Disables pull-to-refresh and ends the running refresh after a 2000 ms delay; the next
        // successful load enables refresh again.
        sr.setEnableRefresh(false);
        sr.finishRefresh(2000);
    }

    @Override
    public void updateCount(ExpressOrderListBean bean) {
        // Posts the same count event as a successful load, without touching the list.
        EventBus.getDefault().post(new OrderEvent(OrderEvent.ORDER_TYPE_UPDATE_COUNT, bean.getCount(), bean.getWait_num(), bean.getHave_num(),
                bean.getUnpaid_num(), bean.getPaid_num(), bean.getComplete_num(), bean.getCancel_num()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the success callback knows which page it received;
        // showErrorMsg undoes this on failure.
        pageNo++;
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending.
        pageNo = 1;
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Both animations are ended because the failure may belong to either a refresh or a
        // load-more.
        sr.finishRefresh(true);
        sr.finishLoadMore(true);
        // A failed load-more page is requested again on the next load-more.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExpressOrderList(ReFreshExpressOrderEvent event) {
        // Only type 0 reloads page 1; other types leave this list as it is.
        if (event.getType() == 0) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // A successful payment reloads page 1 of this tab.
        if (event.isPaySuccess()) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from calling into, and holding on to, a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 5 reloads page 1; any other result leaves the list unchanged.
        if (requestCode == 5) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }
}
