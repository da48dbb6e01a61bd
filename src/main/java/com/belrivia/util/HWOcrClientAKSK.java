/*
 * Sends an image to a cloud OCR endpoint with an access-key request signature. The bitmap becomes
 * JPEG and then Base64 inside the JSON body. A canonical form of the request is hashed and signed
 * with HMAC-SHA256 under the secret key. The request then goes out asynchronously through the
 * instance's one OkHttp client, and each call builds its own date and signature.
 */
package com.belrivia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 华为云 OCR 调用（AK/SK 签名认证）：图片转 Base64 后 POST 到 EnvUtil.OCR_HOST + uri
 */
public class HWOcrClientAKSK {

    private static final String ALGORITHM = "SDK-HMAC-SHA256";
    private static final String CONTENT_TYPE = "application/json";

    private final String ak;
    private final String sk;
    private final String host;
    private final OkHttpClient client = new OkHttpClient();

    public HWOcrClientAKSK(Context context, String ak, String sk, String region) {
        this.ak = ak;
        this.sk = sk;
        // Only the host name, without scheme or port, goes into the signed host header.
        this.host = HttpUrl.get(EnvUtil.OCR_HOST).host();
    }

    /**
     * 异步请求，结果交给 callback（在 OkHttp 的线程上回调）
     *
     * @param uri     接口路径，如 /v1.0/ocr/general-text
     * @param image   待识别图片
     * @param options 其它请求参数，图片作为 image 字段加入
     */
    public void requestOcrAkskService(String uri, Bitmap image, JSONObject options, Callback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The image is added to the caller's own options object, so that object holds the image
        // field after the call.
        options.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        byte[] body = options.toJSONString().getBytes(StandardCharsets.UTF_8);

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        // The date is both signed and sent as X-Sdk-Date, so the two must be the same UTC value in
        // this compact form.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date());

        String signedHeaders = "content-type;host;x-sdk-date";
        // Canonical request: the method, then the path with a trailing '/' added when missing,
        // then an empty query line. After that come the three headers in lower case and sorted
        // order, each ending in a newline, a blank line, and the signed header names. It ends with
        // the hex SHA-256 of the exact body bytes that are sent.
        String canonicalRequest = "POST\n"
                + (uri.endsWith("/") ? uri : uri + "/") + "\n"
                + "\n"
                + "content-type:" + CONTENT_TYPE + "\n" + "host:" + host + "\n" + "x-sdk-date:" + date + "\n"
                + "\n"
                + signedHeaders + "\n"
                + hex(sha256(body));
        // The string to sign joins the algorithm name, the same date and the hex hash of the
        // canonical request.
        String stringToSign = ALGORITHM + "\n" + date + "\n" + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        String authorization = ALGORITHM + " Access=" + ak + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + hex(hmacSha256(sk, stringToSign));

        Request request = new Request.Builder()
                .url(EnvUtil.OCR_HOST + uri)
                .header("X-Sdk-Date", date)
                .header("Authorization", authorization)
                .post(RequestBody.create(MediaType.parse(CONTENT_TYPE), body))
                .build();
        client.newCall(request).enqueue(callback);
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha256(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
