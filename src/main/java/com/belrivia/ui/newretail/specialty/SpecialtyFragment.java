/*
 * Runs the specialty-goods activity screen: a list of activity items whose buttons claim an item,
 * redeem a code, share a claim or open its order, plus a back button and a rules dialog on the
 * title. The fragment asks the presenter for the activity and then reacts to its callbacks in a
 * chain: an apply leads either to a refresh or to an order-submit dialog, that dialog leads to
 * address choice or order creation, and order creation opens a pay dialog. The chosen payment goes
 * through Alipay, WeChat or balance. Most requests show a loading dialog that the matching success
 * callback or showErrorMsg closes. The screen-wide activityStatus field decides what the main item
 * button does.
 */
package com.belrivia.ui.newretail.specialty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.SpecialtyContract;
import com.belrivia.model.bean.ActivityApplyBean;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.ActivityOrderCreateBean;
import com.belrivia.model.bean.ActivityOrderSubmitBean;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.HelpSharePathBean;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.presenter.SpecialtyPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.newretail.address.AddressManagerFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.order.OrderDetailsNewFragment;
import com.belrivia.ui.newretail.order.OrderParentNewFragment;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.specialty.adapter.SpecialtyAdapter;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeCodeDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeConfirmSelectGoodsDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeFailDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeJustOneDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeSuccessDialog;
import com.belrivia.ui.newretail.specialty.dialog.FreeOrderDialog;
import com.belrivia.ui.newretail.specialty.dialog.RuleDialog;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.WxPayUtil;
import com.belrivia.util.WxUtils;
import com.belrivia.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
 * Describe: 特产
 */
public class SpecialtyFragment extends BaseFragment<SpecialtyPresenter> implements SpecialtyContract.ResponseView {
    @BindView(R.id.rv_specialty)
    RecyclerView rvSpecialty;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Bound to R.id.ll_parent; the app bar offset listener switches its background colour.
     */
    @BindView(R.id.ll_parent)
    RelativeLayout rlParent;

    /**
     * Gates the offset listener. It is set true in initEventAndData and false in onDestroy, so the
     * listener stops touching the background once the fragment is destroyed.
     */
    private boolean offsetFag = true;
    /**
     * Last activity response. It is null until requestActivitySuccess runs, and the title's rules
     * dialog is skipped while it is null.
     */
    private ActivityBean dataBean = null;
    private SpecialtyAdapter specialtyAdapter = null;
    private OrderPayNewDialog orderPayDialog = null;

    /**
     * receiveId is kept from requestActivityOrderSubmitSuccess so that an address picked in
     * onFragmentResult is resubmitted for the same receive; addressId is the id of that picked
     * address.
     */
    private String receiveId, addressId;
    /**
     * Given to the adapter at construction; later data reaches the adapter through setNewInstance,
     * not through this field.
     */
    private List<ActivityBean.NewShopActivityPlus> listActivity;

    /**
     * Holds the current share subscription; it is disposed before a new share starts and in
     * onDestroy.
     */
    private Disposable disposable;

    //整个活动的状态 -1:默认值 0:分享 1:添加地址 2:兑换 3:领取失败
    private int activityStatus = -1;

    /**
     * The Bundle is empty; the screen takes no arguments.
     */
    public static SpecialtyFragment newInstance() {
        Bundle args = new Bundle();
        SpecialtyFragment fragment = new SpecialtyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specialty;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Registers with EventBus first so that WxPayEvent reaches wxPayEvent; onDestroy unregisters
     * it. It then wires the app bar, the adapter and the list before asking for the activity, so
     * the response always finds an adapter to fill.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        offsetFag = true;

        // Only a fully collapsed bar turns the header blue. For a scroll range of 300, offset 0 or
        // -150 stays transparent and -300 gives app_blue.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (offsetFag) {
                if (verticalOffset == 0) {
                    rlParent.setBackgroundResource(R.color.color_transparent);
                } else if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {
                    rlParent.setBackgroundResource(R.color.app_blue);
                } else {
                    rlParent.setBackgroundResource(R.color.color_transparent);
                }
            }
        });

        specialtyAdapter = new SpecialtyAdapter(mActivity, listActivity);
        // Only these three child ids are delivered to the click listener below.
        specialtyAdapter.addChildClickViewIds(R.id.tv_btn, R.id.tv_btn_exchange_code, R.id.tv_see_more);
        specialtyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActivityBean.NewShopActivityPlus bean = specialtyAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_btn:
                    ActivityBean.FreeReceive freeReceive = bean.getFree_receive();

                    // activityStatus is shared by the whole screen, not kept per item, so every
                    // item's tv_btn takes the same branch; freeReceive still comes from the tapped
                    // item.
                    switch (activityStatus) {
                        // This status means no loaded item had a free_receive. After confirmation
                        // it applies with type "0" and an empty code, and success reloads the
                        // activity so the new status is picked up.
                        case -1://选择商品领取
                            new XPopup.Builder(mActivity)
                                    .asCustom(new ExchangeConfirmSelectGoodsDialog(mActivity, new ExchangeConfirmSelectGoodsDialog.OnCallBackListener() {
                                        @Override
                                        public void onConfirm() {
                                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                            mPresenter.requestActivityApply(bean.getActivity_id(), bean.getNewshop_activity_id(), bean.getNewshop_activity_plus_id(), "0", TokenUtil.getLng(), TokenUtil.getLat(), "");
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }))
                                    .show();
                            break;
                        case 0://分享
                            //只要有free_receive,直接分享
                            if (freeReceive != null) {
                                // The share bitmap is built on an io thread, and the mini-program
                                // share is sent on the main thread. A new share disposes the earlier one.
                                if (disposable != null) disposable.dispose();
                                // getBitmap runs on an io thread. The error handler is empty, so a
                                // failed image load skips the share without any message.
                                disposable = Observable.create((ObservableEmitter<Bitmap> observableEmitter) -> {
                                    observableEmitter.onNext(WxUtils.getBitmap(bean.getShare_images()));
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bitmap -> {
                                            WxUtils.shareToMiniWx(mActivity, getSharePath(freeReceive.getReceive_id()), bean.getGoods_name(), "", bitmap);
                                        }, throwable -> {
                                        });
                            } else {
                                // In the share status, an item without its own free_receive only
                                // shows the just-one dialog.
                                new XPopup.Builder(mActivity)
                                        .asCustom(new ExchangeJustOneDialog(mActivity, new ExchangeJustOneDialog.OnCallBackListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        }))
                                        .show();
                            }

                            break;
                        case 1://添加地址
                            // Submitting needs this item's receive id, so an item without a
                            // free_receive does nothing.
                            if (freeReceive == null) {
                                break;
                            }
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            // The empty address id makes the server answer with the receive's
                            // current order data. requestActivityOrderSubmitSuccess then opens the
                            // order dialog.
                            mPresenter.requestActivityOrderSubmit(freeReceive.getReceive_id(), "");

                            break;
                        case 2://兑换
                            // In the exchange status only the dialog is shown and no request is
                            // sent.
                            new XPopup.Builder(mActivity)
                                    .asCustom(new ExchangeJustOneDialog(mActivity, new ExchangeJustOneDialog.OnCallBackListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }))
                                    .show();
                            break;
                        case 3://领取失败
                            ToastUtil.shortShow("领取失败");
                            break;
                    }
                    break;
                case R.id.tv_btn_exchange_code:
                    //兑换码
                    new XPopup.Builder(mActivity)
                            .asCustom(new ExchangeCodeDialog(mActivity, code -> {
                                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                // Type "1" marks a code redemption with the entered code. Success
                                // shows ExchangeSuccessDialog and failure shows
                                // ExchangeFailDialog.
                                mPresenter.requestActivityApply(bean.getActivity_id(), bean.getNewshop_activity_id(), bean.getNewshop_activity_plus_id(), "1", TokenUtil.getLng(), TokenUtil.getLat(), code);
                            }))
                            .show();
                    break;
                case R.id.tv_see_more:
                    try {
                        // An item without a free_receive makes getOrder_id throw, and the catch
                        // turns the tap into a no-op.
                        start(OrderDetailsNewFragment.newInstance(bean.getFree_receive().getOrder_id()));
                    } catch (Exception e) {

                    }
                    break;
            }

        });

        rvSpecialty.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds a transparent 10dp gap between items.
        rvSpecialty.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_00000000)));
        rvSpecialty.setAdapter(specialtyAdapter);

        // Runs after the adapter is attached, so requestActivitySuccess can fill it right away.
        mPresenter.requestActivity();
    }

    /**
     * Builds the mini-program share path: a fixed home-page prefix followed by the JSON of a
     * HelpSharePathBean that names the help-friend page and carries the receive id and the current
     * user id.
     */
    private String getSharePath(String receiveId){
        HelpSharePathBean.QueryBean bean = new HelpSharePathBean.QueryBean(receiveId, TokenUtil.getUserId());

        return "/pages/home/index?url= "+GsonUtils.toJson(new HelpSharePathBean("/pages/new-secondary/help-friend/index", bean));
    }

    @OnClick({R.id.img_back, R.id.tv_title})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_title:
                // The rules come from the loaded activity, so a tap before the first response does
                // nothing.
                if (dataBean != null) {
                    new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true).asCustom(new RuleDialog(mActivity, dataBean.getActivity().getRule())).show();
                }
                break;
        }
    }

    /**
     * Unregisters from EventBus, stops the offset listener, disposes a running share and releases
     * the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        offsetFag = false;

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        specialtyAdapter.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes the loading dialog for any failed request, whichever one opened it.
        super.showErrorMsg(msg);

        LoadingUtils.getInstance().closeLoadingDelay();
    }

    @Override
    public void requestActivitySuccess(ActivityBean dataBean) {
        this.dataBean = dataBean;

        for (int i = 0; i < dataBean.getActivity().getNewshopactivityplus().size(); i++) {
            if (dataBean.getActivity().getNewshopactivityplus().get(i).getFree_receive() != null) {
                activityStatus = dataBean.getActivity().getNewshopactivityplus().get(i).getFree_receive().getStatus();
                break;
            }
        }

        // Sets the receive type before the list so the rows are drawn with it.
        specialtyAdapter.setReceiveType(dataBean.getActivity().getNewshopactivity().getReceive_type());
        specialtyAdapter.setNewInstance(dataBean.getActivity().getNewshopactivityplus());
    }

    @Override
    public void requestActivityApplySuccess(ActivityApplyBean bean, String type) {
        LoadingUtils.getInstance().closeLoadingDelay();

        // A goods-selection apply ("0") only reloads the activity. A code apply opens the success
        // dialog, whose confirm submits the order for the returned receive id with an empty
        // address.
        if ("0".equals(type)) {
            mPresenter.requestActivity();
        } else {
            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true).asCustom(new ExchangeSuccessDialog(mActivity, new ExchangeSuccessDialog.OnCallBackListener() {
                @Override
                public void onConfirm() {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    mPresenter.requestActivityOrderSubmit(bean.getData().getReceive_id(), "");
                }
            })).show();
        }
    }

    @Override
    public void requestActivityApplyFail(String type) {
        // Only a failed code apply ("1") shows a dialog; a failed type "0" apply shows nothing
        // here.
        if ("1".equals(type)) {
            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true).asCustom(new ExchangeFailDialog(mActivity, new ExchangeFailDialog.OnCallBackListener() {
                @Override
                public void onConfirm() {

                }
            })).show();
        }
    }

    @Override
    public void requestActivityOrderSubmitSuccess(ActivityOrderSubmitBean bean, String receiveId) {
        LoadingUtils.getInstance().closeLoadingDelay();

        // Stored for onFragmentResult, which resubmits this receive once an address is picked.
        this.receiveId = receiveId;

        new XPopup.Builder(mActivity)
                .asCustom(new FreeOrderDialog(mActivity, bean, new FreeOrderDialog.OnFreeClickListener() {
                    @Override
                    public void onChooseAddress() {
                        // Request code 0; the picked address comes back in onFragmentResult.
                        startForResult(AddressManagerFragment.newInstance(1, true), 0);
                    }

                    @Override
                    public void onPay() {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        // Creates the order with the dialog's address id, or an empty id when the
                        // submit response had no address.
                        mPresenter.requestActivityOrderCreate(receiveId, bean.getAddress() == null ? "" : bean.getAddress().getId());
                    }
                }))
                .show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Acts only on result code 1000 with a non-empty address_info JSON. The parsed address id
        // is resubmitted, so a fresh FreeOrderDialog appears with that address.
        if (resultCode == 1000) {
            String json = data.getString("address_info");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                RetailAddressListBean.ListBean addressData = gson.fromJson(json, RetailAddressListBean.ListBean.class);
                addressId = addressData.getId();

                mPresenter.requestActivityOrderSubmit(receiveId, addressId);
            }
        }
    }

    @Override
    public void requestActivityOrderCreateSuccess(ActivityOrderCreateBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();

        // The created order's pay id is used as the order id for the pay dialog.
        payOrderPayNewDialog(bean.getPay_id());
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String type) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // type is the pay type the dialog passed to fetchPayOrder. "aliPay" starts the Alipay
        // flow. "wxPay" hands off to WeChat, whose result returns as a WxPayEvent. "balance" is
        // already paid, so it goes straight to the paid list. Any other value only closes the
        // loading dialog.
        switch (type) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                jumpToList(1);
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int i) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // A failed pay request sends the user to the unpaid order list.
        jumpToList(0);
    }

    private void payOrderPayNewDialog(String orderId) {
        // Outside taps and the back key cannot dismiss this dialog. Its confirm fetches pay info
        // for the order with the chosen pay type.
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
                }))
                .show();

    }

    public void pay(String OrderString) {
        // payV2 blocks until Alipay returns, so it runs on an io thread and the result is handled
        // on the main thread.
        Observable.create((ObservableEmitter<Map<String, String>> e) -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(OrderString, true);

            e.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Map<String, String> result = (Map<String, String>) o;
                        PayResult payResult = new PayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        // Only a resultStatus of "9000" counts as paid. Any other status, and any
                        // thrown error, leads to the unpaid list.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showShort("支付成功");
                            jumpToList(1);
                        } else {
                            ToastUtils.showShort("支付失败");
                            jumpToList(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("支付失败");
                        jumpToList(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // WeChat pay results are acted on only while SpecialtyFragment is the top fragment.
        // Otherwise the event is ignored here.
        if (getTopFragment() instanceof SpecialtyFragment) {
            if (event.isPaySuccess()) {
                jumpToList(1);
            } else {
                jumpToList(0);
            }
        }
    }

    private void jumpToList(int type) {
        // startWithPop replaces this fragment, so back does not return here. 0 opens the order
        // list with 1 (unpaid), 1 opens it with 2, and other values do nothing.
        switch (type) {
            case 0:
                //跳转订单为 未支付状态
                startWithPop(OrderParentNewFragment.newInstance(1));
                break;
            case 1:
                startWithPop(OrderParentNewFragment.newInstance(2));
                break;
        }
    }

    private void getActivityStatus() {
    }
}
