/*
 * Runs an errand order form: it collects sender and receiver addresses, an item type and weight, a
 * pickup time and a red envelope, then creates the order and pays for it. Start data comes from
 * one of two places: two address JSON strings in the arguments for a normal order, or a server
 * copy of an earlier order fetched by id. Address pages report back through onFragmentResult, and
 * time and item choices arrive as EventBus events. Each path writes the shared sender, receiver,
 * type and time fields and then calls checkPriceParam, which asks the presenter for a price once
 * every price input is present. After creation, the user's config decides between paying at once
 * from the balance or showing a payment dialog, and the dialog's choice leads to Alipay, WeChat
 * Pay or straight to the order list.
 */
package com.belrivia.ui.errand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ErrandCreateOrderContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.CreateOrderBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.ErrandCreateOrderAgainBean;
import com.belrivia.model.bean.ErrandProductInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.PriceDetailBean;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.order.ErrandCreateOrderPresenter;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.dialog.ErrandProductInfoPopup;
import com.belrivia.ui.errand.dialog.PriceDetailPopup;
import com.belrivia.ui.errand.event.ErrandProductInfoDefaultEvent;
import com.belrivia.ui.errand.event.ErrandProductInfoEvent;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.express.dialog.DeliveryTimePopup;
import com.belrivia.ui.express.event.ExpressInfoEvent;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.mine.fragment.RedEnvelopesParentFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PayResult;
import com.belrivia.util.ToastUtil;
import com.belrivia.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract View, so the presenter reports each server result through the success
 * and failure callbacks below. mPresenter must be injected in initInject before initEventAndData
 * uses it.
 */
public class ErrandCreateOrderFragment extends BaseFragment<ErrandCreateOrderPresenter> implements ErrandCreateOrderContract.View {


    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.express_price)
    TextView tvExpress;

    @BindView(R.id.delivery_tv_post_name_phone)
    TextView tvPostNamePhone;         //寄件人姓名 电话

    @BindView(R.id.delivery_tv_post_address)
    TextView tvPostAddress;              //寄件人地址

    @BindView(R.id.delivery_tv_receive_name_phone)
    TextView tvReceiveNamePhone;         //收件人姓名 电话

    @BindView(R.id.delivery_tv_receive_address)
    TextView tvReceiveAddress;           //收件人地址


    @BindView(R.id.delivery_tv_product_info)
    TextView tvProductInfo;          //物品名称/重量

    @BindView(R.id.delivery_tv_time)
    TextView tvTime;                  //取件时间

    @BindView(R.id.express_remark_et)
    EditText etRemark;//备注

    @BindView(R.id.tv_errand_agreement)
    TextView tvErrandAgreement;   //是否同意

    @BindView(R.id.delivery_tv_red_envelopes)
    TextView delivery_tv_red_envelopes;//红包


    /*=============================寄件人信息==============================*/
    private String deliverMobile;
    /**
     * Coordinates are kept as the strings the address beans hold. An empty value blocks pricing in
     * checkPriceParam and blocks the item-type request from the product-info row.
     */
    private String deliverLng;//经度
    private String deliverLat;//纬度
    private String deliverName;
    private String deliverAddress;
    private String deliverID;//地址ID
    /*=============================收件人信息==============================*/
    private String receiverMobile;
    private String receiverLng;//经度
    private String receiverLat;//纬度
    private String receiverName;
    private String receiverAddress;
    private String receiverAddressId;
    /*=====================================================================*/
    private PriceDetailBean priceDetailBean;
    /**
     * Holds the last priced total and is sent as the order price. In the copy flow it first holds
     * the old order's price until a new price arrives. It is cleared on a price failure and on
     * reset.
     */
    private String realPrice;//所需支付金额

    /**
     * True when the form is filled from argument address beans, and false when it copies an
     * earlier order by id. This flag also decides whether the first item-type load picks a default
     * type.
     */
    private boolean isNormalOrder;//是否为正常下单还是复制订单流程

    /**
     * These beans are serialised back to JSON when the user reopens the address edit page, so they
     * must track whatever address is shown.
     */
    private ErrandAddressBookBean.ListBean receiverBean = null;
    private ErrandAddressBookBean.ListBean deliverBean = null;

    /**
     * The default text doubles as the value sent to the server for an immediate pickup. A chosen
     * time replaces it with the event's value time, not the shown time.
     */
    private String appointmentTime = "立即取件";                                //时间，不选择就是立即取件
    private PriceDetailPopup priceDetailPopup;
    private DeliveryTimePopup timePopup;
    /**
     * payType is set only when the payment dialog confirms. orderId holds the copied order's id at
     * first and is replaced by the new order's id after creation.
     */
    private String payType = "", orderId = "";
    /**
     * Mirrors the selected state of tvErrandAgreement. The toggle click flips both together, and
     * initEventAndData starts the view selected to match true.
     */
    private boolean agreement = true;  //false 为不同意

    /**
     * The id argument is read only when isNormalOrder is false. The two address JSON strings are
     * read only when it is true.
     */
    public static ErrandCreateOrderFragment newInstance(boolean isNormalOrder, String id, String deliverAddressBean, String receiverAddressBean) {

        Bundle args = new Bundle();
        args.putBoolean("isNormalOrder", isNormalOrder);
        args.putString("deliverAddressBean", deliverAddressBean);
        args.putString("receiverAddressBean", receiverAddressBean);
        args.putString("id", id);
        ErrandCreateOrderFragment fragment = new ErrandCreateOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Bundle bundle = null;
    private LoadingPopupView loadingPopup = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand;
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * list must exist before any item-type reply, because fetchErrandProductTypeSuccess clears it
     * in place. getArguments is expected to be non-null, since newInstance always sets a bundle.
     */
    @Override
    protected void initEventAndData() {
        tvErrandAgreement.setSelected(true);
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        bundle = getArguments();
        isNormalOrder = bundle.getBoolean("isNormalOrder");
        // For a normal order both address beans are parsed from the arguments. The shown text and
        // the request fields are built the same way, as address plus detail.
        if (isNormalOrder) {
            deliverBean = GsonUtils.fromJson(bundle.getString("deliverAddressBean"), ErrandAddressBookBean.ListBean.class);
            tvPostAddress.setText(deliverBean.getAddress() + deliverBean.getDetail());
            tvPostNamePhone.setText(deliverBean.getName() + " " + deliverBean.getMobile());
            deliverMobile = deliverBean.getMobile();
            deliverName = deliverBean.getName();
            deliverAddress = deliverBean.getAddress() + deliverBean.getDetail();
            deliverLat = deliverBean.getLat();
            deliverLng = deliverBean.getLng();
            deliverID = deliverBean.getId();
            receiverBean = GsonUtils.fromJson(bundle.getString("receiverAddressBean"), ErrandAddressBookBean.ListBean.class);
            tvReceiveAddress.setText(receiverBean.getAddress() + receiverBean.getDetail());
            tvReceiveNamePhone.setText(receiverBean.getName() + " " + receiverBean.getMobile());
            receiverMobile = receiverBean.getMobile();
            receiverName = receiverBean.getName();
            receiverAddress = receiverBean.getAddress() + receiverBean.getDetail();
            receiverLat = receiverBean.getLat();
            receiverLng = receiverBean.getLng();
            receiverAddressId = receiverBean.getId();
        } else {
            // In the copy flow nothing is filled yet. fetchErrandAgainOrderSuccess fills the form
            // and requests item types itself.
            orderId = bundle.getString("id");
            mPresenter.fetchErrandAgainOrder(orderId);
        }
        // This first item-type load runs while firstFag is still true, so its reply picks the
        // list's first type as a default and tries to price the order.
        if (isNormalOrder) {
            LoadingUtils.getInstance().showLoading(mActivity, "获取物品类型..");
            mPresenter.fetchErrandProductType(deliverLng, deliverLat);
        }
    }

    @Override
    public void fetchErrandProductSetDefaultSuccess() {

    }

    /**
     * Unregistering pairs with the register in initEventAndData, and any loading dialog still open
     * is closed so it does not outlive the page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.iv_back, R.id.delivery_iv_address,
            R.id.delivery_iv_address_receive,
            R.id.cl_post, R.id.cl_receive, R.id.cl_express_time, R.id.cl_express_red_envelopes, R.id.errand_price_detail, R.id.tv_order_now, R.id.ll_errand_agreement,
            R.id.tv_errand_agreement_context, R.id.cl_express_product_info
    })
    public void onClick(View view) {
        // The keyboard is hidden before every click, so an open remark field does not cover the
        // popups and pages opened below.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回上一个fragment
                mActivity.onBackPressed();
                break;
            case R.id.cl_post://寄件人
                // An empty sender text means nothing has been chosen, so the add page opens blank.
                // Otherwise the current deliverBean is passed for editing. Both calls use the
                // FIRST code, so the result lands in the sender branch of onFragmentResult.
                if (TextUtils.isEmpty(tvPostAddress.getText().toString()))
                    startForResult(ErrandAddressAddFragment.newInstance(false, "", true), FRAGMENT_REQUEST_CODE_FIRST);
                else
                    startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(deliverBean), true), FRAGMENT_REQUEST_CODE_FIRST);
                break;
            // The address book icons open the same page. Only the request code, FIRST or REC,
            // decides which side the chosen address fills.
            case R.id.delivery_iv_address:
                startForResult(ErrandAddressBookFragment.newInstance(), FRAGMENT_REQUEST_CODE_FIRST);
                break;
            case R.id.delivery_iv_address_receive://选择收件人
                startForResult(ErrandAddressBookFragment.newInstance(), FRAGMENT_REQUEST_CODE_REC);
                break;
            case R.id.cl_receive://收件人
                if (TextUtils.isEmpty(tvReceiveAddress.getText().toString().trim()))
                    startForResult(ErrandAddressAddFragment.newInstance(false, "", true), FRAGMENT_REQUEST_CODE_REC);
                else
                    startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(receiverBean), true), FRAGMENT_REQUEST_CODE_REC);
                break;
            case R.id.cl_express_time://预约时间
                // The time popup is only shown once the presenter returns the dates, in
                // fetchErrandTimeSuccess.
                mPresenter.fetchErrandTime();
                break;
            case R.id.cl_express_red_envelopes://红包
                // The envelope page needs the current total price, so the row does nothing until a
                // price has arrived.
                if (priceDetailBean != null)
                    startForResult(RedEnvelopesParentFragment.newInstance(1, "2", "", priceDetailBean.getTotal_price(), "", ""), FRAGMENT_REQUEST_CODE_RED);
                break;
            case R.id.cl_express_product_info:
                // Item types are looked up for the sender's position. Once firstFag has been
                // cleared by the first load, the reply opens the item popup instead of picking a
                // default.
                if (TextUtils.isEmpty(deliverLng) || TextUtils.isEmpty(deliverLat)) {
                    ToastUtil.show("寄件地址经纬度异常");
                    return;
                }
                mPresenter.fetchErrandProductType(deliverLng, deliverLat);
                break;
            case R.id.errand_price_detail://价格明细
                // With no price yet, this tries to fetch one instead. checkPriceParam stays silent
                // if any input is missing, so the click may show nothing.
                if (priceDetailBean != null)
                    showPriceDetail();
                else
                    checkPriceParam();
                break;
            case R.id.tv_order_now://立即下单
                // Validation toasts only the first problem it finds. redId is "0" unless an
                // envelope was picked, and only the receiver's address id is sent.
                if (checkOrderParam()) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    mPresenter.fetchOrderErrandNew(typeWeight, typeId, realPrice, redId, "0", etRemark.getText().toString(), appointmentTime, receiverAddress, receiverName, receiverMobile, receiverLng, receiverLat, deliverAddress, deliverName, deliverMobile, deliverLng, deliverLat, receiverAddressId);
                }
                break;
            case R.id.ll_errand_agreement:
                // The view's selected state is flipped first and the flag second, so the two
                // always agree after the click.
                if (agreement)
                    tvErrandAgreement.setSelected(false);
                else
                    tvErrandAgreement.setSelected(true);
                agreement = !agreement;
                break;
            case R.id.tv_errand_agreement_context:
                start(H5Fragment.newInstance("顺路直递帮送服务用户协议", "https://protocol.example/protocol.html"));
                break;
        }
    }

    /**
     * All six location and type inputs must be non-empty. appointmentTime and redId always hold a
     * value because of their defaults. For example, after a book address with coordinates fills
     * the receiver and the first item-type load has set a default type, every check passes and a
     * price request goes out.
     */
    private void checkPriceParam() {
        if (!(TextUtils.isEmpty(receiverLat) || TextUtils.isEmpty(receiverLng) || TextUtils.isEmpty(deliverLat) || TextUtils.isEmpty(deliverLng) || TextUtils.isEmpty(typeWeight) || TextUtils.isEmpty(typeId))) {
            mPresenter.fetchErrandPrice(receiverLat, receiverLng, deliverLat, deliverLng, typeWeight, typeId, appointmentTime, redId);
        }
    }

    /**
     * Checks run in order: agreement first, then identical addresses, then product type, then
     * receiver coordinates. Only the
     * first failure is toasted. Addresses are compared by their displayed address+detail text,
     * trimmed.
     */
    private boolean checkOrderParam() {
        if (!agreement) {
            ToastUtils.showShort("请阅读并同意顺路直递帮送服务用户协议");
            return false;
        }
        // When neither address has been chosen, both texts are empty and equal, so this toast
        // shows rather than the receiver message below. The sender's coordinates are not checked
        // here.
        if (tvPostAddress.getText().toString().trim().equals(tvReceiveAddress.getText().toString().trim())) {
            ToastUtils.showShort("地址一致,无法下单");
            return false;
        }
        if (TextUtils.isEmpty(typeWeight) || TextUtils.isEmpty(typeId)) {
            ToastUtils.showShort("请选择物品类型以及相关属性");
            return false;
        }
        if (TextUtils.isEmpty(receiverLat) || TextUtils.isEmpty(receiverLng)) {
            ToastUtils.showShort("请完善收件信息");
            return false;
        }
        return true;
    }

    /**
     * The popup is built once and anchored to the bottom bar. Later calls push the newest
     * priceDetailBean into the same instance before showing it.
     */
    private void showPriceDetail() {
        if (priceDetailPopup == null) {
            priceDetailPopup = (PriceDetailPopup) new XPopup.Builder(mActivity).atView(clBottom)
                    .moveUpToKeyboard(false)
                    .asCustom(new PriceDetailPopup(mActivity, priceDetailBean)).show();
        } else {
            priceDetailPopup.setData(priceDetailBean);
            priceDetailPopup.show();
        }
    }

    /**
     * The popup is built from the first GetDateBean. Later calls refill the existing popup with
     * the new bean.
     */
    @Override
    public void fetchErrandTimeSuccess(GetDateBean bean) {
        if (timePopup == null) {
            timePopup = (DeliveryTimePopup) new XPopup.Builder(mActivity)
                    .asCustom(new DeliveryTimePopup(mActivity, "选择取件时间", bean)).show();
        } else {
            timePopup.setData("选择取件时间", bean);
        }
    }

    @Override
    public void fetchErrandPriceSuccess(PriceDetailBean priceDetailBean) {
        this.priceDetailBean = priceDetailBean;
        tvExpress.setText("¥" + priceDetailBean.getTotal_price());
        realPrice = priceDetailBean.getTotal_price();
    }

    @Override
    public void fetchPriceDetailFailed() {
        tvExpress.setText("¥0.00");
        realPrice = "";
        priceDetailBean = null;
    }

    @Override
    public void fetchPriceDetailProductTypeNotHave() {
        tvProductInfo.setText("请选择物品类型");
    }

    @Override
    public void fetchOrderErrandNewSuccess(CreateOrderBean bean) {
        LoadingUtils.getInstance().closeLoading();
        resetUi();
        orderId = bean.getId();
        mPresenter.fetchPersonalConfigInfo();
    }


    @Override
    public void fetchOrderErrandNewFailed() {
        LoadingUtils.getInstance().closeLoading();
        resetUi();
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {//vip 状态为 "1" 时直接用余额支付
        if (bean.getVip_status().equals("1")) {
            // This path leaves payType untouched. With its initial empty value,
            // fetchPayOrderSuccess goes straight to the order list with 4.
            mPresenter.fetchPayOrder(redId, "errand", orderId, "balance");
        } else {
            // The dialog ignores outside touches and the back key, so it closes only through
            // onConfirm, which pays with the chosen type, or onClose, which leaves for the order
            // list with 3.
            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new CustomOrderPayDialog(mActivity, bean.getBalance(), new CustomOrderPayDialog.OnCallBackListener() {
                @Override
                public void onConfirm(String type) {
                    payType = type;
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    mPresenter.fetchPayOrder(redId, "errand", orderId, type);
                }

                @Override
                public void onClose() {
                    startWithPop(OrderManageFragment.newInstance(3));
                }
            })).show();
        }

    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean) {
        LoadingUtils.getInstance().closeLoading();
        if (payType.equals("aliPay"))
            pay(bean.getPayinfo());
        else if (payType.equals("wxPay"))
            WxPayUtil.startWxPay(mActivity, bean.getWxpayinfo());
        else
            startWithPop(OrderManageFragment.newInstance(4));
    }

    @Override
    public void fetchPayOrderError() {
        startWithPop(OrderManageFragment.newInstance(3));
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        start(RechargeFragment.newInstance(1, 1));
    }

    @Override
    public void fetchErrandAgainOrderSuccess(ErrandCreateOrderAgainBean bean) {
        try {
            realPrice = bean.getPrice();
            appointmentTime = "立即取件";                                //时间，不选择就是立即取件
            receiverAddress = bean.getReceiver_address() + bean.getReceiver_detail();
            receiverName = bean.getReceiver_name();
            receiverMobile = bean.getReceiver_mobile();
            receiverLng = bean.getReceiver_lng();
            receiverLat = bean.getReceiver_lat();
            deliverAddress = bean.getDeliver_address() + bean.getDeliver_detail();
            deliverName = bean.getDeliver_name();
            deliverMobile = bean.getDeliver_mobile();
            deliverLng = bean.getDeliver_lng();
            deliverLat = bean.getDeliver_lat();
            receiverAddressId = "";
            deliverBean = getBean(deliverName, deliverMobile, bean.getDeliver_address(), bean.getDeliver_detail(), deliverLng, deliverLat);
            receiverBean = getBean(receiverName, receiverMobile, bean.getReceiver_address(), bean.getReceiver_detail(), receiverLng, receiverLat);
            tvPostAddress.setText(bean.getDeliver_address() + bean.getDeliver_detail());
            tvPostNamePhone.setText(bean.getDeliver_name() + " " + bean.getDeliver_mobile());
            tvReceiveAddress.setText(bean.getReceiver_address() + bean.getReceiver_detail());
            tvReceiveNamePhone.setText(bean.getReceiver_name() + " " + bean.getReceiver_mobile());
            tvTime.setText("立即取件");
            etRemark.setText(bean.getRemark());
            // Unit type 0 shows the numeric weight with "kg" added: a goods type "A" with weight
            // "3" shows "A/3kg". Unit type 1 shows type_weight as it is. Any other unit type
            // leaves typeWeight and the label unchanged.
            if (bean.getUnit_type() == 0) {//不规则物品
                typeWeight = bean.getWeight();
                tvProductInfo.setText(bean.getGoods_type() + "/" + typeWeight + "kg");
            } else if (bean.getUnit_type() == 1) {
                typeWeight = bean.getType_weight();
                tvProductInfo.setText(bean.getGoods_type() + "/" + typeWeight);
            }
            LoadingUtils.getInstance().showLoading(mActivity, "获取物品类型..");
            // Because firstFag is true and isNormalOrder is false, this reply only fills list. It
            // neither picks a default nor opens the popup.
            mPresenter.fetchErrandProductType(deliverLng, deliverLat);
            // typeId must be set before the price request below, which reads it. The envelope
            // argument is passed as "0" here, whatever redId holds.
            typeId = bean.getType_id();
            if (!TextUtils.isEmpty(typeId)) {
                mPresenter.fetchErrandPrice(receiverLat, receiverLng, deliverLat, deliverLng, typeWeight, typeId, appointmentTime, "0");
            } else {
                tvProductInfo.setText("请选择物品类型");
            }
        } catch (Exception e) {
            LogUtil.d("TAG", e.toString());
            tvProductInfo.setText("请选择物品类型");
        }
    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * One list object is cleared and refilled in place. The item popup is built with this same
     * list, and later calls pass it again through refreshData.
     */
    private List<ErrandProductInfoBean.Product> list = null;
    private ErrandProductInfoPopup errandProductInfoPopup = null;

    @Override
    public void fetchErrandProductTypeSuccess(ErrandProductInfoBean bean) {
        LoadingUtils.getInstance().closeLoading();
        list.clear();
        list.addAll(bean.getList());
        if (firstFag && isNormalOrder) {
            setFirstProductType();
            checkPriceParam();
        }
        if (!firstFag) {
            if (list.size() > 0) {
                if (errandProductInfoPopup == null) {
                    errandProductInfoPopup = (ErrandProductInfoPopup) new XPopup.Builder(mActivity)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .asCustom(new ErrandProductInfoPopup(mActivity, list)).show();
                } else {
                    errandProductInfoPopup.show();
                    errandProductInfoPopup.refreshData(typeId, list);
                }
            } else {
                ToastUtil.show("暂无物品分类数据");
            }
        }
        // Cleared after every reply, so only the first reply is ever treated as the initial load.
        firstFag = false;
    }

    /**
     * The first list entry becomes the type. Unit type 0 defaults to "1kg", and unit type 1 takes
     * the entry's first spec string. An empty list blanks the label but keeps the old typeId and
     * typeWeight.
     */
    private void setFirstProductType() {
        if (list.size() > 0) {
            if (list.get(0).getUnitType() == 0) {//不规则 默认就是1kg
                typeWeight = "1kg";
                typeId = list.get(0).getTypeId();
                String type = list.get(0).getTypeName();
                tvProductInfo.setText(type + "/" + typeWeight);
            } else if (list.get(0).getUnitType() == 1) {
                typeWeight = list.get(0).getSpecs_info().get(0);
                typeId = list.get(0).getTypeId();
                String type = list.get(0).getTypeName();
                tvProductInfo.setText(type + "/" + typeWeight);
            }
        } else {
            tvProductInfo.setText("");
        }
    }

    private boolean firstFag = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProductSetDefault(ErrandProductInfoDefaultEvent event) {
        mPresenter.fetchErrandProductSetDefault(event.getTypeId(), event.getTypeName(), deliverLat, deliverLng);
    }


    /**
     * Builds an address bean with an empty id and a trailing 0, so copied addresses can be
     * reopened in the edit page like book entries.
     */
    private ErrandAddressBookBean.ListBean getBean(String name, String mobile, String address, String detail, String lng, String lat) {
        ErrandAddressBookBean.ListBean bean = new ErrandAddressBookBean.ListBean("", name, mobile, address, detail, lng, lat, 0);
        return bean;
    }

    public void pay(String payInfo) {
        // payV2 blocks while the Alipay flow runs, so it is called on an io thread. Its result map
        // is handled on the main thread, where navigation is allowed.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask payTask = new PayTask(mActivity);
            Map<String, String> result = payTask.payV2(payInfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object s) {
                        @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) s);
                        String resultStatus = payResult.getResultStatus();
                        // Only the status "9000" counts as success and opens the order list with
                        // 4. Any other status, or an error in the stream, opens it with 3.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showShort("支付成功");
                            startWithPop(OrderManageFragment.newInstance(4));
                        } else {
                            ToastUtils.showShort("支付失败");
                            startWithPop(OrderManageFragment.newInstance(3));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("支付失败");
                        startWithPop(OrderManageFragment.newInstance(3));
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Acts only when this fragment is on top, so a WeChat result posted while another page is
        // showing does not replace that page.
        if (getTopFragment() instanceof ErrandCreateOrderFragment) {
            if (event.isPaySuccess())
                startWithPop(OrderManageFragment.newInstance(4));
            else
                startWithPop(OrderManageFragment.newInstance(3));
        }
    }

    /**
     * Clears only the receiver, time, remark and price. The sender, the envelope choice and redId
     * are kept for the next order. The item type goes back to the list's first entry.
     */
    private void resetUi() {
        tvReceiveAddress.setText("");
        tvReceiveNamePhone.setText("");
        receiverLat = "";
        receiverLng = "";
        receiverBean = null;
        tvTime.setText("立即取件");
        appointmentTime = "立即取件";
        setFirstProductType();
        etRemark.setText("");
        tvExpress.setText("￥0.00");
        realPrice = "";
        priceDetailBean = null;
        if (timePopup != null) {
            timePopup.resetUi();
        }
    }

    //获取预约时间信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExpressInfo(ExpressInfoEvent event) {
        // Only time events are handled. The shown text and the value sent to the server can
        // differ, and the new time triggers a fresh price request.
        if (event.getExpressInfoType() == ExpressInfoEvent.EXPRESS_TIME) {
            tvTime.setText(event.getShowTime());
            appointmentTime = event.getValueTime();
            checkPriceParam();
        }
    }

    //   获取物品类型信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getProductInfo(ErrandProductInfoEvent event) {
        // The popup's choice replaces both type fields, and the order is priced again if the other
        // inputs are present.
        typeWeight = event.getTypeWeight();
        typeId = event.getTypeId();
        tvProductInfo.setText(event.getTypeName() + "/" + typeWeight);
        checkPriceParam();
    }

    /**
     * The request codes route results: FIRST fills the sender, REC fills the receiver and RED
     * carries an envelope choice.
     */
    private final static int FRAGMENT_REQUEST_CODE_FIRST = 301;
    private final static int FRAGMENT_REQUEST_CODE_REC = 302;
    private final static int FRAGMENT_REQUEST_CODE_RED = 303;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == 5) {
            ErrandAddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                case FRAGMENT_REQUEST_CODE_FIRST:
                    tvPostAddress.setText(bean.getAddress() + bean.getDetail());
                    tvPostNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    deliverBean = bean;
                    deliverMobile = bean.getMobile();
                    deliverName = bean.getName();
                    deliverAddress = bean.getAddress() + bean.getDetail();
                    deliverLat = bean.getLat();
                    deliverLng = bean.getLng();
                    deliverID = bean.getId();
                    break;
                case FRAGMENT_REQUEST_CODE_REC:
                    tvReceiveAddress.setText(bean.getAddress() + bean.getDetail());
                    tvReceiveNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    receiverBean = bean;
                    receiverMobile = bean.getMobile();
                    receiverName = bean.getName();
                    receiverAddress = bean.getAddress() + bean.getDetail();
                    receiverLat = bean.getLat();
                    receiverLng = bean.getLng();
                    receiverAddressId = bean.getId();
                    break;
            }
        } else if (resultCode == 6) {
            ErrandAddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                case FRAGMENT_REQUEST_CODE_FIRST:
                    tvPostAddress.setText(bean.getAddress() + bean.getDetail());
                    tvPostNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    deliverBean = bean;
                    deliverMobile = bean.getMobile();
                    deliverName = bean.getName();
                    deliverAddress = bean.getAddress() + bean.getDetail();
                    deliverLat = bean.getLat();
                    deliverLng = bean.getLng();
                    deliverID = bean.getId();
                    break;
                case FRAGMENT_REQUEST_CODE_REC:
                    tvReceiveAddress.setText(bean.getAddress() + bean.getDetail());
                    tvReceiveNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    receiverBean = bean;
                    receiverMobile = bean.getMobile();
                    receiverName = bean.getName();
                    receiverAddress = bean.getAddress() + bean.getDetail();
                    receiverLat = bean.getLat();
                    receiverLng = bean.getLng();
                    receiverAddressId = bean.getId();
                    receiverAddressId = bean.getId();
                    break;
            }
        }
        // A picked envelope with id 12 sets redId to "12". That id is then used in price requests
        // and in the order request.
        if (requestCode == FRAGMENT_REQUEST_CODE_RED) {//红包
            switch (resultCode) {
                case 3:
                    RedEnvelopesBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), RedEnvelopesBean.ListBean.class);
                    delivery_tv_red_envelopes.setText(bean.getType() + "¥" + bean.getPrice());
                    redId = String.valueOf(bean.getId());//红包id
                    checkPriceParam();
                    break;
                case 4:
                    ToastUtils.showShort("失效红包不可使用");
                    break;
            }
        }
        checkPriceParam();
    }

    private String redId = "0";
    private String typeWeight = "";
    private String typeId = "";
}
