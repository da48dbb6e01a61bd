/*
 * Reads the user's token and profile fields from the default SPUtils store, treats a non-empty
 * token as logged in, and opens LoginActivity when the token is missing. loginToNewToken wipes the
 * store, resets the app, posts a user info sync event, then starts the login screen.
 */
package com.belrivia.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.app.App;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;

import org.greenrobot.eventbus.EventBus;

public class TokenUtil {


    public static String getToken() {
        return SPUtils.getInstance().getString("token", "");
    }

    /**
     * 当前 是否登录
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 当前是否 登录 如果未登录 跳转到登录
     */
    public static boolean isLogin(Activity activity) {
        // toLogin checks the token again, so the login screen opens only when the token is empty.
        if (TextUtils.isEmpty(getToken())) {
            toLogin(activity);
            return false;
        } else {
            return true;
        }
    }

    public static void toLogin(Fragment fragment) {
        if (!isLogin()) {
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            // Request code 100 lets the fragment's onActivityResult recognise the login result.
            fragment.startActivityForResult(intent, 100);
        }
    }

    public static void toLogin(Activity activity) {
        if (!isLogin()) {
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 当前是否是 VIP
     */
    public static boolean isVip() {
        String vip = SPUtils.getInstance().getString("vip_status");
        // Only the exact string "1" counts; a missing key or any other value means not VIP.
        return "1".equals(vip);
    }

    public static String getBalance() {
        String balance = SPUtils.getInstance().getString("balance");
        return balance;
    }

    public static String getVipBalanceErrand() {
        String vip = SPUtils.getInstance().getString("rrb_vip_balance");
        return vip;
    }

    public static String getMobile() {
        return SPUtils.getInstance().getString("mobile");
    }

    public static String getAlias() {
        return SPUtils.getInstance().getString("alias");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("user_id");
    }

    public static void loginToNewToken() {
        //清除 本地存储
        SPUtils.getInstance().clear();
        App.getInstance().cleanApp();
        // Posted after the store is cleared, so listeners that sync user info read the logged-out
        // state.
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        // NEW_TASK is needed because the activity is started from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    public static String getLng() {
        return App.getInstance().getLocationInfoBean().getLng();
    }

    public static String getLat() {
        return App.getInstance().getLocationInfoBean().getLat();
    }
}
