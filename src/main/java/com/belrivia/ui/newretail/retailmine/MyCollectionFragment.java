/*
 * Shows the user's collected goods as a paged list with pull-to-refresh, load-more, keyword search
 * and an edit mode for cancelling several items at once. Every list request goes through the
 * presenter with the shared page counter and search keyword. The success callback uses page to
 * choose between replacing and appending data, and the error callback rolls page back after a
 * failed load-more. Cancelling sends the adapter's selected ids, and on success the list reloads
 * from page 1 with the current keyword.
 */
package com.belrivia.ui.newretail.retailmine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.MyCollectionContract;
import com.belrivia.model.bean.CollectionBean;
import com.belrivia.presenter.MyCollectionPresenter;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.retailmine.adapter.CollectionAdapter;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionFragment extends RootFragment<MyCollectionPresenter> implements MyCollectionContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;

    @BindView(R.id.group_title)
    Group groupTitle;

    @BindView(R.id.group_search)
    Group groupSearch;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.sr)
    SmartRefreshLayout sr;

    @BindView(R.id.view_main)
    RecyclerView rv;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.ct_bottom)
    ConstraintLayout ctBottom;

    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    @BindView(R.id.img_mantle)
    ImageView imgMantle;


    /**
     * One-based page sent to the presenter. Refresh, search and a successful cancel reset it to 1,
     * load-more increments it, and a failed load-more decrements it again.
     */
    private int page = 1;

    /**
     * Page size used only to decide whether more pages exist; it is not passed with the request.
     * For example, a reply of 7 items (7 < 10) turns load-more off.
     */
    private int limit = 10;

    /**
     * Current keyword. It starts empty and is reused by refresh, load-more and the reload after a
     * cancel, so paging stays within the same search.
     */
    private String search = "";

    private List<CollectionBean.ItemBean> list = null;

    private CollectionAdapter collectionAdapter = null;

    /**
     * Local select-all state, flipped on every tap of the select-all label; selecting single rows
     * does not change it.
     */
    private boolean isSelectAll = false;

    /**
     * Arguments are attached but hold nothing.
     */
    public static MyCollectionFragment newInstance(){
        Bundle args = new Bundle();
        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_my_collection;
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
        // This fragment handles both the pull-down refresh and the load-more gestures.
        sr.setOnRefreshLoadMoreListener(this);

        list = new ArrayList<>();

        collectionAdapter = new CollectionAdapter(list);
        // Only ids registered here reach the child-click listener below, so taps on the row's
        // select image toggle that row through sIndex.
        collectionAdapter.addChildClickViewIds(R.id.img_select);
        collectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.img_select){
                collectionAdapter.sIndex(position);
            }
        });

        // A row tap opens the goods detail page, passing the goods id as a string along with the
        // store id.
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            CollectionBean.ItemBean itemBean = (CollectionBean.ItemBean) adapter.getItem(position);
            itemBean.setSelect(true);

            start(GoodsDetailsFragment.newInstance(String.valueOf(itemBean.getGoods_id()), itemBean.getStore_id()));
        });

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(collectionAdapter);

        // The first load asks for page 1 with an empty keyword.
        mPresenter.requestCollectionList(String.valueOf(page), search);

        // Search action on the keyboard restarts the list from the first page with the new keyword
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                hideSoftInput();

                // The loading state shown here is replaced by stateMain in
                // requestCollectionListSuccess.
                stateLoading();

                search = edtSearch.getText().toString().trim();
                // Resetting to page 1 makes the reply replace the list instead of being appended
                // to the old results.
                page = 1;
                mPresenter.requestCollectionList(String.valueOf(page), search);

                return true;
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a cancel-request loading dialog that may still be showing when the fragment goes
        // away.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            page--;
            sr.finishLoadMore();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_edit, R.id.img_search, R.id.tv_cancel, R.id.tv_select_all, R.id.tv_cancel_collection})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                pop();
                break;
            case R.id.img_search:
                groupTitle.setVisibility(View.GONE);
                groupSearch.setVisibility(View.VISIBLE);
                imgMantle.setVisibility(View.VISIBLE);

                // Focus is enabled at once, but requestFocus is posted 200 ms later.
                edtSearch.setFocusable(true);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtSearch.requestFocus();
                    }
                }, 200);
                KeyboardUtils.showSoftInput();
                break;
            case R.id.tv_cancel:
                groupTitle.setVisibility(View.VISIBLE);
                groupSearch.setVisibility(View.GONE);
                imgMantle.setVisibility(View.GONE);

                hideSoftInput();
                break;
            case R.id.tv_edit:
                // Edit mode is chosen by the label's current text. Each tap swaps the label, shows
                // or hides the bottom bar and switches row selection on the adapter. A label
                // matching neither text changes nothing.
                if("编辑".equals(tvEdit.getText().toString())){
                    tvEdit.setText("完成");
                    ctBottom.setVisibility(View.VISIBLE);
                    collectionAdapter.isSelectGoods(true);
                }else if("完成".equals(tvEdit.getText().toString())){
                    tvEdit.setText("编辑");
                    ctBottom.setVisibility(View.GONE);
                    collectionAdapter.isSelectGoods(false);
                }
                break;
            case R.id.tv_select_all:
                // The label's selected state and the adapter's selection are set to the opposite
                // of isSelectAll, and then the flag flips.
                if(isSelectAll){
                    tvSelectAll.setSelected(false);
                    collectionAdapter.selectAll(false);
                }else {
                    tvSelectAll.setSelected(true);
                    collectionAdapter.selectAll(true);
                }

                isSelectAll = !isSelectAll;
                break;
            case R.id.tv_cancel_collection:
                // With no ids selected, a toast is shown and no request is sent. This uses return
                // rather than break, so no loading dialog appears.
                if(TextUtils.isEmpty(collectionAdapter.ids())){
                    ToastUtils.showShort("请选择要取消的商品");
                    return;
                }

                // The dialog stays up until requestCollectionCancelSuccess or showErrorMsg closes
                // it.
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestCollectionCancel(collectionAdapter.ids());
                break;
        }
    }

    @Override
    public void stopRefresh() {
        // Both gestures are disabled and the refresh header closes after 500 ms. A later list
        // success turns refresh back on.
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(500);
    }

    @Override
    public void requestCollectionListSuccess(CollectionBean collection) {
        sr.setEnableRefresh(true);
        stateMain();

        // Load-more stays on only after a full page. Example: 10 items keep it on, and 9 turn it
        // off.
        if(collection.getList().size() < limit){
            sr.setEnableLoadMore(false);
        }else {
            sr.setEnableLoadMore(true);
        }

        // Page 1 replaces the adapter data and ends the header. Any later page is appended and
        // ends the footer.
        if(page == 1){
            collectionAdapter.setNewData(collection.getList());
            sr.finishRefresh();
        }else {
            collectionAdapter.addData(collection.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void requestCollectionCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // The list reloads from page 1, so the cancelled items drop out of it.
        page = 1;
        mPresenter.requestCollectionList(String.valueOf(page), search);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.requestCollectionList(String.valueOf(page), search);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page goes up before the request. showErrorMsg takes it back if the load fails.
        page += 1;
        mPresenter.requestCollectionList(String.valueOf(page), search);

    }
}
