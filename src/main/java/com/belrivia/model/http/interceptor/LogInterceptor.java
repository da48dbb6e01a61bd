/*
 * Logs each HTTP exchange once its response has arrived. intercept proceeds first, then
 * logResponse joins logRequest's request summary with an indented copy of the response body and
 * writes it at debug level under the HttpLog tag. The caller gets the response unchanged, because
 * the body is read from a clone of the buffered bytes. If proceed throws, nothing is logged.
 */
package com.belrivia.model.http.interceptor;

import android.text.TextUtils;

import com.belrivia.util.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor{

    /**
     * Shared by every concurrent call through this interceptor, and SimpleDateFormat is not
     * thread-safe, so it is only used inside a synchronized block.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The request is logged after this returns, so the logged Time is when the response
        // arrived, not when the request was sent.
        Response response = chain.proceed(request);

        // Only IOException from logging is caught and printed here, so such a failure never fails
        // the HTTP call itself.
        try {
            logResponse(request, response);
        } catch (IOException e) {
            e.printStackTrace();
        }


        return response;
    }

    /**
     * Builds the request part of the log: method, time, content type, URL without query, decoded
     * GET query pairs, headers with the token masked, then any form fields. Its only caller is
     * logResponse.
     */
    private StringBuilder logRequest(Request request) {

        StringBuilder requestBuilder = new StringBuilder("Request \n");


        //参数方法
        requestBuilder.append(String.format("\t Method: %s\n", request.method()));

        //参数时间
        String time;
        synchronized (format) {
            time = format.format(new Date(System.currentTimeMillis()));
        }
        requestBuilder.append(String.format("\t Time: %s \n", time));

        //参数Content-Type
        if (request.body() != null && request.body().contentType() != null) {
            requestBuilder.append(String.format("\t Content-Type: %s \n", request.body().contentType().toString()));
        }

        //参数地址
        String params = null;
        String url = request.url().toString();
        // Only GET requests have their query string split out as params; for other methods the
        // query stays inside the logged URL.
        if (request.method().equalsIgnoreCase("Get")) {
            int index = url.indexOf("?");
            if (index > 0) {
                params = url.substring(index + 1);
            }
        }

        requestBuilder.append(String.format("\t Request: %s \n", getUrl(request)));

        //参数数据
        if (!TextUtils.isEmpty(params)) {
            requestBuilder.append("\t Params:\n");
            String[] paramsArray = params.split("&");

            for (String param : paramsArray) {
                // A pair is logged only if it splits into exactly two parts. For
                // "?page=2&size=&x=a=b", page is logged, size is skipped (split drops the trailing
                // empty part, leaving one element) and x is skipped (three parts).
                String[] keyValuePair = param.split("=");
                if (keyValuePair.length == 2) {
                    try {

                        String decode = keyValuePair[1];
                        // Values longer than 1000 characters are replaced by a fixed placeholder
                        // before decoding, so huge parameters don't flood the log.
                        if(decode != null && decode.length() > 1000)
                            decode = "====很长很长====省略打印=====";


                        requestBuilder.append(String.format("\t\t %s: %s", keyValuePair[0], URLDecoder.decode(decode, "UTF-8")));
                    } catch (UnsupportedEncodingException e) {
                        LogUtil.e("HttpLog", e.getMessage(), e);
                    }
                }
            }
        }

        //参数头部
        Headers headers = request.headers();
        if (headers.size() > 0) {
            requestBuilder.append("\n\t Headers: \n");
            for (String headerKey : request.headers().names()) {
                // header(name) returns only the last value for that name, so repeated headers show
                // one value each.
                String headerValue = request.header(headerKey);
                //令牌不打印明文
                if ("token".equalsIgnoreCase(headerKey))
                    headerValue = "***";
                requestBuilder.append(String.format("\t\t %s: %s \n", headerKey, headerValue));
            }
        }

        //表单参数
        if (request.body() != null && request.body() instanceof FormBody) {
            requestBuilder.append("\t Params: \n");
            FormBody formBody = (FormBody) request.body();

            for (int i = 0; i < formBody.size(); i++) {

                String key = formBody.name(i);
                String value = formBody.value(i);
                if(value != null && value.length() > 1000)
                    value = "====很长很长====省略打印=====";
                requestBuilder.append(String.format("\t\t %s: %s", key, value));
            }
        }
        return requestBuilder;
    }

    /**
     * Appends the response body to the request summary and logs it all as one message. A null body
     * logs the request part only.
     */
    private void logResponse(Request request, Response response) throws IOException {
        StringBuilder requestBuilder = logRequest(request);
        requestBuilder.append("\n\nResponse \n");

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into memory so it can be copied; a very large or streaming body
            // is fully buffered here.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // The charset comes from the response Content-Type, falling back to UTF-8 when
                // none is declared.
                charset = contentType.charset(StandardCharsets.UTF_8);
            }

            // Reading a clone leaves the original buffer unconsumed, so the caller can still read
            // the body afterwards.
            String body = buffer.clone().readString(charset);
            StringBuilder bodyBuilder = new StringBuilder();

            bodyBuilder.append("\t Body: \n");
            bodyBuilder.append("\t");

            int length = body.length();
            // Starts at one tab, matching the tab already written after the "Body:" line.
            int tabCount = 1;
            for (int i = 0; i < length; i++) {
                char c = body.charAt(i);

                bodyBuilder.append(c);

                boolean addChange = false;
                // Breaks lines after each brace, bracket or comma, indenting by nesting depth. The
                // checks ignore JSON strings, so these characters inside quoted text also break
                // lines. {"a":[2]} becomes {, "a":[ at two tabs, 2] at three tabs, } at two tabs,
                // ending on a line with one tab.
                switch (c) {
                    case '{':
                    case '[':
                        addChange = true;
                        tabCount += 1;
                        break;
                    case '}':
                    case ']':
                        addChange = true;
                        tabCount -= 1;
                        break;
                    case ',':
                        addChange = true;
                        break;
                    default:
                        addChange = false;
                        break;
                }

                if (addChange) {
                    bodyBuilder.append("\n");
                    for (int j = 0; j < tabCount; j++) {
                        bodyBuilder.append("\t");
                    }
                }
            }
            requestBuilder.append(bodyBuilder.toString());
        }

        LogUtil.d("HttpLog", LogUtil.decodeUnicode(requestBuilder.toString()) );
    }

    private String getUrl(Request request){
        String url = request.url().toString();
        if (request.method().equalsIgnoreCase("Get")) {
            int index = url.indexOf("?");
            if (index > 0) {
                return url.substring(0, index);
            }
            return url;
        }

        return url;
    }

}
