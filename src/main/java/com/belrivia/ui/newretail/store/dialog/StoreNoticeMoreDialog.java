/*
 * Bottom popup that shows a notice text passed in at construction, using the
 * popup_store_notice_more layout.
 */
package com.belrivia.ui.newretail.store.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;

public class StoreNoticeMoreDialog extends BottomPopupView {

    private TextView tvNoticeMore;
    /**
     * Held until onCreate, because the layout's TextView can only be looked up after the popup
     * inflates it.
     */
    private String noticeStr;

    public StoreNoticeMoreDialog(@NonNull Context context, String noticeStr) {
        super(context);
        this.noticeStr = noticeStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvNoticeMore = findViewById(R.id.tv_notice_more);
        // A null notice shows as empty text, since TextView treats null as an empty string.
        tvNoticeMore.setText(noticeStr);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_store_notice_more;
    }
}
