/*
 * Searches express orders by a typed keyword and shows the results in a paged list under a
 * SmartRefreshLayout. A search submitted from the keyboard resets paging to page 1 and asks the
 * presenter for results; pull-to-refresh and load-more make the same request with the stored
 * keyword. The presenter answers through fetchExpressOrderListSuccess, showErrorMsg or
 * stopRefresh. pageNo is shared by all these paths: page 1 replaces the list, later pages append
 * to it, and a failed request rolls the page back. Tapping a row opens the order detail, while
 * some child views copy numbers or start payment.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.ExpressOrderSearchContract;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.presenter.express.ExpressOrderSearchPresenter;
import com.belrivia.ui.express.adapter.OrderListAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.CustomEditText;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExpressOrderSearchFragment extends RootFragment<ExpressOrderSearchPresenter> implements ExpressOrderSearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.edt_search)
    CustomEditText edtSearch;

    /**
     * The adapter is built over this backing list.
     */
    List<ExpressOrderListBean.ListBean> mList = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * The page index starts at 1. onLoadMore advances it before requesting, and showErrorMsg steps
     * it back when a later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The keyword is null until the first search. Refresh and load-more reuse it, so paging stays
     * on the query the user last submitted.
     */
    private String searchKey;

    public static ExpressOrderSearchFragment newInstance() {
        Bundle args = new Bundle();
        ExpressOrderSearchFragment fragment = new ExpressOrderSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_search;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        adapter = new OrderListAdapter(R.layout.item_order, mList);
        // Clicks reach the child-click listener below only for these three registered ids.
        adapter.addChildClickViewIds(R.id.item_order_tv_order_num, R.id.item_order_tv_express_num, R.id.tv_pay);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a result page comes back full, as decided in
        // fetchExpressOrderListSuccess.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Puts a 10 dp divider in color_f4 between order rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.item_order_tv_order_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_number());
                    ToastUtils.showShort("订单编号已复制");
                    break;
                case R.id.item_order_tv_express_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getLogistics_number());
                    ToastUtils.showShort("物流单号已复制");
                    break;
                case R.id.tv_pay:
                    ExpressOrderListBean.ListBean listBean = (ExpressOrderListBean.ListBean) adapter.getItem(position);
                    // Opens the payment screen with the order id as a string and the order number,
                    // and asks for a result under request code 5.
                    startForResult(ExpressOrderPayFragment.newInstance(String.valueOf(listBean.getOrder_id()), listBean.getOrder_number(), "express"), 5);
                    break;
                default:
                    break;
            }
        });
        // A tap anywhere else on the row opens the detail screen for that order's id.
        adapter.setOnItemClickListener((adapter, view, position) -> start(ExpressOrderDetailFragment.newInstance(((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_id())));

        // Only the keyboard's search action is handled. Returning false for other actions leaves
        // them to the default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean res = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                stateLoading();
                // The keyword is trimmed, so surrounding spaces do not change the query.
                searchKey = edtSearch.getText().toString().trim();
                pageNo = 1;
                // Every fetch in this fragment passes 0 as the first argument.
                mPresenter.fetchExpressOrderList(0, pageNo, pageSize, searchKey);
                res = true;
            }
            return res;
        });
    }

    @Override
    public void fetchExpressOrderListSuccess(ExpressOrderListBean bean) {
        sr.setEnableRefresh(true);
        stateMain();
        // A short page means there is nothing more to load. For example, 7 items with a page size
        // of 10 turns load-more off. Exactly 10 items turns it on even if no more orders exist;
        // the next request then returns fewer items and turns it off.
        if (bean.getList().size() < pageSize) {
            sr.setEnableLoadMore(false);
        } else sr.setEnableLoadMore(true);
        // Page 1 comes from a new search or a refresh, so it replaces the list; later pages are
        // appended.
        if (pageNo == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_cancel})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.tv_cancel) {
            pop();
        }
    }

    @Override
    public void stopRefresh() {
        // Disables pull-to-refresh and ends the refresh animation after 2000 ms. A later
        // successful fetch turns refresh back on.
        sr.setEnableRefresh(false);
        sr.finishRefresh(2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the request fails, showErrorMsg undoes the
        // step.
        pageNo++;
        mPresenter.fetchExpressOrderList(0, pageNo, pageSize, searchKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always reloads from page 1 with the current keyword, so the success callback
        // replaces the list.
        pageNo = 1;
        mPresenter.fetchExpressOrderList(0, pageNo, pageSize, searchKey);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        sr.finishRefresh(true);
        sr.finishLoadMore(true);
        // Rolls back the page that failed. If loading page 3 fails, pageNo returns to 2, so the
        // next load-more asks for page 3 again; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
    }
}
