/*
 * Shows the goods search entry page: a search box, saved search keywords as tappable chips in a
 * FlowLayout, and a two-column grid of suggested goods. On setup it asks the presenter for the
 * history and the suggested goods, and the matching success callbacks fill the chips and the grid.
 * The keyboard search action or a chip tap opens SearchGoodsListFragment with the keyword. Tapping
 * a goods item opens its detail page.
 */
package com.belrivia.ui.newretail.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.NewSearchGoodsContract;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.NewSearchBean;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.presenter.NewSearchGoodsPresenter;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.home.adapter.HomePageGuessGoodsAdapter;
import com.belrivia.util.LoadingUtils;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品
 */
public class SearchGoodsFragment extends RootFragment<NewSearchGoodsPresenter> implements NewSearchGoodsContract.ResponseView {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.edt_search_store)
    EditText edtSearch;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;

    /**
     * Holds the history keywords and stays null until initEventAndData runs, so the history
     * callbacks depend on setup having run first.
     */
    private List<String> listFlow = null;
    private int page = 1;
    private int limit = 20;
    private String searchKey = "";
    private List<ShopGoodsBean> guessGoodsList = null;
    private HomePageGuessGoodsAdapter homePageGuessGoodsAdapter = null;

    public static SearchGoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        listFlow = new ArrayList<>();
        // guessGoodsList is still null here; goods reach the adapter later through setNewData.
        homePageGuessGoodsAdapter = new HomePageGuessGoodsAdapter(guessGoodsList);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_10)
                .setVerticalSpan(R.dimen.dp_size_10)
                .setColorResource(R.color.color_F5F7FA)
                .setShowLastLine(true)
                .build();
        rv.addItemDecoration(decoration);
        rv.setAdapter(homePageGuessGoodsAdapter);
        homePageGuessGoodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The cast matches the ShopGoodsBean items the adapter holds, and the goods and store
            // ids select the detail page.
            ShopGoodsBean bean = (ShopGoodsBean) adapter.getItem(i);
            start(GoodsDetailsFragment.newInstance(bean.getGoods_id(), bean.getStore_id()));
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action is consumed; returning false leaves other actions to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // The text is trimmed, so an all-blank entry is passed on as an empty keyword.
                searchKey = edtSearch.getText().toString().trim();
                page = 1;
                start(SearchGoodsListFragment.newInstance(searchKey));
                return true;
            }
            return false;
        });
        // Replies to both requests arrive through the success callbacks below.
        mPresenter.requestSearchHistoryList("0");
        mPresenter.requestGuessLikeGoods();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing when the page is destroyed.
        LoadingUtils.getInstance().closeLoadingDelay();
    }

    @Override
    public void showErrorMsg(String content) {
        super.showErrorMsg(content);
        LoadingUtils.getInstance().closeLoadingDelay();
    }

    @OnClick({R.id.tv_cancel, R.id.img_delete_history})
    public void onClickView(View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_cancel:
                pop();
                break;
            case R.id.img_delete_history:
                // Chips are cleared only in requestSearchHistoryDeleteSuccess, so a failed delete
                // leaves them on screen.
                mPresenter.requestSearchHistoryDelete("0", "0", "");
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestSearchHistoryListSuccess(NewSearchBean bean) {
        // Clearing first makes each reply replace the keywords instead of appending to them.
        listFlow.clear();
        for (int i = 0; i < bean.getList().size(); i++) {
            listFlow.add(bean.getList().get(i).getSearch());
        }
        // Each chip's handler receives that chip's keyword and opens the results page for it.
        flowLayout.setViews(listFlow, data -> {
            searchKey = data;
            start(SearchGoodsListFragment.newInstance(searchKey));
        });
    }

    @Override
    public void requestSearchHistoryDeleteSuccess() {
        listFlow.clear();
        flowLayout.removeAllViews();
    }

    @Override
    public void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean bean) {
        // Every success replaces the grid contents with the returned list.
        homePageGuessGoodsAdapter.setNewData(bean.getList());
    }
}
