/*
 * Shows the errand orders for one status tab as a paged, pull-to-refresh list and turns each row's
 * buttons into order actions: cancel, confirm delivery, pay, reorder, call the service number, or
 * open a detail page. initEventAndData builds the views and asks the presenter for page 1. The
 * presenter then answers through the View callbacks below, which replace or append rows depending
 * on page and post per-status counts as an ErrandEvent. Payment runs as a chain: a tap sets
 * orderId and type, fetchPersonalConfigInfoSuccess picks balance or the pay dialog, and
 * fetchPayOrderSuccess hands off to the Alipay thread, the wxPay utility or an event. Fields set
 * by taps are read by later callbacks, and the EventBus registration made at setup is undone in
 * onDestroy.
 */
package com.belrivia.ui.errand.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.ErrandOrderContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.order.ErrandOrderPresenter;
import com.belrivia.ui.errand.adapter.ErrandOrderListAdapter;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.event.ErrandEvent;
import com.belrivia.ui.errand.event.ReFreshErrandOrderEvent;
import com.belrivia.ui.errand.event.ReFreshErrandOrderListReceivingEvent;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.ui.web.activity.FreeBuyH5Activity;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.WxPayUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代送订单 - 子页面
 */

public class ErrandOrderChildFragment extends RootFragment<ErrandOrderPresenter> implements ErrandOrderContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view_main)
    RecyclerView view_main;
    @BindView(R.id.sr_order)
    SmartRefreshLayout sr;

    private ErrandOrderListAdapter adapter;
    /**
     * Starts as the empty list handed to the adapter; later pages reach the adapter through
     * setNewData and addData, not through this field.
     */
    private List<ErrandOrderBean.ListBean> mList = null;
    /**
     * Id of the row whose button was tapped last. The payment callbacks read it later, so a second
     * tap before they arrive changes which order gets paid.
     */
    private int orderId;
    /**
     * page is 1-based and changes before each request. limit is both the page size sent to the
     * server and the threshold used to decide whether another page may exist.
     */
    private int page = 1, limit = 10;
    /**
     * The tab's status string from the arguments. It goes to every list request and is parsed as
     * an int for the adapter.
     */
    private String status = "";

    /**
     * Changes only when the user confirms in the pay dialog; fetchPayOrderSuccess branches on it.
     */
    private String payType = "";
    public LoadingPopupView loadingPopup = null;
    /**
     * The what value of the message posted from the Alipay thread; handleMessage does not check
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Replaced on each pay() call and set to null in onDestroy, so a pay result that arrives after
     * destruction finds no handler and is dropped.
     */
    private OrderPayHandler orderPayHandler;

    /**
     * Stores the status in the arguments so it survives fragment recreation; initEventAndData
     * reads it back under the same "status" key.
     */
    public static ErrandOrderChildFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        ErrandOrderChildFragment fragment = new ErrandOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_order_list_child;
    }

    @Override
    public void initImmersionBar() { }

    @Override
    protected void initInject() {
        // Supplies mPresenter, which every request below goes through.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // One loading popup is built here and reused by each payment step and by showErrorMsg.
        loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        // Registration for the three @Subscribe methods at the end; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // getArguments() is null unless the fragment came from newInstance, so creating it any
        // other way fails here.
        status = getArguments().getString("status");

        mList = new ArrayList<>();

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a page comes back with a full limit of rows.
        sr.setEnableLoadMore(false);

        // Integer.parseInt throws NumberFormatException when status is not numeric, including the
        // empty string.
        adapter = new ErrandOrderListAdapter(R.layout.item_order_help_send, mList, mActivity, Integer.parseInt(status));
        // Only the child views listed here trigger the item-child listener below; a new button
        // must be added to this list as well.
        adapter.addChildClickViewIds(R.id.tv_hs_button_left, R.id.tv_hs_button_middle, R.id.tv_hs_button_right, R.id.img_copy_order_number, R.id.rl_256, R.id.tv_goods_detail, R.id.tv_right_bottom);
        view_main.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 10dp gap in color_f4 between rows.
        view_main.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
        view_main.setAdapter(adapter);

        // Inside this lambda the local status is the tapped order's order_status, not the tab's
        // status field.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            ErrandOrderBean.ListBean item = (ErrandOrderBean.ListBean) adapter1.getItem(position);
            int status = item.getOrder_status();
            // Kept in the field because the payment callbacks read it after this handler has
            // returned.
            orderId = ((ErrandOrderBean.ListBean) adapter1.getItem(position)).getOrder_id();

            switch (view.getId()) {

                case R.id.tv_hs_button_left:
                    break;
                case R.id.tv_hs_button_middle:
                    // Middle button: an order with status 1 is cancelled through the errand cancel
                    // API (state false), and orders with status 5 or 6 open the dialer.
                    if (status == 1) {
                        cancelOrder(String.valueOf(orderId), false);
                    } else if (status == 5 || status == 6) {
                        contactService();
                    }
                    break;
                case R.id.tv_hs_button_right:
                    // Right button by order status: 1 pays, 2 and 3 cancel, 4 dials the service
                    // number, 5 confirms delivery, and 6 and 7 reorder.
                    switch (status) {
                        case 1:
                            // type selects what fetchPayOrder pays for; "errand" is set here, and
                            // "syg_goods" is set by the bottom button for status 4.
                            type = "errand";
                            loadingPopup.show();
                            // The reply arrives in fetchPersonalConfigInfoSuccess, which decides
                            // how to pay.
                            mPresenter.fetchPersonalConfigInfo();
                            break;
                        case 2:
                        case 3:
                            cancelOrder(String.valueOf(orderId), false);
                            break;
                        case 4:
                            contactService();
                            break;
                        case 5:
                            confirmDelivery(String.valueOf(orderId));
                            break;
                        case 6:
                        case 7:
                            againOrder(String.valueOf(orderId));
                            break;
                        default:
                            break;
                    }
                    break;

                case R.id.img_copy_order_number:
                    String order_number = ((ErrandOrderBean.ListBean) adapter1.getItem(position)).getOrder_number();
                    SystemUtil.copyToClipBoard(mActivity, order_number);
                    ToastUtils.showShort("订单号已复制");
                    break;

                case R.id.rl_256:
                case R.id.tv_goods_detail:
                    // Both the row area and the goods-detail link open the H5 detail page, with
                    // the order id passed as a string.
                    Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
                    intent.putExtra("page_type", "page_type_free_buy_detail");
                    intent.putExtra("order_id", item.getOrder_id() + "");
                    getContext().startActivity(intent);
                    break;

                case R.id.tv_right_bottom:
                    // Bottom button: orders with status 1 or 4 start payment, with type "errand"
                    // or "syg_goods".
                    if (status == 1 || status == 4) {
                        if (status == 1) {
                            type = "errand";
                        } else {
                            type = "syg_goods";
                        }
                        loadingPopup.show();
                        mPresenter.fetchPersonalConfigInfo();
                    } else if (status == 2 || status == 3 || status == 8) {
                        cancelOrder(String.valueOf(orderId), true);
                    } else if ((status == 7) || (status == 5 && !"0".equals(item.getIs_evaluate())) || (status == 6 && !"0".equals(item.getIs_evaluate()))) {
                        mPresenter.getOrderInfo_("" + item.getOrder_id());
                    } else if ((status == 5 && "0".equals(item.getIs_evaluate())) || (status == 6 && "0".equals(item.getIs_evaluate()))) {
                        Intent intent1 = new Intent(getContext(), FreeBuyH5Activity.class);
                        intent1.putExtra("page_type", "page_type_free_buy_detail");
                        intent1.putExtra("order_id", "" + item.getOrder_id());
                        getContext().startActivity(intent1);
                    }
                    break;
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ErrandOrderBean.ListBean item = (ErrandOrderBean.ListBean) adapter1.getItem(position);
            // Rows whose source is "4" do not open the native details page.
            if ("4".equals(item.getSource())) {
                return;
            }
            // The cast requires this fragment to sit two levels under an OrderManageFragment;
            // otherwise it throws ClassCastException.
            OrderManageFragment fragment = (OrderManageFragment) getParentFragment().getParentFragment();
            fragment.startBrotherFragment(ErrandOrderDetailsFragment.newInstance(String.valueOf(item.getOrder_id())));

        });

        sr.setOnRefreshLoadMoreListener(this);

        // First request: page 1 with the tab's status. The last argument is always the empty
        // string in this class.
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");

    }

    /**
     * state chooses the API. With true, cancelOrder_ answers in cancelOrder_done; with false,
     * fetchCancelOrderErrand answers in fetchCancelOrderErrandCallback. Both answers reload page
     * 1.
     */
    private void cancelOrder(String orderId, boolean state) {
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CANCEL, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yes() {
                        // Puts the page in its loading state; the stateMain call in
                        // fetchErrandOrderListSuccess after the reload undoes it.
                        stateLoading();
                        if (state) {
                            mPresenter.cancelOrder_(orderId);
                        } else {
                            mPresenter.fetchCancelOrderErrand(orderId);
                        }
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    private void contactService() {
        SystemUtil.toDialActivity(mActivity, SPUtils.getInstance().getString("server_mobile"));
    }

    /**
     * Asks for confirmation first. fetchConfirmOrderErrand answers in
     * fetchConfirmOrderErrandCallback, which reloads page 1.
     */
    private void confirmDelivery(String orderId) {
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CONFIRM_SEND, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yes() {
                        stateLoading();
                        mPresenter.fetchConfirmOrderErrand(orderId);
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();

    }

    /**
     * Opens order creation pre-filled from this order id, as a sibling page of
     * OrderManageFragment.
     */
    private void againOrder(String orderId) {
        OrderManageFragment fragment = (OrderManageFragment) getParentFragment().getParentFragment();
        fragment.startBrotherFragment(ErrandCreateOrderFragment.newInstance(false, orderId, "", ""));

    }

    @Override
    public void fetchErrandOrderListSuccess(ErrandOrderBean bean) {
        sr.setEnableRefresh(true);
        stateMain();

        if (bean.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }

        if (page == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }

        // The counts for all seven statuses travel with every list reply, so any subscriber to
        // ErrandEvent can update its badges.
        EventBus.getDefault().post(new ErrandEvent(ErrandEvent.ERRAND_TYPE_UPDATE_COUNT, bean.getUnpaid_num(), bean.getWait_num(), bean.getPick_num(), bean.getSend_num(), bean.getDeliver_num(), bean.getComplete_num(), bean.getCancel_num()));
    }


    @Override
    public void stopRefresh() {
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(2000);
    }

    @Override
    public void stopRefreshUpdateCount(ErrandOrderBean bean) {
        EventBus.getDefault().post(new ErrandEvent(ErrandEvent.ERRAND_TYPE_UPDATE_COUNT, bean.getUnpaid_num(), bean.getWait_num(), bean.getPick_num(), bean.getSend_num(), bean.getDeliver_num(), bean.getComplete_num(), bean.getCancel_num()));
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        // A failed load-more gives back the page it asked for, so the next attempt requests it again.
        if (sr.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both indicators are finished whichever gesture was active, so neither keeps spinning
        // after an error.
        sr.finishRefresh(true);
        sr.finishLoadMore(true);
    }

    /**
     * "errand" or "syg_goods", set by the click handler before fetchPersonalConfigInfo and sent to
     * fetchPayOrder.
     */
    private String type = "errand";

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        if (bean.getVip_status().equals("1")) {
            mPresenter.fetchPayOrder("0", type, String.valueOf(orderId), "balance");
        } else {

            //关闭进度条
            if (loadingPopup != null && loadingPopup.isShow()) {
                loadingPopup.dismiss();
            }

            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new CustomOrderPayDialog(mActivity, bean.getBalance(), new CustomOrderPayDialog.OnCallBackListener() {
                        @Override
                        public void onConfirm(String payType) {
                            // Qualified with the class name because the parameter has the same
                            // name as the field.
                            ErrandOrderChildFragment.this.payType = payType;
                            loadingPopup.show();
                            mPresenter.fetchPayOrder("0", type, String.valueOf(orderId), payType);
                        }

                        @Override
                        public void onClose() {

                        }
                    })).show();
        }

    }

    @Override
    public void getOrderInfo_done(JsonElement json) {
        if (json.isJsonObject()) {
            Intent intent = new Intent(getContext(), FreeBuyH5Activity.class);
            intent.putExtra("page_type", "page_type_free_buy_again");
            intent.putExtra("order", json.toString());
            getContext().startActivity(intent);
        }
    }

    @Override
    public void fetchCancelOrderErrandCallback() {
        // Each successful cancel or confirm goes back to page 1, so the order moves to its new
        // status tab.
        page = 1;
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
    }

    @Override
    public void cancelOrder_done() {
        page = 1;
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
    }

    @Override
    public void fetchConfirmOrderErrandCallback() {
        page = 1;
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean) {

        //关闭进度条
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

        //跳转到支付界面
        if (payType.equals("aliPay")) {
            pay(bean.getPayinfo());
        } else if (payType.equals("wxPay")) {
            WxPayUtil.startWxPay(mActivity, bean.getWxpayinfo());
        } else {
            // Every live instance receives this event, this one included, but only the tabs with
            // status "1" and "2" reload.
            EventBus.getDefault().post(new ReFreshErrandOrderListReceivingEvent());
        }
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        OrderManageFragment fragment = (OrderManageFragment) getParentFragment().getParentFragment();
        fragment.startBrotherFragment(RechargeFragment.newInstance(1, 0));
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh always starts over from page 1.
        page = 1;
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page goes up before the request; showErrorMsg takes it back down if the load fails.
        page++;
        mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
    }

    //----------------------------------------支付动作---------------------------------------

    //处理支付返回消息
    private class OrderPayHandler extends Handler {

        private WeakReference<ErrandOrderChildFragment> mWeakReference;

        public OrderPayHandler(ErrandOrderChildFragment activity) {
            mWeakReference = new WeakReference<ErrandOrderChildFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ErrandOrderChildFragment activity = mWeakReference.get();
            // msg.obj must be the map returned by payV2; the cast is unchecked.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("支付成功");

                page = 1;
                mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");


            } else {
                // 同步返回支付失败
                ToastUtils.showShort("支付失败");
            }

        }

    }


    // 支付宝支付
    public void pay(final String orderInfo) {
        // A fresh handler is made for each payment. payV2 blocks until the pay screen closes, so
        // it runs on its own thread and hands its result back through the handler.
        orderPayHandler = new OrderPayHandler(this);
        //异步处理
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            // The second argument asks the SDK to show its own loading indicator.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message message = new Message();
            message.what = SDK_PAY_FLAG;
            message.obj = result;
            // Reads the field once, so the null check and the send use the same handler even if
            // onDestroy clears the field in between.
            OrderPayHandler handler = orderPayHandler;
            if (handler != null) {
                handler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (orderPayHandler != null) {
            orderPayHandler.removeCallbacksAndMessages(null);
            orderPayHandler = null;
        }
        // cancelTimer is called only for the tabs with status "0" and "1".
        if ("0".equals(status) || "1".equals(status)) {
            adapter.cancelTimer();
        }

        if(loadingPopup!=null && loadingPopup.isShow()){
            loadingPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ReFreshErrandOrderEvent event) {
        // Only events of type 0 cause a reload; other types are ignored.
        if (event.getType() == 0) {
            page = 1;
            mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReceivingData(ReFreshErrandOrderListReceivingEvent event) {
        // Reloads only the tabs with status "1" and "2".
        if (status.equals(String.valueOf(2)) || status.equals(String.valueOf(1))) {
            page = 1;
            mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // A failed WeChat-style payment (wxPay) leaves the list as it is.
        if (event.isPaySuccess()) {
            page = 1;
            mPresenter.fetchErrandOrderList(status, String.valueOf(page), String.valueOf(limit), "");
        }

    }
}
