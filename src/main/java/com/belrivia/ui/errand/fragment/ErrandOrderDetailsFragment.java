/*
 * Shows one errand order fetched by the id in its arguments: the presenter returns an
 * ErrandOrderDetailsBean, setData stores it and copies its status into order_state, then stateInfo
 * lays out the header, map and sections for that status while stateBtn labels the bottom buttons.
 * Button clicks branch on order_state into cancel, phone, reorder, pay or confirm-receipt flows.
 * Cancel and confirm callbacks, the non-wallet payment branch and a successful PayTask result
 * refetch the details and post a ReFreshErrandOrderEvent. A 10-second poll refetches in states 2
 * to 4, and in state 1 the map's info window restarts a countdown whose end refetches too.
 */
package com.belrivia.ui.errand.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.ErrandOrderDetailsContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderDetailsBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.order.ErrandOrderDetailsPresenter;
import com.belrivia.ui.errand.adapter.ErrandOrderDetailsPriceExplainAdapter;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.event.ReFreshErrandOrderEvent;
import com.belrivia.ui.main.event.RefreshEvent;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.util.DateUtil;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.WxPayUtil;
import com.belrivia.widget.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//跑腿订单详情界面
public class ErrandOrderDetailsFragment extends BaseFragment<ErrandOrderDetailsPresenter>
        implements ErrandOrderDetailsContract.View, AMap.InfoWindowAdapter {

    /**
     * The map is released in onDestroyView; the countdown, the pay handler and the polling
     * subscription in onDestroy. Anything added here that runs on its own schedule needs the same
     * treatment there.
     */
    private AMap aMap;
    /**
     * Replaced on every RunTimer call; cancelRunTimer stops whichever timer it currently points
     * to, so the old timer must be cancelled before a new one is assigned or both keep writing to
     * the same views.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created in initEventAndData and again in each pay() call; the pay thread sends to whatever
     * instance this field holds when payment returns, and onDestroy clears messages only from that
     * instance.
     */
    private OrderPayHandler orderPayHandler;
    /**
     * The 10-second polling subscription from initEventAndData; onDestroy disposes it and sets it
     * back to null.
     */
    private Disposable disposable;

    /**
     * TextureMapView needs its lifecycle forwarded by hand: onCreate in onActivityCreated,
     * onResume, onPause, onSaveInstanceState, and onDestroy in onDestroyView.
     */
    @BindView(R.id.mapView)
    TextureMapView mapView;
    //初始化控件
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Text and style of the bottom buttons come from stateBtn; clicks on the left and middle ones
     * go through onClickView to handlers that switch on order_state.
     */
    @BindView(R.id.tv_hs_button_left)
    TextView tvButtonLeft;
    @BindView(R.id.tv_hs_button_middle)
    TextView tvButtonMiddle;
    @BindView(R.id.tv_hs_button_right)
    TextView tvButtonRight;
    @BindView(R.id.img_express_avatar)
    ImageView imgExpressAvatar;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_comment)
    TextView tvExpressComment;
    /**
     * Click dials driverMobile, or shows a toast while it is empty or null.
     */
    @BindView(R.id.img_express_phone)
    ImageView imgExpressPhone;
    @BindView(R.id.tv_hsd_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_hsd_detailed)
    TextView tvDetailed;
    @BindView(R.id.tv_hsd_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_hsd_take_name_phone)
    TextView tvTakeName;
    @BindView(R.id.tv_hsd_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_hsd_send_name_phone)
    TextView tvSendName;
    @BindView(R.id.tv_hsd_price)
    TextView tvPrice;
    @BindView(R.id.tv_hsd_red_order_number_value)
    TextView tvOrderNumberValue;
    @BindView(R.id.tv_hsd_take_number_value)
    TextView tvTakeNumberValue;
    @BindView(R.id.tv_hsd_order_time_value)
    TextView tvOrderTimeValue;
    @BindView(R.id.tv_hsd_red_remarks_value)
    TextView tvRemarksValue;
    @BindView(R.id.tv_hsd_space)
    TextView tvSpace;
    /**
     * Header status line: stateInfo sets it per state, and in state 1 the countdown rewrites it
     * every second.
     */
    @BindView(R.id.tv_hsd_order_state_info)
    TextView tvStateInfo;
    @BindView(R.id.tv_service_str)
    TextView tvServiceStr;
    @BindView(R.id.tv_take_str)
    TextView tvTakeStr;
    @BindView(R.id.tv_hsd_service_time_value)
    TextView tvServiceTimeValue;
    @BindView(R.id.tv_hsd_service_time_txt)
    TextView tvServiceTimeTxt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_toolbar)
    Toolbar tvToolbar;
    @BindView(R.id.re_take_number)
    RelativeLayout reTakeNumber;
    @BindView(R.id.tv_hsd_take_time_txt)
    TextView tvTakeTime;
    @BindView(R.id.re_service_time)
    RelativeLayout reServiceTime;
    @BindView(R.id.re_take_time)
    RelativeLayout reTakeTime;
    /**
     * Shown and hidden by the tv_hsd_detailed toggle; isShowPriceDetails records which of the two
     * it is.
     */
    @BindView(R.id.re_price_details)
    RelativeLayout rePriceDetails;
    @BindView(R.id.img_service_pic)
    RoundImageView imgServicePic;
    @BindView(R.id.img_take_pic)
    RoundImageView imgTakePic;
    /**
     * Rider avatar, name and phone block, made visible by stateInfo only in states 3 to 6.
     */
    @BindView(R.id.re_rider_information)
    RelativeLayout reRiderInformation;
    /**
     * stateInfo tags it true in states 1 to 4, and in states 5 to 7 tags it false and collapses it
     * without animation.
     */
    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.collapsingLayout)
    CollapsingToolbarLayout collapsingLayout;
    /**
     * Holds the pickup and delivery photos; visible only in states 4 to 6, where setPic fills it.
     */
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.tv_hsd_take_time_value)
    TextView tvTakeTimeValue;

    /**
     * Price breakdown list; its adapter starts on mList and setData hands it each response's price
     * list.
     */
    @BindView(R.id.view_main)
    RecyclerView rv;

    /**
     * Starts empty, so the phone button shows a toast until the first response; setData then
     * copies the driver's number, which may be empty or null.
     */
    private String driverMobile = "";

    /**
     * 订单状态
     * 1待支付 2待接单 3骑手已接单 4配送中 5待确认收货 6已完成 7已取消
     */
    private int order_state = 0;
    /**
     * Null until the first response, and order_state stays 0 until then, so every click switch and
     * the poll do nothing. getInfoWindow reads this directly; markers are only added from
     * stateInfo, which runs after setData has assigned it.
     */
    private ErrandOrderDetailsBean detailsBean = null;
    /**
     * Flipped on each tap of tv_hsd_detailed after the price section's visibility is switched.
     */
    private boolean isShowPriceDetails = false;//是否展示费用明细
    /**
     * The empty list the adapter is built on, before any response arrives.
     */
    private List<ErrandOrderDetailsBean.PriceListItem> mList = new ArrayList<>();
    private ErrandOrderDetailsPriceExplainAdapter adapter = null;
    /**
     * Puts orderId under "id", which initEventAndData reads back; a fragment built without these
     * arguments fails there, because getArguments() returns null.
     */
    public static ErrandOrderDetailsFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        ErrandOrderDetailsFragment fragment = new ErrandOrderDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Set from the pay dialog's choice before the pay request. The wallet path for VIP users does
     * not change it, so fetchPayOrderSuccess then branches on the last dialog choice, or "" if
     * there was none.
     */
    private String payType = "";

    /*支付宝*/
    private final int SDK_PAY_FLAG = 1;


    /**
     * 10000 ms, used only to format the state-1 header text until the countdown's first tick
     * replaces it.
     */
    private int sumTime = 1000 * 10;
    private LoadingPopupView loadingPopupView = null;

    /**
     * Registers on EventBus (unregistered in onDestroy), creates the pay handler, wires the app
     * bar's fade, sets up the price list, then requests the details and starts the poll.
     */
    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        orderPayHandler = new OrderPayHandler(this);
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {

            // Maps verticalOffset, from 0 when expanded down to -totalScrollRange when collapsed,
            // onto 30 down to 0: with a range of 600 and offset -300, 30/600*-300+30 = 15. A range
            // of 0 gives NaN, which the int cast turns into 0, so the else branch runs.
            int alpha = (int) Math.rint(30f / (float) appBarLayout.getTotalScrollRange() * verticalOffset + 30f);

            // Above 15 means less than half collapsed, so the black back icon and the fixed "订单详情"
            // title are shown.
            if (alpha > 15) {
                if (imgBack != null) {
                    imgBack.setImageDrawable(mActivity.getDrawable(R.mipmap.back_black));
                }

                if (tvTitle != null) {
                    tvTitle.setTextColor(mActivity.getResources().getColor(R.color.color_141F34));
                    tvTitle.setText("订单详情");
                }
            } else {
                if (imgBack != null) {
                    imgBack.setImageDrawable(mActivity.getDrawable(R.mipmap.back_white));
                }
                if (tvTitle != null) {
                    tvTitle.setTextColor(mActivity.getResources().getColor(R.color.color_white));
                }
                // Until the first response the title keeps whatever text it had; after that it
                // shows the order's status text.
                if (detailsBean != null) {
                    tvTitle.setText(detailsBean.getOrderStateStr());
                }
            }

            if (Math.abs(verticalOffset) > 0) {
                // Fraction collapsed: offset -300 with a range of 600 gives 0.5, and the scroll
                // background's alpha becomes round(127.5) = 128. mutate() keeps that alpha change
                // off any other view sharing the same drawable.
                float alpha1 = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                appBarLayout.setAlpha(alpha1);

                if (scrollView != null) {
                    scrollView.getBackground().mutate().setAlpha((Math.round(255 * alpha1)));
                }

            } else {
                // At offset 0 the app bar and the scroll background are both fully transparent.
                appBarLayout.setAlpha(0);
                if (scrollView != null) {
                    scrollView.getBackground().mutate().setAlpha(0);
                }
            }

        });
        // The adapter takes mList here; later rows come from setNewData in setData.
        adapter = new ErrandOrderDetailsPriceExplainAdapter(R.layout.item_errand_order_details_price_explain, mList);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        // The id from newInstance; the poll, the callbacks and the pay handler all refetch with
        // it.
        orderId = getArguments().getString("id");
        mPresenter.fetchOrderDetailErrand(orderId);
        //每10秒刷新一次
        disposable = Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Ticks first 10 s after start, then every 10 s, on the main thread. Only
                    // states 2, 3 and 4 refetch; state 0 before the first response, state 1 and
                    // states 5 to 7 let the tick pass.
                    if (order_state == 2 || order_state == 3 || order_state == 4) {
                        //配送进行中。10秒刷新一次数据
                        mPresenter.fetchOrderDetailErrand(orderId);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_order_details;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private String orderId;

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // aMap is assigned only here and only when the map view is bound; every map-drawing method
        // depends on this having run.
        super.onActivityCreated(savedInstanceState);

        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // With this fragment as adapter, each shown info window is built by getInfoWindow,
            // which also drives the state-1 countdown.
            aMap.setInfoWindowAdapter(this);

            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Only titled markers open a window: the first marker drawn by each map method
                    // has a title, the pickup and receiver markers in setUpMap have none.
                    // Returning true skips the map's default marker-click handling.
                    if (TextUtils.isEmpty(marker.getTitle())) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    return true;
                }
            });

            // getCameraPosition always returns null, so this branch always runs, with its target
            // taken from getTarget() at zoom 10.
            if (getCameraPosition() == null) {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(getTarget(), 10, 0, 0)));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition()));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The map view only renders and updates between these forwarded onResume and onPause
        // calls.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state with the fragment's bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setCameraPosition has an empty body. Fragment lifecycle runs onDestroyView first, so
        // this reads the camera after mapView.onDestroy() has been called.
        setCameraPosition(aMap.getCameraPosition());
        EventBus.getDefault().unregister(this);
        // Drops any queued pay result so handleMessage does not run for this fragment after it is
        // destroyed; only the handler currently in the field is cleared.
        orderPayHandler.removeMessages(SDK_PAY_FLAG);
        cancelRunTimer();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Closes any loading left open by the pay or confirm flows.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onDestroyView() {
        // mapView is unbound with the view, so the map is released here.
        mapView.onDestroy();
        // The map is destroyed before the base class tears down the view.
        super.onDestroyView();
    }

    /**
     * 设置中间展示路径适配
     */
    private void setUpMap(List<LatLng> points, String info, String mapText) {

        // Expects at least three points: index 0 rider, 1 pickup, 2 receiver; fewer throws
        // IndexOutOfBoundsException. The camera fits all of them with 200 px padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include((points.get(i)));
        }
        // Removes the previous polyline, markers and circle so each response redraws the map from
        // scratch.
        aMap.clear();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        aMap.setMapTextZIndex(2);
        // Joins the points in list order, rider to pickup to receiver, as one line.
        aMap.addPolyline(new PolylineOptions().
                addAll(points).width(15).setDottedLine(false).geodesic(true).color(Color.argb(255, 254, 206, 190)));

        //骑手
        aMap.addMarker(new MarkerOptions()
                .position(points.get(0))
                .title(info)
                .snippet(mapText)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.order_detail_rider))).showInfoWindow();
        //取件地址
        aMap.addMarker(new MarkerOptions()
                .position(points.get(1))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_post_map)));
        //收件地址
        aMap.addMarker(new MarkerOptions()
                .position(points.get(2))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_received_map)));
    }

    /**
     * 设置中间展示路径适配：待支付状态
     */
    private void setUpMapPay(List<LatLng> points, String info, String mapText) {

        // Two points: index 0 pickup, 1 receiver; the pickup marker carries the title and opens
        // its window at once, which starts the countdown through getInfoWindow.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            builder.include((points.get(i)));
        }
        aMap.clear();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
        aMap.setMapTextZIndex(2);
        aMap.addPolyline(new PolylineOptions().
                addAll(points).width(15).setDottedLine(false).geodesic(true).color(Color.argb(255, 254, 206, 190)));

        //取件地址
        aMap.addMarker(new MarkerOptions()
                .position(points.get(0))
                .title(info)
                .snippet(mapText)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_post_map))).showInfoWindow();
        //收件地址
        aMap.addMarker(new MarkerOptions()
                .position(points.get(1))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_received_map)));
    }

    /**
     * 设置中间展示路径适配:没有骑手接单的状态
     */
    private void setUpMapJ(LatLng latLng, String info, String mapText) {
        // Single point: center on it, then a fixed zoom of 15, then a titled marker and a circle
        // of radius 300 around it.
        aMap.clear();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));//改变地图中心点
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(info)
                .snippet(mapText)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_post_map))).showInfoWindow();
        //圆
        CircleOptions circleOptions = new CircleOptions();
        //圆心
        circleOptions.center(latLng);
        circleOptions.fillColor(Color.parseColor("#331773FF"));
        circleOptions.radius(300);
        circleOptions.strokeWidth(0);
        aMap.addCircle(circleOptions);
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // A fresh view is inflated each time the map asks; the title fills the distance line and
        // the snippet, built by setMapText, is parsed as HTML.
        View infoWindow = LayoutInflater.from(App.getInstance().getBaseContext()).inflate(R.layout.map_info_window, null);
        TextView tv_distance = (TextView) infoWindow.findViewById(R.id.tv_map_distance);
        TextView tv_details = (TextView) infoWindow.findViewById(R.id.tv_map_details);
        tv_distance.setText(marker.getTitle());
        String snippet = marker.getSnippet();
        Spanned result = Html.fromHtml(snippet);
        tv_details.setText(result);
        // In state 2 the snippet is empty, so only the title line is shown.
        if (detailsBean.getOrder_status() == 2) {
            tv_details.setVisibility(View.GONE);
        } else {
            tv_details.setVisibility(View.VISIBLE);
        }
        // Each call in state 1 starts a new countdown from the server's remaining seconds, e.g.
        // "900" → 900000 ms. The running timer is cancelled first, and the new one replaces
        // countDownTimer. A non-numeric value throws NumberFormatException.
        if (detailsBean.getOrder_status() == 1) {//待支付
            // An empty countdown leaves any running timer untouched.
            if (!TextUtils.isEmpty(detailsBean.getCountdown())) {
                cancelRunTimer();
                RunTimer(Integer.parseInt(detailsBean.getCountdown()) * 1000, tvStateInfo, tv_details);
            }
        } else {
            // Any other state stops the countdown, so it only ticks while the order waits for
            // payment.
            cancelRunTimer();
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }

    /**
     * 地图标记的两种颜色
     */
    private String setMapText(String unit, String value, String units) {

        // Wraps three parts in font tags, the middle one in a second color. For ("剩余", "04:59",
        // "") the result is <font color='#999999'>剩余</font><font color='#1773FF'>04:59</font><font
        // color='#999999'></font>. Parts are not escaped, and a null part is appended as the text
        // "null".
        StringBuffer mapTextBuffer = new StringBuffer();
        mapTextBuffer.append("<font color='#999999'>").append(unit).append("</font>");
        mapTextBuffer.append("<font color='#1773FF'>").append(value).append("</font>");
        mapTextBuffer.append("<font color='#999999'>").append(units).append("</font>");

        return mapTextBuffer.toString();
    }

    @OnClick({R.id.img_back, R.id.img_express_phone, R.id.tv_hsd_detailed
            , R.id.tv_hsd_red_order_number_copy, R.id.tv_hs_button_left, R.id.tv_hs_button_middle})
    public void onClickView(View view) {

        // Both button handlers use order_state, so before the first response they do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.img_express_phone:
                //联系骑手
                if (TextUtils.isEmpty(driverMobile)) {
                    ToastUtils.showShort("未获取到骑手电话号码");
                } else {
                    SystemUtil.toDialActivity(mContext, driverMobile);
                }
                break;
            case R.id.tv_hsd_detailed:
                // Each tap flips the price breakdown between shown and hidden and marks the label
                // selected while it is shown.
                if (isShowPriceDetails) {
                    //已显示
                    rePriceDetails.setVisibility(View.GONE);
                    tvDetailed.setSelected(false);

                } else {
                    //未显示
                    rePriceDetails.setVisibility(View.VISIBLE);
                    tvDetailed.setSelected(true);
                }
                isShowPriceDetails = !isShowPriceDetails;
                break;
            //订单号复制
            case R.id.tv_hsd_red_order_number_copy:
                // Copies only once details have loaded; before that the tap is silent.
                if (detailsBean != null) {
                    SystemUtil.copyToClipBoard(mActivity, detailsBean.getOrder_sn());
                    ToastUtils.showShort("订单号码已复制");
                }
                break;
            case R.id.tv_hs_button_left:
                //左边按钮点击
                onClickLeftBtn();
                break;
            case R.id.tv_hs_button_middle:
                //中间按钮点击
                onClickMiddle();
                break;
        }
    }

    //左边按钮点击事件
    private void onClickLeftBtn() {
        // Matches the labels set by stateBtn: states 1 to 3 cancel, 4 to 6 dial the number stored
        // under "server_mobile", 7 reorders; state 0 or any other value does nothing.
        switch (order_state) {
            case 1:
            case 2:
            case 3://取消订单
                cancelOrder();
                break;
            case 4:
            case 5:
            case 6://联系客服
                SystemUtil.toDialActivity(mActivity, SPUtils.getInstance().getString("server_mobile"));
                break;
            case 7://再来一单
                if (detailsBean != null) {
                    // Opens the create-order screen with this order's id.
                    start(ErrandCreateOrderFragment.newInstance(false, detailsBean.getOrder_id(), "", ""));
                }
                break;

        }
    }

    //中间按钮点击事件
    private void onClickMiddle() {
        // Only states 1, 5 and 6 act; in the other states the middle button has been cleared by
        // stateBtn.
        switch (order_state) {
            case 1:
                //立即支付
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                // Payment starts by loading the user's profile; fetchPersonalConfigInfoSuccess
                // picks the wallet or the dialog path and owns the loading popup from here.
                mPresenter.fetchPersonalConfigInfo();
                break;
            case 5://确认收货
                confirmS();
                break;
            case 6:
                //再来一单
                if (detailsBean != null) {
                    start(ErrandCreateOrderFragment.newInstance(false, detailsBean.getOrder_id(), "", ""));
                }
                break;
        }
    }

    //取消订单
    private void cancelOrder() {
        // Only "yes" sends the request, with no loading shown; success arrives in
        // fetchCancelOrderErrandCallback, failure in showErrorMsg.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画效果，缩放和透明渐变
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CANCEL, new CustomOrderCancelDialog.OnCallBackListener() {

                    @Override
                    public void yes() {
                        //取消订单
                        mPresenter.fetchCancelOrderErrand(orderId);
                    }

                    @Override
                    public void no() {
                        //不处理
                    }
                }))
                .show();
    }


    //确认收货
    private void confirmS() {
        // The loading shown on "yes" is closed by fetchConfirmOrderErrandCallback after a delay,
        // or by showErrorMsg.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画效果，缩放和透明渐变
                .autoOpenSoftInput(true)
                .asCustom(new CustomOrderCancelDialog(mActivity, CustomOrderCancelDialog.ORDER_CONFIRM_SEND, new CustomOrderCancelDialog.OnCallBackListener() {

                    @Override
                    public void yes() {
                        //确认收货
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        mPresenter.fetchConfirmOrderErrand(orderId);

                    }

                    @Override
                    public void no() {
                        //不处理
                    }
                }))
                .show();
    }

    /**
     * 获取订单详情返回
     *
     * @param detailsBean
     */
    @Override
    public void fetchOrderDetailErrand(ErrandOrderDetailsBean detailsBean) {
        // Shared landing point for the first load, the poll, countdown end, the action callbacks,
        // pay success and RefreshEvent; each response redraws the whole screen.
        setData(detailsBean);
    }

    /**
     * 取消订单回调
     */
    @Override
    public void fetchCancelOrderErrandCallback() {
        // Redraws this order and posts a ReFreshErrandOrderEvent for any other subscribers.
        mPresenter.fetchOrderDetailErrand(orderId);
        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
    }

    /**
     * 确认收货订单回调
     */
    @Override
    public void fetchConfirmOrderErrandCallback() {
        // Closes the loading that confirmS opened before the refetch.
        LoadingUtils.getInstance().closeLoadingDelay();
        mPresenter.fetchOrderDetailErrand(orderId);
        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
    }

    @Override
    public void showErrorMsg(String msg) {
        // Also closes any loading left by the pay or confirm flows, so an error never leaves a
        // spinner up.
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean beanWxYi) {
        //关闭进度条
        LoadingUtils.getInstance().closeLoading();
        // Branches on the channel chosen in the dialog: "aliPay" hands the pay info to PayTask and
        // "wxPay" to WxPayUtil, neither refetching here; any other value refetches and posts the
        // refresh event at once.
        if (payType.equals("aliPay")) {//支付宝
            pay(beanWxYi.getPayinfo());
        } else if (payType.equals("wxPay")) {
            WxPayUtil.startWxPay(mActivity, beanWxYi.getWxpayinfo());
        } else {
            mPresenter.fetchOrderDetailErrand(orderId);
            EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
        }
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        // Opens the recharge screen when the balance is short.
        start(RechargeFragment.newInstance(1, 0));
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        // VIP status "1" pays from "balance" at once with the loading still shown, and payType is
        // left as it was; everyone else closes the loading and chooses in the pay dialog, which is
        // given the user's balance.
        if (bean.getVip_status().equals("1")) {//vip支付
            mPresenter.fetchPayOrder("0", "errand", String.valueOf(orderId), "balance");
        } else {//非vip支付
            //关闭进度条
            LoadingUtils.getInstance().closeLoading();

            new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画效果，缩放和透明渐变
                    .asCustom(new CustomOrderPayDialog(mActivity, bean.getBalance(), new CustomOrderPayDialog.OnCallBackListener() {
                        @Override
                        public void onClose() {
                            //不需要处理任何回调
                        }

                        @Override
                        public void onConfirm(String type) {
                            // Stored before the request so fetchPayOrderSuccess knows which
                            // channel to open.
                            payType = type;
                            //立即支付
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            // Same request as the VIP path, but with the chosen channel as its
                            // last argument.
                            mPresenter.fetchPayOrder("0", "errand", String.valueOf(orderId), type);
                        }
                    }))
                    .show();
        }
    }

    /**
     * detailsBean and order_state are set first because stateInfo draws markers whose info window
     * reads detailsBean, and the click handlers read order_state.
     */
    private void setData(ErrandOrderDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        order_state = detailsBean.getOrder_status();

        stateInfo(detailsBean);
        stateBtn(detailsBean.getOrder_status());
        if (TextUtils.isEmpty(detailsBean.getDriver_avatar())) {
            imgExpressAvatar.setImageResource(R.mipmap.img_express_avatar);
        } else {
            ImageLoader.loadCircle(this, detailsBean.getDriver_avatar(), imgExpressAvatar);
        }
        // An empty or null name falls back to "无名骑手".
        tvExpressName.setText(TextUtils.isEmpty(detailsBean.getDriver_name()) ? "无名骑手" : detailsBean.getDriver_name());
        driverMobile = detailsBean.getDriver_mobile();
        // Plain concatenation, so a null part shows as "null" in the text.
        tvGoodsWeight.setText(detailsBean.getGoods_type() + " " + detailsBean.getWeight());
        tvTakeAddress.setText(detailsBean.getDeliver_address());
        tvTakeName.setText(detailsBean.getDeliver_name() + "    " + detailsBean.getDeliver_mobile());
        tvSendAddress.setText(detailsBean.getReceiver_address());
        tvSendName.setText(detailsBean.getReceiver_name() + "    " + detailsBean.getReceiver_mobile());
        // Prefixes the server's price string with the currency sign without formatting it.
        tvPrice.setText("¥" + detailsBean.getTotal_price());
        // Replaces the price rows with this response's list.
        adapter.setNewData(detailsBean.getPriceList());
        tvOrderNumberValue.setText(detailsBean.getOrder_sn());
        tvTakeNumberValue.setText(detailsBean.getPick_code());
        tvTakeTimeValue.setText(detailsBean.getPick_time());
        tvOrderTimeValue.setText(detailsBean.getOrder_time());
        tvRemarksValue.setText(detailsBean.getRemark());

    }

    /**
     * 顶部状态信息
     *
     * @param bean
     */
    private void stateInfo(ErrandOrderDetailsBean bean) {
        // Stops the countdown unless the order still waits for payment; in state 1 setUpMapPay
        // opens the pickup marker's window, and getInfoWindow restarts the timer there.
        if (bean.getOrder_status() != 1) {
            cancelRunTimer();
        }
        switch (bean.getOrder_status()) {
            case 1://待支付
                appBarLayout.setTag(true);
                // Shows sumTime formatted by DateUtil.getTime until the countdown's first tick
                // replaces the text.
                tvStateInfo.setText(getString(R.string.errand_order_info_pay) + DateUtil.getTime(sumTime));
                tvSpace.setVisibility(View.VISIBLE);
                tvSpace.setText("全程" + bean.getDistance());

                reRiderInformation.setVisibility(View.GONE);

                // Order matters: setUpMapPay treats index 0 as pickup and index 1 as receiver.
                List<LatLng> points1 = new ArrayList<>();

                // In states 1 and 4, coordinates are parsed without an emptiness check. An
                // empty string throws NumberFormatException; states 2 and 3 check first.
                points1.add(new LatLng(Double.parseDouble(bean.getDeliver_lat()), Double.parseDouble(bean.getDeliver_lng())));
                points1.add(new LatLng(Double.parseDouble(bean.getReceiver_lat()), Double.parseDouble(bean.getReceiver_lng())));
                // Snippet starts as just "剩余"; each countdown tick rewrites the window's details
                // line with the remaining time.
                setUpMapPay(points1, "等待支付", setMapText("剩余", "", ""));

                llPic.setVisibility(View.GONE);

                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.GONE);
                reServiceTime.setVisibility(View.GONE);
                break;
            case 2://待接单
                appBarLayout.setTag(true);

                tvStateInfo.setText(getString(R.string.errand_order_info_receive));
                tvSpace.setVisibility(View.GONE);
                reRiderInformation.setVisibility(View.GONE);
                //地图
                if (!TextUtils.isEmpty(bean.getDeliver_lat()) && !TextUtils.isEmpty(bean.getDeliver_lng())) {
                    LatLng latLng = new LatLng(Double.parseDouble(bean.getDeliver_lat()), Double.parseDouble(bean.getDeliver_lng()));//取货地址
                    setUpMapJ(latLng, "等待骑手接单", "");

                }

                llPic.setVisibility(View.GONE);

                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText("预计取货时间");
                reServiceTime.setVisibility(View.GONE);
                break;
            case 3://骑手已接单
                appBarLayout.setTag(true);
                tvStateInfo.setText(getString(R.string.errand_order_info_pick_up));
                tvSpace.setVisibility(View.VISIBLE);
                tvSpace.setText("全程" + bean.getDistance());

                reRiderInformation.setVisibility(View.VISIBLE);

                // Without rider coordinates the map is not redrawn; with them, setUpMap draws
                // rider, pickup and receiver in that order.
                if (!TextUtils.isEmpty(bean.getDriver_lat()) && !TextUtils.isEmpty(bean.getDriver_lng())) {
                    List<LatLng> points = new ArrayList<>();
                    points.add(new LatLng(Double.parseDouble(bean.getDriver_lat()), Double.parseDouble(bean.getDriver_lng())));
                    points.add(new LatLng(Double.parseDouble(bean.getDeliver_lat()), Double.parseDouble(bean.getDeliver_lng())));
                    points.add(new LatLng(Double.parseDouble(bean.getReceiver_lat()), Double.parseDouble(bean.getReceiver_lng())));
                    // The window shows the rider's distance to the pickup point.
                    setUpMap(points, "骑手已接单", setMapText("距离取货地点", bean.getDriver_distance(), ""));
                }

                llPic.setVisibility(View.GONE);

                reTakeNumber.setVisibility(View.VISIBLE);
                reTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText("预计取货时间");
                reServiceTime.setVisibility(View.GONE);
                break;
            case 4://订单配送
                appBarLayout.setTag(true);
                tvStateInfo.setText(getString(R.string.errand_order_info_delivery));
                tvSpace.setVisibility(View.VISIBLE);
                tvSpace.setText("全程" + bean.getDistance());
                reRiderInformation.setVisibility(View.VISIBLE);
                List<LatLng> pointsT = new ArrayList<>();
                pointsT.add(new LatLng(Double.parseDouble(bean.getDriver_lat()), Double.parseDouble(bean.getDriver_lng())));
                pointsT.add(new LatLng(Double.parseDouble(bean.getDeliver_lat()), Double.parseDouble(bean.getDeliver_lng())));
                pointsT.add(new LatLng(Double.parseDouble(bean.getReceiver_lat()), Double.parseDouble(bean.getReceiver_lng())));
                // Same layout as state 3, but the window shows the distance to the delivery point.
                setUpMap(pointsT, "订单配送中", setMapText("距离送货地点", bean.getDriver_distance(), ""));

                //照片
                llPic.setVisibility(View.VISIBLE);
                // Shows the pickup and delivery photos, or placeholders where the URLs are empty.
                setPic(bean.getBefore_image(), bean.getAfter_image());
                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText("取货时间");
                reServiceTime.setVisibility(View.VISIBLE);
                tvServiceTimeTxt.setText("预计送达时间");
                tvServiceTimeValue.setText(bean.getDelivery_time());
                break;
            case 5:

                // From state 5 on the map is collapsed away at once and tagged false; the map is
                // not redrawn in states 5 to 7.
                appBarLayout.setExpanded(false, false);
                appBarLayout.setTag(false);

                tvStateInfo.setText(getString(R.string.errand_order_info_service));
                tvSpace.setVisibility(View.VISIBLE);
                tvSpace.setText("全程" + bean.getDistance());
                reRiderInformation.setVisibility(View.VISIBLE);
                //照片
                llPic.setVisibility(View.VISIBLE);
                setPic(bean.getBefore_image(), bean.getAfter_image());

                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText("取货时间");
                reServiceTime.setVisibility(View.VISIBLE);
                tvServiceTimeTxt.setText("送达时间");
                tvServiceTimeValue.setText(bean.getDelivery_time());
                break;

            case 6:
                appBarLayout.setExpanded(false, false);
                appBarLayout.setTag(false);

                tvStateInfo.setText(getString(R.string.errand_order_info_complete));
                tvSpace.setVisibility(View.VISIBLE);
                tvSpace.setText("全程" + bean.getDistance());

                reRiderInformation.setVisibility(View.VISIBLE);
                //照片
                llPic.setVisibility(View.VISIBLE);
                setPic(bean.getBefore_image(), bean.getAfter_image());

                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.VISIBLE);
                tvTakeTime.setText("取货时间");
                reServiceTime.setVisibility(View.VISIBLE);
                tvServiceTimeTxt.setText("送达时间");
                tvServiceTimeValue.setText(bean.getDelivery_time());

                break;
            case 7:
                appBarLayout.setExpanded(false, false);
                appBarLayout.setTag(false);

                tvStateInfo.setText(getString(R.string.errand_order_info_cancel));
                tvSpace.setVisibility(View.GONE);
                // State 7 hides and clears the distance text and hides every optional section.
                tvSpace.setText("");

                reRiderInformation.setVisibility(View.GONE);
                llPic.setVisibility(View.GONE);

                reTakeNumber.setVisibility(View.GONE);
                reTakeTime.setVisibility(View.GONE);
                reServiceTime.setVisibility(View.GONE);
                break;
        }
    }

    //底部按钮状态
    private void stateBtn(int orderState) {
        // Left button is labelled in states 1 to 7; the middle one is cleared in states 2, 3, 4
        // and 7, matching the states where onClickMiddle does nothing. An unknown state leaves
        // both buttons unchanged.
        switch (orderState) {
            case 1:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_cancel));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_616B80));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style);

                tvButtonMiddle.setText(getString(R.string.errand_order_btn_pay));
                tvButtonMiddle.setTextColor(mActivity.getResources().getColor(R.color.color_white));
                tvButtonMiddle.setBackgroundResource(R.drawable.shape_hs_order_button_style_light);
                break;
            case 2:
            case 3:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_cancel));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_616B80));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style);

                // Only text and background are reset; the text color keeps its last value, which
                // does not show while the text is empty.
                tvButtonMiddle.setText("");
                tvButtonMiddle.setBackgroundResource(R.color.transparent);

                break;
            case 4:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_service));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_616B80));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style);

                tvButtonMiddle.setText("");
                tvButtonMiddle.setBackgroundResource(R.color.transparent);
                break;
            case 5:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_service));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_616B80));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style);

                tvButtonMiddle.setText(getString(R.string.errand_order_btn_received));
                tvButtonMiddle.setTextColor(mActivity.getResources().getColor(R.color.color_white));
                tvButtonMiddle.setBackgroundResource(R.drawable.shape_hs_order_button_style_light);
                break;
            case 6:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_service));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_616B80));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style);

                tvButtonMiddle.setText(getString(R.string.errand_order_btn_again));
                tvButtonMiddle.setTextColor(mActivity.getResources().getColor(R.color.color_white));
                tvButtonMiddle.setBackgroundResource(R.drawable.shape_hs_order_button_style_light);
                break;
            case 7:
                tvButtonLeft.setText(getString(R.string.errand_order_btn_again));
                tvButtonLeft.setTextColor(mActivity.getResources().getColor(R.color.color_white));
                tvButtonLeft.setBackgroundResource(R.drawable.shape_hs_order_button_style_light);

                tvButtonMiddle.setText("");
                tvButtonMiddle.setBackgroundResource(R.color.transparent);
                break;
        }
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */

    public void pay(final String orderInfo) {
        // A new handler per call; the pay thread posts to whichever handler the field holds when
        // payV2 returns.
        orderPayHandler = new OrderPayHandler(this);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until payment ends, which is why this runs on its own thread.
                PayTask alipay = new PayTask(mActivity);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map travels as msg.obj; what must stay 1 because OrderPayHandler
                // matches the literal case 1, not SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                orderPayHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*
     * 倒计时时间
     * */
    public void RunTimer(long aTime, TextView tvMainTime, TextView tvMainMapTime) {
        // aTime is in milliseconds and the timer ticks every 1000 ms; the views are held weakly,
        // so the timer does not keep them alive.
        WeakReference tvMain = new WeakReference<>(tvMainTime);
        WeakReference tvMainMap = new WeakReference<>(tvMainMapTime);
        countDownTimer = new CountDownTimer(aTime, 1000) {

            @Override
            public void onTick(long l) {
                ((TextView) tvMain.get()).setText("剩余支付时间" + DateUtil.getTime(l));
                ((TextView) tvMainMap.get()).setText(Html.fromHtml(setMapText("剩余", DateUtil.getTime(l), "")));

            }

            @Override
            public void onFinish() {

                // Refetches when time runs out; if the response is still state 1 with a countdown,
                // getInfoWindow starts a new timer from it.
                mPresenter.fetchOrderDetailErrand(orderId);
                cancel();
            }
        };
        countDownTimer.start();
    }

    /**
     * Null-safe and leaves the field set; cancelling an already stopped CountDownTimer has no
     * effect.
     */
    public void cancelRunTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(RefreshEvent event) {
        // Loads the order id the event carries, which can differ from orderId; the response is
        // drawn here either way, while the poll keeps using orderId.
        mPresenter.fetchOrderDetailErrand(event.getOrderId());
    }

    /**
     * Image loader for the full-screen viewer; type picks the placeholder, 1 for the pickup photo
     * and 2 for the delivery photo, and any other type loads nothing.
     */
    public static class MyImageLoader implements XPopupImageLoader {
        private int type;

        public MyImageLoader(int type) {
            this.type = type;
        }

        @SuppressLint("CheckResult")
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            if (type == 1) {
                // SIZE_ORIGINAL asks Glide for the image at full size rather than the view's size.
                Glide.with(imageView).load(url).apply(new RequestOptions()
                        .placeholder(R.mipmap.img_take_delivery_bg_pic).override(Target.SIZE_ORIGINAL)).into(imageView);
            } else if (type == 2) {
                Glide.with(imageView).load(url).apply(new RequestOptions()
                        .placeholder(R.mipmap.img_service_bg_pic).override(Target.SIZE_ORIGINAL)).into(imageView);
            }

        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // submit().get() blocks until the download ends, so Glide only allows it off the
                // main thread; any failure is printed and null is returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }

    }

    /**
     * An empty URL shows the placeholder and clears the label; a non-empty one loads it with 10 px
     * rounded corners and sets a click listener that opens the viewer on that URL. A listener set
     * earlier stays in place when a later URL is empty.
     */
    private void setPic(String beforImg, String afterImg) {
        if (TextUtils.isEmpty(beforImg)) {
            imgTakePic.setImageResource(R.mipmap.img_take_delivery_bg_pic);
            tvTakeStr.setText("");
        } else {
            ImageLoader.loadRoundCorner(mActivity, beforImg, imgTakePic, 10);
            tvTakeStr.setText("取货照片");

            imgTakePic.setOnClickListener(v -> {
                new XPopup.Builder(getContext())
                        .asImageViewer(imgTakePic, beforImg, new MyImageLoader(1))
                        .isShowSaveButton(false)
                        .show();
            });

        }

        if (TextUtils.isEmpty(afterImg)) {
            imgServicePic.setImageResource(R.mipmap.img_service_bg_pic);
            tvServiceStr.setText("");
        } else {
            ImageLoader.loadRoundCorner(mActivity, afterImg, imgServicePic, 10);
            tvServiceStr.setText("送达照片");

            imgServicePic.setOnClickListener(v -> {
                new XPopup.Builder(getContext())
                        .asImageViewer(imgServicePic, afterImg, new MyImageLoader(2))
                        .isShowSaveButton(false)
                        .show();
            });
        }
    }

    /**
     * Always returns null, so onActivityCreated takes its first branch.
     */
    private CameraPosition getCameraPosition() {
        return null;
    }

    /**
     * Always returns null; its result is passed as the target of the first camera position.
     */
    private LatLng getTarget() {
        return null;
    }

    /**
     * Empty body; onDestroy calls it with the map's final camera position.
     */
    private void setCameraPosition(CameraPosition cameraPosition) {
    }

    /**
     * Static, with the fragment held weakly, so a queued pay result does not keep the fragment
     * alive; the no-argument Handler constructor binds it to the looper of the thread that creates
     * it.
     */
    private static class OrderPayHandler extends Handler {
        private WeakReference<ErrandOrderDetailsFragment> mWeakReference;

        public OrderPayHandler(ErrandOrderDetailsFragment mOrderDetailFragment) {
            mWeakReference = new WeakReference<ErrandOrderDetailsFragment>(mOrderDetailFragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            ErrandOrderDetailsFragment orderDetail = mWeakReference.get();
            switch (msg.what) {
                case 1: {
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(map);
                    payResult.getResult();
                    // Any status other than "9000" shows "支付失败" and leaves the screen as it was,
                    // with no refetch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // On success this order is redrawn and the refresh event is posted, the
                        // same way as the other success paths.
                        orderDetail.mPresenter.fetchOrderDetailErrand(orderDetail.orderId);
                        EventBus.getDefault().post(new ReFreshErrandOrderEvent(0));
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

}
