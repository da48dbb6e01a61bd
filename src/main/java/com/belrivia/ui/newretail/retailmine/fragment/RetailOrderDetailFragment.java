/*
 * Shows one retail order's details and runs the actions a user can take on it. The order id comes
 * in through the arguments, and initEventAndData asks the presenter for the details.
 * requestOrderDetailsSuccess then fills the views and uses the numeric order status to choose
 * which buttons, QR block and countdown appear. The buttons lead to cancel, payment (Alipay,
 * WeChat Pay or balance through the presenter) or a review page. Each successful path ends by
 * requesting the details again, so the screen is redrawn from server data instead of being patched
 * locally. A one-second countdown for status 0 orders is held in the disposable field and stopped
 * before each redraw and on destroy.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.NewOrderDetailsContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.NewOrderDetailsBean;
import com.belrivia.presenter.NewOrderDetailsPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.newretail.order.adapter.OrderDetailsGoodsAdapter;
import com.belrivia.ui.newretail.order.dialog.OrderPayNewDialog;
import com.belrivia.ui.newretail.retailmine.dialog.CancelReasonDialog;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.WxPayUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view. initInject fills mPresenter with a NewOrderDetailsPresenter, and
 * the presenter's results come back through the callbacks below.
 */
public class RetailOrderDetailFragment extends BaseFragment<NewOrderDetailsPresenter> implements NewOrderDetailsContract.ResponseView {
    private ImageViewerPopupView viewerPopupView;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_order_state_progress)
    TextView tvOrderState;
    @BindView(R.id.tv_order_state_progress_details)
    TextView tvOrderStateDetail;
    @BindView(R.id.tv_order_code_value)
    TextView tvOrderCode;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sum_order_price)
    TextView tvRealPrice;
    @BindView(R.id.re_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_sum_price_value)
    TextView tvAllPrice;
    @BindView(R.id.tv_discount_price_value)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_express_price_value)
    TextView tvRunPrice;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayType;
    @BindView(R.id.tv_order_create_time_value)
    TextView tvCreateTime;
    @BindView(R.id.tv_distribution_value)
    TextView tvDistribution;
    @BindView(R.id.tv_self_time_value)
    TextView tvSelfTime;
    @BindView(R.id.remark)
    TextView tvRemark;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottom;
    /**
     * Passed to initBarWithView in initImmersionBar. Inside onClick, the View parameter shadows
     * this field.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_button_two)
    TextView tvBtnRight;
    @BindView(R.id.tv_button_one)
    TextView tvBtnLeft;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.ll_qr_code)
    ConstraintLayout llQrCode;
    @BindView(R.id.tv_qr_status)
    TextView tvQrCode;
    @BindView(R.id.tv_contact)
    TextView tvContact;


    private OrderDetailsGoodsAdapter orderDetailsGoodsAdapter;
    /**
     * The adapter is created over this list. Later loads replace the adapter's data through
     * setNewData.
     */
    private List<NewOrderDetailsBean.GoodsListBean> list = new ArrayList<>();
    private String orderId;
    /**
     * Holds the status from the most recent successful load, and setRightClickEvent reads it. It
     * is 0 until the first load arrives.
     */
    private int orderStatus;
    /**
     * Stays null until the first details load succeeds. The contact handler checks for null before
     * dialing.
     */
    private NewOrderDetailsBean newOrderDetailsBean;
    /**
     * Set only for status 0, before the countdown starts, so that each tick can rebuild the amount
     * text.
     */
    private String totalPrice;
    /**
     * Handle to the running payment countdown, if there is one. It is disposed before each redraw
     * and in onDestroy.
     */
    private Disposable disposable;
    /**
     * The pickup QR image for status 6, rebuilt on every load that has that status.
     */
    private Bitmap qrBitmap;
    /**
     * storeName and storeIcon come from the last load and are passed to CommentFragment when a
     * review is opened.
     */
    private String storeName;
    private String storeIcon;

    /**
     * Puts the id under the "orderId" key, which initEventAndData reads back, so the fragment
     * should be created through this factory for the argument to exist.
     */
    public static RetailOrderDetailFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        RetailOrderDetailFragment fragment = new RetailOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_pick_order;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Runs after the views are bound. It reads the id, wires up the goods list, and then starts
     * the first details request, whose result arrives in requestOrderDetailsSuccess.
     */
    @Override
    protected void initEventAndData() {
        orderId = getArguments().getString("orderId");
        orderDetailsGoodsAdapter = new OrderDetailsGoodsAdapter(list);
        rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 10dp white divider between goods rows.
        rvGoods.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_white)));
        rvGoods.setAdapter(orderDetailsGoodsAdapter);
        mPresenter.requestOrderDetails(orderId);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Reads the system brightness setting, which uses a 0 to 255 scale, and falls back to 125 when
     * the setting is absent.
     */
    private int getScreenBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /**
     * Overrides the brightness for this window only. The window attribute takes a value from 0 to
     * 1, so 255 maps to 1.0 and 128 to about 0.5.
     */
    private void changeLight(int brightness) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = brightness / 255f;
        window.setAttributes(attributes);
    }

    /**
     * A single handler for all bound click ids, dispatched by the clicked view's id.
     */
    @OnClick({2131231108, 2131231773, 2131231777, 2131231803, 2131231287, 2131231229})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_button_one:
                // The cancel button opens a reason picker. The chosen reason goes to
                // requestOrderCancel, and requestOrderCancelSuccess then reloads the order.
                new XPopup.Builder(mActivity).asCustom(new CancelReasonDialog(mActivity,
                        reason -> mPresenter.requestOrderCancel(orderId, reason))).show();
                break;
            case R.id.tv_button_two:
                setRightClickEvent();
                break;
            case R.id.ll_contact:
                if (newOrderDetailsBean == null) {
                    ToastUtils.showShort("未获取到商家电话!");
                    return;
                }
                // Uses the same activity_id test as the contact label set on load. A value of 0
                // dials the order's phone, and any other value calls toDialActivity with an empty
                // string.
                if (newOrderDetailsBean.getOrder_info().getActivity_id() == 0) {
                    SystemUtil.toDialActivity(mContext, newOrderDetailsBean.getOrder_info().getPhone());
                } else {
                    SystemUtil.toDialActivity(mContext, "");
                }

                break;
            case R.id.tv_copy_order_code:
                // Copies the trimmed order number as currently shown, so the copied text is
                // whatever the last load put there.
                SystemUtil.copyToClipBoard(mActivity, tvOrderCode.getText().toString().trim());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the right button according to the stored status. Status 0 opens payment, status 3
     * opens the review page while the button is visible, and any other status does nothing.
     */
    private void setRightClickEvent() {
        switch (orderStatus) {
            case 0:
                payOrderPayNewDialog(newOrderDetailsBean.getOrder_info().getId());
                break;
            case 1:
                break;
            case 3:
                // The load hides this button once is_evaluate is nonzero, so this check stops a
                // second review from being started.
                if (tvBtnRight.getVisibility() != View.VISIBLE) {
                    return;
                } else {
                    // onFragmentResult matches request code 997 and reloads the order when the
                    // review page returns.
                    startForResult(CommentFragment.newInstance(orderId, storeIcon, storeName), 997);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The payment-method dialog cannot be closed by tapping outside or by pressing back. The
     * orderId parameter is the id from order_info and shadows the field.
     */
    private void payOrderPayNewDialog(String orderId) {
        new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoOpenSoftInput(true)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        // The loading indicator stays up until fetchPayOrderSuccess closes it.
                        // There, the chosen payType selects the payment route.
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        mPresenter.fetchPayOrder(orderId, payType);
                    }

                    @Override
                    public void onClose() {

                    }
                }))
                .show();
    }

    /**
     * Runs the blocking Alipay payV2 call on an io thread and handles its result map on the main
     * thread.
     */
    public void pay(final String orderInfo) {
        Observable.create(
                (ObservableOnSubscribe<Map<String, String>>) emitter -> emitter.onNext(new PayTask(mActivity).payV2(orderInfo, true)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String result = payResult.getResultStatus();
                        // The code treats result status 9000 as success and reloads the order. Any
                        // other status, and any error, only shows a failure toast.
                        if (TextUtils.equals(result, "9000")) {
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

    /**
     * Reloads only when the event reports success and a fragment of this type is on top of the
     * stack. For WeChat Pay, this handler triggers the reload instead of fetchPayOrderSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        if (getTopFragment() instanceof RetailOrderDetailFragment && event.isPaySuccess()) {
            mPresenter.requestOrderDetails(orderId);
        }
    }

    /**
     * Redraws the screen from one details response. Shared fields are set first, then the status
     * switch sets the buttons, QR block and state icon. Status 2, and any status other than 0, 3,
     * 4 and 6, leaves those views as the layout or the previous load left them.
     */
    @Override
    public void requestOrderDetailsSuccess(NewOrderDetailsBean newOrderDetailsBean) {
        this.newOrderDetailsBean = newOrderDetailsBean;
        if (newOrderDetailsBean.getOrder_info().getActivity_id() == 0) {
            tvContact.setText("联系商家");
        } else {
            tvContact.setText("致电客服");
        }
        storeIcon = newOrderDetailsBean.getOrder_info().getStore_logo();
        storeName = newOrderDetailsBean.getOrder_info().getStore_name();
        tvOrderState.setText(newOrderDetailsBean.getOrder_info().getOrder_status_txt());
        tvOrderStateDetail.setText(newOrderDetailsBean.getOrder_info().getStatus_message());
        tvAddress.setText("店铺地址：" + newOrderDetailsBean.getOrder_info().getAddress());
        tvOrderCode.setText(newOrderDetailsBean.getOrder_info().getSn());
        tvCreateTime.setText(newOrderDetailsBean.getOrder_info().getCreated_time());
        tvPayType.setText(newOrderDetailsBean.getOrder_info().getPay_type_txt());
        tvDistribution.setText(newOrderDetailsBean.getOrder_info().getDistribution_type_txt());
        tvAllPrice.setText("¥" + newOrderDetailsBean.getOrder_info().getGoods_amount());
        tvRunPrice.setText("+¥" + newOrderDetailsBean.getOrder_info().getCost_freight());
        tvDiscountPrice.setText("-¥" + newOrderDetailsBean.getOrder_info().getDiscount_amount());
        tvRealPrice.setText("¥" + newOrderDetailsBean.getOrder_info().getTotal_amount());
        tvSelfTime.setText(newOrderDetailsBean.getOrder_info().getAppointment_time());
        // A null or empty remark shows a placeholder text instead.
        tvRemark.setText(TextUtils.isEmpty(newOrderDetailsBean.getOrder_info().getRemark()) ? "暂无备注" : newOrderDetailsBean.getOrder_info().getRemark());
        tvStoreName.setText(newOrderDetailsBean.getOrder_info().getStore_name());
        orderDetailsGoodsAdapter.setNewData(newOrderDetailsBean.getOrder_info().getGoods_list());
        orderStatus = newOrderDetailsBean.getOrder_info().getOrder_status();
        // Stops any running payment countdown on each load, so its completion does not trigger
        // another refresh; status 0 starts a fresh one below.
        if (disposable != null) {
            disposable.dispose();
        }
        switch (newOrderDetailsBean.getOrder_info().getOrder_status()) {
            // Status 0 shows the cancel and pay buttons, hides the QR block, and counts down from
            // the server's remaining seconds.
            case 0:
                llBottom.setVisibility(View.VISIBLE);
                tvBtnLeft.setVisibility(View.VISIBLE);
                tvBtnRight.setVisibility(View.VISIBLE);
                tvBtnRight.setText("立即支付");
                llQrCode.setVisibility(View.GONE);
                totalPrice = newOrderDetailsBean.getOrder_info().getTotal_amount();
                // Fills the text at once from the server's seconds. The countdown's first tick,
                // value 0, then writes the same text again.
                tvOrderStateDetail.setText("需付款：¥" + newOrderDetailsBean.getOrder_info().getTotal_amount() + " 剩余：" + getCountDown(newOrderDetailsBean.getOrder_info().getCountdown()));
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.mipmap.icon_order_progress), null, null, null);
                startCountDown(newOrderDetailsBean.getOrder_info().getCountdown());
                break;
            case 2:
                break;
            // Status 3 shows the QR block with a text in place of the image. The review button and
            // the bottom bar appear only while is_evaluate is 0.
            case 3:
                tvBtnLeft.setVisibility(View.GONE);
                tvBtnRight.setText("去评价");
                if (newOrderDetailsBean.getOrder_info().getIs_evaluate() == 0) {
                    tvBtnRight.setVisibility(View.VISIBLE);
                } else {
                    tvBtnRight.setVisibility(View.GONE);
                }
                llQrCode.setVisibility(View.VISIBLE);
                llBottom.setVisibility(newOrderDetailsBean.getOrder_info().getIs_evaluate() == 0 ? View.VISIBLE : View.GONE);
                ivQrCode.setVisibility(View.GONE);
                tvQrCode.setVisibility(View.VISIBLE);
                tvQrCode.setText("已核销");
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.mipmap.retail_detail_complete), null, null, null);
                break;
            // Status 4 hides the bottom bar and shows a text in place of the QR image.
            case 4:
                llBottom.setVisibility(View.GONE);
                llQrCode.setVisibility(View.VISIBLE);
                ivQrCode.setVisibility(View.GONE);
                tvQrCode.setVisibility(View.VISIBLE);
                tvQrCode.setText("已失效");
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.mipmap.retail_order_cancel), null, null, null);
                break;
            // Status 6 shows only the cancel button. It renders pickup_code_er as a 112dp square
            // QR image, with pickup_code shown as text.
            case 6:
                llBottom.setVisibility(View.VISIBLE);
                tvBtnLeft.setVisibility(View.VISIBLE);
                tvBtnRight.setVisibility(View.GONE);
                llQrCode.setVisibility(View.VISIBLE);
                ivQrCode.setVisibility(View.VISIBLE);
                tvQrCode.setVisibility(View.GONE);
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.mipmap.icon_order_progress), null, null, null);
                qrBitmap = CodeUtils.createImage(newOrderDetailsBean.getOrder_info().getPickup_code_er(), SystemUtil.dp2px(112), SystemUtil.dp2px(112), null);
                ivQrCode.setImageBitmap(qrBitmap);
                tvQr.setText("提货码：" + newOrderDetailsBean.getOrder_info().getPickup_code());
                break;
            default:
                break;
        }
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds. For example, 3725 gives 1 hour
     * (3725/3600), 2 minutes (3725%3600 = 125, and 125/60 = 2) and 5 seconds (3725%60). Hours are
     * not wrapped at 24.
     */
    private String getCountDown(long countdown) {
        long hours = countdown / 3600;
        long minutes = countdown % 3600 / 60;
        long seconds = countdown % 60;
        return hours + "小时" + minutes + "分钟" + seconds + "秒";
    }

    /**
     * Emits the values 0 through countdown, one per second, starting immediately. A countdown of 3
     * therefore shows 3, 2, 1 and 0 left, then completes, and completion reloads the order to pick
     * up its new status. The subscription is kept in disposable so a reload or onDestroy can stop
     * it.
     */
    private void startCountDown(long countdown) {
        disposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The null check covers ticks that arrive after the views are unbound.
                        if (tvOrderStateDetail != null) {
                            tvOrderStateDetail.setText("需付款：¥" + totalPrice + " 剩余：" + getCountDown(countdown - aLong));
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mPresenter.requestOrderDetails(orderId);
                    }
                })
                .subscribe();
    }

    /**
     * Stops the countdown so that no tick or completion reload runs after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestOrderDetailsTimeSuccess(GetDateBean dateBean) {

    }

    /**
     * Cancel, after-sale and after-sale cancel all close the loading indicator with a delay and
     * then reload, so the screen shows the server's new status.
     */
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
    public void requestReceivingGoodsSuccess() {

    }

    @Override
    public void fetchPayOrderError(int errorCode) {

    }

    /**
     * Routes on the payType chosen in the payment dialog. aliPay starts the SDK flow, wxPay hands
     * the info to WxPayUtil, and balance only reloads. An unknown type does nothing, but the
     * loading indicator is closed either way.
     */
    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payType) {
        LoadingUtils.getInstance().closeLoadingDelay();
        switch (payType) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                //余额支付成功后,刷新订单状态
                mPresenter.requestOrderDetails(orderId);
                break;
            default:
                break;
        }
    }

    /**
     * Only request code 997, from the review page, triggers a reload. The result code and data are
     * not read.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 997:
                mPresenter.requestOrderDetails(orderId);
                break;
            default:
                break;
        }
    }

    /**
     * Image loader for the XPopup viewer. loadImage shows the image at its full source size
     * through Glide. getImageFile blocks the calling thread until the download finishes and
     * returns null if it throws.
     */
    public static class MyImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
