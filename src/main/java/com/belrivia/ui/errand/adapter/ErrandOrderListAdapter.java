/*
 * Binds errand orders to list rows in one of two layouts, chosen for each order by its source, and
 * ticks per-order payment countdowns once a second when the adapter is built with status index 0
 * or 1. The timer thread posts each tick to the activity's UI thread. There it lowers every
 * positive countdown in the adapter's own items by one and redraws all rows, so convert then
 * renders the new remaining time. The owner must call cancelTimer when the list goes away, because
 * until then the timer keeps firing and keeps the activity referenced.
 */
package com.belrivia.ui.errand.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.util.DateUtil;
import com.belrivia.util.Utils;
import com.belrivia.widget.DesignTextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ErrandOrderListAdapter extends BaseQuickAdapter<ErrandOrderBean.ListBean, BaseViewHolder> {
    /**
     * Status index passed at construction; in this class it only decides whether the countdown
     * starts.
     */
    private int state;
    /**
     * Activity whose UI thread runs each countdown tick; the timer task keeps it referenced until
     * the timer is cancelled.
     */
    private Activity mAc;
    /**
     * Null until startTime runs and null again after cancelTimer, so cancelTimer does nothing when
     * no countdown was started.
     */
    private Timer timer = null;
    /**
     * Reassigned on every tick to the adapter's current item list, so the decrements change the
     * same items that convert binds.
     */
    private List<ErrandOrderBean.ListBean> data;

    public ErrandOrderListAdapter(int layoutResId, @Nullable List<ErrandOrderBean.ListBean> data, Activity ac, int index) {
        super(layoutResId, data);
        mAc = ac;
        state = index;
        // Only indexes 0 and 1 start the countdown; any other index, for example 2, leaves timer
        // null.
        if (index == 0 || index == 1) {
            LogUtils.d("状态数字" + index + "开启倒计时");
            startTime();
        } else {
            LogUtils.d("状态数字" + index + "不开启倒计时");
        }
    }

    private void startTime() {
        timer = new Timer();
        // With delay 0 and period 1000 ms, the first tick runs at once and then one runs each
        // second, on the Timer's own background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Changing items and calling notifyDataSetChanged must happen on the UI thread, so
                // the tick's work is posted there instead of running on the timer thread.
                mAc.runOnUiThread(() -> {
                    data = getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Items with a null or empty countdown are skipped. A value that is not an
                        // integer makes parseInt throw on the UI thread.
                        if (!TextUtils.isEmpty(data.get(i).getCountdown())) {
                            int current_time = Integer.parseInt(data.get(i).getCountdown());
                            // Countdowns stop at 0 and never go negative: "3" becomes "2", then
                            // "1", then "0" over three ticks, and then stays "0".
                            if (current_time > 0) {
                                data.get(i).setCountdown((current_time - 1) + "");
                            }
                        }
                    }
                    // Redraws every row each second, even when no countdown changed.
                    notifyDataSetChanged();
                });
            }
        }, 0, 1000);
    }

    /**
     * 取消 timer
     */
    public void cancelTimer() {
        // Calls after the first do nothing because timer is set back to null. The constructor is
        // the only caller of startTime, so counting cannot restart on this adapter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandOrderBean.ListBean item) {


        // Source "4" uses the free-buy layout and hides the other one; setGone(id, false) shows a
        // view and setGone(id, true) hides it. Both views are set on every bind so a recycled row
        // never shows both layouts.
        if ("4".equals(item.getSource())) {
            helper.setGone(R.id.ll_free_buy, false);
            helper.setGone(R.id.rl_not_free_buy, true);

            if (Utils.isValidString(item.getDeliver_address())) {
                helper.setText(R.id.tv_ship_address, item.getDeliver_address());
            } else {
                // With no valid delivery address, the row shows "就近购买" in its place.
                helper.setText(R.id.tv_ship_address, "就近购买");
            }
            helper.setText(R.id.tv_goods_detail, Utils.getNotNull(item.getGoods_detail()));
            helper.setText(R.id.tv_order_date, Utils.getNotNull(item.getOrder_time()));

            DesignTextView tvBottomRight = helper.findView(R.id.tv_right_bottom);

            // Each status sets the label and the bottom-right button's text and colors together.
            // Statuses 5 and 6 share one look; 1 and 4 use the 0xffff501b accent, and the others
            // use 0xff616b81.
            switch (item.getOrder_status()) {
                case 1:
                    helper.setText(R.id.tv_order_status, "待支付");
                    tvBottomRight.setStrokeColor(0xffff501b);
                    tvBottomRight.setTextColor(0xffff501b);
                    tvBottomRight.setText("立即支付");
                    break;
                case 2:
                    helper.setText(R.id.tv_order_status, "待接单");
                    tvBottomRight.setStrokeColor(0xff616b81);
                    tvBottomRight.setTextColor(0xff616b81);
                    tvBottomRight.setText("取消订单");
                    break;
                case 3:
                    helper.setText(R.id.tv_order_status, "已接单");
                    tvBottomRight.setStrokeColor(0xff616b81);
                    tvBottomRight.setTextColor(0xff616b81);
                    tvBottomRight.setText("取消订单");
                    break;
                case 4:
                    helper.setText(R.id.tv_order_status, "商品购买完成，待支付");
                    tvBottomRight.setStrokeColor(0xffff501b);
                    tvBottomRight.setTextColor(0xffff501b);
                    tvBottomRight.setText("立即支付");
                    break;
                case 5:
                case 6:
                    helper.setText(R.id.tv_order_status, "已完成");
                    tvBottomRight.setStrokeColor(0xff616b81);
                    tvBottomRight.setTextColor(0xff616b81);
                    // Only is_evaluate "0" shows "去评价"; any other value, including null, shows
                    // "再来一单".
                    if ("0".equals(item.getIs_evaluate())) {
                        tvBottomRight.setText("去评价");
                    } else {
                        tvBottomRight.setText("再来一单");
                    }

                    break;
                case 7:
                    helper.setText(R.id.tv_order_status, "已取消");
                    tvBottomRight.setStrokeColor(0xff616b81);
                    tvBottomRight.setTextColor(0xff616b81);
                    tvBottomRight.setText("重新下单");
                    break;
                case 8:
                    helper.setText(R.id.tv_order_status, "已到店");
                    tvBottomRight.setStrokeColor(0xff616b81);
                    tvBottomRight.setTextColor(0xff616b81);
                    tvBottomRight.setText("取消订单");
                    break;
                default:
                    break;
            }

        } else {
            // Every other source uses the second layout, with the same two visibility calls
            // mirrored.
            helper.setGone(R.id.rl_not_free_buy, false);
            helper.setGone(R.id.ll_free_buy, true);

            helper.setText(R.id.tv_title, "帮我送");
            helper.setText(R.id.tv_time, item.getOrder_time());
            // The status text here comes from the item's getOrderStatus string. The buttons and
            // the extra info line are chosen from the numeric getOrder_status.
            helper.setText(R.id.tv_hs_order_state, item.getOrderStatus());
            switch (item.getOrder_status()) {
                case 1:
                    helper.setGone(R.id.tv_hs_other_info, false);

                    // With no countdown yet, the label is shown without a time. Otherwise the
                    // countdown, which the timer counts in seconds, is multiplied by 1000 before
                    // DateUtil.getTime, so "90" passes 90000. Countdowns above 2147483 overflow
                    // that int product.
                    if (TextUtils.isEmpty(item.getCountdown())) {
                        helper.setText(R.id.tv_hs_other_info, "剩余支付时间:");
                    } else {
                        helper.setText(R.id.tv_hs_other_info, Html.fromHtml(
                                setMapText("剩余支付时间：",
                                        DateUtil.getTime(Integer.parseInt(item.getCountdown()) * 1000), "")
                        ));
                    }


                    // An unused button gets a transparent background and empty text instead of
                    // being hidden. It still takes up its space, and a recycled row loses the text
                    // from its previous status.
                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");

                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_middle, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_middle, "取消订单");

                    // When the right button is the main action, it uses the light style with white
                    // text; otherwise it uses the plain style with #616B80 text.
                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style_light);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#FFFFFF"));
                    helper.setText(R.id.tv_hs_button_right, "去支付");
                    break;
                case 2:
                    // Statuses 1 and 3 show the extra info line and the others hide it, so every
                    // case sets it to keep recycled rows consistent.
                    helper.setGone(R.id.tv_hs_other_info, true);

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_middle, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_right, "取消订单");
                    break;
                case 3:
                    helper.setGone(R.id.tv_hs_other_info, false);
                    // Shows the pick code after its label, with the code in the value color from
                    // setMapText.
                    helper.setText(R.id.tv_hs_other_info, Html.fromHtml(setMapText("取货码：", item.getPick_code(), "")));

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_middle, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_right, "取消订单");

                    break;
                case 4:
                    helper.setGone(R.id.tv_hs_other_info, true);

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_middle, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_right, "联系客服");
                    break;
                case 5:
                    helper.setGone(R.id.tv_hs_other_info, true);

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");

                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_middle, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_middle, "联系客服");

                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style_light);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#FFFFFF"));
                    helper.setText(R.id.tv_hs_button_right, "确认送达");

                    break;
                case 6:
                    helper.setGone(R.id.tv_hs_other_info, true);

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");

                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.drawable.shape_hs_order_button_style);
                    helper.setTextColor(R.id.tv_hs_button_middle, Color.parseColor("#616B80"));
                    helper.setText(R.id.tv_hs_button_middle, "联系客服");

                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style_light);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#FFFFFF"));
                    helper.setText(R.id.tv_hs_button_right, "再来一单");
                    break;
                case 7:
                    helper.setGone(R.id.tv_hs_other_info, true);

                    helper.setBackgroundResource(R.id.tv_hs_button_left, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_left, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_middle, R.color.transparent);
                    helper.setText(R.id.tv_hs_button_middle, "");
                    helper.setBackgroundResource(R.id.tv_hs_button_right, R.drawable.shape_hs_order_button_style_light);
                    helper.setTextColor(R.id.tv_hs_button_right, Color.parseColor("#FFFFFF"));
                    helper.setText(R.id.tv_hs_button_right, "再来一单");
                    break;
                default:
                    break;
            }

            // These fields are set for every status in this layout, after the switch.
            helper.setText(R.id.tv_hs_order_number_value, item.getOrder_number());
            helper.setText(R.id.tv_hs_order_pickup_address_value, item.getDeliver_address());
            helper.setText(R.id.tv_hs_order_delivery_address_value, item.getReceiver_address());

            // Goods type and weight are joined with one space, so "A" and "B" give "A B".
            helper.setText(R.id.tv_hs_order_goods_weight, item.getGoods_type() + " " + item.getWeight());
            helper.setText(R.id.tv_hs_order_price, "¥" + item.getPrice());
        }
    }

    /**
     * Builds an HTML string of three font spans for Html.fromHtml to render: key and ex in
     * #141F34, value in #1773FF. For example, key "取货码：", value "A12" and ex "" yield the key
     * span, a span holding A12, and an empty third span. The strings are inserted as given, so any
     * markup inside them is also parsed as HTML.
     */
    private String setMapText(String key, String value, String ex) {
        StringBuffer s = new StringBuffer();
        s.append("<font color='#141F34'>")
                .append(key)
                .append("</font>")
                .append("<font color='#1773FF'>")
                .append(value)
                .append("</font>")
                .append("<font color='#141F34'>")
                .append(ex)
                .append("</font>");
        String text = s.toString();
        return text;
    }

    /**
     * 设置View的显示状态，更新UI和View
     * 添加过滤，只有当状态不等时更新UI和View
     *
     * @param view       设置该View的属性
     * @param visibility View.VISIBLE，View.INVISIBLE和View.GONE
     */
    public void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
