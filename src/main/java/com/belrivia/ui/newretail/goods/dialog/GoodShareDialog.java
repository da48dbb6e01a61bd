/*
 * Bottom sheet offering a share-to-friend action, a create-poster action and cancel. Choosing an
 * action calls the matching OnShareClickListener method and then dismisses. The url only decides
 * whether the poster action is shown at all.
 */
package com.belrivia.ui.newretail.goods.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;

public class GoodShareDialog extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private OnShareClickListener listener;
    private String url;
    /**
     * Despite its name, this holds the create-poster TextView, so that its visibility can follow
     * url.
     */
    private TextView imageView;

    public GoodShareDialog(@NonNull Context context, String url,OnShareClickListener listener) {
        super(context);
        this.context=context;
        this.listener=listener;
        this.url=url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imageView = findViewById(R.id.create_poster);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        imageView.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // A null url and an empty url both hide the poster action.
        if (TextUtils.isEmpty(url)){
            imageView.setVisibility(GONE);
        }else {
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.wx_friend:
                listener.shareFriend();
                dismiss();
                break;
            case R.id.create_poster:
                listener.createPoster();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_share;
    }

    /**
     * Implemented by the caller, which performs the share or creates the poster.
     */
    public interface OnShareClickListener{
        void shareFriend();
        void createPoster();
    }
}
