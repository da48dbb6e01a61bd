/*
 * Thin static wrappers that show a message as a toast, with the long duration for show and the
 * short one for shortShow.
 */
package com.belrivia.util;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showLong(msg);
    }

    public static void shortShow(String msg) {
        ToastUtils.showShort(msg);
    }
}
