/*
 * Runs a one-second countdown on a text view. While it runs, the view is disabled and shows the
 * whole seconds left; at the end, a fixed label comes back and the view is enabled again. The view
 * is held weakly so a pending timer does not keep it alive, and cancel stops the countdown.
 */
package com.belrivia.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils {

    /**
     * Total countdown length in milliseconds, handed to CountDownTimer.
     */
    private long sumTime = 0;
    WeakReference<TextView> tvCodeWr;
    private CountDownTimer timer;

    public CountDownTimerUtils(long sumTime, TextView tvCode) {
        tvCodeWr = new WeakReference<>(tvCode);
        this.sumTime = sumTime;
    }

    /**
     * 运行Timer
     */
    public void runTimer() {
        // Each call builds a new timer, starts it and stores it in timer.
        timer = new CountDownTimer(sumTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCodeWr.get() != null) {
                    // Integer division truncates, so 59,400 ms left shows "59s". The update is
                    // skipped if the view has already been collected.
                    tvCodeWr.get().setText(millisUntilFinished / 1000 + "s");
                    tvCodeWr.get().setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText("获取验证码");
                    tvCodeWr.get().setEnabled(true);
                }
                this.cancel();
            }
        }.start();
    }

    /**
     * 取消Timer
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that repeated cancel calls do nothing.
            timer = null;
        }
    }

}
