/*
 * Lists stores matching a search key passed in as an argument, and pages them through the
 * presenter with pull-to-refresh and load-more. initEventAndData reads the key, sets up the list
 * and requests the first page. requestNewNearbyStoreSuccess replaces the rows on page 1 and
 * appends them later, and it turns load-more on only when a full page of 20 comes back.
 * showErrorMsg and stopRefresh end the running refresh states.
 */
package com.belrivia.ui.newretail.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.SearchStoreListContract;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.presenter.SearchStoreListPresenter;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.nearstore.adapter.NearStoreAdapter;
import com.belrivia.ui.newretail.store.StoreFragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @描述：搜索店铺列表
 */

public class SearchStoreListFragment extends RootFragment<SearchStoreListPresenter> implements SearchStoreListContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;


    private NearStoreAdapter nearStoreAdapter;
    /**
     * Never assigned, so the adapter is built from null.
     */
    private List<NewNearStoreBean.ItemBean> list = null;
    private int page = 1;
    private int limit = 20;
    private String searchKey="";

    /**
     * Stores the key under "searchKey", the name initEventAndData uses to read it back.
     */
    public static SearchStoreListFragment newInstance(String searchKey) {
        Bundle args = new Bundle();
        args.putString("searchKey",searchKey);
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Replaces the empty default. The key is sent unchanged with every page request, and a
        // null key passed to newInstance comes back here as null.
        searchKey=getArguments().getString("searchKey");
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a full first page arrives, so no page 2 request can start
        // before page 1 has loaded.
        sl.setEnableLoadMore(false);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        rv.addItemDecoration(new RecycleViewDivider(mContext, 0, SystemUtil.dp2px(10), ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);
        rv.setAdapter(nearStoreAdapter);
        nearStoreAdapter.setOnItemGoodsClickListener((goods)->{
            start(GoodsDetailsFragment.newInstance(goods.getGoods_id(),goods.getStore_id()));
        });
        nearStoreAdapter.setOnItemClickListener((adapter, view, i) -> {
            start(StoreFragment.newInstance(((NewNearStoreBean.ItemBean)adapter.getItem(i)).getStore_id()));
        });

        // The loader closes in the success callback, in showErrorMsg or in onDestroy.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        stateMain();
        // With limit 20, a reply of 20 rows allows another load-more, and a reply of 12 stops
        // paging.
        if (newNearStoreBean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 comes from the first load or from a refresh.
        if (page == 1) {
            nearStoreAdapter.setNewData(newNearStoreBean.getList());
            sl.finishRefresh();
        } else {
            nearStoreAdapter.addData(newNearStoreBean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends whichever of header or footer is running and blocks load-more until a full page
        // arrives again.
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, and showErrorMsg steps it back if the request
        // fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the rows instead of appending them.
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);

    }
}
