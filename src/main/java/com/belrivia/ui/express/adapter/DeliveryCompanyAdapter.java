/*
 * Lists delivery companies, showing each one's name, its price with the 元 suffix appended, and an
 * icon loaded through ImageLoader using the context given at construction.
 */
package com.belrivia.ui.express.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ExpressBean;

import java.util.List;

public class DeliveryCompanyAdapter extends BaseQuickAdapter<ExpressBean.ListBean, BaseViewHolder> {
    /**
     * Kept for ImageLoader, which takes a Context on every icon load.
     */
    private Context context;
    public DeliveryCompanyAdapter(int layoutResId, @Nullable List<ExpressBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.ListBean bean) {
        helper.setText(R.id.tv_express_name,bean.getExpress_name());
        // The price is joined to the suffix as text, so a price of 12.5 shows as "12.5元".
        helper.setText(R.id.tv_express_price,bean.getPrice()+"元");
        ImageLoader.load(context,bean.getImage(),(ImageView) helper.getView(R.id.iv_express_icon));
    }
}
