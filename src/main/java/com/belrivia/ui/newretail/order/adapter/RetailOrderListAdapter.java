/*
 * Binds order summaries into a list, picking a single-goods layout (item type 0) or a multi-goods
 * layout (item type 1) for each row. convert fills in the store name, status text and total, then
 * switches on order_status to decide whether the action button tv_status_btn shows and what it
 * reads, and whether tv_status_left shows. Type 1 rows also build a nested horizontal goods list
 * whose touches are forwarded to the row itself. A final check after the switch hides
 * tv_status_left for any order whose distribution type is not "2".
 */
package com.belrivia.ui.newretail.order.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.util.SystemUtil;

import java.util.List;

public class RetailOrderListAdapter extends BaseMultiItemQuickAdapter<NewOrderListBean.ItemBean, BaseViewHolder> {

    public RetailOrderListAdapter(List<NewOrderListBean.ItemBean> data) {
        super(data);
        // Each ItemBean's getItemType() picks the layout, so only items returning 0 or 1 get one
        // of these two registered views.
        addItemType(0, R.layout.item_new_order_goods_only_one);
        addItemType(1, R.layout.item_new_order_goods_more);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.ItemBean item) {
        // Type 0 reads index 0 of goods_list for title and image, so a type 0 item needs at least
        // one goods entry.
        switch (item.getItemType()) {
            case 0://单商品
                helper.setText(R.id.tv_goods_title, item.getGoods_list().get(0).getGoods_name());
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
                ImageLoader.loadRoundCorner(getContext(), item.getGoods_list().get(0).getImages(), (ImageView) helper.getView(R.id.img_goods_logo), SystemUtil.dp2px(2));
                helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
                helper.setText(R.id.tv_count, "共" + item.getGoods_count()+ "件");
                // Here setGone(id, false) shows a view and setGone(id, true) hides it; every
                // branch sets the button's visibility, so a recycled row never keeps the last
                // order's state.
                switch (item.getOrder_status()) {
                    case 0://待支付
                        helper.setGone(R.id.tv_status_btn,false);
                        helper.setText(R.id.tv_status_btn,"去支付");
                        break;
                    case 2://待收货
                        // A pending-receipt order shows the confirm-receipt button only when
                        // distribution type is "2"; any other type, null included, hides it.
                        if("2".equals(item.getDistribution_type())){
                            helper.setGone(R.id.tv_status_btn,false);
                            helper.setText(R.id.tv_status_btn,"确认收货");
                        }else {
                            helper.setGone(R.id.tv_status_btn,true);
                        }
                        break;
                    case 3://已完成
                        // A completed order offers the evaluate button only while is_evaluate is
                        // 0; any other value hides it.
                        if(item.getIs_evaluate() == 0){
                            helper.setText(R.id.tv_status_btn,"去评价");
                            helper.setGone(R.id.tv_status_btn,false);
                        }else{
                            helper.setGone(R.id.tv_status_btn,true);
                        }
                        break;
                    // Status 5 always shows the button, with the text for cancelling the
                    // after-sale request.
                    case 5:
                        helper.setGone(R.id.tv_status_btn,false);
                        helper.setText(R.id.tv_status_btn,"取消售后");
                        break;
                    // Unlisted statuses, such as 1 or 4, hide both the action button and the left
                    // status view.
                    default:
                        helper.setGone(R.id.tv_status_btn,true);
                        helper.setGone(R.id.tv_status_left,true);
                        break;
                }
                break;
            case 1:
                // Multi-goods rows set no title, image or count, because the nested list shows
                // each item.
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
                //列表
                RecyclerView reGoods = helper.getView(R.id.re_goods);
                // A new child adapter and layout manager are made on every bind, so a recycled row
                // never keeps the previous order's goods.
                OrderDetailsGoodsChildAdapter goodsAdapter = new OrderDetailsGoodsChildAdapter(item.getGoods_list());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                reGoods.setLayoutManager(layoutManager);
                reGoods.setAdapter(goodsAdapter);
                // Touches on the inner horizontal list are forwarded to the row view. This way,
                // touching the goods strip acts on the row as well as scrolling. Once the strip
                // scrolls, the row gets a cancel, so a swipe does not open the order.
                reGoods.setOnTouchListener((v, event) -> {
                    // The copy lets the action be changed to cancel without altering the event the
                    // RecyclerView itself gets; recycle then returns the copy to the pool.
                    MotionEvent rowEvent = MotionEvent.obtain(event);
                    if (reGoods.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        rowEvent.setAction(MotionEvent.ACTION_CANCEL);
                    }
                    helper.itemView.onTouchEvent(rowEvent);
                    rowEvent.recycle();
                    // Returning false leaves the event to the RecyclerView, so the strip still
                    // scrolls.
                    return false;
                });
                // Hidden first, then shown only in statuses 2 and 3 with distribution type "2" and
                // a non-empty express_no; for example status 3, type "2", express_no "SF1" shows
                // it, while an empty express_no keeps it hidden.
                helper.setGone(R.id.tv_status_left,true);
                switch (item.getOrder_status()) {
                    case 0://待支付
                        helper.setGone(R.id.tv_status_btn,false);
                        helper.setText(R.id.tv_status_btn,"去支付");
                        break;
                    case 2://待收货
                        if("2".equals(item.getDistribution_type())){
                            helper.setGone(R.id.tv_status_btn,false);
                            helper.setText(R.id.tv_status_btn,"确认收货");
                            helper.setGone(R.id.tv_status_left,TextUtils.isEmpty(item.getExpress_no()));
                        }else {
                            helper.setGone(R.id.tv_status_btn,true);
                        }
                        break;
                    case 3://已完成
                        if(item.getIs_evaluate() == 0){
                            helper.setText(R.id.tv_status_btn,"去评价");
                            helper.setGone(R.id.tv_status_btn,false);
                        }else{
                            helper.setGone(R.id.tv_status_btn,true);
                        }
                        if("2".equals(item.getDistribution_type())){
                            helper.setGone(R.id.tv_status_left,TextUtils.isEmpty(item.getExpress_no()));
                        }

                        break;
                    case 5:
                        helper.setGone(R.id.tv_status_btn,false);
                        helper.setText(R.id.tv_status_btn,"取消售后");
                        break;
                    default:
                        helper.setGone(R.id.tv_status_btn,true);
                        break;
                }
                break;
            default:
                break;
        }
        // Runs after either layout, so for distribution type other than "2", null included,
        // tv_status_left ends hidden whatever the switch set.
        if(!"2".equals(item.getDistribution_type())){
            helper.setGone(R.id.tv_status_left,true);
        }
    }
}
