/*
 * Shows a short toast explaining a location failure. Codes 4, 12 and 13 get their own wording, and
 * any other code is shown by number.
 */
package com.belrivia.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 定位失败时按错误码提示原因
 */
public class LocateFailedUtil {

    public static void showError(int errorCode) {
        String msg;
        switch (errorCode) {
            case 4:
                msg = "网络异常，定位失败，请检查网络";
                break;
            case 12:
                msg = "缺少定位权限，请在设置中开启定位权限";
                break;
            case 13:
                msg = "定位失败，请打开GPS或WiFi后重试";
                break;
            default:
                msg = "定位失败，错误码：" + errorCode;
                break;
        }
        ToastUtils.showShort(msg);
    }
}
