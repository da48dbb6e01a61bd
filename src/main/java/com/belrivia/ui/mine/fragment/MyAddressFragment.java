/*
 * Shows the user's saved addresses in two tabs, one for express addresses and one for errand
 * addresses, backed by MyAddressPresenter. Tab changes, refresh, load-more, deletes and form
 * results all set `type` and `page`, then ask the presenter for a page of `limit` rows. The
 * matching success callback fills that tab's adapter, puts it into the single RecyclerView and
 * updates the refresh layout's state. Add and edit forms are opened with request code 200, so
 * onFragmentResult reloads the list when they return. The fragment is registered on EventBus from
 * initEventAndData until onDestroy, so an AddAddressEvent can open the add form for the current
 * tab.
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.MyAddressContract;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.presenter.address.MyAddressPresenter;
import com.belrivia.ui.errand.adapter.ErrandAddressBookAdapter;
import com.belrivia.ui.errand.event.AddAddressEvent;
import com.belrivia.ui.errand.fragment.ErrandAddressAddFragment;
import com.belrivia.ui.express.adapter.AddressBookAdapter;
import com.belrivia.ui.express.fragment.ExpressAddAddressFragment;
import com.belrivia.ui.main.event.ErrandAddressRefreshEvent;
import com.belrivia.ui.main.event.ExpressAddressRefreshEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressFragment extends RootFragment<MyAddressPresenter> implements MyAddressContract.View, OnRefreshLoadMoreListener {
	@BindView(R.id.sr)
	SmartRefreshLayout sr;
	@BindView(R.id.tab_address)
	TabLayout tabAddress;
	@BindView(R.id.view_main)
	RecyclerView rv;
	@BindView(R.id.view)
	View view;

	private AddressBookAdapter addressBookAdapter;
	private ErrandAddressBookAdapter addressErrandBookAdapter;
	/**
	 * Tab codes held in `type`; every fetch, refresh and add path switches on these two values.
	 */
	private final int EXPRESS_ADDRESS = 101;
	private final int ERRAND_ADDRESS = 102;
	/**
	 * Tab labels; MyOnTabSelectedListener matches a selected tab's text against these same
	 * strings, so a label changed here must also be changed in its switch.
	 */
	private String[] titles = {"快递地址", "帮送地址"};

	private int type = EXPRESS_ADDRESS;//类型 （101 快递 102 帮送）

	/**
	 * 分页的参数
	 */
	private int page = 1;
	/**
	 * Page size sent with every request and also the load-more threshold: a reply with fewer rows
	 * than this is treated as the last page.
	 */
	private int limit = 10;

	public static MyAddressFragment newInstance() {
		Bundle args = new Bundle();
		MyAddressFragment fragment = new MyAddressFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void initImmersionBar() {
		initBarWithView(view);
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected void initEventAndData() {
		super.initEventAndData();
		EventBus.getDefault().register(this);
		sr.setRefreshHeader(new ClassicsHeader(mActivity));
		sr.setRefreshFooter(new ClassicsFooter(mActivity));
		sr.setOnRefreshLoadMoreListener(this);

		// TabLayout selects the first tab added while it has none, and this happens before the
		// listener is attached below, so no selection callback fires for it; that is why the first
		// express load is requested directly at the end of this method.
		for (int i = 0; i < titles.length; i++) {
			tabAddress.addTab(tabAddress.newTab());
		}
		// Texts are set in a second pass; getTabAt(i) returns the tab added at index i by the
		// first loop.
		for (int i = 0; i < titles.length; i++) {
			tabAddress.getTabAt(i).setText(titles[i]);
		}
		tabAddress.addOnTabSelectedListener(new MyOnTabSelectedListener());
		List<AddressBookBean.ListBean> list = new ArrayList<>();
		addressBookAdapter = new AddressBookAdapter(R.layout.item_address_book, list);
		addressBookAdapter.addChildClickViewIds(R.id.iv_address_edit, R.id.address_delete);
		// Edit opens the express form with the row serialized to JSON by GsonUtils; delete sends
		// the row's id as a string, and fetchDeleteAddressSuccess then reloads page 1.
		addressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			int id = view.getId();
			if (id == R.id.iv_address_edit) {
				AddressBookBean.ListBean listBean = (AddressBookBean.ListBean) adapter.getData().get(position);
				startForResult(ExpressAddAddressFragment.newInstance(0, listBean.getType(), true, GsonUtils.toJson(listBean), true), 200);
			}
			if (id == R.id.address_delete) {
				mPresenter.fetchDeleteAddress(String.valueOf(((AddressBookBean.ListBean) adapter.getData().get(position)).getId()));
			}
		});
		List<ErrandAddressBookBean.ListBean> list1 = new ArrayList<>();
		addressErrandBookAdapter = new ErrandAddressBookAdapter(R.layout.item_address_book, list1);
		addressErrandBookAdapter.addChildClickViewIds(R.id.iv_address_edit, R.id.address_delete);
		// Same two child views as the express adapter, routed to the errand form and to
		// fetchErrandDelAddress.
		addressErrandBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			int id = view.getId();
			if (id == R.id.iv_address_edit) {
				startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson((ErrandAddressBookBean.ListBean) adapter.getData().get(position)), true), 200);
			}
			if (id == R.id.address_delete) {
				mPresenter.fetchErrandDelAddress(String.valueOf(((ErrandAddressBookBean.ListBean) adapter.getData().get(position)).getId()));
			}
		});
		// Both adapters share rv, and each success callback sets its own adapter. A reply for a
		// tab that is no longer selected is ignored.
		rv.setLayoutManager(new LinearLayoutManager(mActivity));
		// Draws a 10 dp divider in color_f4 between rows; SystemUtil.dp2px converts the height to
		// pixels.
		rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
		rv.setAdapter(addressBookAdapter);
		// The loading state stays until fetchAddressListAllSuccess calls stateMain.
		stateLoading();

		mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");

	}

	@OnClick({R.id.iv_back, R.id.tv_add_address})
	public void onClickView(View view) {
		// The add button opens the form for the tab held in `type`, with request code 200 so the
		// list is reloaded on return.
		int id = view.getId();
		if (id == R.id.iv_back) {
			pop();
		} else if (id == R.id.tv_add_address) {
			switch (type) {
				case EXPRESS_ADDRESS:
					startForResult(ExpressAddAddressFragment.newInstance(0, 0, false, "", true), 200);
					break;
				case ERRAND_ADDRESS:
					startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
					break;
			}
		}
	}

	@Override
	public void fetchAddressListAllSuccess(AddressBookBean addressBookBean) {
		if (type != EXPRESS_ADDRESS) {
			return;
		}
		sr.setEnableRefresh(true);
		stateMain();
		// Example: with limit 10, a page of 10 rows keeps load-more on, so the next pull asks for
		// page 2; a page of 7 rows turns it off.
		if (addressBookBean.getList().size() < limit) {
			sr.setEnableLoadMore(false);
		} else {
			sr.setEnableLoadMore(true);
		}
		// Re-attaching the express adapter here switches the shared RecyclerView back after the
		// errand tab was shown.
		rv.setAdapter(addressBookAdapter);
		// Page 1 replaces the list (refresh, tab switch, reload after add, edit or delete) and
		// closes the header; later pages are appended and close the footer.
		if (page == 1) {
			addressBookAdapter.setNewData(addressBookBean.getList());
			if (addressBookBean.getList().size() == 0) {
				// Only an empty first page shows the empty view with its button; an empty later
				// page only turns load-more off above.
				stateEmptyBottomButton(R.mipmap.empty_pic, "您还未添加地址哦～", "新增地址");
			}
			sr.finishRefresh();
		} else {
			addressBookAdapter.addData(addressBookBean.getList());
			sr.finishLoadMore();
		}
	}

	@Override
	public void fetchDeleteAddressSuccess() {
		// Back to page 1 so the reply replaces the whole list instead of being appended.
		page = 1;
		mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");
		// Tells subscribers holding express addresses to refresh.
		EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
		ToastUtils.showShort("删除成功");
	}

	@Override
	public void fetchErrandDelAddressSuccess() {
		ToastUtils.showShort("删除成功");
		//刷新页面
		page = 1;
		// The literals "1" and "10" equal the current `page` and `limit`, so the reply is handled
		// as a fresh first page.
		mPresenter.fetchErrandListAddress("1", "10", "");
		// Same notice as for express deletes, posted for errand-address subscribers.
		EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
	}

	@Override
	public void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean) {
		if (type != ERRAND_ADDRESS) {
			return;
		}
		sr.setEnableRefresh(true);
		stateMain();
		if (errandAddressBookBean.getList().size() < limit) {
			sr.setEnableLoadMore(false);
		} else {
			sr.setEnableLoadMore(true);
		}
		// Attaching the errand adapter switches the shared RecyclerView to this tab's rows.
		rv.setAdapter(addressErrandBookAdapter);
		if (page == 1) {
			if (errandAddressBookBean.getList().size() == 0) {
				stateEmptyBottomButton(R.mipmap.empty_pic, "您还未添加地址哦～", "新增地址");
			}
			addressErrandBookAdapter.setNewData(errandAddressBookBean.getList());
			sr.finishRefresh();
		} else {
			addressErrandBookAdapter.addData(errandAddressBookBean.getList());
			sr.finishLoadMore();
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Code 200 covers both the add and the edit forms. The current tab's list is reloaded from
		// page 1.
		if (requestCode == 200) {
			page = 1;
			switch (type) {
				case EXPRESS_ADDRESS:
					mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");
					break;
				case ERRAND_ADDRESS:
					mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), "");
					break;
			}
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		page = 1;
		if (type == EXPRESS_ADDRESS) {
			mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");
		} else if (type == ERRAND_ADDRESS) {
			mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), "");
		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page is raised before the request so the success callback sees page > 1 and appends.
		// Example: page 2 fails, showErrorMsg lowers it to 1, and the next pull asks for page 2
		// again.
		page += 1;
		if (type == EXPRESS_ADDRESS) {
			mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");
		} else if (type == ERRAND_ADDRESS) {
			mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), "");
		}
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

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void addAddress(AddAddressEvent addAddressEvent) {
		switch (type) {
			case EXPRESS_ADDRESS:
				startForResult(ExpressAddAddressFragment.newInstance(0, 0, false, "", true), 200);
				break;
			case ERRAND_ADDRESS:
				startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in initEventAndData so EventBus no longer holds this
		// fragment.
		EventBus.getDefault().unregister(this);
	}

	class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			// Dispatches on the tab's text, so it depends on the labels set from `titles`; the
			// page is reset and the loading state shown before the fetch, and the reply's page-1
			// branch replaces the list.
			switch (tab.getText().toString()) {
				case "快递地址":
					type = EXPRESS_ADDRESS;
					page = 1;
					stateLoading();
					mPresenter.fetchAddressListAll(String.valueOf(page), String.valueOf(limit), "");
					break;
				case "帮送地址":
					page = 1;
					type = ERRAND_ADDRESS;
					stateLoading();
					mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), "");
					break;
			}
		}

		/**
		 * Unselecting or reselecting a tab does nothing, so tapping the current tab does not
		 * reload it.
		 */
		@Override
		public void onTabUnselected(TabLayout.Tab tab) {

		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {

		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_address;
	}
}
