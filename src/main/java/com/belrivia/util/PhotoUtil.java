/*
 * Opens the system gallery picker from a fragment and defines the request code under which its
 * answer comes back.
 */
package com.belrivia.util;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class PhotoUtil {

    /**
     * 选图结果的请求码，调用方在 onActivityResult 中用 Matisse.obtainPathResult 取路径
     */
    public static final int REQUEST_CODE_CHOOSE = 188;

    /**
     * 打开系统相册选图，maxSelectable 大于 1 时允许多选
     */
    public static void selectPhoto(Fragment fragment, int maxSelectable) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Only whether more than one image is allowed is passed on; the picker is not told the
        // number itself.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }
}
