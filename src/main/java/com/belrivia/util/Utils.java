/*
 * Static helpers for null-safe string checks, lenient number parsing, reading the status bar
 * height and checking runtime permissions.
 */
package com.belrivia.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class Utils {

    /**
     * null 转为空串
     */
    public static String getNotNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 去掉首尾空白后仍有内容
     */
    public static boolean isValidString(String s) {
        // Whitespace-only input counts as empty because the text is trimmed before the emptiness
        // check, so "  " gives false.
        return s != null && !TextUtils.isEmpty(s.trim());
    }

    /**
     * 解析失败或为空时返回 0
     */
    public static double toDouble(String s) {
        try {
            // Null input throws inside parseDouble and lands in the catch as well, so null, "" and
            // "abc" all yield 0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the size up by name among the platform's own resources; an id of 0 means it was
        // not found, and the method then reports 0 px.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 读写存储权限都已授予
     */
    public static boolean checkStoragePermission(Context context) {
        // Both read and write must be granted; if either is missing the result is false.
        return checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
