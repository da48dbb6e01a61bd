/*
 * Shows one web page in an X5WebView, chosen by the int "type" extra that startInstance sets.
 * initEventAndData builds each page URL from stored login values. For types 0 and 6 it also
 * registers a JavaScript bridge named "android", through which the page can start a payment, dial
 * a number or share. Type 5 loads the logistics page from lng/lat extras or, lacking them, from a
 * one-shot AMap fix taken after a permission request. The back key steps through web history
 * before finishing, and onDestroy releases the location client.
 */
package com.belrivia.ui.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivia.R;
import com.belrivia.app.Constants;
import com.belrivia.base.BaseActivity;
import com.belrivia.contract.H5Contract;
import com.belrivia.model.bean.ShareBean;
import com.belrivia.presenter.mine.H5Presenter;
import com.belrivia.ui.express.fragment.ExpressOrderPayFragment;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.WxUtils;
import com.belrivia.widget.X5WebView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {
    @BindView(R.id.x5)
    X5WebView x5WebView;
    @BindView(R.id.cl_title)
    ConstraintLayout cl;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_back_only)
    ImageView ivBackOnly;
    private Intent intent = null;
    /**
     * Share data from the presenter; stays null until fetchShareContentSuccess runs, and
     * shareMessage does nothing while it is null.
     */
    private ShareBean bean;
    /**
     * Created only by initLocation, on the type 5 path without a lng extra, so onDestroy must
     * null-check it.
     */
    private AMapLocationClient mLocationClient;
    private RxPermissions rxPermissions;
    /**
     * Last fix from the location callback, kept as decimal text.
     */
    private String lng = "";
    private String lat = "";

    /**
     * Puts only the type extra, so a type 5 page opened this way always locates the device first.
     */
    public static void startInstance(Context context, int type) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        initHardwareAccelerate();
        intent = getIntent();
        int type = intent.getIntExtra("type", -1);
        String extra = "identify=" + SPUtils.getInstance().getString("token") + "&phone=" + SPUtils.getInstance().getString("mobile") + "&alias=" + SPUtils.getInstance().getString("alias") + "&id=" + SPUtils.getInstance().getString("user_id");
        // Two switches run in turn: this one handles types 4, 5 and 6, and the next handles type
        // 0. Any other type, including the -1 default for a missing extra, loads no URL.
        switch (type) {
            case 4:
                title.setText("积分商城");
                // Query values are appended exactly as stored, with no encoding.
                x5WebView.loadUrl("https://shop.app.example/Mobile/Index/index.html?type=wx&identify=" + SPUtils.getInstance().getString("token")
                        + "&cid=" + SPUtils.getInstance().getString("user_id") + "&head_pic=" + SPUtils.getInstance().getString("avatar")
                        + "&nickname=" + SPUtils.getInstance().getString("name"));
                break;
            case 5:
                title.setText("物流");
                // Only lng is tested; when it is present, lat is taken as is. initLocation must
                // run before startLocation, because the permission callback starts
                // mLocationClient, which initLocation creates.
                if (TextUtils.isEmpty(intent.getStringExtra("lng"))) {
                    initLocation();
                    startLocation();
                } else {
                    loadUrlLogistics(intent.getStringExtra("lng"), intent.getStringExtra("lat"));
                }
                break;
            case 6:
                cl.setVisibility(View.GONE);
                x5WebView.loadUrl("https://wuliu.app.example/#/orderlist/?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&alias=" + TokenUtil.getAlias());
                // Page script reaches these methods as members of the "android" object.
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void orderPay(String s) {
                        try {
                            ToastUtil.show(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int orderId = jsonObject.getInt("orderId");
                            String orderNum = jsonObject.getString("orderNum");
                            start(ExpressOrderPayFragment.newInstance(String.valueOf(orderId), orderNum, "logistics"));
                        } catch (JSONException e) {
                            ToastUtil.show("异常");
                            e.printStackTrace();
                        }
                    }

                    @JavascriptInterface
                    public void callPhone(String mobile) {
                        SystemUtil.toDialActivity(mContext, mobile);
                    }
                }, "android");
                break;
        }

        switch (type) {
            case 0:
                // Share content arrives asynchronously in fetchShareContentSuccess; shareMessage
                // ignores taps that come before it.
                mPresenter.fetchShareContent(Constants.H5_TYPE);
                title.setText("推荐有奖");
                x5WebView.loadUrl("https://client.app.example/#/");
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void shareMessage(int value) {
                        if (bean == null) {
                            return;
                        }
                        WxUtils.shareWeb(H5Activity.this, value, bean.getContentUrl(),
                                bean.getTitle(), bean.getDesc(), BitmapFactory.decodeResource(H5Activity.this.getResources(), R.mipmap.app_icon));
                    }
                }, "android");
                break;

        }

    }

    /**
     * Called either with intent extras or with the callback's fix. lat comes before lng in the
     * query, and a null argument becomes the text "null" through string concatenation.
     */
    private void loadUrlLogistics(String lng, String lat) {
        x5WebView.loadUrl("https://wuliu.app.example/#/?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile()
                + "&lat=" + lat + "&lng=" + lng);
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, hence the parse; any exception is only logged and
            // leaves the flag unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // Re-reads the type extra. Types 0 to 6 get a dark-font status bar, made transparent and
        // full screen only on devices without a navigation bar. Every other type gets a white
        // status bar that fits system windows, with keyboard adjustment off.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 2 || type == 0 || type == 1
                || type == 3 || type == 4 || type == 5 || type == 6) {
            if (ImmersionBar.hasNavigationBar(this)) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .transparentBar()
                        .fullScreen(true)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            }
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)
                    .keyboardEnable(false)
                    .init();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always consumes the event: it pops web history when possible, else finishes. Other
        // keys return false without reaching super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (x5WebView.canGoBack()) {
                x5WebView.goBack();
                return true;
            }else {
                finish();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_back_only, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_only:
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Follows the same history-first rule as onKeyDown, but falls back to onBackPressed instead of
     * finish.
     */
    private void goBackHistory() {
        if (x5WebView.canGoBack()) {
            x5WebView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            onBackPressed();
        }
    }

    @Override
    public void fetchShareContentSuccess(ShareBean bean) {
        this.bean = bean;
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * Configures a single high-accuracy fix that waits for the latest result; the listener then
     * loads the logistics page itself.
     */
    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        //声明AMapLocationClient类对象
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //声明AMapLocationClientOption对象
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//       设置是否只定位一次,默认为false
        option.setOnceLocation(true);
//      设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        option.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                LogUtils.d("Location", "ErrorInfo:" + amapLocation.getErrorInfo() + "ErrorCode:" + amapLocation.getErrorCode());
                // On success the fix is kept in lng/lat and the page loads; any error code is only
                // logged, so no URL is loaded.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    lng = String.valueOf(amapLocation.getLongitude());
                    lat = String.valueOf(amapLocation.getLatitude());
                    loadUrlLogistics(lng, lat);
                } else {
                    LogUtils.d("Location", "ErrorInfo：" + amapLocation.getErrorInfo() + "，ErrorCode：" + amapLocation.getErrorCode());
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
