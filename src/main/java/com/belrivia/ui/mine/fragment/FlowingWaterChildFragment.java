/*
 * Shows one tab's paged list of personal water records, loaded through FlowingWaterPresenter with
 * a type taken from the fragment arguments. initEventAndData reads the type, sets up refresh, the
 * adapter and copy-to-clipboard handling, and requests page 1. Refresh resets and load-more
 * advances the shared page counter. fetchPersonalWaterSuccess uses that counter to replace or
 * append rows and to close the matching indicator. The type goes both into every request and into
 * the adapter.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.FlowingWaterContract;
import com.belrivia.model.bean.FlowingWaterBean;
import com.belrivia.presenter.mine.FlowingWaterPresenter;
import com.belrivia.ui.mine.adapter.UserFlowingWaterAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FlowingWaterChildFragment extends RootFragment<FlowingWaterPresenter> implements FlowingWaterContract.View , OnRefreshLoadMoreListener {

    @BindView(R.id.sr_flowing_water)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    private List<FlowingWaterBean.ItemBean> mList = null;
    private UserFlowingWaterAdapter adapter = null;
    /**
     * Read from the arguments in initEventAndData; FlowingWaterParentFragment passes its tab
     * index, 0 or 1.
     */
    private int type;

    /**
     * 1-based page index; the success callback treats 1 as a reload and higher values as appends.
     */
    private int page = 1;
    private int limit = 10;

    public static FlowingWaterChildFragment newInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        FlowingWaterChildFragment fragment = new FlowingWaterChildFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        // Arguments exist only when the fragment came from newInstance; without them
        // getArguments() returns null and this line throws.
        type = getArguments().getInt("type");
        // The adapter starts from this empty list until the first page arrives.
        mList = new ArrayList<>();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);

        adapter=new UserFlowingWaterAdapter(R.layout.item_flowing_water,mList,type);
        adapter.addChildClickViewIds(R.id.img_copy_number);
        // The tapped row's order number is copied to the clipboard and a short toast confirms it.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.img_copy_number){
                FlowingWaterBean.ItemBean item = (FlowingWaterBean.ItemBean)adapter.getItem(i);
                String order_no = item.getOrder_no();
                SystemUtil.copyToClipBoard(mActivity,order_no);
                ToastUtils.showShort("已复制订单编号");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity,0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity,R.color.color_f4)));
        rv.setAdapter(adapter);

        mPresenter.fetchPersonalWater(String.valueOf(type),String.valueOf(page),String.valueOf(limit));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flowing_water;
    }

    @Override
    public void fetchPersonalWaterSuccess(FlowingWaterBean flowingWaterBean) {
        stateMain();
        // With limit 10, a reply of 4 rows switches load-more off and a reply of 10 switches it
        // on.
        if (flowingWaterBean.getList().size() < limit){
            sr.setEnableLoadMore(false);
        }else {
            sr.setEnableLoadMore(true);
        }
        // page is 1 after the first load or a refresh, so the reply replaces the list; otherwise
        // it is appended below the rows already shown.
        if (page == 1){
            adapter.setNewData(flowingWaterBean.getList());
            sr.finishRefresh();
        }else {
            adapter.addData(flowingWaterBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends a pending refresh and stops further load-more until a full page arrives again.
        sr.setEnableLoadMore(false);
        sr.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchPersonalWater(String.valueOf(type),String.valueOf(page),String.valueOf(limit));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the success callback sees the page being delivered.
        page ++;
        mPresenter.fetchPersonalWater(String.valueOf(type),String.valueOf(page),String.valueOf(limit));
    }
}
