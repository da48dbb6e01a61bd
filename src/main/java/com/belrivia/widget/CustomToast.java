/*
 * Shows a short toast centred on the screen, with white 15 sp text on a translucent dark rounded
 * background built in code.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.util.SystemUtil;

/**
 * 屏幕中间的深色圆角提示
 */
public class CustomToast {

    public static void show(Context context, String msg) {
        TextView tv = new TextView(context);
        int pad = SystemUtil.dp2px(16);
        // Vertical padding is half the horizontal padding: 16 dp at the sides, 8 dp at top and
        // bottom.
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        tv.setText(msg);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(SystemUtil.dp2px(8));
        tv.setBackground(bg);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Each call creates and shows a new toast; earlier ones are not cancelled here.
        toast.show();
    }
}
