/*
 * Bottom popup offering three choices: taking a picture, picking from the local album, or
 * cancelling. Each button calls the matching method of the listener given to the constructor,
 * skipping the call when the listener is null, and then dismisses the popup.
 */
package com.belrivia.ui.express.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;

/**
 * 类名：SelectGetPicPopup
 * 描述：请选择获取照片类型的popup
 */
public class SelectGetPicPopup extends BottomPopupView {

    /**
     * Public and may be null; every click handler checks it before calling.
     */
    public OnCallBackListener listener;

    public SelectGetPicPopup(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //拍照
        findViewById(R.id.tv_take_picture).setOnClickListener(v -> {
            if (listener != null) {
                listener.takePic();
            }
            dismiss();
        });
        //本地相册
        findViewById(R.id.tv_local_photo).setOnClickListener(v -> {
            if (listener != null) {
                listener.localPhoto();
            }
            dismiss();
        });
        //取消
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });
    }

    /**
     * onShow and onDismiss only delegate to the superclass.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_get_pic_type;
    }



    /**
     * Callbacks fired from the click handlers set up in onCreate, one per button, each before the
     * popup is dismissed.
     */
    public interface OnCallBackListener {
        void takePic();

        void localPhoto();

        void cancel();
    }
}
