/*
 * Helpers for photo files in the app's external pictures folder: a new file path for the camera, a
 * size lookup, readable size text, and Base64 of a file's bytes.
 */
package com.belrivia.util;

import android.os.Environment;
import android.util.Base64;

import com.belrivia.app.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * 拍照保存的新文件路径：应用图片目录下以时间命名的 jpg
     */
    public static String getFileName() {
        File dir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Makes sure the folder exists before a camera writes to the returned path; the result is
        // ignored, since an existing folder also returns false.
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * 文件大小（字节），不存在为 0
     */
    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * 字节数转为 B/KB/MB/GB 文本
     */
    public static String transFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        // Values under 1024 are shown as whole bytes, so every KB, MB or GB figure is at least 1
        // and "#.00" keeps the leading digit; 1536 gives 1.50KB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 图片文件内容转 Base64（不换行），读取失败为 null
     */
    public static String imageToBase64(String path) {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            // A single read may return fewer bytes than asked, so it loops until the buffer is
            // full or the stream ends.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
