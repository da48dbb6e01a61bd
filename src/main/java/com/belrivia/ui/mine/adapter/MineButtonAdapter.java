/*
 * Fills the buttons of the "mine" page, taking each row's label from the item's name and its icon
 * from the item's image resource.
 */
package com.belrivia.ui.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.MineButtonBean;

import java.util.List;

/**
 * Description:我的页面按钮adapter
 */
public class MineButtonAdapter extends BaseQuickAdapter<MineButtonBean, BaseViewHolder> {
    private Context context;

    public MineButtonAdapter(Context context, int layoutResId, @Nullable List<MineButtonBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineButtonBean item) {
        helper.setText(R.id.tv_button,item.getButtonName());
        // setImageResource takes a resource id, so getButtonIcon must return one, not a loaded
        // image.
        helper.setImageResource(R.id.img_icon,item.getButtonIcon());
    }

}
