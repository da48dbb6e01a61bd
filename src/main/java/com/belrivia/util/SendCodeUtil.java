/*
 * Builds values for signed requests: a Unix timestamp in whole seconds, and a lower-cased MD5
 * signature over a fixed device id, the caller's value and a constant suffix.
 */
package com.belrivia.util;

public class SendCodeUtil {
    public static String getTime() {
        // Integer division drops the milliseconds, so 12345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    // MD5 of device id + value + salt, lower-cased
    public static String getSignature(String str) {
        String deviceId = getDeviceId();
        String str2 = deviceId + str + "YOUR_SIGNATURE_SALT";

        String s = EncryptUtil.encryptMD5(str2.trim()).toLowerCase();
        return s;
    }

    public static String getDeviceId() {
        String serial;
        serial = "android00000000";
        return serial;
    }
}
