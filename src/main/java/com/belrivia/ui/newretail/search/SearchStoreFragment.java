/*
 * Shows a store search screen that, on start, loads the first page of nearby stores for the stored
 * latitude and longitude, and the search history as tappable tags. Pull-to-refresh and load-more
 * page through the same presenter call, sharing page and the list adapter.
 * requestNewNearbyStoreSuccess replaces the rows on page 1 and appends them on later pages.
 * Submitting the search field or tapping a history tag opens SearchStoreListFragment with that
 * key. The delete icon sends a history delete request, and its success callback then empties the
 * tags on screen.
 */
package com.belrivia.ui.newretail.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.NewSearchStoreContract;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.model.bean.NewSearchBean;
import com.belrivia.presenter.NewSearchStorePresenter;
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
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreFragment extends RootFragment<NewSearchStorePresenter> implements NewSearchStoreContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.edt_search_store)
    EditText edtSearch;
    @BindView(R.id.ll_history_search)
    LinearLayout ll_history_search;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_recommend_txt)
    TextView tv_recommend_txt;
    /**
     * Texts of the history tags shown in flowLayout. The list is created in initEventAndData, so
     * the history callbacks rely on that method having run first.
     */
    private List<String> listFlow = null;

    private NearStoreAdapter nearStoreAdapter;
    /**
     * Never assigned, so the adapter is built from null and gets its rows later through setNewData
     * or addData.
     */
    private List<NewNearStoreBean.ItemBean> list = null;
    /**
     * 1-based page sent to the presenter. onRefresh resets it, onLoadMore advances it and
     * showErrorMsg takes back a failed advance.
     */
    private int page = 1;
    /**
     * Used only to judge whether more pages may exist and never sent with the request: a reply
     * shorter than 20 rows turns load-more off.
     */
    private int limit = 20;
    /**
     * Never changes in this class, so every request carries an empty key and the success callback
     * always shows the history block.
     */
    private String searchKey="";

    /**
     * Attaches an empty argument bundle, since this screen reads no arguments.
     */
    public static SearchStoreFragment newInstance() {
        Bundle args = new Bundle();
        SearchStoreFragment fragment = new SearchStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // The base setup runs first, because the bound views and mPresenter are used right after
        // it.
        super.initEventAndData();
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        listFlow = new ArrayList<>();
        // Puts a 10 dp gap in color_F5F7FA between rows.
        rv.addItemDecoration(new RecycleViewDivider(mContext, 0, SystemUtil.dp2px(10), ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);
        rv.setAdapter(nearStoreAdapter);
        // Tapping a goods entry inside a store row opens its details, and tapping the row itself
        // opens the store by its id.
        nearStoreAdapter.setOnItemGoodsClickListener((goods)->{
            start(GoodsDetailsFragment.newInstance(goods.getGoods_id(),goods.getStore_id()));
        });
        nearStoreAdapter.setOnItemClickListener((adapter, view, i) -> {
            start(StoreFragment.newInstance(((NewNearStoreBean.ItemBean)adapter.getItem(i)).getStore_id()));
        });

        titleBar.setOnViewClick(new TitlebarView.OnViewClick(){

            @Override
            public void leftClick() {
               pop();
            }

            @Override
            public void rightClick() {

            }
        });
        // Only the keyboard's search action is consumed. Other actions return false so their
        // default handling still runs.
        edtSearch.setOnEditorActionListener((view,actionId,event)->{
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                hideSoftInput();
                String key=edtSearch.getText().toString().trim();
                // The key goes only to the list screen. searchKey stays empty, so a later
                // refresh or load-more here still lists stores and shows the history block.
                page=1;
                start(SearchStoreListFragment.newInstance(key));
                return true;
            }
            return false;
        });

        // This loader is closed by the store success callback, by showErrorMsg or by onDestroy.
        // The history request that follows opens no loader of its own.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);
        mPresenter.requestSearchHistoryList("1");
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
        // Only a failed load-more gives its page back, and a failed first load or refresh leaves
        // page at 1. Passing false ends the footer as a failure.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore(false);
        }
    }

    @OnClick({R.id.tv_cancel,R.id.img_delete})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tv_cancel:
                pop();
                break;
            case R.id.img_delete:
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                // The loader shown here closes in requestSearchHistoryDeleteSuccess or in
                // showErrorMsg.
                mPresenter.requestSearchHistoryDelete("1","0","");
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_store;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before any answer arrives. showErrorMsg moves it back if the request
        // fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page),searchKey);
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        if (TextUtils.isEmpty(searchKey)) {
            ll_history_search.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            tv_recommend_txt.setVisibility(View.VISIBLE);
        } else {
            ll_history_search.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
            tv_recommend_txt.setVisibility(View.GONE);
        }
        // Refresh is switched back on here because stopRefresh turns it off.
        sl.setEnableRefresh(true);
        stateMain();

        // A short page is taken as the last one. For example, 20 rows keeps load-more on, while 19
        // rows or an empty list turns it off.
        if(newNearStoreBean.getList().size()<limit){
            sl.setEnableLoadMore(false);
        }else{
            sl.setEnableLoadMore(true);
        }
        // Page 1 means a first load or a refresh, so the rows are replaced and the header closes.
        // Later pages are appended and close the footer.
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
        // Disables both gestures and closes the header after 2000 ms. The next store success
        // switches refresh on again.
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);
        sl.finishRefresh(2000);
    }
    @Override
    public void requestSearchHistoryListSuccess(NewSearchBean newSearchBean) {
        // The tag texts are rebuilt from scratch so that repeated replies don't duplicate entries.
        listFlow.clear();
        for (int i = 0; i < newSearchBean.getList().size(); i++) {
            listFlow.add(newSearchBean.getList().get(i).getSearch());
        }
        // A tapped entry opens the result list for it.
        flowLayout.setViews(listFlow, (news) -> {
            start(SearchStoreListFragment.newInstance(news));
        });


    }
    @Override
    public void requestSearchHistoryDeleteSuccess() {
        LoadingUtils.getInstance().closeLoading();
        listFlow.clear();
        // Clears the tags on screen without sending another history request.
        flowLayout.removeAllViews();
    }
}
