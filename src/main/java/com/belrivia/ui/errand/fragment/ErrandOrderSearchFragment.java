/*
 * Lets the user search their errand orders by keyword and act on each result. A keyboard search, a
 * pull-down refresh and a pull-up load-more all call the presenter's fetchErrandOrderList with the
 * shared page, limit and searchKey fields. fetchErrandOrderListSuccess then replaces the rows when
 * page is 1 and appends them otherwise. Row buttons act by order status: they cancel, confirm
 * delivery, pay, dial support or reorder. After a cancel, a confirm or a non-SDK payment, page is
 * reset to 1, the list reloads and a ReFreshErrandOrderEvent is posted. Paying first fetches the
 * user's config, then requests a payment order; for the "aliPay" choice the payment runs on a
 * worker thread and its result comes back through OrderPayHandler.
 */
package com.belrivia.ui.errand.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.ErrandOrderSearchContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.order.ErrandOrderSearchPresenter;
import com.belrivia.ui.errand.adapter.ErrandOrderListAdapter;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.event.ReFreshErrandOrderEvent;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.CustomEditText;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户 - 跑腿 - 订单搜索
 */
public class ErrandOrderSearchFragment extends RootFragment<ErrandOrderSearchPresenter> implements ErrandOrderSearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.edt_search)
    CustomEditText edtSearch;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;

    //当前页码
    private int page = 1;
    //请求条数
    private int limit = 10;

    /**
     * Row source for rv: fetchErrandOrderListSuccess calls setNewData for page 1 and addData for
     * every later page.
     */
    private ErrandOrderListAdapter adapter;
    /**
     * Handed to the adapter in initEventAndData; it starts empty, so no rows show until the first
     * reply arrives.
     */
    private List<ErrandOrderBean.ListBean> mList = null;
    /**
     * Trimmed keyword from the last search action; every later refresh, load-more and post-action
     * reload reuses it, and it stays null until the first search.
     */
    private String searchKey;
    /**
     * Id of the order on the last row whose button was tapped; the pay flow reads it later in
     * fetchPersonalConfigInfoSuccess instead of passing it along.
     */
    private int orderId;
    /**
     * Payment method picked in CustomOrderPayDialog; fetchPayOrder compares it with "aliPay" to
     * choose between starting the SDK payment and simply reloading.
     */
    private String payType = "";

    private CustomOrderPayDialog customOrderPayDialog = null;

    /**
     * Builds the fragment with an empty arguments Bundle.
     */
    public static ErrandOrderSearchFragment newInstance() {
        Bundle args = new Bundle();
        ErrandOrderSearchFragment fragment = new ErrandOrderSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter, which every list and order request below relies on.
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_search;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Needed before any payment result can be delivered; pay() replaces it and onDestroy
        // clears it.
        orderPayHandler = new OrderPayHandler(this);

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Pull-down is routed to onRefresh and pull-up to onLoadMore on this fragment.
        sr.setOnRefreshLoadMoreListener(this);

        mList = new ArrayList<>();

        adapter = new ErrandOrderListAdapter(R.layout.item_order_help_send, mList, mActivity, 0);
        // tv_hs_button_left and img_copy_order_number are registered here, but the switch below
        // acts only on the middle and right buttons.
        adapter.addChildClickViewIds(R.id.tv_hs_button_left, R.id.tv_hs_button_middle, R.id.tv_hs_button_right, R.id.img_copy_order_number);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 10dp divider in color_f4 between rows.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);

        // Status and id are read from the tapped row; orderId goes into the field because payment
        // finishes later, in fetchPersonalConfigInfoSuccess.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            //订单状态
            int orderStatus = ((ErrandOrderBean.ListBean) baseQuickAdapter.getItem(i)).getOrder_status();
            //订单ID
            orderId = ((ErrandOrderBean.ListBean) baseQuickAdapter.getItem(i)).getOrder_id();
            // The same button means different things by status: the right button on a status 1 row
            // starts payment, while on a status 5 row it confirms delivery. Statuses not listed do
            // nothing.
            switch (view.getId()) {
                case R.id.tv_hs_button_middle:
                    switch (orderStatus) {
                        case 1:
                            //待支付 - 取消订单
                            cancelOrder(String.valueOf(orderId));
                            break;
                        // Status 5 falls through to case 6, so both call contactService.
                        case 5:
                            //配送中 - 联系客服
                        case 6:
                            //已关闭 - 联系客服
                            contactService();
                            break;
                    }
                    break;
                case R.id.tv_hs_button_right:
                    switch (orderStatus) {
                        case 1:
                            //待支付 - 支付
                            mPresenter.fetchPersonalConfigInfo();
                            break;
                        // Statuses 2 and 3 share the cancel path by falling through.
                        case 2:
                            //接单了 - 取消订单
                        case 3:
                            //接单了 - 取消订单
                            cancelOrder(String.valueOf(orderId));
                            break;
                        case 4:
                            //未接单 - 联系客服
                            contactService();
                            break;
                        case 5:
                            //配送中 - 确认送达
                            confirmDelivery(String.valueOf(orderId));
                            break;
                        // Statuses 6 and 7 share the reorder path by falling through.
                        case 6:
                            //已关闭 - 再来一单
                        case 7:
                            //已取消 - 再来一单
                            againOrder(String.valueOf(orderId));
                            break;
                    }
                    break;
            }
        });

        // A tap on a row body opens its detail page; the local orderId shadows the field, so it
        // leaves the pay flow's id untouched.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                int orderId = ((ErrandOrderBean.ListBean) baseQuickAdapter.getItem(i)).getOrder_id();
                start(ErrandOrderDetailsFragment.newInstance(String.valueOf(orderId)));
            }
        });

        // Only the IME search action starts a query; returning false leaves any other action to
        // default handling.
        edtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                hideSoftInput();
                stateLoading();
                //搜索关键词
                searchKey = edtSearch.getText().toString().trim();
                // A new keyword always restarts at page 1, so the reply replaces the rows instead
                // of adding to them.
                page = 1;
                mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
                return true;
            }
            return false;
        });
    }

    /**
     * Bound to tv_cancel; hides the keyboard, then leaves the search page.
     */
    @OnClick({R.id.tv_cancel})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //隐藏键盘
                hideSoftInput();
                pop();
                break;
            default:
                break;
        }
    }

    //订单取消弹窗-用于(待支付、已接单、待发货)
    private void cancelOrder(String ordreId) {
        // Only yes() shows the loading state and sends the cancel request, whose success arrives
        // in fetchCancelOrderErrandCallback; no() changes nothing.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CANCEL, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yes() {
                        stateLoading();
                        mPresenter.fetchCancelOrderErrand(ordreId);
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    //联系客服
    private void contactService() {
        // Dials the number stored under "server_mobile" in SPUtils preferences.
        SystemUtil.toDialActivity(mActivity, SPUtils.getInstance().getString("server_mobile"));
    }

    //确认送达
    private void confirmDelivery(String ordreId) {
        // Same popup as cancelOrder, in ORDER_CONFIRM_SEND mode; confirming sends the delivery
        // confirmation, which fetchConfirmOrderErrandCallback answers.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CONFIRM_SEND, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yes() {
                        stateLoading();
                        mPresenter.fetchConfirmOrderErrand(ordreId);
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    //再来一单
    private void againOrder(String ordreId) {
        // Opens the create-order page with this order's id so the same errand can be placed again.
        start(ErrandCreateOrderFragment.newInstance(false, ordreId, "", ""));
    }

    @Override
    public void fetchErrandOrderListSuccess(ErrandOrderBean errandOrderBean) {
        // Pull-down is enabled again after each successful reply.
        sr.setEnableRefresh(true);

        stateMain();

        // A page shorter than limit is taken as the last one. With limit 10, a reply of 7 rows
        // turns load-more off. Exactly 10 rows leave it on, and if nothing follows, the next
        // load-more returns 0 rows and turns it off.
        if (errandOrderBean.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }

        // Page 1 means a new search or refresh, so rows are replaced; any other page appends. An
        // empty first page switches to the empty state, overriding the stateMain call above.
        if (page == 1) {
            //下拉刷新，没有数据显示空页面
            if (errandOrderBean.getList().size() == 0) {
                stateEmpty();
            }
            adapter.setNewData(errandOrderBean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(errandOrderBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchCancelOrderErrandCallback() {
        // The cancelled order's status and buttons have changed, so the list reloads from page 1;
        // the posted event lets subscribers elsewhere refresh too.
        page = 1;
        mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
    }

    @Override
    public void fetchConfirmOrderErrandCallback() {
        // Same reload from page 1 and broadcast as after a cancel.
        page = 1;
        mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
    }

    @Override
    public void fetchPayOrder(AliPayInfoBean aliPayInfoBean) {
        // Only the "aliPay" choice passes the returned pay info to the SDK. For any other method
        // the request itself is taken as the payment, so the list reloads from page 1 and the
        // refresh event is posted.
        if (payType.equals("aliPay")) {
            pay(aliPayInfoBean.getPayinfo());
        } else {
            page = 1;
            mPresenter.fetchErrandOrderList("0", String.valueOf(1), String.valueOf(limit), searchKey);
            EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
        }
    }

    //用户个人数据
    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // A vip_status of "1" pays from balance without asking. Otherwise the dialog shows the
        // balance and lets the user pick a method, which is stored in payType so fetchPayOrder can
        // branch on it.
        if (userInfoBean.getVip_status().equals("1")) {
            mPresenter.fetchPayOrder("0", "errand", String.valueOf(orderId), "balance");
        } else {
            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .asCustom(new CustomOrderPayDialog(mActivity, userInfoBean.getBalance(), new CustomOrderPayDialog.OnCallBackListener() {
                        @Override
                        public void onConfirm(String result) {
                            payType = result;
                            mPresenter.fetchPayOrder("0", "errand", String.valueOf(orderId), result);
                        }

                        @Override
                        public void onClose() {

                        }
                    }))
                    .show();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down restarts from page 1 with the current searchKey.
        page = 1;
        mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, and showErrorMsg rolls it back on failure. If page
        // 2 fails, page returns to 1 and the next pull-up asks for page 2 again.
        page += 1;
        mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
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

    //支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the payment result from the worker thread; onDestroy sets it to null so a late
     * result is dropped.
     */
    private OrderPayHandler orderPayHandler;

    /**
     * Turns the SDK's result map into a PayResult. On success it shows a toast, reloads page 1 and
     * posts the refresh event; on failure it only shows a toast.
     */
    private class OrderPayHandler extends Handler {
        /**
         * Held weakly so a pending payment does not keep the fragment reachable through this
         * handler.
         */
        private WeakReference<ErrandOrderSearchFragment> mWeakReference;

        public OrderPayHandler(ErrandOrderSearchFragment errandOrderSearchFragment) {
            mWeakReference = new WeakReference<>(errandOrderSearchFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ErrandOrderSearchFragment errandOrderSearchFragment = mWeakReference.get();
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUtils.showShort("支付成功");
                errandOrderSearchFragment.page = 1;
                errandOrderSearchFragment.mPresenter.fetchErrandOrderList("0", String.valueOf(page), String.valueOf(limit), searchKey);
                EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUtils.showShort("支付失败");
            }
        }
    }

    /**
     * Makes a fresh handler, then runs PayTask.payV2 on a new thread, which waits there for the
     * payment to end. The result map is then sent to the handler as an SDK_PAY_FLAG message.
     */
    public void pay(String orderInfo) {
        orderPayHandler = new OrderPayHandler(this);
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The field is read once into a local, so a null set by onDestroy between the
                // check and the send cannot cause a null dereference; if onDestroy has already
                // run, the result is dropped.
                OrderPayHandler handler = orderPayHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Removes any queued pay result and drops the handler, so a payment that ends after the
     * fragment is destroyed is not delivered through the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderPayHandler != null) {
            orderPayHandler.removeCallbacksAndMessages(null);
            orderPayHandler = null;
        }
    }

}
