/*
 * Shows errand address-book entries as a pull-to-refresh list that loads ten at a time and filters
 * by a search key. page, limit and searchKey are shared by every fetch path: the first load,
 * search typing, refresh, load-more, returns from the add/edit screen, and deletion. The presenter
 * calls back into fetchErrandListAddressSuccess or showErrorMsg, and those decide whether to
 * replace or append rows and whether to undo a page step. Tapping an address returns it to the
 * caller as JSON under result code 6. The fragment registers with EventBus in initEventAndData and
 * unregisters in onDestroy, so an AddAddressEvent posted in between opens the add screen.
 */
package com.belrivia.ui.errand.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.ErrandAddressBookContract;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.presenter.address.ErrandAddressBookPresenter;
import com.belrivia.ui.errand.adapter.ErrandAddressBookAdapter;
import com.belrivia.ui.errand.event.AddAddressEvent;
import com.belrivia.ui.main.event.ErrandAddressRefreshEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.CustomEditText;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ErrandAddressBookFragment extends RootFragment<ErrandAddressBookPresenter> implements ErrandAddressBookContract.View,
        OnRefreshLoadMoreListener {
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.cl_express)
    ConstraintLayout cl_express;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.edt_search)
    CustomEditText edtSearch;
    @BindView(R.id.view)
    View view;
    private ErrandAddressBookAdapter addressErrandBookAdapter;
    /**
     * 1-based page for the next or current request; it is raised before a load-more and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Page size, and also the full-page test that turns load-more on or off.
     */
    private int limit = 10;

    /**
     * Empty means no filter; it is sent with every list request, so refresh and paging keep the
     * current search.
     */
    private String searchKey = "";

    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static ErrandAddressBookFragment newInstance() {
        Bundle bundle = new Bundle();
        ErrandAddressBookFragment fragment = new ErrandAddressBookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Paired with the unregister in onDestroy; registering twice on the same instance would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        List<ErrandAddressBookBean.ListBean> addressList = new ArrayList<>();
        // Starts empty; rows arrive only through fetchErrandListAddressSuccess.
        addressErrandBookAdapter = new ErrandAddressBookAdapter(R.layout.item_address_book, addressList);
        addressErrandBookAdapter.addChildClickViewIds(R.id.iv_address_edit, R.id.address_delete);
        // Handles only the edit and delete icons registered just above; the switch silently
        // ignores any other id.
        addressErrandBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    //编辑地址
                    closeSoftInput();
                    //跳转到编辑地址
                    startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson((ErrandAddressBookBean.ListBean)
                      adapter.getData().get(position)), true), 200);
                    break;
                case R.id.address_delete:
                    //删除地址
                    closeSoftInput();
                    // The id is sent as a string; on success fetchErrandDelAddressSuccess reloads
                    // the list.
                    mPresenter.fetchErrandDelAddress(String.valueOf(((ErrandAddressBookBean.ListBean) adapter.getData().get(position))
                            .getId()));
                    break;
            }
        });

        addressErrandBookAdapter.setOnAddressClickListener(resultBean -> {
            // Guards against a double tap that would send two results and pop twice.
            if (isFastClick()) {
                return;
            }
            closeSoftInput();
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtils.toJson(resultBean));
            // The caller receives result code 6 with the chosen entry as JSON under "data"; pop
            // must come after setting the result so the caller sees it.
            setFragmentResult(6, bundle);
            pop();
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL,
                SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(addressErrandBookAdapter);
        // Shows the loading state until the first response switches to the main or empty state.
        stateLoading();
        mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each keystroke resets to page 1 and sends a new request, so typing "ab" sends one
            // request for "a" and another for "ab". Whitespace-only input trims to "" and so
            // behaves like no filter.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    searchKey = "";
                } else {
                    searchKey = edtSearch.getText().toString().trim();
                }
                page = 1;
                mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both ids are wired by the generated ViewBinding through onClick.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeSoftInput();
                pop();
                break;
            case R.id.tv_add_address:
                closeSoftInput();
                startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Returning true consumes the back press after popping, so the default back handling does not
     * also run.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }


    /**
     * Runs on the main thread because it starts a fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddress(AddAddressEvent event) {
        //跳转到新增地址
        startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
    }

    @Override
    public void fetchErrandDelAddressSuccess() {
        ToastUtils.showShort("删除成功");
        page = 1;
        // Reloads page 1 with the current searchKey.
        mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
        // Tells other screens listening for this event that the address data changed.
        EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
    }

    /**
     * Load-more stays on only after a full page: with limit 10, seven rows turn it off, while
     * exactly ten leave it on even if nothing is left, and the next load may then return zero
     * rows.
     */
    @Override
    public void fetchErrandListAddressSuccess(ErrandAddressBookBean data) {
        sr.setEnableRefresh(true);
        stateMain();
        if (data.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces the rows and ends a refresh; later pages append and end a load-more. An
        // empty first page shows the empty state, whose button offers to add an address.
        if (page == 1) {
            if (data.getList().size() == 0) {
                stateEmptyBottomButton(R.mipmap.empty_pic, "您还未添加地址哦～", "新增地址");
            }
            addressErrandBookAdapter.setNewData(data.getList());
            sr.finishRefresh();
        } else {
            addressErrandBookAdapter.addData(data.getList());
            sr.finishLoadMore();
        }
    }

    /**
     * Request 200 comes from both the add and the edit screens; whatever the resultCode, the list
     * is reloaded from page 1.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            page = 1;
            mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
        }
    }

    /**
     * Raising page first means a failed request has to lower it again, which showErrorMsg does.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            page--;
            sr.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftInput() {
        if (KeyboardUtils.isSoftInputVisible(mActivity)) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
