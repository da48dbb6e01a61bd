/*
 * Shows one retail order and the actions allowed for its current status. It loads the order
 * through the presenter and renders it in requestOrderDetailsSuccess. That render picks the
 * delivery block, fills the goods list and prices, and sets up to three bottom-bar buttons from
 * order_status. onClickBtn reads the same order_status to decide what each button does. Each
 * action shows a loading dialog and calls the presenter, and its success callback, a payment
 * result or a returning comment screen reloads the order. The reload re-renders everything, so the
 * screen's state always comes from the newest response. An unpaid order can also run a countdown
 * timer that reloads the order when it ends.
 */
package com.belrivia.ui.newretail.order;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.NewOrderDetailsContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.NewOrderDetailsBean;
import com.belrivia.model.bean.RetailLogisticBean;
import com.belrivia.presenter.NewOrderDetailsPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.order.adapter.OrderDetailsGoodsAdapter;
import com.belrivia.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.belrivia.ui.newretail.order.dialog.AfterSaleDialog;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.retailmine.dialog.CancelReasonDialog;
import com.belrivia.ui.newretail.retailmine.fragment.CommentFragment;
import com.belrivia.util.DateUtil;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.WxPayUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.belrivia.widget.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsNewFragment extends BaseFragment<NewOrderDetailsPresenter> implements NewOrderDetailsContract.ResponseView {

    /**
     * Request code passed to startForResult when opening the comment screen, and matched again in
     * onFragmentResult.
     */
    private static final int CODE_ORDER_DETAILS_COMMENT = 997;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_order_state_progress)
    TextView tvOrderStateProgress;
    @BindView(R.id.tv_order_state_progress_details)
    TextView tvOrderStateProgressDetails;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_driver_avatar)
    RoundImageView imgDriverAvatar;
    @BindView(R.id.tv_logistics_txt_one_line)
    TextView tvLogisticsTxtOne;
    @BindView(R.id.tv_logistics_txt_two_line)
    TextView tvLogisticsTxtTwo;
    @BindView(R.id.img_right_j)
    ImageView imgRight;
    @BindView(R.id.re_logistics_group)
    RelativeLayout reLogisticsGroup;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_sum_order_price)
    TextView tvSumOrderPrice;
    @BindView(R.id.re_goods)
    RecyclerView reGoods;
    @BindView(R.id.tv_order_code_value)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_create_time_value)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayType;
    @BindView(R.id.tv_distribution_value)
    TextView tvDistribution;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.tv_express_price_value)
    TextView tvExpressPrice;
    @BindView(R.id.tv_discount_price_value)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_sum_price_value)
    TextView tvSumPrice;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.tv_button_tight_one)
    TextView tvButtonOne;
    @BindView(R.id.tv_button_tight_two)
    TextView tvButtonTwo;
    @BindView(R.id.tv_button_tight_three)
    TextView tvButtonThree;

    /**
     * Stays null; the adapter starts empty and is filled later through setNewInstance in
     * requestOrderDetailsSuccess.
     */
    private List<NewOrderDetailsBean.GoodsListBean> list = null;
    private OrderDetailsGoodsAdapter orderDetailsGoodsAdapter = null;
    /**
     * Comes from the fragment arguments and is used for most presenter calls. Receiving goods and
     * payment use the id inside the loaded order instead.
     */
    private String orderId = "";
    /**
     * These hold color resource ids, not color values; uiBtnUi resolves them through
     * getResources().getColor.
     */
    private int highlightColor = R.color.color_white;
    private int darkGreyColor = R.color.color_616B81;
    /**
     * Last loaded response, or null before the first load finishes. Click handlers that check it
     * ignore taps until the order has loaded.
     */
    private NewOrderDetailsBean newOrderDetailsBean = null;
    private OrderPayNewDialog orderPayDialog = null;
    /**
     * Only built when the order has an express number. It is serialized to JSON and handed to the
     * logistics screen.
     */
    private RetailLogisticBean retailLogisticBean;
    /**
     * 计时器
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order_details;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Stores the id under the "orderId" key, which initEventAndData reads back. The fragment
     * expects to be created here so that its arguments exist.
     */
    public static OrderDetailsNewFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        OrderDetailsNewFragment fragment = new OrderDetailsNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        orderId = getArguments().getString("orderId");

        // Registered here and unregistered in onDestroy, so wxPayEvent receives WeChat payment
        // results while the fragment exists.
        EventBus.getDefault().register(this);

        orderDetailsGoodsAdapter = new OrderDetailsGoodsAdapter(list);
        reGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds a 10dp white divider between the goods rows.
        reGoods.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_white)));
        reGoods.setAdapter(orderDetailsGoodsAdapter);
        // Opening a product needs the shop id from the loaded order, so clicks before the first
        // load do nothing.
        orderDetailsGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (newOrderDetailsBean != null) {
                start(GoodsDetailsFragment.newInstance(String.valueOf(orderDetailsGoodsAdapter.getItem(position).getGoods_id()), String.valueOf(newOrderDetailsBean.getOrder_info().getShop_id())));
            }
        });
        // Only starts the request; nothing is drawn until the presenter calls
        // requestOrderDetailsSuccess or showErrorMsg.
        mPresenter.requestOrderDetails(orderId);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters, closes any loading dialog and cancels the timer, so no callback or timer
        // tick reaches this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
        cancelRunTimer();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.img_back, R.id.ll_contact, R.id.tv_button_tight_one, R.id.tv_button_tight_two, R.id.tv_button_tight_three, R.id.re_logistics_group, R.id.tv_copy_order_code})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.ll_contact:
                if (newOrderDetailsBean == null) {
                    ToastUtils.showShort("未获取到商家电话!");
                } else {
                    // Matches the label chosen at render time: with activity_id 0 it dials the
                    // store phone ("联系商家"), otherwise it opens the dialer with an empty number
                    // ("致电客服").
                    if (newOrderDetailsBean.getOrder_info().getActivity_id() == 0) {
                        SystemUtil.toDialActivity(mContext, newOrderDetailsBean.getOrder_info().getPhone());
                    } else {
                        SystemUtil.toDialActivity(mContext, "");
                    }
                }
                break;
            case R.id.re_logistics_group: //跳转物流信息
                // Requires a loaded order with an express number; retailLogisticBean is only built
                // in that case.
                if (!TextUtils.isEmpty(newOrderDetailsBean.getOrder_info().getExpress_no())) {
                    start(RetailLogisticsFragment.newInstance(GsonUtils.toJson(retailLogisticBean)));
                }
                break;
            case R.id.tv_button_tight_one: //这里根据不同的状态来有不同显示
                if (newOrderDetailsBean != null) {
                    // The status codes here must match the labels that requestOrderDetailsSuccess
                    // gives the first button; for example, status 2 renders "确认收货" and here
                    // triggers requestReceivingGoods.
                    switch (newOrderDetailsBean.getOrder_info().getOrder_status()) {
                        case 0: //未支付：去支付
                            // Passes the id from the loaded order, not the orderId argument, to
                            // the payment dialog.
                            payOrderPayNewDialog(newOrderDetailsBean.getOrder_info().getId());
                            break;
                        case 1: // 待发货：取消订单
                            new XPopup.Builder(mActivity)
                                    .asCustom(new CancelReasonDialog(mActivity, reason -> {
                                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                        mPresenter.requestOrderCancel(orderId, reason);
                                    })).show();
                            break;
                        case 2: // 待收货：确认收货
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中");
                            mPresenter.requestReceivingGoods(newOrderDetailsBean.getOrder_info().getId());
                            break;
                        case 3: // 已完成：去评价
                            // onFragmentResult reloads the details only for this code.
                            startForResult(CommentFragment.newInstance(orderId, newOrderDetailsBean.getOrder_info().getStore_logo(), newOrderDetailsBean.getOrder_info().getStore_name()), CODE_ORDER_DETAILS_COMMENT);
                            break;
                        case 4: // 已取消：无
                            break;
                        case 5: // 售后审核中：取消申请
                            new XPopup.Builder(mActivity)
                                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                    .autoOpenSoftInput(true)
                                    .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                        mPresenter.requestOrderAfterSaleCancel(orderId);
                                    })).show();
                            break;
                    }
                }
                break;
            case R.id.tv_button_tight_two: //这里根据不同的状态来有不同显示
                if (newOrderDetailsBean != null) {
                    switch (newOrderDetailsBean.getOrder_info().getOrder_status()) {
                        // Statuses 0, 1 and 2 fall through to the same cancel flow for the second
                        // button.
                        case 0: //未支付：取消订单
                        case 1: // 待发货：取消订单
                        case 2: // 待收货：取消订单
                            new XPopup.Builder(mActivity)
                                    .asCustom(new CancelReasonDialog(mActivity, reason -> {
                                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                        mPresenter.requestOrderCancel(orderId, reason);
                                    })).show();
                            break;
                        case 3: // 已完成：申请售后
                            // Shown only when the render gave the second button "申请售后", which
                            // requires activity_id 0.
                            new XPopup.Builder(mActivity)
                                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                    .autoOpenSoftInput(true)
                                    .asCustom(new AfterSaleDialog(mActivity, () -> {
                                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                        mPresenter.requestOrderAfterSale(orderId);
                                    })).show();
                            break;
                    }
                }
                break;
            case R.id.tv_button_tight_three:
                // The third button is only labelled "查看物流" when an express number exists, and this
                // repeats that check before opening logistics.
                if (!TextUtils.isEmpty(newOrderDetailsBean.getOrder_info().getExpress_no())) {
                    start(RetailLogisticsFragment.newInstance(GsonUtils.toJson(retailLogisticBean)));
                }
                break;
            case R.id.tv_copy_order_code:
                // Copies whatever text the order-code view shows, which is the order sn set at
                // render time.
                SystemUtil.copyToClipBoard(mActivity, tvOrderCode.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * Builds an HTML line with the driver name and the phone in two different font colors, for the
     * driver delivery row.
     */
    private Spanned getErrandLogistics(String one, String two) {
        StringBuffer status = new StringBuffer();
        status.append("<font color='#141F34'>").append("配送员:").append(one).append("    ").append("电话:").append("</font>").append("<font color='#FF501B'>").append(two).append("</font>");
        return Html.fromHtml(status.toString());
    }

    @Override
    public void requestOrderDetailsSuccess(NewOrderDetailsBean bean) {
        newOrderDetailsBean = bean;
        // Stops any countdown from an earlier render first, so an old timer cannot keep
        // overwriting the status text or trigger a second reload.
        cancelRunTimer();
        // An empty remark shows the placeholder "暂无备注".
        orderRemark.setText(TextUtils.isEmpty(bean.getOrder_info().getRemark()) ? "暂无备注" : bean.getOrder_info().getRemark());
        if (bean.getOrder_info().getActivity_id() == 0) {
            tvContact.setText("联系商家");
        } else {
            tvContact.setText("致电客服");
        }

        tvNameMobile.setText(bean.getOrder_info().getNameMobile());

        tvAddress.setText(bean.getOrder_info().getReceive_address());

        // A non-zero did means driver delivery: the row shows the driver without the right arrow.
        // Otherwise an express number gives a tappable tracking row, and with neither the row is
        // hidden.
        if (bean.getOrder_info().getDid() != 0) {
            reLogisticsGroup.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
            imgDriverAvatar.setVisibility(View.VISIBLE);
            tvLogisticsTxtOne.setText("您的订单正在配送中");
            tvLogisticsTxtTwo.setText(getErrandLogistics(bean.getOrder_info().getDriver_name(), bean.getOrder_info().getDriver_mobile()));
            ImageLoader.loadImg(mActivity, bean.getOrder_info().getDriver_avatar(), imgDriverAvatar);
        } else if (!TextUtils.isEmpty(bean.getOrder_info().getExpress_no())) {
            reLogisticsGroup.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.VISIBLE);
            // Shows the newest tracking entry (index 0) if there is one; otherwise it falls back
            // to the express number and company.
            if (bean.getOrder_info().getTrack_data().size() > 0) {
                tvLogisticsTxtOne.setText(bean.getOrder_info().getTrack_data().get(0).getAcceptStation());
                tvLogisticsTxtTwo.setText(bean.getOrder_info().getTrack_data().get(0).getAcceptTime());
            } else {
                tvLogisticsTxtOne.setText("快递单号:" + bean.getOrder_info().getExpress_no());
                tvLogisticsTxtTwo.setText("快递公司:" + bean.getOrder_info().getExpress_company());
            }

            retailLogisticBean = new RetailLogisticBean(bean.getOrder_info().getExpress_company(), bean.getOrder_info().getExpress_no(), bean.getOrder_info().getExpress_image(), bean.getOrder_info().getTrack_data());
        } else {
            reLogisticsGroup.setVisibility(View.GONE);
        }

        tvStoreName.setText(bean.getOrder_info().getStore_name());

        tvSumOrderPrice.setText(bean.getOrder_info().getTotal_amount());

        tvCreateTime.setText(bean.getOrder_info().getCreated_time());

        tvPayType.setText(bean.getOrder_info().getPay_type_txt());

        tvDistribution.setText(bean.getOrder_info().getDistribution_type_txt());

        // Replaces the adapter's data with this response's goods list, so a reload does not append
        // rows.
        orderDetailsGoodsAdapter.setNewInstance(bean.getOrder_info().getGoods_list());

        tvExpressPrice.setText("¥" + bean.getOrder_info().getCost_freight());

        tvSumPrice.setText("¥" + bean.getOrder_info().getGoods_amount());

        tvDiscountPrice.setText("¥" + bean.getOrder_info().getDiscount_amount());

        tvOrderCode.setText(bean.getOrder_info().getSn());

        tvOrderStateProgress.setText(bean.getOrder_info().getOrder_status_txt());

        tvOrderStateProgressDetails.setText(bean.getOrder_info().getStatus_message());

        // The views are reused across reloads, so each status branch sets every button. Buttons it
        // does not use are reset with the one-argument uiBtnUi, so labels from an earlier status
        // cannot remain.
        switch (bean.getOrder_info().getOrder_status()) {
            case 0: //未支付：去支付、取消订单
                llBottomBar.setVisibility(View.VISIBLE);
                uiBtnUi(tvButtonThree);
                uiBtnUi(tvButtonOne, "去支付", highlightColor, R.drawable.shape_hs_order_button_style_light);

                // distribution_type is compared as the string "2". For that type, an order with a
                // non-zero activity_id gets no cancel button.
                if (TextUtils.equals(bean.getOrder_info().getDistribution_type(), "2")) {
                    if (bean.getOrder_info().getActivity_id() == 0) {
                        uiBtnUi(tvButtonTwo, "取消订单", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonTwo);
                    }
                } else {
                    uiBtnUi(tvButtonTwo, "取消订单", darkGreyColor, R.drawable.shape_hs_order_button_style);
                }

                /** 有剩余支付时间时显示倒计时 */
                if (bean.getOrder_info().getCountdown() > 0) {
                    RunTimer(bean.getOrder_info().getCountdown() * 1000, bean.getOrder_info().getTotal_amount(), orderId, tvOrderStateProgressDetails);
                } else {
                    // With no time left, the status detail just shows the amount due, replacing
                    // the server status_message set above.
                    tvOrderStateProgressDetails.setText("需付款" + bean.getOrder_info().getTotal_amount());
                }
                break;
            case 1: // 待发货：取消订单
                llBottomBar.setVisibility(View.VISIBLE);
                if (TextUtils.equals(bean.getOrder_info().getDistribution_type(), "2")) {
                    if (bean.getOrder_info().getActivity_id() == 0) {
                        uiBtnUi(tvButtonOne, "取消订单", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonOne);
                        // With the only possible button hidden, the whole bar is hidden as well.
                        llBottomBar.setVisibility(View.GONE);
                    }
                } else {
                    uiBtnUi(tvButtonOne, "取消订单", darkGreyColor, R.drawable.shape_hs_order_button_style);
                }
                uiBtnUi(tvButtonTwo);
                uiBtnUi(tvButtonThree);
                break;
            case 2: // 待收货：确认收货、取消订单、查看物流
                if (TextUtils.equals(bean.getOrder_info().getDistribution_type(), "2")) {
                    llBottomBar.setVisibility(View.VISIBLE);
                    uiBtnUi(tvButtonOne, "确认收货", highlightColor, R.drawable.shape_hs_order_button_style_light);
                    //是物流
                    if (!TextUtils.isEmpty(bean.getOrder_info().getExpress_no())) {
                        uiBtnUi(tvButtonTwo);
                        uiBtnUi(tvButtonThree, "查看物流", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {  //不是物流
                        uiBtnUi(tvButtonTwo, "取消订单", darkGreyColor, R.drawable.shape_hs_order_button_style);
                        uiBtnUi(tvButtonThree);
                    }
                } else {
                    // For other distribution types a status-2 order has no actions, so the bar is
                    // hidden without resetting its buttons.
                    llBottomBar.setVisibility(View.GONE);
                }

                break;
            case 3: // 已完成：去评价、申请售后
                llBottomBar.setVisibility(View.VISIBLE);
                if (bean.getOrder_info().getDistribution_type().equals("2")) {
                    if (bean.getOrder_info().getIs_evaluate() == 0) {
                        uiBtnUi(tvButtonOne, "去评价", highlightColor, R.drawable.shape_hs_order_button_style_light);
                    } else {
                        uiBtnUi(tvButtonOne);
                    }
                    // newOrderDetailsBean is the same object as bean here, because it was assigned
                    // at the top of this method.
                    if (newOrderDetailsBean.getOrder_info().getActivity_id() == 0) {
                        uiBtnUi(tvButtonTwo, "申请售后", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonTwo);
                    }
                    //是物流
                    if (!TextUtils.isEmpty(bean.getOrder_info().getExpress_no())) {
                        uiBtnUi(tvButtonThree, "查看物流", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonThree);
                    }

                } else {
                    if (bean.getOrder_info().getIs_evaluate() == 0) {
                        uiBtnUi(tvButtonOne, "去评价", highlightColor, R.drawable.shape_hs_order_button_style_light);
                    } else {
                        uiBtnUi(tvButtonOne);
                    }
                    if (newOrderDetailsBean.getOrder_info().getActivity_id() == 0) {
                        uiBtnUi(tvButtonTwo, "申请售后", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonTwo);
                    }
                    // The non-"2" branch never shows logistics, so the third button is hidden
                    // directly.
                    tvButtonThree.setVisibility(View.GONE);
                }
                // Hides the bar exactly when every button above ended up hidden. Example: the
                // order is already evaluated (button one hidden), activity_id is non-zero (button
                // two hidden), and the type is not "2" or has no express number (button three
                // hidden).
                if (bean.getOrder_info().getIs_evaluate() != 0 && newOrderDetailsBean.getOrder_info().getActivity_id() != 0 && (!bean.getOrder_info().getDistribution_type().equals("2") || TextUtils.isEmpty(bean.getOrder_info().getExpress_no()))) {
                    llBottomBar.setVisibility(View.GONE);
                }
                break;
            case 4: // 已取消：无
                llBottomBar.setVisibility(View.GONE);
                break;
            case 5: // 售后审核中：取消申请
                llBottomBar.setVisibility(View.VISIBLE);
                if (bean.getOrder_info().getDistribution_type().equals("2")) {
                    // Both distribution types get "取消申请" on the first button; only type "2" with
                    // an express number also gets "查看物流".
                    uiBtnUi(tvButtonOne, "取消申请", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    uiBtnUi(tvButtonTwo);
                    if (!TextUtils.isEmpty(bean.getOrder_info().getExpress_no())) {
                        uiBtnUi(tvButtonThree, "查看物流", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    } else {
                        uiBtnUi(tvButtonThree);
                    }
                } else {
                    uiBtnUi(tvButtonOne, "取消申请", darkGreyColor, R.drawable.shape_hs_order_button_style);
                    uiBtnUi(tvButtonTwo);
                    uiBtnUi(tvButtonThree);
                }

                break;
            // Any status outside 0–5 shows no actions.
            default:
                llBottomBar.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Shows the button with the given text, a text color from a color resource id and a background
     * drawable id.
     */
    private void uiBtnUi(TextView v, String btnTxt, int color, int style) {
        v.setVisibility(View.VISIBLE);
        v.setText(btnTxt);
        v.setTextColor(getResources().getColor(color));
        v.setBackgroundResource(style);
    }

    /**
     * Hides the button and clears its text and background, so a later status branch starts from a
     * blank button.
     */
    private void uiBtnUi(TextView v) {
        v.setVisibility(View.GONE);
        v.setText("");
        v.setBackgroundResource(R.drawable.shape_hs_order_button_style_colourless);
    }

    @Override
    public void requestOrderDetailsTimeSuccess(GetDateBean bean) {

    }

    @Override
    public void requestOrderCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        mPresenter.requestOrderDetails(orderId);
    }

    @Override
    public void requestOrderAfterSaleSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        mPresenter.requestOrderDetails(orderId);
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        mPresenter.requestOrderDetails(orderId);
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payType) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // payType is the string chosen in the payment dialog. "aliPay" continues in pay(), "wxPay"
        // hands off to WeChat (its result comes back through wxPayEvent), and "balance" needs no
        // outside app, so it reloads at once. Any other value does nothing.
        switch (payType) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                // 微信调起支付
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                mPresenter.requestOrderDetails(orderId);
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int errorCode) {
    }

    @Override
    public void requestReceivingGoodsSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Reloads using the id from the loaded order, the same id that was sent with the receive
        // request.
        mPresenter.requestOrderDetails(newOrderDetailsBean.getOrder_info().getId());
    }

    /**
     * 确认支付
     *
     * @param id 订单id
     */
    private void payOrderPayNewDialog(String id) {
        // The dialog cannot be closed by tapping outside or pressing back. Confirming starts
        // fetchPayOrder, whose result arrives in fetchPayOrderSuccess.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        mPresenter.fetchPayOrder(id, payType);
                    }

                    @Override
                    public void onClose() {

                    }
                })).show();
    }

    public void pay(final String payInfo) {
        // payV2 runs on the io scheduler, and its result map is delivered on the main thread,
        // where the toasts and the presenter call happen.
        Observable.create(emitter -> {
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
                    public void onNext(Object o) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        // Only a result status equal to "9000" counts as success and reloads the
                        // order; any other status, or an error, just shows "支付失败".
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtils.showShort("支付成功");
                            mPresenter.requestOrderDetails(orderId);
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
    public void wxPayEvent(WxPayEvent wxPayEvent) {
        // Only reloads when the top fragment is an OrderDetailsNewFragment. A failed WeChat
        // payment causes no reload.
        if (getTopFragment() instanceof OrderDetailsNewFragment) {
            if (wxPayEvent.isPaySuccess()) {
                mPresenter.requestOrderDetails(orderId);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode == CODE_ORDER_DETAILS_COMMENT) {
            mPresenter.requestOrderDetails(orderId);
        }
    }

    private String getCountDown(long time) {
        // Splits whole seconds into hours, minutes and seconds. Example: 3725 gives 3725/3600 = 1
        // hour, 125/60 = 2 minutes, and 3725%60 = 5 seconds, so "1小时2分钟5秒".
        return time / 3600 + "小时" + time % 3600 / 60 + "分钟" + time % 60 + "秒";
    }

    /**
     * 倒计时
     */
    public void RunTimer(long millisInFuture, String price, String id, TextView tvMainTime) {
        // The timer only holds the TextView through a weak reference.
        final WeakReference<TextView> tvTime = new WeakReference<TextView>(tvMainTime);
        // Ticks every 1000 ms and rewrites the text with the price and the remaining time as
        // formatted by DateUtil.getTimeNew.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.get().setText("需付款：¥" + price + " 剩余 " + DateUtil.getTimeNew(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When time runs out, it reloads the order so the screen shows whatever status the
                // server now reports.
                mPresenter.requestOrderDetails(id);
                this.cancel();
            }
        }.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelRunTimer() {
        // The timer only exists after an unpaid order with time left has been rendered, so it may
        // still be null here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
