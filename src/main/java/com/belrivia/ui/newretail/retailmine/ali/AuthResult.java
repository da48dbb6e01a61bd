/*
 * Turns the raw authorization map into fields: the three top-level entries are copied as they are,
 * and the "result" text is split into key=value pairs from which three known keys are kept. A null
 * map leaves every field null, and an empty "result" leaves the three parsed fields null.
 */
package com.belrivia.ui.newretail.retailmine.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果. The SDK hands back a map with "resultStatus", "result" and "memo"; "result" is a
 * '&'-joined list of key=value pairs such as result_code and auth_code.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * With removeBrackets the surrounding quotes or braces of each value in "result" are dropped.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each pair is cut at its first '=', so a value may itself hold '='. A piece with no '='
        // is skipped, keys other than the three below are ignored, and a repeated key keeps its
        // last value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = pair.substring(0, index);
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
            }
        }
    }

    private String removeBrackets(String value) {
        // Only one outer layer goes, and a value shorter than two characters stays as it is; a
        // value written "abc" in quotes becomes abc, and {x} becomes x.
        if (value.length() >= 2 && (value.startsWith("\"") && value.endsWith("\"")
                || value.startsWith("{") && value.endsWith("}"))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
