/*
 * Adds fixed and stored headers to every outgoing request. It builds a copy of the request with
 * them and passes that copy down the OkHttp chain.
 */
package com.belrivia.model.http.interceptor;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.app.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest =chain.request();
        // Values are read again on every call, so a changed mobile or token takes effect on the
        // next request. addHeader appends rather than replaces, so a request already carrying one
        // of these names sends both values.
        Request newRequest =oldRequest.newBuilder()
                .addHeader("source" ,"2")
                .addHeader("mobile" , SPUtils.getInstance().getString("mobile"))
                .addHeader("token" , SPUtils.getInstance().getString("token"))
                .addHeader("version" ,"6.6")
                .addHeader("device", JPushInterface.getRegistrationID( App.getInstance()))
                .addHeader("sys" ,"android")
                .build();
        return chain.proceed(newRequest);
    }
}
