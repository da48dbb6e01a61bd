/*
 * Shows the order-confirmation screen for one checkout and turns it into a created order and a
 * payment. The screen is built from a JSON settlement passed in the arguments. The arguments fix
 * the source (0 buy-now, 1 cart) and the delivery type (2 express, 3 errand with a self-pickup
 * toggle), which pick the visible layout groups. distributionType then carries the chosen mode
 * ("0" errand, "1" self-pickup, "2" express) through validation, settlement, order creation and
 * navigation. Changing the address or the mode re-runs settlement through the presenter, whose
 * success callbacks redraw the screen via setDataUi, while appointmentTime is written both by
 * first-load time requests and by the time popup's event.
 */
package com.belrivia.ui.newretail.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.PlaceOrderContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.CreateOrderNewBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.OrderNowDataBean;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.presenter.PlaceOrderPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.express.dialog.DeliveryTimePopup;
import com.belrivia.ui.express.event.ExpressInfoEvent;
import com.belrivia.ui.newretail.address.AddressManagerFragment;
import com.belrivia.ui.newretail.dialog.DialogOrderProhibitCancel;
import com.belrivia.ui.newretail.order.adapter.ConfirmOrderStoreGoodsAdapter;
import com.belrivia.ui.newretail.order.dialog.ConfirmOrderListDialog;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.retailmine.fragment.SelfPickFragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.WxPayUtil;
import com.belrivia.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class ConfirmOrderFragment extends BaseFragment<PlaceOrderPresenter> implements PlaceOrderContract.View {
    @BindView(R.id.re)
    RecyclerView re;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_delivery_time_value)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_time_value)
    TextView tvTime;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_errand_address)
    TextView tvErrandAddress;
    @BindView(R.id.tv_errand_user_info)
    TextView tvErrandUserInfo;
    @BindView(R.id.tv_express_address)
    TextView tvExpressAddress;
    @BindView(R.id.tv_express_user_info)
    TextView tvExpressUserInfo;
    @BindView(R.id.tv_goods_price_value)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_distribution_price_value)
    TextView tvDistributionPrice;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_mobile_value)
    EditText tvMobile;
    @BindView(R.id.group_errand_btn)
    LinearLayout groupErrandBtn;
    @BindView(R.id.group_errand_take)
    RelativeLayout groupErrandTake;
    @BindView(R.id.group_errand_errand)
    ConstraintLayout groupErrandErrand;
    @BindView(R.id.group_express)
    ConstraintLayout groupExpress;
    @BindView(R.id.tv_errand_state)
    TextView tvErrandState;
    @BindView(R.id.tv_express_state)
    TextView tvExpressState;
    @BindView(R.id.tv_red_value)
    TextView tvRed;

    //配送时间
    private String appointmentTime = "";
    /**
     * Last address picked in the address manager; only onFragmentResult sets it, and only its id
     * is used afterwards.
     */
    private RetailAddressListBean.ListBean bean;
    /**
     * Id sent with every settlement and order request; an empty string means no address, which
     * checkInputInfo rejects unless the mode is self-pickup ("1").
     */
    private String addressId = "";
    /**
     * Built on the first time-list response and reused afterwards, so later responses only swap
     * its title and data.
     */
    private DeliveryTimePopup timePopup;//时间弹框
    /**
     * Fixed from the arguments for the life of the screen; it decides the layout and whether
     * checkInputInfo checks the time and mobile at all.
     */
    private int deliveryType;//配送方式 2快递 3跑腿
    /**
     * Set just before a time-list request so that both the popup title and the label written by
     * the later ExpressInfoEvent match the tapped row.
     */
    private int selectTimeType;// 1送达时间 2到店时间
    private List<OrderNowDataBean.GoodsListBean> list = null;
    private ConfirmOrderStoreGoodsAdapter confirmOrderStoreGoodsAdapter = null;
    /**
     * Raw JSON parsed once into confirmOrderBean in initEventAndData.
     */
    private String dataString = "";//上个界面传递过来的数据
    /**
     * Chooses between the buy-now and cart presenter calls for settlement and order creation;
     * values other than 0 and 1 send neither.
     */
    private int source;// 0立即购买  1 购物车结算
    /**
     * Replaced by each settlement response, so it always reflects the latest prices and address
     * from the server.
     */
    private ConfirmOrderBean confirmOrderBean = null;
    /**
     * String code sent to the server. It also picks which order list jumpToList opens and whether
     * a notice dialog comes before payment.
     */
    private String distributionType;//配送方式0跑腿,1到店自取,2快递
    /**
     * Kept so onBackPressedSupport can tell whether the pay dialog is on screen.
     */
    private OrderPayNewDialog orderPayDialog = null;

    /**
     * The three keys written here are read back by initEventAndData, which expects all three to be
     * present.
     */
    public static ConfirmOrderFragment newInstance(int sourceType, int type, String data) {
        Bundle args = new Bundle();
        args.putInt("source", sourceType);
        args.putInt("deliveryType", type);
        args.putString("dataString", data);
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEventAndData() {
        // Registration is needed for wxPayEvent and getExpressInfo to receive events, and it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        source = getArguments().getInt("source");
        dataString = getArguments().getString("dataString");
        deliveryType = getArguments().getInt("deliveryType");
        // Only 2 and 3 are mapped; for any other value no group visibility is changed here.
        switch (deliveryType) {
            case 2:
                uiExpress();
                break;
            case 3:
                uiErrand();
                break;
        }
        try {
            // Any exception from parsing or from filling the screen lands in the catch below,
            // which only logs it and leaves the screen unfilled.
            confirmOrderBean = GsonUtils.fromJson(dataString, ConfirmOrderBean.class);
            switch (deliveryType) {
                case 2:
                    // Express starts in mode "2", and the errand screen starts in errand mode "0"
                    // rather than self-pickup.
                    distributionType = "2";
                    break;
                case 3:
                    distributionType = "0";
                    break;
            }
            // Express orders skip the default time lookup. Otherwise two requests go out: type "1"
            // for delivery time with no store, and type "2" for in-store time using the first
            // store's id. Only the response matching the current distribution type sets
            // appointmentTime.
            if (deliveryType != 2) {
                //默认数据
                mPresenter.requestOrderDetailsTimeFirst("1", "");
                //默认数据
                mPresenter.requestOrderDetailsTimeFirst("2", confirmOrderBean.getGoods_list().get(0).getStore_id());
            }
            // Runs right after the two time requests are sent, so the list and prices are drawn
            // before any time arrives.
            setDataUi(confirmOrderBean);
        } catch (Exception e) {
            LogUtil.e("Exception", e.getMessage(), e);

        }
    }

    /**
     * 支付弹框显示时拦截返回键
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press while the pay dialog is showing, and that dialog
        // also ignores back itself, so the user leaves only through its confirm or close actions.
        return orderPayDialog != null && orderPayDialog.isShow();
    }

    @SuppressLint("SetTextI18n")
    private void setDataUi(ConfirmOrderBean bean) {
        // Called on first load and after every settlement response, so every step here must
        // tolerate running more than once.
        confirmOrderBean = bean;
        if (confirmOrderBean.getAddress() != null) {
            // The address id is taken from the server's settlement each time, so an address
            // missing from a response clears the local selection.
            addressId = confirmOrderBean.getAddress().getId();
        } else {
            addressId = "";
        }
        switch (deliveryType) {
            case 2:
                if (confirmOrderBean.getAddress() != null && confirmOrderBean.getAddress().getAddress() != null) {
                    tvExpressAddress.setText(confirmOrderBean.getAddress().getExpressAddressInfo());
                    tvExpressUserInfo.setText(confirmOrderBean.getAddress().getNameMobile());
                }
                break;
            case 3:
                // The errand/self-pickup toggle is offered only when the order has exactly one
                // store group, because self-pickup times are fetched for the first store only.
                if (confirmOrderBean.getGoods_list().size() == 1) {
                    groupErrandBtn.setVisibility(View.VISIBLE);
                } else {
                    groupErrandBtn.setVisibility(View.GONE);
                }
                if (confirmOrderBean.getAddress() != null) {
                    if (!TextUtils.isEmpty(confirmOrderBean.getAddress().getErrandAddressInfo()))
                        tvErrandAddress.setText(confirmOrderBean.getAddress().getErrandAddressInfo());
                    if (!TextUtils.isEmpty(confirmOrderBean.getAddress().getNameMobile()))
                        tvErrandUserInfo.setText(confirmOrderBean.getAddress().getNameMobile());
                }
                // The pickup address comes from the first store group, matching the store whose id
                // is used for pickup times.
                tvTakeAddress.setText(confirmOrderBean.getGoods_list().get(0).getStore_address());
                // The pickup mobile is prefilled from the stored "mobile" preference and is
                // overwritten on every redraw, including edits the user has made.
                tvMobile.setText(SPUtils.getInstance().getString("mobile"));
                break;
        }
        // A new adapter is built on each call, so remarks typed into the previous rows are lost
        // when settlement reruns.
        confirmOrderStoreGoodsAdapter = new ConfirmOrderStoreGoodsAdapter(confirmOrderBean.getGoods_list());
        confirmOrderStoreGoodsAdapter.addChildClickViewIds(R.id.tv_count_sum);
        re.setLayoutManager(new LinearLayoutManager(mActivity));
        // The divider is added only when none exists; without this check each redraw would stack
        // another divider.
        if (re.getItemDecorationCount() == 0) {
            re.addItemDecoration(new RecycleViewDivider(
                    mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
        }
        re.setAdapter(confirmOrderStoreGoodsAdapter);
        confirmOrderStoreGoodsAdapter.setNewData(confirmOrderBean.getGoods_list());
        // Prices are shown exactly as the server strings arrive; the pay price has no currency
        // prefix added.
        tvGoodsPrice.setText("¥" + confirmOrderBean.getOrder().getTotal_goods_price());
        tvDistributionPrice.setText("¥" + confirmOrderBean.getOrder().getDelivery_fee());
        tvSumPrice.setText(confirmOrderBean.getOrder().getPay_price());
        // Tapping a row's count opens a draggable dialog that lists that store group's goods.
        confirmOrderStoreGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_count_sum) {
                ConfirmOrderBean.GoodsListBean bean1 = (ConfirmOrderBean.GoodsListBean) adapter.getItem(position);
                new XPopup.Builder(mActivity)
                        .enableDrag(true)
                        .asCustom(new ConfirmOrderListDialog(mActivity, bean1.getGoods()))
                        .show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_order_details;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 快递显示
     */
    private void uiExpress() {
        // Express shows only its own address group and hides the errand toggle.
        groupExpress.setVisibility(View.VISIBLE);
        groupErrandBtn.setVisibility(View.GONE);
        groupErrandErrand.setVisibility(View.GONE);
        groupErrandTake.setVisibility(View.GONE);
    }

    /**
     * 跑腿显示
     */
    private void uiErrand() {
        // Errand shows the toggle plus the delivery-address group, and hides the pickup-store
        // group.
        groupExpress.setVisibility(View.GONE);
        groupErrandBtn.setVisibility(View.VISIBLE);
        groupErrandErrand.setVisibility(View.VISIBLE);
        groupErrandTake.setVisibility(View.GONE);
    }

    /**
     * 到店自取显示
     */
    private void uiTake() {
        // Self-pickup shows the toggle plus the pickup-store group, where the pickup time and
        // mobile are entered.
        groupExpress.setVisibility(View.GONE);
        groupErrandBtn.setVisibility(View.VISIBLE);
        groupErrandErrand.setVisibility(View.GONE);
        groupErrandTake.setVisibility(View.VISIBLE);
    }

    //拿 多商品备注数据
    private String getRemark() {
        Map map = new HashMap();
        // Only rows currently attached as RecyclerView children are read. The list sits in a
        // NestedScrollView, which lays out every store's row, so each is attached. The JSON map is
        // keyed by the tag set on each remark box, and with no children the result is an empty
        // string rather than "{}".
        for (int i = 0; i < re.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) re.getChildAt(i);
            EditText edt_remarks = layout.findViewById(R.id.edt_remarks);
            // Each value is trimmed, and two rows with the same tag would leave only the later
            // row's text.
            map.put((String) edt_remarks.getTag(), edt_remarks.getText().toString().trim());
        }
        if (re.getChildCount() > 0) {
            Gson gson = new Gson();
            return gson.toJson(map);
        } else {
            return "";
        }
    }

    //拿 单商品备注数据
    private String getNowRemark() {
        // Buy-now orders have a single store row, so only the first attached child is read.
        RelativeLayout layout = (RelativeLayout) re.getChildAt(0);
        EditText edt_remarks = layout.findViewById(R.id.edt_remarks);
        // Returns the trimmed remark, so whitespace-only input is sent as an empty string.
        return TextUtils.isEmpty(edt_remarks.getText().toString().trim()) ? "" : edt_remarks.getText().toString().trim();
    }

    /**
     * Handles every clickable control on the screen by dispatching on the tapped view's id.
     */
    @OnClick({2131231108, 2131232101, 2131232065, 2131231819, 2131231841, 2131231855, 2131231847, 2131231838,
            2131232137, 2131232145})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_delivery_time_value://配送时间
                selectTimeType = 1;
                // Delivery times use type "1" with no store id; the popup opens in
                // requestOrderDetailsTimeSuccess.
                mPresenter.requestOrderDetailsTime("1", "");
                break;
            case R.id.tv_time_value://到店时间
                selectTimeType = 2;
                // Pickup times use type "2" and the first store's id.
                mPresenter.requestOrderDetailsTime("2", confirmOrderBean.getGoods_list().get(0).getStore_id());
                break;
            case R.id.tv_errand_address:
                // Request code 1 is used here and 0 for express, but onFragmentResult ignores the
                // code and acts only on the result code.
                startForResult(AddressManagerFragment.newInstance(1, true), 1);
                break;
            case R.id.tv_errand_state:
                // "0" selects errand delivery. Settlement is re-run so prices match the new type, and
                // the default time of the new type is fetched again.
                distributionType = "0";
                tvErrandState.setBackgroundResource(R.mipmap.img_confirm_type_left);
                tvExpressState.setBackgroundResource(R.color.color_00000000);
                uiErrand();
                againSettlement();
                mPresenter.requestOrderDetailsTimeFirst("1", "");
                break;
            case R.id.tv_express_address:
                startForResult(AddressManagerFragment.newInstance(1, true), 0);
                break;
            case R.id.tv_express_state:
                // "1" is self-pickup. Settlement reruns and pickup times (type "2") are refetched,
                // so appointmentTime becomes the first pickup slot.
                distributionType = "1";
                tvErrandState.setBackgroundResource(R.color.color_00000000);
                tvExpressState.setBackgroundResource(R.mipmap.img_confirm_type_right);
                uiTake();
                againSettlement();
                mPresenter.requestOrderDetailsTimeFirst("2", confirmOrderBean.getGoods_list().get(0).getStore_id());
                break;
            case R.id.tv_settlement:
                // Validation must pass before the loading dialog is shown, so a failed check
                // leaves the screen interactive.
                if (!checkInputInfo()) return;
                if (source == 0) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    try {
                        // Buy-now uses the first goods of the first store group, and a missing
                        // spec sku id is sent as an empty string.
                        ConfirmOrderBean.GoodsBean goodsBean = confirmOrderBean.getGoods_list().get(0).getGoods().get(0);
                        mPresenter.requestCreateOrderBuyNow(goodsBean.getGoods_id(),
                                TextUtils.isEmpty(goodsBean.getSpec_sku_id()) ? "" : goodsBean.getSpec_sku_id(),
                                goodsBean.getGoods_num(), addressId, getNowRemark(), appointmentTime,
                                distributionType, tvMobile.getText().toString().trim(), goodsBean.getSeckill_goods_id());
                    } catch (Exception e) {
                        // An exception while building the request, such as an empty goods list,
                        // closes the loading dialog and reports failure instead of leaving it
                        // spinning.
                        LogUtil.d("error", "ConfirmOrderFragment立即购买创建订单" + e.toString());
                        LoadingUtils.getInstance().closeLoading();
                        ToastUtils.showShort("下单失败");
                    }
                } else if (source == 1) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // Cart orders send no goods data; the server builds the order from the cart
                    // and the remarks map built by getRemark.
                    mPresenter.requestCreateOrderBuyCart(addressId,
                            getRemark(), appointmentTime, distributionType, tvMobile.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code 1000 is handled. If no address JSON comes back, the previous addressId
        // is kept, but settlement still reruns.
        if (resultCode == 1000) {
            String address_info = data.getString("address_info");
            if (!TextUtils.isEmpty(address_info)) {
                Gson gson = new Gson();
                bean = gson.fromJson(address_info, RetailAddressListBean.ListBean.class);
                addressId = bean.getId();
            }
            againSettlement();
        }
    }

    private void againSettlement() {
        // Cart settlement also sends the stored longitude and latitude, while buy-now settlement
        // sends the single goods line.
        if (source == 1) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中");
            mPresenter.requestShopCartSettlement(addressId, appointmentTime, TokenUtil.getLng(), TokenUtil.getLat()
                    , distributionType);
        } else if (source == 0) {
            try {
                ConfirmOrderBean.GoodsBean goodsBean = confirmOrderBean.getGoods_list().get(0).getGoods().get(0);
                mPresenter.requestGoodsDetailsSettlement(
                        goodsBean.getGoods_id(),
                        goodsBean.getSpec_sku_id(), addressId,
                        goodsBean.getGoods_num() + "", distributionType, goodsBean.getSeckill_goods_id());
                // The loading dialog is shown only after the request call returns, so an exception
                // above skips it and is just logged.
                LoadingUtils.getInstance().showLoading(mActivity, "加载中");
            } catch (Exception e) {
                LogUtil.d("error", "结算出现异常");
            }
        }
    }

    //校验下单信息
    private boolean checkInputInfo() {
        // Checks run in order: settlement data present, then an address unless self-pickup, then a
        // time, then the mobile for self-pickup on the errand screen. The express screen checks no
        // time. For example, delivery type 3 in mode "1" with a time chosen and the mobile
        // "1380013800" (10 characters) fails the length check.
        if (confirmOrderBean == null) return false;
        if (!distributionType.equals("1")) {
            if (TextUtils.isEmpty(addressId)) {
                ToastUtils.showShort("请选择地址");
                return false;
            }
        }
        if (deliveryType == 3) {
            if (distributionType.equals("0")) {
                if (TextUtils.isEmpty(appointmentTime)) {
                    ToastUtils.showShort("请选择送达时间");
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(appointmentTime)) {
                    ToastUtils.showShort("请选择自提时间");
                    return false;
                }
                if (tvMobile.getText().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号码!");
                    return false;
                }
            }
        }
        return true;
    }

    public void pay(String sign) {
        // PayTask.payV2 blocks while the payment runs, so it is called on the io scheduler and its
        // result is delivered on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(sign, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String resultStatus = payResult.getResultStatus();
                        // Only status "9000" counts as success, and every other status leads to
                        // the unpaid-order list.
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
        // The event is broadcast to every registered subscriber, so only the instance on top of
        // the stack navigates.
        if (getTopFragment() instanceof ConfirmOrderFragment) {
            if (event.isPaySuccess()) {
                jumpToList(1);
            } else {
                jumpToList(0);
            }
        }
    }

    //时间
    @Override
    public void requestOrderDetailsTimeSuccess(GetDateBean data) {
        // The popup is built once with a title chosen by selectTimeType, and later responses reuse
        // it through setData instead of stacking new popups.
        if (timePopup == null) {
            if (selectTimeType == 1) {
                timePopup = (DeliveryTimePopup) new XPopup.Builder(mActivity).asCustom(new DeliveryTimePopup(mActivity, "选择送达时间", data)).show();
            } else {
                timePopup = (DeliveryTimePopup) new XPopup.Builder(mActivity).asCustom(new DeliveryTimePopup(mActivity, "选择到店时间", data)).show();
            }
        } else {
            if (selectTimeType == 1) {
                timePopup.setData("选择送达时间", data);
            } else {
                timePopup.setData("选择到店时间", data);
            }
        }
    }

    @Override
    public void requestOrderDetailsTimeSuccessFirst(GetDateBean data, String type) {
        try {
            if (type.equals("1")) {
                // The label shows the first day's text joined to its first slot's display text,
                // for example a day "Today" and a slot "14:00-15:00" give "Today14:00-15:00".
                tvDeliveryTime.setText(data.getList().get(0).getDay() + data.getList().get(0).getTime().get(0).getShow());
            } else {
                tvTime.setText(data.getList().get(0).getDay() + data.getList().get(0).getTime().get(0).getShow());
            }
            // The slot value is stored only when the response type matches the current mode. Type
            // "1" applies when the mode is "0", and type "2" applies when the mode is "1" or "2".
            // For example, in mode "1" a type "1" response only updates the delivery label.
            if (type.equals("1") == "0".equals(distributionType)) {
                appointmentTime = data.getList().get(0).getTime().get(0).getValue();
            }
        } catch (Exception ex) {
            // An empty day or slot list throws here and is reported as no available time, leaving
            // appointmentTime unchanged.
            ToastUtils.showShort("暂无可用时间");
        }
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean data) {
        // Both settlement callbacks close the loading dialog with a delay and redraw through
        // setDataUi.
        LoadingUtils.getInstance().closeLoadingDelay();
        setDataUi(data);
    }

    @Override
    public void requestShopCartSettlementSuccess(ConfirmOrderBean data) {
        LoadingUtils.getInstance().closeLoadingDelay();
        setDataUi(data);
    }

    @Override
    public void requestCreateOrderBuyNowSuccess(CreateOrderNewBean data) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // For self-pickup a notice dialog is shown first, and the pay dialog opens only from its
        // callback.
        if ("1".equals(distributionType)) {
            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnBackPressed(true)
                    .asCustom(new DialogOrderProhibitCancel(mActivity, () -> {
                        payOrderPayNewDialog(data.getPay_id());
                    }))
                    .show();
        } else {
            payOrderPayNewDialog(data.getPay_id());
        }
    }

    @Override
    public void requestCreateOrderBuyCartSuccess(CreateOrderNewBean data) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Same flow as the buy-now callback, so the two must change together.
        if ("1".equals(distributionType)) {
            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnBackPressed(true)
                    .asCustom(new DialogOrderProhibitCancel(mActivity, () -> {
                        payOrderPayNewDialog(data.getPay_id());
                    }))
                    .show();
        } else {
            payOrderPayNewDialog(data.getPay_id());
        }
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean data, String type) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Balance payment is complete once this call succeeds. For the other types, the result
        // comes back later through the pay() observer or wxPayEvent. An unknown type does nothing
        // beyond closing the loading dialog.
        switch (type) {
            case "aliPay":
                pay(data.getPayinfo());
                break;
            case "wxPay":
                WxPayUtil.startWxPay(mContext, data.getWxpayinfo());
                break;
            case "balance":
                jumpToList(1);
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int errorCode) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Any failure to start payment sends the user to the unpaid-order list, since the order
        // already exists.
        jumpToList(0);
    }

    /**
     * @param isSuccess 1代表成功
     */
    private void jumpToList(int isSuccess) {
        // 0 opens list tab 1 and 1 opens tab 2. Self-pickup orders go to the self-pickup list and
        // all others to the order list. startWithPop removes this screen, so the user cannot go
        // back to it. Other values do nothing.
        switch (isSuccess) {
            case 0:
                if (distributionType.equals("1")) {
                    startWithPop(SelfPickFragment.newInstance(1));
                } else {
                    startWithPop(OrderParentNewFragment.newInstance(1));
                }
                break;
            case 1:
                if (distributionType.equals("1")) {
                    startWithPop(SelfPickFragment.newInstance(2));
                } else {
                    startWithPop(OrderParentNewFragment.newInstance(2));
                }
                break;
        }
    }

    private void payOrderPayNewDialog(String order_id) {
        // The dialog cannot be dismissed by an outside tap or back; only onConfirm or onClose end
        // it.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        // The id passed in is the pay id returned by order creation, and the
                        // loading dialog is closed by fetchPayOrderSuccess or fetchPayOrderError.
                        mPresenter.fetchPayOrder(order_id, payType);
                    }

                    @Override
                    public void onClose() {
                        // Closing without paying leads to the same lists as a failed payment.
                        if (distributionType.equals("1")) {
                            startWithPop(SelfPickFragment.newInstance(1));
                        } else {
                            startWithPop(OrderParentNewFragment.newInstance(1));
                        }
                    }
                }))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExpressInfo(ExpressInfoEvent event) {
        // Only time-selection events are handled. The label is chosen by the last selectTimeType,
        // and appointmentTime is overwritten whatever the current mode is.
        if (event.getExpressInfoType() == ExpressInfoEvent.EXPRESS_TIME) {
            if (selectTimeType == 1) {
                tvDeliveryTime.setText(event.getShowTime());
            } else {
                tvTime.setText(event.getShowTime());
            }
            appointmentTime = event.getValueTime();
        }
    }
}
