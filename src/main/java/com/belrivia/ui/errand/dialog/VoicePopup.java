/*
 * Centered popup used during speech recognition, with a five-bar volume meter and a complete
 * button. showVolume turns the first n bars on through their selected state, and the complete
 * button stops the app-wide recognizer from App.getInstance().XfRecognizer() and dismisses. The
 * bars are bound in onCreate, so the popup must be created before volume updates arrive.
 */
package com.belrivia.ui.errand.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;
import com.belrivia.app.App;

public class VoicePopup extends CenterPopupView {
    private TextView tvComplete;
    private View line1,line2,line3,line4,line5;
    public VoicePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvComplete = findViewById(R.id.tv_complete);
        // Listening is stopped through App's XfRecognizer() before the popup goes away.
        tvComplete.setOnClickListener(view -> {

            App.getInstance().XfRecognizer().stopListening();
            dismiss();
        });
        // These five views are the meter's bars in order; their selected state is what the layout
        // draws as lit.
        line1 = findViewById(R.id.view_line1);
        line2 = findViewById(R.id.view_line2);
        line3 = findViewById(R.id.view_line3);
        line4 = findViewById(R.id.view_line4);
        line5 = findViewById(R.id.view_line5);
    }

    /**
     * Level n selects bars 1 to n and clears the rest, so 3 lights bars one to three and turns off
     * four and five. Each case sets all five bars, so the meter never mixes states from an earlier
     * level. Values outside 1 to 5, including 0, match no case and leave the meter unchanged, so
     * input must already be in that range to have any effect.
     */
    public void showVolume(int volume){
        switch (volume){
            case 1:
                line1.setSelected(true);
                line2.setSelected(false);
                line3.setSelected(false);
                line4.setSelected(false);
                line5.setSelected(false);
                break;
            case 2:
                line1.setSelected(true);
                line2.setSelected(true);
                line3.setSelected(false);
                line4.setSelected(false);
                line5.setSelected(false);
                break;
            case 3:
                line1.setSelected(true);
                line2.setSelected(true);
                line3.setSelected(true);
                line4.setSelected(false);
                line5.setSelected(false);
                break;
            case 4:
                line1.setSelected(true);
                line2.setSelected(true);
                line3.setSelected(true);
                line4.setSelected(true);
                line5.setSelected(false);
                break;
            case 5:
                line1.setSelected(true);
                line2.setSelected(true);
                line3.setSelected(true);
                line4.setSelected(true);
                line5.setSelected(true);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_voice;
    }
}
