/*
 * Lists the user's delivery addresses in pages of limit items, loaded through the injected
 * presenter into an AddressAdapter inside a pull-to-refresh layout. Results arrive in
 * fetchRetailAddressListSuccess, which replaces the list for page 1 and appends later pages, and
 * showErrorMsg takes back a failed load-more page. Adding or editing an address opens
 * AddressUpdateFragment with request code 997, and its result reloads from page 1. When
 * isResultData is set, tapping a row returns it as JSON under "address_info" with result code 1000
 * and pops.
 */
package com.belrivia.ui.newretail.address;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.RetailAddressContract;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.presenter.newretail.RetailAddressPresenter;
import com.belrivia.ui.newretail.address.adapter.AddressAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */

public class AddressManagerFragment extends RootFragment<RetailAddressPresenter> implements OnRefreshLoadMoreListener, RetailAddressContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    /**
     * From the arguments; when true, tapping a row returns that address to the caller.
     */
    private boolean isResultData;
    /**
     * Either SOURCE_MAIN or SOURCE_CONFIRM_ORDER; only the latter sets a result when back is
     * pressed.
     */
    private int source;
    /**
     * Starting backing list for the adapter; later pages go through setNewData and addData.
     */
    private List<RetailAddressListBean.ListBean> listAddress = new ArrayList<>();
    private AddressAdapter addressAdapter = null;
    //当前页
    private int page = 1;
    //每页请求数据条数
    private int limit = 10;

    public static final int SOURCE_MAIN = 0;
    public static final int SOURCE_CONFIRM_ORDER = 1;

    /**
     * Shared by row selection and back press, so the back-press result holds "address_info" only
     * if a row was chosen and is empty otherwise.
     */
    private Bundle bundle=new Bundle();

    public static AddressManagerFragment newInstance(int from, boolean isResultData) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isResultData", isResultData);
        bundle.putInt("source", from);
        AddressManagerFragment fragment = new AddressManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        //初始化沉浸式
        initBarWithView(view);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_manager;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isResultData = getArguments().getBoolean("isResultData");
        source = getArguments().getInt("source");
        //标题栏监听
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a response shows that a full page came back.
        sl.setEnableLoadMore(false);
        addressAdapter = new AddressAdapter(listAddress);
        // Registers img_update so taps on it go to the child click listener instead of the row
        // click.
        addressAdapter.addChildClickViewIds(R.id.img_update);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(
            mActivity, 0, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(addressAdapter);
        // The tapped row's bean is sent as JSON to AddressUpdateFragment, and code 997 routes its
        // result to onFragmentResult.
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_update) {
                AddressManagerFragment.this.startForResult(
                    AddressUpdateFragment.newInstance(GsonUtils.toJson(addressAdapter.getData().get(position))), 997);
            }
        });
        addressAdapter.setOnItemClickListener((adapter, view, position)->{
            // Only in selection mode; otherwise a row tap does nothing.
            if(isResultData){
                RetailAddressListBean.ListBean listBean=(RetailAddressListBean.ListBean) adapter.getItem(position);
                bundle.putString("address_info",new Gson().toJson(listBean));
                setFragmentResult(1000,bundle);
                pop();
            }
        });

        // First request, page 1 with limit 10, both passed as strings.
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
    }

    @OnClick({R.id.ll_address_add})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.ll_address_add:
                // An empty string opens the update screen for a new address, while edit passes a
                // row's JSON.
                AddressManagerFragment.this.startForResult(AddressUpdateFragment.newInstance(""),997);
                break;
            default:
                break;
        }
    }
    //结果回调
    @Override
    public boolean onBackPressedSupport(){
        // Coming from order confirmation, the caller always gets a result, even if no address was
        // picked.
        if(source==SOURCE_CONFIRM_ORDER){
            setFragmentResult(1000,bundle);
        }
        // Returning false leaves the back press unconsumed here.
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after a first page of 10, this asks for page 2; if that fails, showErrorMsg
        // steps page back to 1.
        page++;
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success handler replace the list instead of appending.
        page = 1;
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
    }

    @Override
    protected void initInject() {
        // Injection sets mPresenter, which initEventAndData and every fetch depend on.
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchRetailAddressListSuccess(RetailAddressListBean retailAddressListBean) {
        sl.setEnableRefresh(true);
        stateMain();

        // A short page means there is no more data: with limit 10, a page of 7 turns load-more
        // off, while exactly 10 keeps it on until a later short or empty page.
        if (retailAddressListBean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // The current page decides between replace and append, so it must be set before each
        // request.
        if (page == 1) {
            addressAdapter.setNewData(retailAddressListBean.getList());
            sl.finishRefresh();
        } else {
            addressAdapter.addData(retailAddressListBean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends the refresh animation without touching the list or page.
        sl.finishRefresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 997 is used for both add and edit, so either one reloads the list from page 1.
        if (requestCode == 997) {
            page = 1;
            mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
        }
    }
}
