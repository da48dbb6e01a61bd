/*
 * Small helpers used across screens: dp conversion with the system density, password rule
 * checking, clipboard copy and paste, dialing, reading a picked contact, and FileProvider uris for
 * files. Each method stands alone and keeps no state.
 */
package com.belrivia.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.FileProvider;

import com.belrivia.model.bean.MailListItemBean;

import java.io.File;

public class SystemUtil {

    /**
     * dp 转 px，按系统屏幕密度四舍五入
     */
    public static int dp2px(float dp) {
        // Uses the system resources, so no context is needed; adding 0.5 before truncating rounds
        // to nearest, so 10 dp at density 2.75 gives 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 8-20 位，必须同时包含字母和数字
     */
    public static boolean isPassword(String password) {
        // The lookaheads demand at least one digit and one letter, and the class allows letters
        // and digits only: abc12345 passes, while abcdefgh and abc_1234 fail.
        return password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$");
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 粘贴：剪贴板第一条文字，没有时为空串
     */
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a non-text item, such as a uri, into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * 打开拨号界面，号码已填好
     */
    public static void toDialActivity(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        // Needed so that a context which is not an activity can start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 直接拨打电话（需要 CALL_PHONE 权限）
     */
    public static void dialMobile(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通讯录选择返回的联系人：姓名和第一个手机号；取消选择时两者都为空
     */
    public static MailListItemBean getContacts(Intent data, Context context) {
        MailListItemBean bean = new MailListItemBean();
        if (data == null || data.getData() == null) {
            return bean;
        }
        Cursor cursor = context.getContentResolver().query(data.getData(), null, null, null, null);
        if (cursor == null) {
            return bean;
        }
        // Only the first row of the picked contact is read; if there is none, the bean stays
        // empty.
        if (cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            bean.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            // Phone numbers live in the data table, so they are looked up by the contact's id, and
            // only the first one is kept.
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phones != null) {
                if (phones.moveToFirst()) {
                    String mobile = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // 去掉号码中的空格、横线和国家码
                    bean.setMobile(mobile.replaceAll("[\\s-]", "").replaceFirst("^\\+86", ""));
                }
                phones.close();
            }
        }
        cursor.close();
        return bean;
    }

    /**
     * 文件的 content:// Uri，经清单里的 FileProvider 交给裁剪等其它应用
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        // The authority must match the provider declared in the manifest, and the file must lie
        // under one of its configured paths, or the call throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "com.belrivia.fileprovider", imageFile);
    }
}
