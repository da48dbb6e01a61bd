/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to a WXAPI built with the app
 * id, which dispatches to onReq or onResp, and then the activity finishes at once. Only a
 * successful SendAuth response produces a WxLoginEvent, carrying its code, on the default
 * EventBus; every other response is dropped.
 */
package com.belrivia.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belrivia.ui.login.event.WxLoginEvent;
import com.belrivia.util.WxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：授权登录成功时把 code 交给 LoginMainFragment（WxLoginEvent）；分享结果无人读取
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK)
            EventBus.getDefault().post(new WxLoginEvent(((SendAuth.Resp) resp).code));
    }
}
