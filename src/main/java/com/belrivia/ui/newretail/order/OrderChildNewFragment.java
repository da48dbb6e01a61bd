/*
 * Shows one tab of a paged retail order list, filtered by the status given to newInstance, and
 * turns row button taps into payment, receipt, review, after-sale cancel or logistics actions.
 * initEventAndData wires the refresh layout and the adapter, then asks the presenter for page 1.
 * The ResponseView callbacks replace or append rows depending on the shared page counter. A
 * successful cancel, receipt, balance payment or Alipay payment resets page to 1 and reloads; so
 * does a successful WeChat pay event while this fragment is on top. Details, review and logistics
 * screens start on the parent OrderParentNewFragment, so this fragment must be hosted inside one.
 */
package com.belrivia.ui.newretail.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.NewOrderContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.model.bean.RetailLogisticBean;
import com.belrivia.presenter.NewOrderPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.newretail.order.adapter.RetailOrderListAdapter;
import com.belrivia.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.retailmine.fragment.CommentFragment;
import com.belrivia.util.LoadingUtils;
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the presenter's response view and the refresh layout's listener, so the same page
 * counter drives each request and is read back when its result arrives.
 */
public class OrderChildNewFragment extends RootFragment<NewOrderPresenter> implements NewOrderContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private List<NewOrderListBean.ItemBean> list = null;

    private RetailOrderListAdapter orderListAdapter = null;

    /**
     * Filter read back from the arguments in initEventAndData; an empty value is sent to the
     * presenter as null.
     */
    private String status = "";

    /**
     * Page number starting at 1, shared by every load path; requestOrderListSuccess reads it to
     * choose between replacing and appending, so it must still hold the requested page when the
     * response arrives.
     */
    private int page = 1;

    /**
     * Page size; a response shorter than this is taken as the last page.
     */
    private int limit = 10;

    private OrderPayNewDialog orderPayDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order_list;
    }

    /**
     * Keeps the filter in the arguments bundle so it survives fragment recreation;
     * initEventAndData reads it back under the same "status" key.
     */
    public static OrderChildNewFragment newInstance(String status){
        Bundle args = new Bundle();
        args.putString("status",status);
        OrderChildNewFragment fragment = new OrderChildNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Paired with the unregister in onDestroy; without this call wxPayEvent is never
        // delivered.
        EventBus.getDefault().register(this);

        status = getArguments().getString("status");

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        sl.setEnableLoadMore(false);

        orderListAdapter = new RetailOrderListAdapter(list);
        orderListAdapter.addChildClickViewIds(R.id.tv_status_btn,R.id.tv_status_left);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(
                mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10),
                ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(orderListAdapter);
        // A row tap opens that order's details on the parent fragment, keyed by the order id.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewOrderListBean.ItemBean itemBean = (NewOrderListBean.ItemBean) adapter.getItem(position);
            OrderParentNewFragment orderParentFragment = (OrderParentNewFragment) getParentFragment();
            orderParentFragment.start(OrderDetailsNewFragment.newInstance(itemBean.getId()));
        });
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListBean.ItemBean itemBean = (NewOrderListBean.ItemBean) adapter.getItem(position);
            // The logistics bean is built on every child click but is read only by the
            // tv_status_left branch.
            RetailLogisticBean bean = new RetailLogisticBean(itemBean.getExpress_company(),itemBean.getExpress_no(),
                    itemBean.getExpress_image(),itemBean.getTrack_data());
            switch (view.getId()){
                case R.id.tv_status_btn:
                    // The right button's action follows the numeric order status: 0 opens the pay
                    // dialog, 2 calls requestReceivingGoods, 3 opens the review screen with the
                    // store logo and name, and 5 first asks for confirmation in
                    // AfterSaleCancelDialog; any other status does nothing.
                    switch (itemBean.getOrder_status()){
                        case 0:
                            payOrderPayNewDialog(itemBean.getId());
                            break;
                        case 2:
                            // The loading dialog opened here is closed by
                            // requestReceivingGoodsSuccess, or by showErrorMsg if the presenter
                            // reports an error.
                            LoadingUtils.getInstance().showLoading(mActivity,"加载中..");
                            mPresenter.requestReceivingGoods(itemBean.getId());
                            break;
                        case 3:
                            OrderParentNewFragment orderParentFragment = (OrderParentNewFragment) getParentFragment();
                            orderParentFragment.start(CommentFragment.newInstance(itemBean.getId(), itemBean.getStore_logo(),
                                    itemBean.getStore_name()));
                            break;
                        case 5:
                            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                                    .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                                        // Runs only after the user confirms in the dialog;
                                        // requestOrderAfterSaleCancelSuccess then closes the
                                        // loading dialog and reloads page 1.
                                        LoadingUtils.getInstance().showLoading(mActivity,"加载中..");
                                        mPresenter.requestOrderAfterSaleCancel(itemBean.getId());
                            })).show();
                            break;
                    }
                    break;
                case R.id.tv_status_left:
                    OrderParentNewFragment orderParentNewFragment = (OrderParentNewFragment) getParentFragment();
                    // The logistics fields reach the next screen as one JSON string built by
                    // GsonUtils.
                    orderParentNewFragment.start(RetailLogisticsFragment.newInstance(GsonUtils.toJson(bean)));
                    break;
            }
        });

        refreshData();
    }

    /**
     * Every list reload except the one in requestReceivingGoodsSuccess goes through here; page and
     * limit are sent as strings.
     */
    private void refreshData(){
        mPresenter.requestOrderList("0",
                TextUtils.isEmpty(status) ? null:status,String.valueOf(page),String.valueOf(limit));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also closes any loading dialog an unfinished request left open, so it doesn't outlive
        // the fragment.
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            // E.g. a failed request for page 3 sets page back to 2, so the next load-more asks for
            // page 3 again.
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking for it; showErrorMsg undoes this if the load fails.
        page++;
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1, which makes the response replace the list instead
        // of appending to it.
        page = 1;
        refreshData();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestOrderListSuccess(NewOrderListBean data) {
        sl.setEnableRefresh(true);
        stateMain();
        if(data.getList().size() < limit){
            sl.setEnableLoadMore(false);
        }else {
            sl.setEnableLoadMore(true);
        }
        if(page == 1){
            orderListAdapter.setNewInstance(data.getList());
            sl.finishRefresh();
        }else {
            orderListAdapter.addData(data.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        sl.finishRefresh(true);
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        page = 1;
        refreshData();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String weChat) {
        LoadingUtils.getInstance().closeLoadingDelay();
        switch (weChat) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                page = 1;
                refreshData();
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int code) {

    }

    @Override
    public void requestReceivingGoodsSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        page = 1;
        // Same request as refreshData, made after page is reset to 1 so that the response replaces
        // the list.
        mPresenter.requestOrderList("0",
                TextUtils.isEmpty(status) ? null:status,String.valueOf(page),String.valueOf(limit));
    }

    private void payOrderPayNewDialog(String orderId) {
        // Tapping outside or pressing back won't dismiss this dialog; confirming calls
        // fetchPayOrder, whose result arrives in fetchPayOrderSuccess.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        LoadingUtils.getInstance().showLoading(mActivity,"加载中..");
                        mPresenter.fetchPayOrder(orderId, payType);
                    }

                    @Override
                    public void onClose() {

                    }
                })).show();
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public void pay(final String orderInfo) {
        //支付宝异步支付
        Observable.create(emitter -> {
            // payV2 blocks until the Alipay flow ends, hence the io scheduler; its result map is
            // handled back on the main thread.
            emitter.onNext(new PayTask(mActivity).payV2(orderInfo, true));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The untyped Observer receives payV2's map as Object, so it is cast back
                        // before being wrapped in PayResult.
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String resultInfo = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            ToastUtils.showShort("支付成功");
                            page = 1;
                            refreshData();
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // EventBus calls this on the main thread for every registered instance, so only an
        // instance for which getTopFragment() returns an OrderChildNewFragment reloads, and only
        // on success.
        if (OrderChildNewFragment.this.getTopFragment() instanceof OrderChildNewFragment) {
            if (event.isPaySuccess()) {
                page = 1;
                refreshData();
            }
        }
    }

}
