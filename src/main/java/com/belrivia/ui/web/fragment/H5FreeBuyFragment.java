/*
 * Hosts a Tencent X5 web page for the free-buy flow inside a fragment, and bridges page and app
 * through a JavaScript object registered as "android". The start URL is built from the launching
 * intent's page_type and from the stored token and mobile. Page calls open the address-book or
 * red-envelope picker for a result, or ask the presenter for a pay order. The reply starts Alipay
 * on a worker thread or WeChat pay, and a matching result from either path calls the page's
 * routerBack(). File inputs on the page go through a camera/storage permission check, a
 * gallery-or-camera dialog and onActivityResult, which hands the URIs to whichever pending
 * ValueCallback is set and then clears both.
 */
package com.belrivia.ui.web.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.FreeBuyH5Contract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.presenter.order.FreeBuyH5Presenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.errand.fragment.ErrandAddressBookFragment;
import com.belrivia.ui.mine.fragment.RedEnvelopesParentFragment;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PayResult;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.Utils;
import com.belrivia.util.WxPayUtil;
import com.belrivia.widget.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class H5FreeBuyFragment extends BaseFragment<FreeBuyH5Presenter> implements FreeBuyH5Contract.View {
    @BindView(R.id.x5_web_view)
    X5WebView x5_web_view;
    @BindView(R.id.ll_pb_parent)
    LinearLayout ll_pb_parent;
    @BindView(R.id.pb)
    ProgressBar pb;

    private Uri cameraUri;//相机拍照路径
    /**
     * Pending file callbacks: this one is set by openFileChooser and the array form below by
     * onShowFileChooser; each is answered once, by cancelChoose or onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Shared by the gallery and camera intents, so onActivityResult tells them apart only by
     * whether cameraUri is set.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    private LoadingPopupView loadingPopup;
    /**
     * Read in initEventAndData, so the fragment must be built through newInstance before its view
     * is set up.
     */
    private Intent intentParams;

    public static H5FreeBuyFragment newInstance(Intent intent) {
        H5FreeBuyFragment fragment = new H5FreeBuyFragment();
        fragment.intentParams = intent;
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_buy_h5;
    }

    @Override
    protected void initEventAndData() {
        // Registers for WxPayEvent; onDestroy unregisters, pairing each registration with one
        // removal.
        EventBus.getDefault().register(this);
        loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");

        //状态栏高度
        ll_pb_parent.setPadding(0, Utils.getStatusBarHeight(getContext()), 0, 0);
        String myPhone = SPUtils.getInstance().getString("mobile");
        // mParams starts with "?", so each page type appends its extra parameters with "&".
        String mParams = "?token=" + SPUtils.getInstance().getString("token")
                + "&mobile=" + myPhone + "&version=1.8.5";
        String url = "https://freebuy.example";
        // Any other page_type, including null, loads the bare base URL without mParams.
        String pageType = intentParams.getStringExtra("page_type");
        if ("page_type_free_buy_home".equals(pageType)) {/*首页*/
            String category_name = intentParams.getStringExtra("category_name");//二级类目名称
            String category_id = intentParams.getStringExtra("category_id");
            // Both values are URL-encoded, so a space in a category name becomes %20 and cannot
            // break the query.
            mParams += "&category_name=" + Uri.encode(category_name) + "&category_id=" + Uri.encode(category_id);
            url = "https://freebuy.example" + mParams;
        } else if ("page_type_free_buy_detail".equals(pageType)) {/*订单详情页*/
            String order_id = intentParams.getStringExtra("order_id");//订单ID
            // order_id is appended as id without encoding.
            url = "https://freebuy.example" + "/order-map" + mParams + "&id=" + order_id;
        } else if ("page_type_free_buy_again".equals(pageType)) {/*再次采购*/
            String order = intentParams.getStringExtra("order");//旧订单数据
            url = "https://freebuy.example" + mParams + "&order=" + Uri.encode(order);
        }

        x5_web_view.setWebChromeClient(new MyWebChromeClient());
        x5_web_view.setWebViewClient(new MyWebViewClient());
        // back() posts to the view so that navigation runs on the UI thread.
        x5_web_view.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void back() {
                LogUtil.e("back。。。。");
                x5_web_view.post(() -> onBackPressedSupport());
            }

            @JavascriptInterface
            public void address() {
                LogUtil.e("address。。。。");
                // Request code 302 brings the chosen address back through onFragmentResult.
                startForResult(ErrandAddressBookFragment.newInstance(), 302);//选择地址
            }

            /*选择红包*/
            @JavascriptInterface
            public void coupons(String data) {
                LogUtil.e("coupons。。。。data。。。" + data);
                try {
                    JSONObject dataObj = new JSONObject(data);
                    String price = dataObj.optString("price");
                    String lat = dataObj.optString("lat");
                    String lng = dataObj.optString("lng");
                    // Request code 303; optString gives an empty string for any missing key, so
                    // the picker always gets three strings.
                    startForResult(RedEnvelopesParentFragment.newInstance(1, "2", "", price, lat, lng)
                            , 303);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void orderpay(String data) {
                LogUtil.e("orderpay。。。。data。。。" + data);
                try {
                    JSONObject dataObj = new JSONObject(data);
                    // Kept on fields so fetchPayOrderSuccess can later choose the channel from
                    // payType.
                    orderId = dataObj.optString("orderId");
                    orderType = dataObj.optString("orderType");
                    payType = dataObj.optString("payType");//支付方式（aliPay:支付宝，wxPay：微信支付）

                    //请求后台拉起微信或支付宝
                    loadingPopup.show();
                    mPresenter.fetchPayOrder("0", orderType, orderId, payType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void callPhone(String data) {
                LogUtil.e("callPhone。。。。data。。。" + data);
                SystemUtil.toDialActivity(mContext, data);
            }
        }, "android");
        x5_web_view.loadUrl(url);
    }

    /**
     * Empty defaults keep the equals checks in fetchPayOrderSuccess from hitting null before any
     * orderpay call.
     */
    private String orderId = "", orderType = "", payType = "";

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean) {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
        if (payType.equals("aliPay")) {
            alipay(bean.getPayinfo());
        } else if (payType.equals("wxPay")) {
            WxPayUtil.startWxPay(mActivity, bean.getWxpayinfo());
        }
    }

    /**
     * payV2 blocks, so it runs on a new thread; each call replaces orderPayHandler, and the
     * runnable copies the field to a local so that onDestroy nulling it cannot cause a call on
     * null.
     */
    public void alipay(String mPayInfo) {
        orderPayHandler = new OrderPayHandler();
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(mPayInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            OrderPayHandler handler = orderPayHandler;
            if (handler != null) handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 接收微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        if (event.isPaySuccess()) {
            x5_web_view.loadUrl("javascript:routerBack()");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing queued messages and nulling the field stop a late Alipay result from reaching
        // the page after teardown; the worker thread itself keeps running.
        if (orderPayHandler != null) {
            orderPayHandler.removeCallbacksAndMessages(null);
            orderPayHandler = null;
        }
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    private OrderPayHandler orderPayHandler = null;

    /**
     * 去处理支付结果
     */
    private class OrderPayHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            PayResult payResult = new PayResult(map);
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                x5_web_view.loadUrl("javascript:routerBack()");
            }
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            pb.setProgress(newProgress);
            // Only exactly 100 hides the bar; a new load reporting 10 makes it visible again.
            if (newProgress == 100) {
                setVisibility(pb, View.GONE);
            } else {
                setVisibility(pb, View.VISIBLE);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            uploadMessage = uploadFile;
            selectImage2();
        }

        @Override
        public boolean onShowFileChooser(WebView po, ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileParams) {
            uploadMessageAboveL = uploadFile;
            selectImage2();
            // Returning true claims the callback, so it must later be answered by cancelChoose or
            // onActivityResult.
            return true;
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadingPopup != null && loadingPopup.isShow()) {
                loadingPopup.dismiss();
            }
            setVisibility(pb, View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: URLs return true without loading, so the link is dropped; every other URL loads
            // in this same view.
            boolean scheme = parseScheme(url);
            if (!scheme) view.loadUrl(url);
            return true;
        }
    }

    /**
     * 拦截 tel: 链接，返回 true 表示不在页面内加载。
     *
     * @param url
     */
    public boolean parseScheme(String url) {
        // Only the prefix is checked, and case matters, so "TEL:" loads as a normal URL.
        if (url.startsWith("tel:")) {
            return true;
        }
        return false;
    }

    protected final void selectImage2() {
        // Below API 23 permissions come at install, so the dialog opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean pCamera = Utils.checkPermission(getContext(), Manifest.permission.CAMERA);
            boolean pStorage = Utils.checkStoragePermission(getContext());
            if (pCamera && pStorage) selectImage();
            else requestLocationPermissions();
        } else selectImage();
    }

    protected final void selectImage() {
        // Returns without a dialog and without answering the pending callback.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // Cleared so onActivityResult treats the result as a gallery pick unless takePhoto sets it
        // again.
        cameraUri = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Closing the dialog by back or an outside touch answers the callback with an empty
        // result; picking an item does not call this.
        builder.setOnCancelListener(dialog -> cancelChoose());
        builder.setTitle("操作");
        builder.setItems(new String[]{"相册选择", "拍照获取"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 0 is the gallery item and 1 the camera item, as in the array.
                if (which == 0) chosePic();
                else if (which == 1) takePhoto();
            }
        });
        builder.show();
    }

    protected void chosePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "请选择"), FILE_CHOOSER_RESULT_CODE);
    }

    private void takePhoto() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_PICTURES;
        File imgFolder = new File(root);
        if (!imgFolder.exists()) {
            imgFolder.mkdirs();
        }
        // The name is IMG plus the current milliseconds, so repeated shots do not overwrite each
        // other.
        String imgName = "IMG" + System.currentTimeMillis() + ".jpg";
        File imgFile = new File(root, imgName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraUri = FileProvider.getUriForFile(getActivity(), "com.belrivia.fileprovider", imgFile);
        } else {
            cameraUri = Uri.fromFile(imgFile);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The camera writes the picture to cameraUri, so the returned intent is not read for
        // photos.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(cameraIntent, FILE_CHOOSER_RESULT_CODE);
    }

    private void cancelChoose() {
        // The old-style callback gets null and the array one an empty array; both are then cleared
        // so neither is answered twice.
        if (uploadMessage != null) uploadMessage.onReceiveValue(null);
        if (uploadMessageAboveL != null) uploadMessageAboveL.onReceiveValue(new Uri[]{});
        uploadMessageAboveL = null;
        uploadMessage = null;
    }

    /**
     * 申请缺少的存储和相机权限
     */
    public void requestLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> mPermissionList = new ArrayList<>();
            // Missing storage adds two permissions and a missing camera adds one, so with only
            // storage lacking two are requested; if nothing is lacking, no request is made.
            if (!Utils.checkStoragePermission(getActivity())) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!Utils.checkPermission(getActivity(), Manifest.permission.CAMERA)) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (mPermissionList.size() > 0)
                requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), 321);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the actual grants rather than grantResults; both must hold to open the dialog,
        // otherwise the pending callback is answered empty.
        if (requestCode == 321) {
            boolean pCamera = Utils.checkPermission(getActivity(), Manifest.permission.CAMERA);
            boolean pStorage = Utils.checkStoragePermission(getActivity());

            if (pCamera && pStorage) {
                try {
                    selectImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                cancelChoose();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Result code 6 with request 302 passes the address on, and JSONObject.quote turns it into
        // a JS string literal, so quotes inside it cannot break the call.
        if (resultCode == 6) {
            String resultData = data.getString("data");
            LogUtil.e("选择地址信息。。。" + resultData);
            if (requestCode == 302) {
                x5_web_view.loadUrl("javascript:setUserAddress(" + JSONObject.quote(resultData) + ")");
            }
        }
        // For 303, code 3 sends the envelope to the page, code 4 shows a toast, and other codes do
        // nothing.
        if (requestCode == 303) {
            if (resultCode == 3) {
                String resultData = data.getString("data");
                LogUtil.e("选择红包信息。。。" + resultData);
                x5_web_view.loadUrl("javascript:setEnvelope(" + JSONObject.quote(resultData) + ")");
            } else if (resultCode == 4) {
                ToastUtils.showShort("失效红包不可使用");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result, whatever its request code, answers the pending file callback
        // empty.
        if (resultCode == Activity.RESULT_CANCELED) {
            cancelChoose();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // A set cameraUri means the camera was chosen, and its picture is returned by URI
            // rather than in data.
            if (cameraUri != null) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{cameraUri});
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(cameraUri);
                }
            } else if (data != null) {
                if (uploadMessageAboveL != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    Uri[] results = null;
                    // Multi-select fills from ClipData, then a non-null data string replaces that
                    // with one URI: a single gallery pick gives [that URI], while two clip items
                    // and no data string give two; with neither, results stays null.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                    uploadMessageAboveL.onReceiveValue(results);
                } else {
                    if (uploadMessage != null) uploadMessage.onReceiveValue(data.getData());
                }
            }
            // Both callbacks are cleared after any OK result for this request code.
            uploadMessageAboveL = null;
            uploadMessage = null;
        }
    }

    @Override
    public boolean onBackPressedSupport() {/*方法重写，可以回退才回退*/
        if (x5_web_view != null && x5_web_view.canGoBack()) {
            x5_web_view.goBack();
            return true;
        } else {
            mActivity.finish();
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        if (x5_web_view != null) {
            // Stops and destroys the web view before the superclass teardown runs.
            x5_web_view.stopLoading();
            x5_web_view.removeAllViews();
            x5_web_view.destroy();
        }
        super.onDestroyView();
    }

}
