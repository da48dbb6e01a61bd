/*
 * Renders order rows in two layouts chosen by each item's type. Type 0 shows the first goods image
 * and title inline, and type 1 nests a horizontal list of the order's goods. Both layouts show
 * store name, status text, total amount and goods count, and use the order status to decide
 * whether an action button appears. For type 1 the nested list gets a fresh child adapter on each
 * bind, and its touches are copied to the row view so the row still reacts to taps.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.ui.newretail.order.adapter.OrderDetailsGoodsChildAdapter;
import com.belrivia.util.SystemUtil;

import java.util.List;

public class SelfPickAdapter extends BaseMultiItemQuickAdapter<NewOrderListBean.ItemBean, BaseViewHolder> {
    /**
     * Context passed in by the caller, used to load the goods image in the single-goods layout.
     */
    private Context context;

    public SelfPickAdapter(Context context, List<NewOrderListBean.ItemBean> data) {
        super(data);
        this.context = context;
        //绑定多个 Item 布局
        addItemType(0, R.layout.item_new_order_goods_only_one);
        addItemType(1, R.layout.item_new_order_goods_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.ItemBean item) {
        // The type comes from the item through the multi-item base adapter and matches the two
        // registered layouts; any other type binds nothing.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 0:
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                // Only the first goods entry is read here, so a type 0 order needs a non-empty
                // goods list.
                ImageLoader.loadRoundCorner(context, item.getGoods_list().get(0).getImages(), (ImageView) helper.getView(R.id.img_goods_logo),
                        SystemUtil.dp2px(10));
                helper.setText(R.id.tv_goods_title, item.getGoods_list().get(0).getGoods_name());
                helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
                helper.setText(R.id.tv_count, "共" + item.getGoods_count() + "件");
                // Status 0 shows a pay-now button, and status 3 shows an evaluate button only
                // while is_evaluate is 0. Every other status hides the button, which also resets a
                // recycled row that showed one.
                switch (item.getOrder_status()) {
                    case 0:
                        helper.setText(R.id.tv_status_btn, "立即支付");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    case 3:
                        if (item.getIs_evaluate() == 0) {
                            helper.setText(R.id.tv_status_btn, "去评价");
                            helper.setGone(R.id.tv_status_btn, false);
                        } else {
                            helper.setGone(R.id.tv_status_btn, true);
                        }
                        break;
                    default:
                        helper.setGone(R.id.tv_status_btn, true);
                        break;
                }
                break;
            case 1:
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                helper.setText(R.id.tv_price, "￥" + item.getTotal_amount());
                helper.setText(R.id.tv_count, "共" + item.getGoods_count() + "件");
                switch (item.getOrder_status()) {
                    case 0:
                        helper.setText(R.id.tv_status_btn, "立即支付");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    case 3:
                        if (item.getIs_evaluate() == 0) {
                            helper.setText(R.id.tv_status_btn, "去评价");
                            helper.setGone(R.id.tv_status_btn, false);
                        } else {
                            helper.setGone(R.id.tv_status_btn, true);
                        }
                        break;
                    default:
                        helper.setGone(R.id.tv_status_btn, true);
                        break;
                }
                RecyclerView re_goods = helper.getView(R.id.re_goods);


                // A new child adapter and layout manager are made on each bind, so the strip
                // always shows this order's goods even when the row view is reused.
                OrderDetailsGoodsChildAdapter adapter = new OrderDetailsGoodsChildAdapter(item.getGoods_list());

                LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                re_goods.setLayoutManager(layoutManager2);
                re_goods.setAdapter(adapter);

                // Forwards touches on the goods strip to the row view so tapping the goods still
                // acts on the row, and lets the strip scroll. Once the strip scrolls, the row gets
                // a cancel, so a swipe does not open the order.
                re_goods.setOnTouchListener((v, event) -> {
                    // A copy goes to the row so that changing its action leaves the event the
                    // strip still handles unchanged; the copy is recycled after use.
                    MotionEvent rowEvent = MotionEvent.obtain(event);
                    if (re_goods.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        rowEvent.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    helper.itemView.onTouchEvent(rowEvent);
                    rowEvent.recycle();
                    // Returning false leaves the event unconsumed, so the RecyclerView still runs
                    // its own scrolling.
                    return false;
                });
        }


    }
}
