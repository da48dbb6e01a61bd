/*
 * Formats countdown durations given in milliseconds. Both methods drop the leftover milliseconds
 * and split the whole seconds into hours, minutes and seconds.
 */
package com.belrivia.util;

import java.util.Locale;

public class DateUtil {

    /**
     * 倒计时毫秒数转 "HH:mm:ss"，不足一小时为 "mm:ss"
     */
    public static String getTime(long millis) {
        long seconds = millis / 1000;
        // Hours are not capped at 24; 3,725,000 ms gives 1 h, 2 m and 5 s, shown as 01:02:05.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 倒计时毫秒数转 "mm分ss秒"，满一小时时前面加 "H小时"
     */
    public static String getTimeNew(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        String ms = String.format(Locale.CHINA, "%02d分%02d秒", m, s);
        // The hour count is not padded, so the same 3,725,000 ms gives 1小时02分05秒.
        return h > 0 ? h + "小时" + ms : ms;
    }
}
