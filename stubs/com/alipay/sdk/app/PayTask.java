// Stand-in for the Alipay SDK's PayTask. The payment service can't be reached here, so every payment ends
// unpaid at once: the result map says resultStatus 6001 (cancelled by the user), never blocking.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
