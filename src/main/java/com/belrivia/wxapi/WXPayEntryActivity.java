/*
 * Receives WeChat SDK payment callbacks. onCreate passes the launching intent to a WXAPI built
 * with the app id, which dispatches to onResp, and then the activity finishes straight away. Each
 * response of the pay command type becomes a WxPayEvent on the default EventBus, true only for
 * ERR_OK, so cancelled or failed payments post false.
 */
package com.belrivia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.util.WxUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：把支付结果（errCode 为 0 即成功）发给等待它的页面（WxPayEvent）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxUtils.APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
            EventBus.getDefault().post(new WxPayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
    }
}
