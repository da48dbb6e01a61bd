/*
 * Opens WeChat's payment screen with the prepay parameters held in a WxPayBean, after registering
 * the app and checking that WeChat is installed.
 */
package com.belrivia.util;

import android.content.Context;

import com.belrivia.model.bean.WxPayBean;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下发的预支付参数拉起微信
 */
public class WxPayUtil {

    public static void startWxPay(Context context, WxPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxUtils.APP_ID, true);
        // The app id must be registered before sendReq, and it is the same id WxUtils uses for
        // sharing.
        api.registerApp(WxUtils.APP_ID);
        // Without WeChat only a short toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        // Each field is copied unchanged from the bean; none is computed here.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
