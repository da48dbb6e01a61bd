/*
 * Shows a paged list of orders filtered by a status argument and lets the user pay, comment, or
 * cancel an after-sale request from a row's button. Every load goes through requestOrderList with
 * the shared page counter: onRefresh resets it to 1, onLoadMore advances it, and showErrorMsg
 * steps it back after a failed load-more. requestOrderListSuccess then replaces or appends rows.
 * Payment starts in a dialog, the presenter's reply chooses aliPay, wxPay or balance, and each
 * successful path reloads page 1.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.NewOrderContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.presenter.NewOrderPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.newretail.order.OrderParentNewFragment;
import com.belrivia.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.retailmine.adapter.SelfPickAdapter;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfPickChildFragment extends RootFragment<NewOrderPresenter> implements OnRefreshLoadMoreListener, NewOrderContract.ResponseView {

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    /**
     * Only the initial list handed to the adapter; later pages go through setNewData and addData,
     * so row clicks read items through adapter.getData or getItem, not this field.
     */
    private List<NewOrderListBean.ItemBean> list = new ArrayList<>();

    /**
     * 1-based page number sent with each request; page 1 replaces the rows and any higher page
     * appends.
     */
    private int page = 1;
    /**
     * Page size; a reply shorter than this is taken as the last page.
     */
    private int limit = 10;
    private SelfPickAdapter selfPickAdapter;
    private String status;
    private int isDistribution = 1;


    public static SelfPickChildFragment newInstance(String status) {

        Bundle args = new Bundle();
        args.putString("status", status);
        SelfPickChildFragment fragment = new SelfPickChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order_list;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // An empty status string becomes null, so a missing argument and an empty one reach
        // requestOrderList the same way.
        status = getArguments().getString("status");
        if (TextUtils.isEmpty(status)) {
            status = null;
        }

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        selfPickAdapter = new SelfPickAdapter(mContext, list);
        // Only taps on tv_status_btn reach the child listener below; other taps on a row go to the
        // item listener.
        selfPickAdapter.addChildClickViewIds(R.id.tv_status_btn);
        // A row tap opens RetailOrderDetailFragment for that row's order id, started by the parent
        // SelfPickFragment rather than by this child.
        selfPickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ((SelfPickFragment) getParentFragment()).start(RetailOrderDetailFragment.newInstance(((List<NewOrderListBean.ItemBean>) adapter.getData()).get(position).getId()));
            }
        });
        selfPickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewOrderListBean.ItemBean item = (NewOrderListBean.ItemBean) adapter.getItem(position);
                // The button's action follows the order status: 0 opens the pay dialog, 3 opens
                // CommentFragment with the store logo and name, and 5 asks to confirm an
                // after-sale cancel; any other status does nothing.
                switch (item.getOrder_status()) {

                    case 0:
                        payOrderPayNewDialog(item.getId());
                        break;

                    case 3:
                        ((OrderParentNewFragment)getParentFragment()).start(CommentFragment.newInstance(item.getId(), item.getStore_logo(), item.getStore_name()));
                        break;

                    case 5:
                        new XPopup.Builder(mActivity)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .autoOpenSoftInput(true)
                                .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                                    // The loading shown here is closed in
                                    // requestOrderAfterSaleCancelSuccess, which then reloads page
                                    // 1.
                                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                    mPresenter.requestOrderAfterSaleCancel(item.getId());
                                }))
                                .show();
                        break;
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(selfPickAdapter);

        requestSelfPick();
    }


    private void requestSelfPick() {
        // Reads page, limit, status and isDistribution at call time; e.g. after two load-mores
        // with no status it sends ("1", null, "3", "10").
        mPresenter.requestOrderList(String.valueOf(isDistribution), status, String.valueOf(page), String.valueOf(limit));
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestOrderListSuccess(NewOrderListBean bean) {
        sl.setEnableRefresh(true);
        stateMain();

        // With limit 10, a reply of 7 rows turns load-more off, while exactly 10 rows leaves it
        // on, so one more load is allowed.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }

        // Page 1 comes from the first load, a pull-to-refresh or a reload after payment or cancel,
        // and it replaces the rows and ends the header; later pages append and end the footer.
        if (page == 1) {
            selfPickAdapter.setNewData(bean.getList());
            sl.finishRefresh();
        } else {
            selfPickAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        sl.finishRefresh();
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Setting page to 1 before requesting makes the reload replace the rows instead of
        // appending; the same pattern is used after payment below.
        page = 1;
        requestSelfPick();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payFs) {
        // Closes the loading opened in the pay dialog's onConfirm before branching; a payFs
        // matching none of the cases does nothing further.
        LoadingUtils.getInstance().closeLoadingDelay();
        switch (payFs) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;

            case "wxPay":
                // The wxPay outcome is not known here; it arrives later as a WxPayEvent handled in
                // wxPayEvent.
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;

            case "balance":
                page = 1;
                requestSelfPick();
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int errCode) {

    }

    @Override
    public void requestReceivingGoodsSuccess() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Reloads only when getTopFragment() is a SelfPickChildFragment and the event reports
        // success; any other event is ignored.
        if (getTopFragment() instanceof SelfPickChildFragment) {
            if (event.isPaySuccess()) {
                page = 1;
                requestSelfPick();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestSelfPick();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; showErrorMsg steps it back if this load fails, so the next
        // load-more asks for the same page again.
        page++;
        requestSelfPick();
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


    private OrderPayNewDialog orderPayDialog;

    /**
     * 支付订单支付弹窗
     */
    private void payOrderPayNewDialog(String orderId) {
        // Dismissal by an outside touch or the back button is turned off, and the onClose callback
        // does nothing here.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        mPresenter.fetchPayOrder(orderId, payType);
                    }

                    @Override
                    public void onClose() {
                    }
                }));

        orderPayDialog.show();
    }


    public void pay(String payInfo) {

        // PayTask.payV2 runs on an io scheduler thread, and its result map is delivered on the
        // main thread, where the toasts and the list reload happen.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        // Success reloads page 1 and shows a toast; any other status, and any
                        // error raised during payV2, only shows the failure toast.
                        PayResult payResult = new PayResult((Map<String, String>) value);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            page = 1;
                            requestSelfPick();
                            ToastUtils.showShort("支付成功");
                        } else {
                            // 判断resultStatus 为非9000则代表可能支付失败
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
}
