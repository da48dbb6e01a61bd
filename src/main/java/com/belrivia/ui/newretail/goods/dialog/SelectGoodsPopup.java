/*
 * A bottom popup for choosing how much of one goods item to buy. It shows the item's first image,
 * name and price, taken from the GoodsDetailsBean passed to the constructor, and offers a quantity
 * stepper and a single-choice row of spec tags. All views are found and bound in onCreate, so
 * onClick depends on that having run first. The add-to-cart and buy buttons each post a
 * GDPopupEvent with a number code on the default EventBus, then close the popup. The chosen
 * quantity and tag stay inside this popup and are not part of the event.
 */
package com.belrivia.ui.newretail.goods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.GoodsDetailsBean;
import com.belrivia.ui.newretail.goods.event.GDPopupEvent;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectGoodsPopup extends BottomPopupView implements View.OnClickListener {

    private ImageView img_goods_logo;
    private TextView tv_goods_title;
    private TextView  tv_price;
    private ImageView img_close_pop;

    private TextView tv_goods_count_reduce;
    private TextView tv_goods_count_value;
    private TextView tv_goods_count_add;
    private TextView tv_add_car; // 加入购物车
    private TextView tv_buy;
    private FlowLayout flowLayout = null;

    // 数量
    private int count = 1;

    // 标签
    private List<String> list = null;

    // 商品详情数据
    private GoodsDetailsBean bean = null;

    /**
     * Kept so Glide can be started with this context in onCreate.
     */
    private Context con = null;
    /**
     * Only stores the arguments; the bean is first read when onCreate runs.
     */
    public SelectGoodsPopup(@NonNull Context context,GoodsDetailsBean goodsDetailsBean) {
        super(context);
        bean = goodsDetailsBean;
        con = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
         img_goods_logo = findViewById(R.id.img_goods_logo);
         tv_goods_title = findViewById(R.id.tv_goods_title) ;
         tv_price = findViewById(R.id.tv_price) ;
         img_close_pop = findViewById(R.id.img_close_pop);  // 关闭弹窗
         // this::onClick and this lead to the same method, so every bound view is handled in one
         // switch on the view id.
         img_close_pop.setOnClickListener(this::onClick);


         tv_goods_count_reduce = findViewById(R.id.tv_goods_count_reduce); // 数量 -
         tv_goods_count_reduce.setOnClickListener(this);
         tv_goods_count_value = findViewById(R.id.tv_goods_count_value);
         tv_goods_count_value.setOnClickListener(this::onClick);

         tv_goods_count_add = findViewById(R.id.tv_goods_count_add);
         tv_goods_count_add.setOnClickListener(this::onClick);

        tv_add_car =  findViewById(R.id.tv_add_car);
        tv_add_car.setOnClickListener(this);

        tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(this);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder_photo) //加载中显示的图片
                .fallback(R.mipmap.placeholder_photo)  // url为空显示图片
                .error(R.mipmap.placeholder_photo);
        // 展示图片
        try{
            // get(0) throws when the image list is empty, and the catch then sets the placeholder;
            // a null URL at index 0 is covered by fallback instead.
            Glide.with(con)
                    .load(bean.getImages().get(0))
                    .apply(options)
                    .into(img_goods_logo);
        }catch (Exception e){
            img_goods_logo.setImageResource(R.mipmap.placeholder_photo);
        }

        tv_goods_title.setText(bean.getGoods_name());
        tv_price.setText(bean.getGoods_price());

        // 规格标签，单选
        flowLayout = findViewById(R.id.flow_layout);
        // The three labels are fixed here, not read from the bean.
        list = new ArrayList<>();
        list.add("1瓶装");
        list.add("冰冻");
        list.add("高糖");
        // The callback gets the tapped label's text. The loop selects child i whose label matches
        // and clears every other one, which gives single choice. This relies on child i having
        // been built from list item i.
        flowLayout.setViews(list, s -> {
            ToastUtils.showShort(s);
            for (int i = 0; i < list.size(); i++) {
                if (s.equals(list.get(i))) {
                    flowLayout.getChildAt(i).setSelected(true);
                } else {
                    flowLayout.getChildAt(i).setSelected(false);
                }
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout, so it must hold every id looked up in onCreate.
        return R.layout.popup_select_goods;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close_pop: {
                dismiss();
                break;
            }
            case R.id.tv_goods_count_reduce: {
                // Keeps the count at 1 or more: 3 becomes 2 and 2 becomes 1, while at 1 it stays 1
                // and the text is written again.
                if (count > 1){
                    count--;
                    tv_goods_count_value.setText(String.valueOf(count));
                }else{
                    count = 1;
                    tv_goods_count_value.setText(String.valueOf(count));
                    return;
                }
                break;
            }
            case R.id.tv_goods_count_add: {
                // There is no upper limit.
                count++;
                tv_goods_count_value.setText(String.valueOf(count));
                break;
            }
            // 加入购物车
            case R.id.tv_add_car:{
                // Code 1 is add to cart and 2 is checkout. The event is posted before the popup
                // closes.
                EventBus.getDefault().post(new GDPopupEvent(1));
                dismiss();
                break;
            }
            // 去结算
            case R.id.tv_buy:{
                EventBus.getDefault().post(new GDPopupEvent(2));
                dismiss();
                break;
            }
        }
    }



}
