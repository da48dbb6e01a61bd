/*
 * Bottom sheet that shows a poster image loaded from the given url and offers sharing it to a
 * friend, sharing it to a circle, or saving it. Each choice calls the matching
 * OnPosterShareListener method and then dismisses, while cancel only dismisses. The listener
 * methods take no arguments, so the listener must already know which poster to act on.
 */
package com.belrivia.ui.newretail.goods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;

/*
  生成海报弹窗
 */
public class PosterDialog extends BottomPopupView implements View.OnClickListener {
    private ImageView ivPoster;
    private Context context;
    private String url;
    private OnPosterShareListener listener;

    public PosterDialog(@NonNull Context context, String url, OnPosterShareListener listener) {
        super(context);
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivPoster = findViewById(R.id.iv_poster);
        // Loaded once, when the popup is created; the url field is not read again afterwards.
        ImageLoader.load(context, url, ivPoster);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        findViewById(R.id.wx_circle).setOnClickListener(this);
        findViewById(R.id.save_image).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_poster;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.wx_friend:
                listener.shareFriend();
                dismiss();
                break;
            case R.id.wx_circle:
                listener.shareCircle();
                dismiss();
                break;
            case R.id.save_image:
                listener.saveImage();
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller, which performs the actual share or save.
     */
    public interface OnPosterShareListener {
        void shareFriend();

        void shareCircle();

        void saveImage();
    }

}
