// Stand-in for the Alipay SDK's AuthTask. The sign-in service can't be reached here, so every sign-in ends
// not signed in at once: the result map says resultStatus 6001 (cancelled by the user), never blocking.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
