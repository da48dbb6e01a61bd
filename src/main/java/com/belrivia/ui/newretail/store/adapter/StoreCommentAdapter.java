/*
 * Fills one row per store comment: a star rating from the score, an author label, the time, the
 * comment text and a rounded-corner avatar. Every field is set again on each bind, so recycled
 * rows never keep an earlier comment's values.
 */
package com.belrivia.ui.newretail.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewCommentBean;
import com.belrivia.widget.RatingBar;

import java.util.List;

public class StoreCommentAdapter extends BaseQuickAdapter<NewCommentBean.ItemBean, BaseViewHolder> {
    public StoreCommentAdapter(@Nullable List<NewCommentBean.ItemBean> data) {
        super(R.layout.item_store_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommentBean.ItemBean item) {
        RatingBar ratingBar = helper.getView(R.id.rb_comment);
        // The score is passed to the RatingBar widget as the bean gives it; the widget decides how
        // many stars to draw.
        ratingBar.setSelectedNumber(item.getScore());

        // "1" marks a comment left anonymously, as CommentFragment sends it: it shows "匿名", and any
        // other value shows the nickname.
        if (item.getIs_anonymous().equals("1")) {
            helper.setText(R.id.tv_user_name, "匿名");
        } else {
            helper.setText(R.id.tv_user_name, item.getNickname());
        }
        helper.setText(R.id.tv_time, item.getCreated_time());
        helper.setText(R.id.tv_content, item.getComment());
        // The avatar uses the same 5.0F corner radius as the goods images in the other store
        // adapters.
        ImageLoader.loadRoundCorner(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.img_user_logo), 5.0F);
    }
}
