/*
 * Hosts a logistics web page in an X5WebView and links it to native payment, phone dialing and
 * device location. initEventAndData reads the mode and coordinates that newInstance stored in the
 * arguments. Mode 1 registers the "android" bridge, then loads the home page at once or first runs
 * a one-shot location lookup whose listener loads it. Mode 2 loads the order list and registers
 * the same bridge. The location client and loading dialog are shared by startLocation, the
 * location listener and onDestroy, and initLocation must run before startLocation because
 * startLocation uses the client it creates. The back arrow and system back both walk the web
 * history before leaving the fragment.
 */
package com.belrivia.ui.web.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.express.fragment.ExpressOrderPayFragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.X5WebView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class H5LogisticsFragment extends SimpleFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.x5)
    X5WebView x5WebView;

    /**
     * Page mode taken from the arguments: 1 opens the home page and 2 opens the order list. Any
     * other value loads nothing and registers no bridge.
     */
    private int type = 0;
    /**
     * Created only by initLocation, so it stays null unless mode 1 started without coordinates;
     * onDestroy checks for that.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Coordinates kept as text. An empty lng or lat in mode 1 triggers a location lookup, and a
     * successful fix overwrites both.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Created lazily on the first startLocation call and reused after that.
     */
    private RxPermissions rxPermissions;

    /**
     * The supported way to build this fragment: initEventAndData reads all three keys and calls
     * getArguments() without a null check. Passing a null or empty lng or lat asks mode 1 to
     * locate the device first.
     */
    public static H5LogisticsFragment newInstance(int type, String lng, String lat) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("lng", lng);
        bundle.putString("lat", lat);
        H5LogisticsFragment f = new H5LogisticsFragment();
        f.setArguments(bundle);
        return f;
    }


    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        lng = bundle.getString("lng");
        lat = bundle.getString("lat");
        LogUtil.e("type..." + type);
        x5WebView.showTitleView(tvTitle);
        switch (type){
            case 1:
                // Exposed to page script as the object named android. orderPay expects JSON with
                // an int orderId and a string orderNum, for example
                // {"orderId":12,"orderNum":"A1"}, and replaces this fragment with the payment
                // screen for that order. A missing key or malformed JSON only prints the stack
                // trace, and nothing opens.
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void orderPay(String json) {
                        try {
                            LogUtil.e("orderPay...101..." + json);
                            JSONObject jsonObject = new JSONObject(json);
                            int orderId = jsonObject.getInt("orderId");
                            String orderNum = jsonObject.getString("orderNum");
                            startWithPop(ExpressOrderPayFragment.newInstance(String.valueOf(orderId),orderNum,"logistics"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @JavascriptInterface
                    public void callPhone(String tel) {
                        // Passes the page-supplied number to the dialer helper unchanged.
                        SystemUtil.toDialActivity(mContext, tel);
                    }
                }, "android");
                //type = 1 有经纬度则直接加载，否则先定位
                if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
                    // The order matters: initLocation creates the client that the permission
                    // callback in startLocation starts.
                    initLocation();
                    startLocation();
                } else {
                    // The page address carries the user id, token, mobile number and coordinates
                    // as query parameters after the hash route.
                    x5WebView.loadUrl("https://logistics.example/#/?id=" + TokenUtil.getUserId() +
                            "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile()+
                            "&lat=" + lat + "&lng=" +lng);
                }
                break;
            case 2:
                x5WebView.loadUrl("https://logistics.example/#/orderlist/?id=" + TokenUtil.getUserId() +
                        "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&alias=" + TokenUtil.getAlias());
                // This is the same bridge as in mode 1; here it is registered after loadUrl has
                // been called.
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void orderPay(String json) {
                        try {
                            LogUtil.e("orderPay...133..." + json);
                            JSONObject jsonObject = new JSONObject(json);
                            int orderId = jsonObject.getInt("orderId");
                            String orderNum = jsonObject.getString("orderNum");
                            startWithPop(ExpressOrderPayFragment.newInstance(String.valueOf(orderId),orderNum,"logistics"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @JavascriptInterface
                    public void callPhone(String tel) {
                        SystemUtil.toDialActivity(mContext, tel);
                    }
                }, "android");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_logistics;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if a lookup was set up. Stopping it before onDestroy ends any
        // pending fix.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Closes the dialog that startLocation may have shown, in case no fix ever arrived.
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.iv_back})
    public void onClickBView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow steps back through the web history first and pops the fragment
                // only when no history is left.
                if (x5WebView.canGoBack()) {
                    x5WebView.goBack();
                } else {
                    pop();
                }
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press; returning false lets the default handling pop or
        // finish.
        if(x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private void startLocation(){
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    // When permission is granted, the loading dialog appears and the location
                    // listener closes it on success or failure. When it is denied, only a toast
                    // appears, no location is requested, and the mode 1 page stays unloaded.
                    if (granted) {
                        LoadingUtils.getInstance().showLoading(mActivity,"定位中..");
                        // 启动定位
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }
    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        // 初始化定位
        mLocationClient = new AMapLocationClient(mActivity);
        // 初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Together with setOnceLocationLatest, this makes the listener fire once for each
        // startLocation call.
        mLocationOption.setOnceLocation(true);   //true:设置单次定位,false:设置连续定位
        //获取最近的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
                // On success, the fix replaces lng and lat and the home page loads with them. On
                // any other error code, the dialog closes, LocateFailedUtil shows a message for
                // that code, and the page stays unloaded.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lng = String.valueOf(aMapLocation.getLongitude());//获取经度
                    lat = String.valueOf(aMapLocation.getLatitude());//获取纬度
                    x5WebView.loadUrl("https://logistics.example/#/?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile()+ "&lat=" + lat + "&lng=" +lng);
                    LoadingUtils.getInstance().closeLoading("定位成功,加载中..");
                } else {
                    //定位失败
                    LoadingUtils.getInstance().closeLoading("定位失败..");
                    LocateFailedUtil.showError(aMapLocation.getErrorCode());
                    LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
                }
            }
        });
    }
}
