/*
 * Drives the screen for placing an express delivery order: it gathers sender and receiver
 * addresses, pickup time, goods type and weight, packaging, remark and carrier, then submits them
 * through the presenter. State arrives by three paths: fragment arguments or a re-order fetch at
 * start, fragment results from the address screens (request 301 for sender, 302 for receiver), and
 * EventBus events posted by the time, goods and carrier popups. The String fields hold the order
 * state these paths share, and every address change clears the carrier and price. Presenter
 * callbacks fill the popups and the price label, and a successful order resets the receiver side
 * while keeping the sender.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.DeliveryContract;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.ExpressBean;
import com.belrivia.model.bean.ExpressCreateOrderAgainBean;
import com.belrivia.model.bean.ExpressPriceBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.presenter.express.DeliveryPresenter;
import com.belrivia.ui.express.dialog.CustomExpressOrderDialog;
import com.belrivia.ui.express.dialog.DeliveryCompanyPopup;
import com.belrivia.ui.express.dialog.DeliveryTimePopup;
import com.belrivia.ui.express.dialog.ProductInfoPopup;
import com.belrivia.ui.express.event.ExpressInfoEvent;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.util.LogUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressCreateOrderFragment extends BaseFragment<DeliveryPresenter> implements DeliveryContract.View {
    @BindView(R.id.tv_express_agreement)
    TextView tvExpressAgreement;
    @BindView(R.id.cl_express)
    ConstraintLayout cl;
    @BindView(R.id.delivery_tv_post_address)
    TextView tvPostAddress;  //寄件地址
    @BindView(R.id.delivery_tv_post_name_phone)
    TextView tvPostNamePhone;  //发件人名字和电话号码
    @BindView(R.id.delivery_tv_receive_address)
    TextView tvReceiveAddress;  //收件地址
    @BindView(R.id.delivery_tv_receive_name_phone)
    TextView tvReceiveNamePhone;  //收件人名字和电话号码
    @BindView(R.id.delivery_tv_time)
    TextView tvTime;  //时间
    @BindView(R.id.delivery_tv_product_info)
    TextView tvProductInfo; //物品信息
    @BindView(R.id.express_iv_select)
    TextView tvPackaged; //是否需要包装
    @BindView(R.id.express_remark_et)
    EditText etRemark;//备注
    @BindView(R.id.express_company)
    TextView tvCompany; //快递公司
    @BindView(R.id.express_price)
    TextView tvExpress; //运费

    private DeliveryTimePopup timePopup;  //时间选择popupwindow
    private ProductInfoPopup productInfoPopup;  //物品信息popupwindow
    private DeliveryCompanyPopup deliveryCompanyPopup;  //快递公司popupwindow

    /**
     * Default goods type; defaultExpressGoodsType may replace it with a saved default at start,
     * and resetUi restores it after an order.
     */
    private String goodsType = "文件";  //物品类型
    /**
     * Weight in kg as text, set to "1" at start and then from goods events or re-order data; it
     * must be non-empty before a carrier lookup or a price quote.
     */
    private String weight; //物品质量
    /**
     * Value sent as the appointment time; the time event stores its value text here while the view
     * shows its display text.
     */
    private String appointmentTime = "2小时内";  //上门时间
    /**
     * Cleared to empty on every address change, so checkPriceParam skips quoting until a carrier
     * is picked again.
     */
    private String expressId;  //快递公司ID
    private String expressCompany;  //快递公司名称
    private String adminId;  //快递公司帐号ID
    /**
     * Set only from fetchExpressPriceSuccess and cleared on address change and after an order.
     */
    private String predictPrice;  //运费
    /**
     * Mirrors the selected state of tvExpressAgreement; onClick flips both together so they stay
     * in step.
     */
    private boolean agreement = true;  //是否同意协议

    /**
     * Kept so the address editor can be opened pre-filled with the current address as JSON.
     */
    private AddressBookBean.ListBean deliverBean = null;
    private AddressBookBean.ListBean receiverBean = null;
    private String deliverMobile;  //寄件人电话
    private String deliverName;  //寄件人名字
    /**
     * Province, city, district and street joined by commas; fetchExpressAgainOrderSuccess splits
     * it back into four parts on that separator.
     */
    private String deliverAddress; //寄件人地址
    private String deliverLat; //寄件人纬度
    private String deliverLng; //寄件人经度
    private String receiverMobile;  //收件人电话
    private String receiverName;  //收件人名字
    private String receiverAddress;  //收件人全量地址
    private String receiverLat; //收件人纬度
    private String receiverLng; //收件人经度
    private String receiverAddressId;//收件人ID
    /**
     * Receiver province, city and district with no separators; used as the area key for carrier
     * lookup and price quotes, and when empty it stands for no receiver chosen.
     */
    private String address; //收件省市区地址


    private CustomExpressOrderDialog customExpressOrderDialog = null;

    /**
     * Shown before an order is submitted and dismissed in either the success or the failure
     * callback.
     */
    public LoadingPopupView loadingPopup;


    /**
     * With isNormalOrder true the two address strings must be JSON of AddressBookBean.ListBean and
     * id goes unread; otherwise id names an earlier order to load and the address strings go
     * unread.
     */
    public static ExpressCreateOrderFragment newInstance(boolean isNormalOrder, String id, String deliverAddressBean, String receiverAddressBean) {
        Bundle args = new Bundle();
        args.putBoolean("isNormalOrder", isNormalOrder);
        args.putString("deliverAddressBean", deliverAddressBean);
        args.putString("receiverAddressBean", receiverAddressBean);
        args.putString("id", id);
        ExpressCreateOrderFragment fragment = new ExpressCreateOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        tvExpressAgreement.setSelected(true);//协议同意

        // Turning off horizontal scrolling and lifting the line cap lets the remark wrap onto as
        // many lines as it needs.
        etRemark.setHorizontallyScrolling(false);
        etRemark.setMaxLines(Integer.MAX_VALUE);
        //设置默认质量
        weight = "1";

        loadingPopup = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .asLoading("下单中...");

        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        if (arguments.getBoolean("isNormalOrder")) {
            deliverBean = GsonUtils.fromJson(arguments.getString("deliverAddressBean"), AddressBookBean.ListBean.class);
            // The label joins the parts with no separator, while deliverAddress below keeps commas
            // between them.
            tvPostAddress.setText(deliverBean.getProvince() + deliverBean.getCity() + deliverBean.getDist() + deliverBean.getAddress());
            tvPostNamePhone.setText(deliverBean.getName() + " " + deliverBean.getMobile());
            //寄件人电话
            deliverMobile = deliverBean.getMobile();
            //寄件人名字
            deliverName = deliverBean.getName();
            //寄件人全量地址
            deliverAddress = deliverBean.getProvince() + "," + deliverBean.getCity() + "," + deliverBean.getDist() + "," + deliverBean.getAddress();
            //寄件人纬度
            deliverLat = deliverBean.getLat();
            //寄件人经度
            deliverLng = deliverBean.getLng();

            receiverBean = GsonUtils.fromJson(arguments.getString("receiverAddressBean"), AddressBookBean.ListBean.class);
            tvReceiveAddress.setText(receiverBean.getProvince() + receiverBean.getCity() + receiverBean.getDist() + receiverBean.getAddress());
            tvReceiveNamePhone.setText(receiverBean.getName() + " " + receiverBean.getMobile());
            //快递公司重置
            address = receiverBean.getProvince() + receiverBean.getCity() + receiverBean.getDist();
            // No carrier is preselected, so the user must choose one before a price can be quoted.
            expressId = "";
            tvCompany.setText("");
            //收件人电话
            receiverMobile = receiverBean.getMobile();
            //收件人名字
            receiverName = receiverBean.getName();
            //收件人全量地址
            receiverAddress = receiverBean.getProvince() + "," + receiverBean.getCity() + "," + receiverBean.getDist() + "," + receiverBean.getAddress();
            //收件人纬度
            receiverLat = receiverBean.getLat();
            //收件人经度
            receiverLng = receiverBean.getLng();
            //收件人地址ID
            receiverAddressId = String.valueOf(receiverBean.getId());
        } else {
            String id = arguments.getString("id");
            // State is filled later in fetchExpressAgainOrderSuccess; until then the address
            // fields stay null.
            mPresenter.fetchExpressAgainOrder(id);
        }

        //重新获取快递类型的默认值
        defaultExpressGoodsType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for all tappable rows: isFastClick drops repeated taps, and the soft keyboard is
     * hidden before any action.
     */
    @OnClick({R.id.delivery_iv_address, R.id.delivery_iv_address_receive, R.id.iv_back, R.id.tv_order_now, R.id.cl_receive, R.id.cl_post, R.id.cl_express_time, R.id.cl_express_product_info, R.id.ll_express_agreement, R.id.tv_express_agreement_context, R.id.cl_express_need_package, R.id.cl_express_express_company})
    public void onClick(View view) {
        if (isFastClick()) return;
        hideSoftInput();
        switch (view.getId()) {
            case R.id.cl_receive:
                // With no receiver shown the editor opens empty, otherwise in edit mode with
                // receiverBean as JSON; the result comes back to onFragmentResult under request
                // code 302.
                if (TextUtils.isEmpty(tvReceiveAddress.getText().toString().trim())) {
                    startForResult(ExpressAddAddressFragment.newInstance(1, 1, false, "", false), 302);
                } else {
                    startForResult(ExpressAddAddressFragment.newInstance(1, 1, true, GsonUtils.toJson(receiverBean), true), 302);
                }
                break;
            case R.id.cl_post:
                if (TextUtils.isEmpty(tvPostAddress.getText().toString().trim())) {
                    startForResult(ExpressAddAddressFragment.newInstance(1, 0, false, "", true), 301);
                } else {
                    startForResult(ExpressAddAddressFragment.newInstance(1, 0, true, GsonUtils.toJson(deliverBean), true), 301);
                }
                break;
            case R.id.cl_express_time:
                // Available pickup times are fetched first; the popup is built in
                // fetchGetDateTimeSuccess.
                this.mPresenter.fetchGetDateTime();
                break;
            case R.id.cl_express_product_info:
                showProductPopup();
                break;
            case R.id.cl_express_need_package:
                // Toggles the packaging flag that getIsPack turns into "1" or "0" for the order.
                if (tvPackaged.isSelected()) tvPackaged.setSelected(false);
                else tvPackaged.setSelected(true);
                break;
            case R.id.cl_express_express_company:
                // Carrier lookup needs sender coordinates, receiver area and weight; the list
                // arrives in fetchExpressCompanySuccess.
                if (checkExpressInfo())
                    mPresenter.fetchExpressCompany(deliverLat, deliverLng, address, weight);
                break;
            case R.id.tv_express_agreement_context:
                start(H5Fragment.newInstance("示例快递服务用户协议", "https://protocol.example/protocol.html"));
                break;
            case R.id.ll_express_agreement:
                if (agreement) tvExpressAgreement.setSelected(false);
                else tvExpressAgreement.setSelected(true);
                agreement = !agreement;
                break;
            case R.id.tv_order_now:
                // The loading popup stays up until fetchOrderExpressSuccess or
                // fetchOrderExpressFail dismisses it.
                if (checkOrderParam()) {
                    loadingPopup.show();
                    mPresenter.fetchOrderExpress(weight, goodsType, predictPrice, "1", etRemark.getText().toString(), appointmentTime, receiverAddress, receiverName, receiverMobile, receiverLng, receiverLat, deliverAddress, deliverName, deliverMobile, deliverLng, deliverLat, expressId, expressCompany, adminId, getIsPack(), receiverAddressId);
                }
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.delivery_iv_address:
                // The address book picker returns through the same request codes, 301 for sender
                // and 302 for receiver, as the editor.
                startForResult(ExpressAddressBookFragment.newInstance(0), 301);
                break;
            case R.id.delivery_iv_address_receive:
                startForResult(ExpressAddressBookFragment.newInstance(1), 302);
                break;
        }
    }

    /**
     * Reads the saved default goods type through SPUtils and falls back to the built-in default
     * when it is empty; the label always shows 1kg, which matches the weight set in
     * initEventAndData.
     */
    private void defaultExpressGoodsType() {
        String defaultGoodsType = SPUtils.getInstance().getString("express_default_key");
        if (TextUtils.isEmpty(defaultGoodsType)) {
            goodsType = "文件";
            tvProductInfo.setText(goodsType + "/" + 1 + "kg");
        } else {
            goodsType = defaultGoodsType;
            tvProductInfo.setText(goodsType + "/" + 1 + "kg");
        }
    }

    /**
     * Checks in order that the saved authStatus is "1", that the agreement is accepted, and that
     * the shown sender and receiver address texts differ; the first failing check shows its toast
     * and returns false. The comparison is on displayed text, so two empty addresses count as
     * equal and also block the order.
     */
    private boolean checkOrderParam() {
        if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
            if (agreement) {
                if (!tvPostAddress.getText().toString().equals(tvReceiveAddress.getText().toString())) {
                    return true;
                } else {
                    ToastUtils.showShort("取货地址和收货地址一致无法下单");
                }
            } else {
                ToastUtils.showShort("请阅读并同意示例快递服务用户协议");
            }
        } else {
            ToastUtils.showShort("您还未认证!请先认证");
        }
        return false;
    }

    /**
     * Checks in the order sender coordinates, receiver area and weight, so only the first missing
     * item is reported.
     */
    private boolean checkExpressInfo() {
        if (TextUtils.isEmpty(deliverLat) || TextUtils.isEmpty(deliverLng)) {
            ToastUtils.showShort("请选择寄件人地址");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择收件人地址");
            return false;
        } else if (TextUtils.isEmpty(weight)) {
            ToastUtils.showShort("请选择物品信息");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The popup is built once with the current goodsType; later opens reuse it and refreshDefault
     * moves its preselection to the current goodsType.
     */
    private void showProductPopup() {
        if (productInfoPopup == null) {
            productInfoPopup = (ProductInfoPopup) new XPopup.Builder(mActivity)
                    .moveUpToKeyboard(false)
                    .asCustom(new ProductInfoPopup(mActivity, ProductInfoPopup.EXPRESS_PRODUCT_INFO, goodsType)).show();
        } else {
            productInfoPopup.show();
            productInfoPopup.refreshDefault(goodsType);
        }
    }

    /**
     * Built once with the first list; later calls load the new list through refreshData before
     * showing.
     */
    private void showExpressCompany(List<ExpressBean.ListBean> beans) {
        if (deliveryCompanyPopup == null) {
            deliveryCompanyPopup = (DeliveryCompanyPopup) new XPopup.Builder(mActivity).asCustom(new DeliveryCompanyPopup(mActivity, beans)).show();
        } else {
            deliveryCompanyPopup.refreshData(beans);
            deliveryCompanyPopup.show();
        }
    }


    /**
     * Receives popup selections on the main thread. Goods and carrier events update state and then
     * try a new quote; for example, picking a carrier before any receiver leaves address empty, so
     * checkPriceParam sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExpressInfo(ExpressInfoEvent event) {
        switch (event.getExpressInfoType()) {
            case ExpressInfoEvent.EXPRESS_TIME:
                tvTime.setText(event.getShowTime());
                appointmentTime = event.getValueTime();
                break;
            case ExpressInfoEvent.EXPRESS_PRODUCT_INFO:
                tvProductInfo.setText(event.getGoodsType() + "/" + event.getWeight() + "kg");
                weight = event.getWeight();
                goodsType = event.getGoodsType();
                //重新请求报价
                checkPriceParam();
                break;
            case ExpressInfoEvent.EXPRESS_COMPANY:
                tvCompany.setText(event.getExpressName());
                // Event ids are turned into Strings to match the order request's string fields.
                expressId = String.valueOf(event.getExpressId());
                expressCompany = event.getExpressName();
                adminId = String.valueOf(event.getAdminId());
                //重新请求报价
                checkPriceParam();
                break;
            default:
                break;
        }
    }
    private String getIsPack() {
        if (tvPackaged.isSelected()) return "1";
        else return "0";
    }

    /**
     * A quote is sent only when receiver area, carrier id and weight are all non-empty; the result
     * lands in fetchExpressPriceSuccess, which sets predictPrice.
     */
    private void checkPriceParam() {
        if (TextUtils.isEmpty(address)) return;
        if (TextUtils.isEmpty(expressId)) return;
        if (TextUtils.isEmpty(weight)) return;
        mPresenter.fetchExpressPrice(address, expressId, weight);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetDateTimeSuccess(GetDateBean bean) {
        // The first call builds and shows the popup, and later calls hand the new dates to the
        // existing popup through setData.
        if (timePopup == null) {
            timePopup = (DeliveryTimePopup) new XPopup.Builder(mActivity).asCustom(new DeliveryTimePopup(mActivity, "选择上门时间", bean)).show();
        } else {
            timePopup.setData("选择上门时间", bean);
        }
    }

    @Override
    public void fetchExpressCompanySuccess(ExpressBean bean) {
        // An empty carrier list gets a toast instead of the popup.
        if (bean.getList().size() > 0) {
            showExpressCompany(bean.getList());
        } else {
            ToastUtils.showShort("暂无快递公司报价");
        }
    }

    @Override
    public void fetchExpressPriceSuccess(ExpressPriceBean bean) {
        // The price string is shown with a currency prefix and kept unchanged for submission.
        tvExpress.setText("¥" + bean.getPrice());
        predictPrice = bean.getPrice();
    }

    @Override
    public void fetchOrderExpressSuccess() {
        loadingPopup.dismiss();
        orderSuccess();
        resetUi();
    }

    /**
     * The result dialog is built once and cannot be dismissed by tapping outside; later orders
     * show the same instance.
     */
    private void orderSuccess() {
        if (customExpressOrderDialog == null) {
            customExpressOrderDialog = (CustomExpressOrderDialog) new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CustomExpressOrderDialog(mActivity)).show();
        } else {
            customExpressOrderDialog.show();
        }
    }

    @Override
    public void fetchOrderExpressFail() {
        loadingPopup.dismiss();
    }

    @Override
    public void fetchExpressAgainOrderSuccess(ExpressCreateOrderAgainBean bean) {
        try {
            weight = bean.getWeight();
            goodsType = bean.getGoods_type();
            appointmentTime = "2小时内";
            receiverAddress = bean.getReceiver_address();
            receiverName = bean.getReceiver_name();
            receiverMobile = bean.getReceiver_mobile();
            receiverLng = bean.getReceiver_lng();
            receiverLat = bean.getReceiver_lat();
            deliverAddress = bean.getDeliver_address();
            deliverName = bean.getDeliver_name();
            deliverMobile = bean.getDeliver_mobile();
            deliverLng = bean.getDeliver_lng();
            deliverLat = bean.getDeliver_lat();
            expressId = bean.getExpress_id();
            expressCompany = bean.getExpress_company();
            adminId = bean.getAdmin_id();
            receiverAddressId = "";
            tvTime.setText("2小时内");


            // The split limit of 4 keeps commas inside the street part: "P,C,D,Street 5, Room 2"
            // gives P, C, D and "Street 5, Room 2".
            List<String> deliverList = Arrays.asList(deliverAddress.split(",", 4));
            deliverBean = getBean(deliverName, deliverMobile, deliverList.get(0), deliverList.get(1), deliverList.get(2), deliverList.get(3), deliverLng, deliverLat);
            List<String> receiverList = Arrays.asList(receiverAddress.split(",", 4));
            receiverBean = getBean(receiverName, receiverMobile, receiverList.get(0), receiverList.get(1), receiverList.get(2), receiverList.get(3), receiverLng, receiverLat);
            // Rebuilds the receiver area key the same way the 302 result path builds it.
            address = receiverList.get(0) + receiverList.get(1) + receiverList.get(2);

            // The label drops every comma, including any inside the street part.
            tvPostAddress.setText(deliverAddress.replaceAll(",", ""));
            tvPostNamePhone.setText(bean.getDeliver_name() + " " + bean.getDeliver_mobile());
            tvReceiveAddress.setText(receiverAddress.replaceAll(",", ""));
            tvReceiveNamePhone.setText(bean.getReceiver_name() + " " + bean.getReceiver_mobile());
            if (bean.getIs_pack().equals("1")) tvPackaged.setSelected(true);
            else tvPackaged.setSelected(false);
            tvProductInfo.setText(goodsType + "/" + weight + "kg");
            tvCompany.setText(bean.getExpress_company());
            etRemark.setText(bean.getRemark());

            if (bean.getIs_pack().equals("1")) tvPackaged.setSelected(true);
            else tvPackaged.setSelected(false);

            // A quote is requested at once, because the carrier and weight come from the earlier
            // order.
            mPresenter.fetchExpressPrice(receiverList.get(0) + receiverList.get(1) + receiverList.get(2), expressId, weight);
            LogUtil.d("TAG", "收件省市区:" + receiverList.get(0) + receiverList.get(1) + receiverList.get(2));
        } catch (Exception e) {
            LogUtil.d("TAG", "异常信息:" + e.toString());
        }
    }

    /**
     * Builds a ListBean from the split parts, with an empty first field and 0 as the last, so the
     * address editor can be opened pre-filled.
     */
    private AddressBookBean.ListBean getBean(String name, String mobile, String province, String city, String dist, String data, String lng, String lat) {
        AddressBookBean.ListBean bean = new AddressBookBean.ListBean("", name, mobile, province, city, dist, data, lng, lat, 0);
        return bean;
    }


    /**
     * Clears the receiver, time, goods, carrier, packaging, remark and price and keeps the sender,
     * so the next order starts from the same sender; the product popup's selection is reset too.
     */
    private void resetUi() {
        tvReceiveAddress.setText("");
        tvReceiveNamePhone.setText("");
        receiverBean = null;
        receiverMobile = "";
        receiverName = "";
        receiverAddress = "";
        receiverLat = "";
        receiverLng = "";
        receiverAddressId = "";
        tvTime.setText("2小时内");
        appointmentTime = "2小时内";
        tvProductInfo.setText("文件/1kg");
        // Matches the "1kg" label set just above.
        weight = "1";
        goodsType = "文件";
        tvCompany.setText("");
        expressId = "";
        tvPackaged.setSelected(false);
        etRemark.setText("");
        tvExpress.setText("￥0.00");
        predictPrice = "";
        address = "";
        if (productInfoPopup != null) {
            productInfoPopup.resetInfo();
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == 1) {
            AddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), AddressBookBean.ListBean.class);
            switch (requestCode) {
                case 301:
                    tvPostAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
                    tvPostNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    //寄件人电话
                    deliverMobile = bean.getMobile();
                    //寄件人名字
                    deliverName = bean.getName();
                    //寄件人全量地址
                    deliverAddress = bean.getProvince() + "," + bean.getCity() + "," + bean.getDist() + "," + bean.getAddress();
                    //寄件人纬度
                    deliverLat = bean.getLat();
                    //寄件人经度
                    deliverLng = bean.getLng();
                    // Kept so the next tap on the sender row opens the editor pre-filled.
                    deliverBean = bean;

                    tvExpress.setText("￥0.00");
                    predictPrice = "";
                    expressId = "";
                    tvCompany.setText("");
                    checkPriceParam();
                    break;
                case 302:
                    tvReceiveAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
                    tvReceiveNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    // Receiver area key used for carrier lookup and quoting.
                    address = bean.getProvince() + bean.getCity() + bean.getDist();
                    //收件人电话
                    receiverMobile = bean.getMobile();
                    //收件人名字
                    receiverName = bean.getName();
                    //收件人全量地址
                    receiverAddress = bean.getProvince() + "," + bean.getCity() + "," + bean.getDist() + "," + bean.getAddress();
                    //收件人纬度
                    receiverLat = bean.getLat();
                    //收件人经度
                    receiverLng = bean.getLng();
                    //收件人地址ID
                    receiverAddressId = String.valueOf(bean.getId());
                    receiverBean = bean;
                    tvExpress.setText("￥0.00");
                    predictPrice = "";
                    expressId = "";
                    tvCompany.setText("");
                    checkPriceParam();
                    break;
            }
        }
        // Same handling as resultCode 1, with the fields set in a different order.
        if (resultCode == 2) {
            AddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), AddressBookBean.ListBean.class);
            switch (requestCode) {
                case 301:
                    tvPostAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
                    tvPostNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    deliverLat = bean.getLat();
                    deliverLng = bean.getLng();
                    deliverMobile = bean.getMobile();
                    deliverName = bean.getName();
                    deliverAddress = bean.getProvince() + "," + bean.getCity() + "," + bean.getDist() + "," + bean.getAddress();
                    deliverBean = bean;
                    tvExpress.setText("￥0.00");
                    predictPrice = "";
                    expressId = "";
                    tvCompany.setText("");
                    checkPriceParam();
                    break;
                case 302:
                    tvReceiveAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
                    tvReceiveNamePhone.setText(bean.getName() + " " + bean.getMobile());
                    //收件人电话
                    receiverMobile = bean.getMobile();
                    //收件人名字
                    receiverName = bean.getName();
                    //收件人全量地址
                    receiverAddress = bean.getProvince() + "," + bean.getCity() + "," + bean.getDist() + "," + bean.getAddress();
                    //收件人纬度
                    receiverLat = bean.getLat();
                    //收件人经度
                    receiverLng = bean.getLng();
                    receiverBean = bean;
                    address = bean.getProvince() + bean.getCity() + bean.getDist();
                    //收件人地址ID
                    receiverAddressId = String.valueOf(bean.getId());
                    tvExpress.setText("￥0.00");
                    predictPrice = "";
                    expressId = "";
                    tvCompany.setText("");
                    checkPriceParam();
                    break;
            }
        }
    }
}
