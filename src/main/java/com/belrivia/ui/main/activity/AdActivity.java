/*
 * Shows an ad image loaded from the launching Intent's "ad" extra, counts down two seconds on a
 * label, then opens MainActivity and closes itself. The timer is kept in a field so onDestroy can
 * cancel it if the screen goes away first.
 */
package com.belrivia.ui.main.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belrivia.R;
import com.belrivia.base.SimpleActivity;

public class AdActivity extends SimpleActivity {
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    private CountDownTimer timer;

    @Override
    protected int getLayout() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initEventAndData() {
        // With no "ad" extra this is null, and it is passed to Glide unchanged.
        String ad = getIntent().getStringExtra("ad");
        Glide.with(this).load(ad).into(ivAd);

        // Runs 2000 ms in total with a tick every 1000 ms; the label uses integer division, so
        // 1998 ms left shows as "1s".
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCountdown != null) {
                    tvCountdown.setText(millisUntilFinished/1000+"s");
                }
            }

            @Override
            public void onFinish() {
                // This check also gates navigation: if the label is null, the switch to
                // MainActivity does not happen.
                if (tvCountdown != null) {
                    tvCountdown.setText("跳过");
                    toMain();
                }
            }
        };
        timer.start();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the ad screen, so going back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops any pending onTick or onFinish from running after the activity is
            // destroyed.
            timer.cancel();
            timer = null;
        }
    }
}
