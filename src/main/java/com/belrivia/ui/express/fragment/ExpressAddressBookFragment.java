/*
 * Shows a paged, searchable list of saved addresses: type 0 is the sender book and type 1 the
 * recipient book. page, limit, searchKey and type feed every presenter request; results come back
 * in fetchAddressBookSuccess, and failures come back in showErrorMsg. Tapping an address returns
 * it as JSON with result code 1 and closes the screen. The edit, add and delete actions lead to a
 * reload from page 1. The fragment listens on EventBus from initEventAndData until onDestroy.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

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
import com.belrivia.contract.AddressBookContract;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.presenter.address.AddressBookPresenter;
import com.belrivia.ui.errand.event.AddAddressEvent;
import com.belrivia.ui.express.adapter.AddressBookAdapter;
import com.belrivia.ui.main.event.ExpressAddressRefreshEvent;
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

public class ExpressAddressBookFragment extends RootFragment<AddressBookPresenter> implements AddressBookContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;

    @BindView(R.id.sr)
    SmartRefreshLayout sr;

    @BindView(R.id.cl_express)
    ConstraintLayout cl_express;

    @BindView(R.id.view_main)
    RecyclerView rv;

    @BindView(R.id.edt_search)
    CustomEditText edtSearch;

    @BindView(R.id.tv_address_book_title)
    TextView tvTitle;
    private AddressBookAdapter addressBookAdapter;

    /**
     * 1-based page number shared by refresh, search, delete, result reload and load-more;
     * onLoadMore raises it before requesting, and showErrorMsg lowers it again when a load-more
     * fails.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer items than this is taken as the last page and turns
     * load-more off.
     */
    private int limit = 10;


    /**
     * An empty string means no filter; it is kept so that refresh, load-more and reloads after a
     * delete or an edit reuse the current search.
     */
    private String searchKey = "";

    /**
     * Read from the arguments. It picks the title, is sent as the first request parameter and is
     * passed on to the add-address screen.
     */
    private int type = 0;

    /**
     * The type goes into the arguments bundle, which Android keeps when it recreates the fragment,
     * rather than into a field.
     */
    public static ExpressAddressBookFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ExpressAddressBookFragment fragment = new ExpressAddressBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Needs the fragment to have been built through newInstance, because the arguments are
        // read without a null check.
        type = getArguments().getInt("type");
        // A type other than 0 or 1 leaves the title the layout already has.
        switch (type) {
            case 0:
                tvTitle.setText("快递寄件地址");
                break;
            case 1:
                tvTitle.setText("快递收件地址");
                break;
            default:
                break;
        }
        // Paired with unregister in onDestroy; addAddress only receives events between those two
        // calls.
        EventBus.getDefault().register(this);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        List<AddressBookBean.ListBean> beanList = new ArrayList<>();
        addressBookAdapter = new AddressBookAdapter(R.layout.item_address_book, beanList);
        // Only taps on these two child ids reach the child-click listener below.
        addressBookAdapter.addChildClickViewIds(R.id.iv_address_edit, R.id.address_delete);
        addressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    closeSoftInput();
                    // The tapped bean is sent to the edit screen as Gson JSON; request code 200
                    // makes onFragmentResult reload the list when that screen returns.
                    AddressBookBean.ListBean listBean = (AddressBookBean.ListBean) adapter.getData().get(position);
                    startForResult(ExpressAddAddressFragment.newInstance(0, type, true, GsonUtils.toJson(listBean), true), 200);
                    break;
                case R.id.address_delete:
                    closeSoftInput();
                    // The numeric id is sent as a string; on success fetchDeleteAddressSuccess
                    // reloads the list from page 1.
                    String deleteId = String.valueOf(((AddressBookBean.ListBean) adapter.getData().get(position)).getId());
                    mPresenter.fetchDeleteAddress(deleteId);
                    break;
                default:
                    break;
            }

        });
        addressBookAdapter.setOnAddressClickListener(listBean -> {
            // Drops rapid repeat taps, so the result is not set twice and pop does not run twice.
            if (isFastClick()) {
                return;
            }
            closeSoftInput();
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtils.toJson(listBean));
            // Result code 1 with the chosen address as JSON under the "data" key; pop then closes
            // this screen and returns to the caller.
            setFragmentResult(1, bundle);
            pop();
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Gap of 10dp in color_f4 between the rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(addressBookAdapter);
        // The first load shows the loading state and asks for page 1 with no filter; the response
        // replaces it through stateMain.
        stateLoading();
        mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page),String.valueOf(limit),"");

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only spaces is not empty but trims to "", so "  " also clears the
                // filter, and " ab " searches for "ab".
                if (TextUtils.isEmpty(s.toString())) {
                    searchKey = "";
                } else {
                    searchKey = edtSearch.getText().toString().trim();
                }

                // Every text change starts over from page 1 and sends one request, so typing three
                // characters sends three requests.
                page = 1;
                mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page), String.valueOf(limit), searchKey);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeSoftInput();
                pop();
                break;
            case R.id.tv_add_address:
                closeSoftInput();
                // The add screen gets the same arguments for both types except the last flag: true
                // for type 0, false for type 1. Any other type opens nothing.
                if (type == 0) {
                    startForResult(ExpressAddAddressFragment.newInstance(0, type, false, "", true), 200);
                } else if (type == 1) {
                    startForResult(ExpressAddAddressFragment.newInstance(0, type, false, "", false), 200);
                }

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddress(AddAddressEvent e) {
        if (type == 0) {
            startForResult(ExpressAddAddressFragment.newInstance(0, type, false, "", true), 200);
        } else if (type == 1) {
            startForResult(ExpressAddAddressFragment.newInstance(0, type, false, "", false), 200);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 获取地址列表
     *
     * @param addressBookBean
     */
    @Override
    public void fetchAddressBookSuccess(AddressBookBean addressBookBean) {
        // Example with limit 10: a page of 7 items turns load-more off, while a page of exactly 10
        // leaves it on, even if the next page turns out to be empty.
        sr.setEnableRefresh(true);
        stateMain();

        if (addressBookBean.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }

        // Page 1 replaces the list and finishes the header, and an empty page 1 shows the empty
        // state with an add button. A later page is appended and finishes the footer.
        if (page == 1) {
            if (addressBookBean.getList().size() == 0) {
                stateEmptyBottomButton(R.mipmap.empty_pic, "您还未添加地址哦～", "新增地址");
            }
            addressBookAdapter.setNewData(addressBookBean.getList());
            sr.finishRefresh();

        } else {
            addressBookAdapter.addData(addressBookBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchDeleteAddressSuccess() {
        // The list starts again from page 1 but keeps the current search key.
        page = 1;
        mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page),String.valueOf(limit),searchKey);
        //通知外面进行地址数据刷新
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any return from a screen opened with request code 200 reloads the list, whatever its
        // resultCode.
        if (requestCode == 200) {
            page = 1;
            mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page),String.valueOf(limit),searchKey);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page),String.valueOf(limit),searchKey);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; showErrorMsg lowers it again if this load fails.
        page++;
        mPresenter.fetchAddressBook(String.valueOf(type), String.valueOf(page),String.valueOf(limit),searchKey);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            // Example: loading page 3 fails, page goes back to 2, and the next load-more asks for
            // 3 again. Failures while not loading more leave page as it is.
            page--;
            sr.finishLoadMore();
        }
    }


    private void closeSoftInput() {
        // Hides the keyboard only when it is showing.
        if (KeyboardUtils.isSoftInputVisible(mActivity)) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initEventAndData.
        EventBus.getDefault().unregister(this);
    }
}
