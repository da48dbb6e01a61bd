/*
 * Shows the detail of one express order and turns its status code into the actions of the two
 * bottom buttons. initEventAndData registers with EventBus, reads the int order id from the
 * arguments and asks the presenter for the detail. fetchExpressOrderDetailSuccess fills the views
 * and stores the status, order number and driver phone that the click handlers later read.
 * Cancelling, returning from the pay screen and both EventBus refresh events all call
 * fetchExpressOrderDetail again, so the screen is rebuilt from a new bean rather than patched in
 * place. Registration with EventBus ends in onDestroy.
 */
package com.belrivia.ui.express.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ExpressOrderDetailContract;
import com.belrivia.model.bean.ExpressOrderDetailBean;
import com.belrivia.presenter.express.ExpressOrderDetailPresenter;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.express.event.ReFreshExpressDetailsEvent;
import com.belrivia.ui.express.event.ReFreshExpressOrderEvent;
import com.belrivia.ui.main.event.RefreshEvent;
import com.belrivia.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快递订单详情
 */
public class ExpressOrderDetailFragment extends BaseFragment<ExpressOrderDetailPresenter> implements ExpressOrderDetailContract.View {
    @BindView(R.id.order_detail_bottom_left)
    TextView tvLeft;
    @BindView(R.id.order_detail_bottom_right)
    TextView tvRight;
    @BindView(R.id.order_status)
    TextView tvOrderStatus;
    @BindView(R.id.delivery_tv_post_address)
    TextView postAddress;
    @BindView(R.id.delivery_tv_post_name_phone)
    TextView postNamePhone;
    @BindView(R.id.delivery_tv_receive_address)
    TextView receiverAddress;
    @BindView(R.id.delivery_tv_receive_name_phone)
    TextView receiverNamePhone;
    @BindView(R.id.order_tv_order_time_value)
    TextView orderTime;
    @BindView(R.id.order_tv_receive_time_value)
    TextView receiveTime;
    @BindView(R.id.order_tv_is_packaged_value)
    TextView isPacket;
    @BindView(R.id.order_tv_product_info_value)
    TextView tvProductInfo;
    @BindView(R.id.order_tv_remark_value)
    TextView tvRemark;
    @BindView(R.id.order_tv_get_code_value)
    TextView tvGetCode;
    @BindView(R.id.order_tv_company_value)
    TextView tvExpressCompany;
    @BindView(R.id.order_tv_order_num_value)
    TextView tvOrderNum;
    @BindView(R.id.express_price)
    TextView tvExpressPrice;
    @BindView(R.id.driver_group)
    Group driverGroup;
    @BindView(R.id.logistics_group)
    Group logisticsGroup;
    @BindView(R.id.order_tv_logistics_num_value)
    TextView logisticsNum;
    @BindView(R.id.order_tv_driver_info_value)
    TextView driverName;
    @BindView(R.id.express_estimate)
    TextView estimateHint;

    /**
     * Order id as a string, because each presenter call and child screen takes a string id; it is
     * set once in initEventAndData.
     */
    private String id;
    /**
     * Status code from the last loaded bean, 1 to 6. Both button handlers switch on it, and before
     * the first successful fetch it is 0, so neither handler matches a case.
     */
    private int orderStatus;
    /**
     * Order number handed to the pay screen; it stays null until the detail has loaded.
     */
    private String orderNum;
    /**
     * Driver phone, written only when the bean has a driver name; the contact view dials nothing
     * while this is empty.
     */
    private String driverMobile;
    /**
     * Cancel dialog, built on first use and then reused, so its yes() callback always cancels the
     * id held by this fragment.
     */
    private BasePopupView cancelPopup;

    /**
     * Stores the id under "orderId", the key initEventAndData reads back with getInt; a missing
     * key would read as 0 and be sent as "0".
     */
    public static ExpressOrderDetailFragment newInstance(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        ExpressOrderDetailFragment fragment = new ExpressOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        initBarWithColor(R.color.app_blue);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        int orderId = getArguments().getInt("orderId");
        id = String.valueOf(orderId);
        mPresenter.fetchExpressOrderDetail(id);

    }

    /**
     * Sets the status text and the button labels for each status; the right button is shown only
     * for 3 (pay) and 5 (view detail). A code outside 1 to 6 leaves the previous texts in place.
     * The left button's visibility is not set here but at the end of
     * fetchExpressOrderDetailSuccess.
     */
    private void changeUi(int orderStatus) {
        switch (orderStatus) {
            case 1:
                tvOrderStatus.setText("待接单");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.cancel_order);
                break;
            case 2:
                tvOrderStatus.setText("已接单");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.cancel_order);
                break;
            case 3:
                tvOrderStatus.setText("待支付");
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.cancel_order);
                tvRight.setText(R.string.go_pay);
                break;
            case 4:
                tvOrderStatus.setText("已支付");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.view_detail);
                break;
            case 5:
                tvOrderStatus.setText("已完成");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(R.string.view_detail);
                tvLeft.setText(R.string.one_more);
                break;
            case 6:
                tvOrderStatus.setText("已取消");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.one_more);
                break;
        }
    }

    /**
     * One handler for five views that are bound with listeners; view ids pick the action.
     */
    @OnClick({R.id.iv_back, R.id.order_detail_bottom_left, R.id.order_detail_bottom_right,
            R.id.order_tv_contact_driver, R.id.order_tv_order_num_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.order_detail_bottom_left:
                leftViewClickEvent();
                break;
            case R.id.order_detail_bottom_right:
                rightViewClickEvent();
                break;
            case R.id.order_tv_contact_driver:
                // With no driver phone known, the tap does nothing; ACTION_DIAL only opens the
                // dialer with the number filled in and places no call.
                if (!TextUtils.isEmpty(driverMobile)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + driverMobile);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.order_tv_order_num_value:
                // Copies the label's current text, so it copies the order number that
                // fetchExpressOrderDetailSuccess last wrote there.
                SystemUtil.copyToClipBoard(mActivity, tvOrderNum.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
        }
    }

    /**
     * Statuses 1 to 3 open the cancel dialog, 4 opens the logistics screen, and 5 and 6 open the
     * create-order screen with this id to order again; other values do nothing. These actions
     * match the labels that changeUi sets for each status.
     */
    private void leftViewClickEvent() {
        switch (orderStatus) {
            case 1:
            case 2:
            case 3:
                cancelOrderDialog();
                break;
            case 4:
                start(ExpressOrderLogisticsFragment.newInstance(id));
                break;
            case 5:
            case 6:
                //再来一单
                start(ExpressCreateOrderFragment.newInstance(false, id, "", ""));
                break;
        }
    }

    /**
     * The right button is visible only for 3 and 5. For 3, startForResult uses request code 5,
     * which onFragmentResult watches to reload the detail.
     */
    private void rightViewClickEvent() {
        switch (orderStatus) {
            case 3:
                //去支付
                startForResult(ExpressOrderPayFragment.newInstance(id, orderNum,
                        "express"), 5);
                break;
            case 5:
                //查看详情
                start(ExpressOrderLogisticsFragment.newInstance(id));
                break;
        }
    }

    /**
     * The popup is built only on the first call. yes() sends the cancel request, whose success
     * arrives in fetchCancelExpressOrderSuccess; no() changes no state.
     */
    private void cancelOrderDialog() {
        if (cancelPopup == null) {
            cancelPopup = new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CANCEL,
                            new CustomOrderCancelDialog.OnCallBackListener() {
                                @Override
                                public void yes() {
                                    mPresenter.fetchCancelExpressOrder(id);
                                }

                                @Override
                                public void no() {

                                }
                            }));
        }
        cancelPopup.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchExpressOrderDetailSuccess(ExpressOrderDetailBean bean) {
        // changeUi takes the status as an argument, so calling it before orderStatus is stored is
        // harmless.
        changeUi(bean.getOrder_status());
        orderStatus = bean.getOrder_status();
        postAddress.setText(bean.getDeliver_address());
        postNamePhone.setText(bean.getDeliver_name() + " " + bean.getDeliver_mobile());
        receiverAddress.setText(bean.getReceiver_address());
        receiverNamePhone.setText(bean.getReceiver_name() + " " + bean.getReceiver_mobile());
        orderTime.setText(bean.getOrder_time());
        receiveTime.setText(bean.getPick_time());
        // An is_pack of 0 shows "否" (no), and any other value shows "是" (yes).
        isPacket.setText(bean.getIs_pack() == 0 ? "否" : "是");
        // For example, goods type "docs" and weight 2 give "docs/2kg".
        tvProductInfo.setText(bean.getGoods_type() + "/" + bean.getWeight() + "kg");
        tvRemark.setText(bean.getRemark());
        tvGetCode.setText(bean.getPick_code());
        tvExpressCompany.setText(bean.getExpress_company());
        tvOrderNum.setText(bean.getOrder_number());
        // The copy icon goes at the right end of the order number, which onClick copies when
        // tapped.
        Drawable copy = getResources().getDrawable(R.mipmap.copy);
        tvOrderNum.setCompoundDrawablesWithIntrinsicBounds(null, null, copy, null);
        // A non-empty pay price wins and is labelled as the actual cost. Otherwise the predicted
        // price is shown with the estimate label; for example, pay price "" and predicted "12.5"
        // give "￥12.5" labelled "预估费用：".
        if (!TextUtils.isEmpty(bean.getPay_price())) {
            tvExpressPrice.setText("￥" + bean.getPay_price());
            estimateHint.setText("实际费用：");
        } else {
            tvExpressPrice.setText("￥" + bean.getPredict_price());
            estimateHint.setText("预估费用：");
        }
        // The Group shows or hides all driver views together.
        if (TextUtils.isEmpty(bean.getDriver_name())) {
            driverGroup.setVisibility(View.GONE);
        } else {
            driverGroup.setVisibility(View.VISIBLE);
            driverName.setText(bean.getDriver_name());
            driverMobile = bean.getDriver_mobile();
        }
        // For status 4 the left button opens the logistics screen, so it is hidden while there is
        // no logistics number; in every other case it is shown.
        if (TextUtils.isEmpty(bean.getLogistics_number())) {
            logisticsGroup.setVisibility(View.GONE);
            if (bean.getOrder_status() == 4) {
                tvLeft.setVisibility(View.GONE);
            } else {
                tvLeft.setVisibility(View.VISIBLE);
            }
        } else {
            logisticsGroup.setVisibility(View.VISIBLE);
            logisticsNum.setText(bean.getLogistics_number());
            tvLeft.setVisibility(View.VISIBLE);
        }
        // Saved for rightViewClickEvent, which passes it to the pay screen.
        orderNum = bean.getOrder_number();
    }

    @Override
    public void fetchCancelExpressOrderSuccess() {
        ToastUtils.showShort("取消订单成功");
        mPresenter.fetchExpressOrderDetail(id);
        EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 5) {
            mPresenter.fetchExpressOrderDetail(id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(RefreshEvent event) {
        mPresenter.fetchExpressOrderDetail(event.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetails(ReFreshExpressDetailsEvent event) {
        mPresenter.fetchExpressOrderDetail(event.getOrderId());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
