/*
 * Centered confirmation popup for deleting a cart item. showDialog stores the goods id and shows
 * the popup. The confirm button hands that id to the registered listener and then dismisses, while
 * cancel only dismisses.
 */
package com.belrivia.ui.newretail.shoppingcart.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

/**
 * 确认删除dialog
 */
public class DelConfirmDialog extends CenterPopupView implements View.OnClickListener {
    private OnDelClickListener listener;
    private String goodsId="";

    public DelConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel_del).setOnClickListener(this);
        findViewById(R.id.tv_sure_del).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_del_confirm;
    }

    /**
     * Use this rather than show() alone so the listener gets the intended id; the id stays stored
     * until the next call.
     */
    public void showDialog(String goodsId) {
        this.goodsId = goodsId;

        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_del:
                // With no listener set, confirming just closes the popup.
                if (listener != null) {
                    listener.confirmDelete(goodsId);
                }
                dismiss();
                break;
            case R.id.tv_cancel_del:
                dismiss();
            default:
                break;
        }
    }

    public void setOnDelClickListener(OnDelClickListener listener) {
        this.listener = listener;
    }

    public interface OnDelClickListener {
        void confirmDelete(String goodsId);
    }
}
