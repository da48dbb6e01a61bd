/*
 * Shows a paged list of water records fetched through BigCustomerWaterPresenter, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. initEventAndData sets up the
 * refresh layout and the adapter, then asks for page 1. Refresh and load-more set the shared page
 * counter and fetch again. fetchBigCustomerWaterBeanSuccess reads that same counter to decide
 * whether to replace or append rows. Each row has a copy icon that puts its order number on the
 * clipboard, and failures come back through showErrorMsg or stopRefresh, which close whichever
 * indicator is running.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.BigCustomerWaterContract;
import com.belrivia.model.bean.BigCustomerWaterBean;
import com.belrivia.presenter.mine.BigCustomerWaterPresenter;
import com.belrivia.ui.mine.adapter.BigCustomerWaterAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BigCustomerWaterFragment extends RootFragment<BigCustomerWaterPresenter> implements BigCustomerWaterContract.View , OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.sr_flowing_water)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    /**
     * 1-based page index sent with each fetch; the success callback treats 1 as a full reload and
     * anything higher as an append.
     */
    private int page = 1;
    /**
     * Rows asked for per request, and also the threshold for deciding that the last page has
     * arrived.
     */
    private int limit = 10;
    /**
     * Stays null in this class; rows reach the adapter only through setNewData and addData.
     */
    private List<BigCustomerWaterBean.BigCustomerWaterItemBean> mList = null;
    private BigCustomerWaterAdapter adapter = null;

    public static BigCustomerWaterFragment newInstance() {
        Bundle bundle=new Bundle();
        BigCustomerWaterFragment fragment = new BigCustomerWaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a first response shows a full page.
        sr.setEnableLoadMore(false);

        adapter=new BigCustomerWaterAdapter(R.layout.item_flowing_water,mList);
        adapter.addChildClickViewIds(R.id.img_copy_number);
        // The tapped row's order number is copied to the clipboard and a short toast confirms it.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.img_copy_number){
                BigCustomerWaterBean.BigCustomerWaterItemBean item = (BigCustomerWaterBean.BigCustomerWaterItemBean)adapter.getItem(i);
                String order_no = item.getOrder_no();
                SystemUtil.copyToClipBoard(mActivity,order_no);
                ToastUtils.showShort("已复制订单编号");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity,0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity,R.color.color_f4)));
        rv.setAdapter(adapter);

        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page),String.valueOf(limit));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer_water;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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
    public void fetchBigCustomerWaterBeanSuccess(BigCustomerWaterBean bigCustomerWaterBean) {
        stateMain();
        // A short page means no more data: with limit 10, a reply of 7 rows turns load-more off,
        // while exactly 10 leaves it on, so a final page of 10 is followed by one more request
        // that returns fewer.
        if (bigCustomerWaterBean.getList().size() < limit){
            sr.setEnableLoadMore(false);
        }else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces everything shown, so a refresh after loading pages 1 to 3 drops the old
        // rows; later pages are appended.
        if (page == 1){
            adapter.setNewData(bigCustomerWaterBean.getList());
            sr.finishRefresh();
        }else {
            adapter.addData(bigCustomerWaterBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Turning load-more off here leaves pull-to-refresh as the only way to retry after a
        // failed refresh.
        sr.setEnableLoadMore(false);
        sr.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page),String.valueOf(limit));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the success callback sees the page it is receiving;
        // showErrorMsg takes it back on failure.
        page++;
        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page),String.valueOf(limit));
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            // For example, a failed request for page 3 sets page back to 2, so the next load-more
            // asks for page 3 again.
            page--;
            sr.finishLoadMore();
        }
    }
}
