/*
 * Shows a bottom popup with shop categories in a three-column grid, where each tap toggles one
 * item and several items can be selected at once. The caller supplies the list and the listener.
 * onCreate builds the adapter, refreshData can later replace its contents, and the confirm button
 * passes the adapter's data together with its joined selected ids and names to the listener.
 * typeAdapter only exists after onCreate, so refreshData must not be called before the popup has
 * been created.
 */
package com.belrivia.ui.newretail.retailmine.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.ShopCategoryBean;
import com.belrivia.ui.newretail.retailmine.adapter.ShopTypeAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.GridDividerItemDecoration;

import java.util.List;

public class ShopTypeDialog extends BottomPopupView implements View.OnClickListener {

    private Activity context;
    private List<ShopCategoryBean.ListBean> typeList;
    /**
     * Null until onCreate runs; both refreshData and onClick read it.
     */
    private ShopTypeAdapter typeAdapter;

    public interface OnShopTypeSelectListener {
        void selectType(List<ShopCategoryBean.ListBean> categoryBeanList, String categoryId, String categoryName);
    }

    public OnShopTypeSelectListener listener;

    public ShopTypeDialog(@NonNull Activity context, List<ShopCategoryBean.ListBean> typeList, OnShopTypeSelectListener listener) {
        super(context);
        this.context = context;
        this.typeList = typeList;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_product_type);
        // 3 is the column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new GridDividerItemDecoration(context, SystemUtil.dp2px(20), SystemUtil.dp2px(1), true));
        typeAdapter = new ShopTypeAdapter(R.layout.item_select, typeList);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Replaces the tapped row with a new bean that copies its id and name and flips
                // its selected flag; other rows keep their state. Tapping the same item twice
                // therefore returns it to unselected.
                typeAdapter.setData(position, new ShopCategoryBean.ListBean(typeAdapter.getData().get(position).getCategory_id(), typeAdapter.getData().get(position).getCategory_name(), !typeAdapter.getData().get(position).isSelected()));
            }
        });
        recyclerView.setAdapter(typeAdapter);
        findViewById(R.id.tv_product_sure).setOnClickListener(this);
        findViewById(R.id.tv_product_cancel).setOnClickListener(this);
    }

    public void refreshData(List<ShopCategoryBean.ListBean> list) {
        // Replaces the adapter's data, so the selection shown afterwards comes from the new beans'
        // own flags.
        typeAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_product_cancel:
                dismiss();
                break;

            case R.id.tv_product_sure:
                // Confirm requires a listener and at least one selected id. If either is missing,
                // a toast asks the user to choose a shop type and the popup stays open.
                if (listener != null && !TextUtils.isEmpty(typeAdapter.getSelectIds())) {
                    // Passes the whole data list, not only the selected items, so the receiver can
                    // read every item's flag.
                    listener.selectType(typeAdapter.getData(), typeAdapter.getSelectIds(), typeAdapter.getSelectNames());
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择店铺类型");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_type;
    }

}
