/*
 * Shares mini program cards, images and web pages to WeChat through one private send method, which
 * builds the API, checks that WeChat is installed and posts the request. Each share method wraps
 * its content object in a WXMediaMessage, attaches a scaled thumbnail and chooses the scene.
 * getBitmap downloads a thumbnail source and falls back to the app icon, so the caller gets a
 * Bitmap from the icon even when the download fails.
 */
package com.belrivia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belrivia.R;
import com.belrivia.app.App;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信分享：小程序卡片、图片、网页
 */
public class WxUtils {

    /**
     * Used both here and by WxPayUtil when registering with WeChat.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    // 小程序原始 id
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * Thumbnail edge in pixels: image and web shares are scaled to 150 by 150, mini program cards
     * to twice that.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 下载网络图片（须在子线程调用）；失败时用应用图标代替
     */
    public static Bitmap getBitmap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 10 seconds; a timeout throws and ends in
            // the app icon fallback.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // The stream is closed and the connection released on both the success path and the
            // failure path.
            try (InputStream in = conn.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data that is not an image; that case skips the
                // return and also ends with the app icon.
                if (bitmap != null) {
                    return bitmap;
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            LogUtil.e("WxUtils", "图片下载失败 " + url, e);
        }
        return BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.app_icon);
    }

    /**
     * 分享小程序页面给微信好友；thumb 为缩略图 Bitmap（调用方可能以 Object 类型传入）
     */
    public static void shareToMiniWx(Context context, String path, String title, String description, Object thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = EnvUtil.HOST;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = path;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        // thumb must be a Bitmap at runtime because it is cast before scaling; the card thumbnail
        // comes out 300 by 300 px.
        msg.setThumbImage(Bitmap.createScaledBitmap((Bitmap) thumb, THUMB_SIZE * 2, THUMB_SIZE * 2, true));
        // Mini program cards always go to a chat, never to the timeline.
        send(context, msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片，scene 0 好友，1 朋友圈
     */
    public static void shareImage(Context context, int scene, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        // Only scene 1 selects the timeline; 0 and any other value send to a chat.
        send(context, msg, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页，scene 0 好友，1 朋友圈
     */
    public static void shareWeb(Context context, int scene, String url, String title, String description, Bitmap thumb) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        send(context, msg, scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Creates and registers a new API object for every share; if WeChat is missing, a toast is
     * shown and the message is dropped.
     */
    private static void send(Context context, WXMediaMessage msg, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
