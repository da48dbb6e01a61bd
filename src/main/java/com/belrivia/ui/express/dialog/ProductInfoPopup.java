/*
 * Bottom popup where the user picks a product type from a three-column grid and a weight or cake
 * size, then confirms. The source value chooses both the option list and the preference key that
 * holds a stored default type. onCreate builds the list and wires the views, then refreshDefault
 * moves the stored default to the front. Clicks on types, weight buttons and the default toggle
 * update the selection and the stored default. On confirm, the chosen weight and type name are
 * posted on the default EventBus as an ExpressInfoEvent and the popup closes.
 */
package com.belrivia.ui.express.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.SelectBean;
import com.belrivia.ui.express.adapter.ProductInfoAdapter;
import com.belrivia.ui.express.event.ExpressInfoEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;
import com.belrivia.widget.GridDividerItemDecoration;
import com.belrivia.widget.WeightFilter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名：ProductInfoPopup
 * 描述：物品信息弹框
 */
public class ProductInfoPopup extends BottomPopupView implements View.OnClickListener {


    private Activity context;

    /**
     * Values for source: 1 selects the express option list and "express_default_key", 2 selects
     * the errand list and "errand_default_key".
     */
    public static final int EXPRESS_PRODUCT_INFO = 1;
    public static final int ERRAND_PRODUCT_INFO = 2;

    private int source;//产品信息来源 快递or跑腿

    /**
     * Type name passed in by the caller; refreshDefault selects it when it differs from the stored
     * default.
     */
    private String name = "";//初始选中的类型

    private TextView kg, weight1kg, weight2kg, weight3kg, weightOther,tvSetDefault;

    private EditText etWeight;

    /**
     * Option names for the current source, filled in onCreate; typeList mirrors it as selectable
     * beans in the same order.
     */
    private String[] array;

    private List<SelectBean> typeList;

    private ImageView ivPhoto;

    private ProductInfoAdapter typeAdapter;

    private RxPermissions rxPermissions;


    public ProductInfoPopup(@NonNull Activity context, int source, String name) {
        super(context);
        this.context = context;
        this.source = source;
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        typeList = new ArrayList<>();
        if (source == EXPRESS_PRODUCT_INFO) {
            array = new String[]{"文件", "数码产品", "生活用品", "服饰", "食品", "其他"};
        } else if (source == ERRAND_PRODUCT_INFO) {
            array = new String[]{"食品酒水", "蛋糕", "水果生鲜", "文件证件",
                    "生活用品", "电子数码", "手机", "相机", "电脑",
                    "服饰", "珠宝首饰", "汽配", "鲜花绿植",
                    "医药", "其他"};
        }

        String defaultProduct = "";
        if (source == EXPRESS_PRODUCT_INFO) {
            defaultProduct = SPUtils.getInstance().getString("express_default_key");
        } else if(source == ERRAND_PRODUCT_INFO){
            defaultProduct = SPUtils.getInstance().getString("errand_default_key");
        }
        // When nothing is stored, the first option starts selected; otherwise only the option
        // equal to the stored text starts selected, so a stored value absent from array leaves
        // none selected at this point.
        for (int i = 0; i < array.length; i++) {
            if (TextUtils.isEmpty(defaultProduct)){//本地没有默认值
                if (i == 0) {
                    typeList.add(new SelectBean(array[i], true));
                } else {
                    typeList.add(new SelectBean(array[i], false));
                }
            } else {
                if (array[i].equals(defaultProduct)) {
                    typeList.add(new SelectBean(array[i], true));
                } else {
                    typeList.add(new SelectBean(array[i], false));
                }
            }

        }
        // Grid with three columns; divider spacing is converted from dp to pixels.
        RecyclerView typeProduct = findViewById(R.id.rv_product_type);
        typeProduct.setLayoutManager(new GridLayoutManager(context, 3));
        typeProduct.addItemDecoration(new GridDividerItemDecoration(context, SystemUtil.dp2px(20f), SystemUtil.dp2px(1f), true));
        typeAdapter = new ProductInfoAdapter(R.layout.item_select, typeList);
        typeProduct.setAdapter(typeAdapter);
        //类型点击
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing the adapter's last selected position before marking the tapped one keeps a
            // single type selected.
            typeAdapter.setData(typeAdapter.getLastSelectItem(), new SelectBean(typeAdapter.getLastSelectName(), false));
            typeAdapter.setData(position, new SelectBean(typeList.get(position).getName(), true));
            // Only the errand list contains "蛋糕", so size labels in 寸 appear only there; tapping
            // any other type switches back to kg labels.
            setCakeInfo("蛋糕".equals(typeList.get(position).getName()));
            // The default toggle shows selected only when the tapped type equals the stored
            // default for this source.
            if (source == EXPRESS_PRODUCT_INFO) {
                String localDefault = SPUtils.getInstance().getString("express_default_key");
                if (typeList.get(position).getName().equals(localDefault)) {
                    tvSetDefault.setSelected(true);
                } else {
                    tvSetDefault.setSelected(false);
                }
            } else if (source == ERRAND_PRODUCT_INFO) {
                String localDefault = SPUtils.getInstance().getString("errand_default_key");
                if (typeList.get(position).getName().equals(localDefault)) {
                    tvSetDefault.setSelected(true);
                } else {
                    tvSetDefault.setSelected(false);
                }
            }

        });

        // The four weight buttons share onClick, which keeps exactly one of them selected.
        weight1kg = findViewById(R.id.product_weight_1kg);
        weight1kg.setOnClickListener(this);
        weight2kg = findViewById(R.id.product_weight_2kg);
        weight2kg.setOnClickListener(this);
        weight3kg = findViewById(R.id.product_weight_3kg);
        weight3kg.setOnClickListener(this);
        weightOther = findViewById(R.id.product_weight_other);
        weightOther.setOnClickListener(this);
        etWeight = findViewById(R.id.product_weight_et);
        tvSetDefault = findViewById(R.id.tv_set_default);
        tvSetDefault.setOnClickListener(this);

        // WeightFilter constrains what can be typed into the custom weight field.
        InputFilter[] filters = {new WeightFilter()};

        etWeight.setFilters(filters);
        kg = findViewById(R.id.product_weight_kg);
        findViewById(R.id.tv_product_sure).setOnClickListener(this);
        findViewById(R.id.tv_product_cancel).setOnClickListener(this);

        //初始操作
        setViewVisible(false);
        // Starts with the custom field hidden and the first preset selected, the same state
        // resetInfo restores.
        weight1kg.setSelected(true);
        ivPhoto = findViewById(R.id.iv_product_photo);
        ivPhoto.setOnClickListener(this);

        // Must run after typeAdapter and tvSetDefault are assigned, since refreshDefault uses
        // both.
        refreshDefault(name);
    }

    /**
     * 刷新默认
     */
    public void refreshDefault(String name) {
        String localDefault = "";
        if (source == EXPRESS_PRODUCT_INFO) {
            localDefault = SPUtils.getInstance().getString("express_default_key");
        } else if (source == ERRAND_PRODUCT_INFO) {
            localDefault = SPUtils.getInstance().getString("errand_default_key");
        }
        // Does nothing unless a default is stored for this source.
        if (!TextUtils.isEmpty(localDefault)) {
            // Removes the last entry whose name equals the stored text (index 0 if none matches),
            // clears every selection and inserts a new selected bean for the stored text at the
            // front, so the stored default heads the grid.
            int index = 0;
            for (int i = 0; i < typeList.size() ;i++) {
                if (localDefault.equals(typeList.get(i).getName())){
                    index = i;
                }
            }
            typeList.remove(index);
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setSelected(false);
            }
            typeList.add(0,new SelectBean(localDefault,true));
            tvSetDefault.setSelected(true);
            // When the caller's name differs from the stored default, the toggle is cleared and
            // only entries matching name are selected; if name matches none, no type stays
            // selected. Example: stored "服饰" and name "文件" put "服饰" first but unselected, with
            // "文件" selected.
            if (!name.equals(localDefault)){
                tvSetDefault.setSelected(false);
                for (int i = 0; i < typeList.size(); i++) {
                    if (name.equals(typeList.get(i).getName())){
                        typeList.get(i).setSelected(true);
                    } else {
                        typeList.get(i).setSelected(false);
                    }

                }
            }
            // Hands the reordered list to the adapter so the grid redraws.
            typeAdapter.setNewData(typeList);
        }
    }
    //蛋糕按尺寸显示，其他按重量显示
    private void setCakeInfo(boolean isCake1) {
        // Only labels and the hint change; the preset buttons keep their selection state.
        if (isCake1) {
            kg.setText("寸");
            weight1kg.setText("4寸");
            weight2kg.setText("6寸");
            weight3kg.setText("8寸");
            etWeight.setHint("请输入蛋糕大小");
        } else {
            kg.setText("kg");
            weight1kg.setText("1kg");
            weight2kg.setText("2kg");
            weight3kg.setText("3kg");
            etWeight.setHint("请输入物品重量");
        }
    }

    private void setViewVisible(boolean isVisible) {
        if (isVisible) {
            etWeight.setVisibility(View.VISIBLE);
            kg.setVisibility(View.VISIBLE);
        } else {
            etWeight.setVisibility(View.GONE);
            kg.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the adapter's record of the last selected type; used both for the confirm event and
     * for the default toggle.
     */
    private String getSelectedProductInfo() {
        return typeAdapter.getLastSelectName();
    }

    /**
     * Returns the first character of the selected preset label, the typed text for the custom
     * option, or "" when the custom field is empty or no button is selected. Example: "2kg" gives
     * "2" and "8寸" gives "8", so preset values are single digits.
     */
    private String getSelectWeight() {
        if (weight1kg.isSelected()) {
            return weight1kg.getText().toString().substring(0, 1);
        } else if (weight2kg.isSelected()) {
            return weight2kg.getText().toString().substring(0, 1);
        } else if (weight3kg.isSelected()) {
            return weight3kg.getText().toString().substring(0, 1);
        } else if (weightOther.isSelected()) {
            if (!TextUtils.isEmpty(etWeight.getText().toString())) {
                return etWeight.getText().toString();
            }
        }
        return "";
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.product_weight_1kg:
            case R.id.product_weight_2kg:
            case R.id.product_weight_3kg:
            case R.id.product_weight_other:
                // The custom field is shown only when the "other" button is tapped and hidden for
                // the presets.
                setViewVisible(v.getId() == R.id.product_weight_other);
                weight1kg.setSelected(v.getId() == R.id.product_weight_1kg);
                weight2kg.setSelected(v.getId() == R.id.product_weight_2kg);
                weight3kg.setSelected(v.getId() == R.id.product_weight_3kg);
                weightOther.setSelected(v.getId() == R.id.product_weight_other);
                break;
            case R.id.tv_product_cancel:
                dismiss();
                break;
            case R.id.tv_product_sure:
                // An empty weight, which happens only with the custom option and nothing typed,
                // blocks confirmation with a toast.
                if (TextUtils.isEmpty(getSelectWeight())) {
                    ToastUtils.showShort("请输入物品重量");
                } else {
                    // The event's type constant is EXPRESS_PRODUCT_INFO for both sources, followed
                    // by the weight and then the type name.
                    EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_PRODUCT_INFO, getSelectWeight(), getSelectedProductInfo()));
                    dismiss();
                }
                break;
            case R.id.tv_set_default:
                String product = getSelectedProductInfo();
                // "其他" cannot become the default; returning here leaves storage and the toggle
                // unchanged.
                if (product.equals("其他")) {
                    ToastUtil.show("其他不支持设为默认类型");
                    return;
                }
                // Works as a toggle: if the current type is marked default, the stored value is
                // blanked and the mark cleared; otherwise the current type is stored under this
                // source's key and marked.
                if (tvSetDefault.isSelected()) {
                    if (source == EXPRESS_PRODUCT_INFO) {
                        SPUtils.getInstance().put("express_default_key", "");
                    } else if (source == ERRAND_PRODUCT_INFO) {
                        SPUtils.getInstance().put("errand_default_key", "");
                    }
                    tvSetDefault.setSelected(false);
                } else {
                    if (source == EXPRESS_PRODUCT_INFO) {
                        SPUtils.getInstance().put("express_default_key", product);
                    } else if (source == ERRAND_PRODUCT_INFO) {
                        SPUtils.getInstance().put("errand_default_key", product);
                    }
                    tvSetDefault.setSelected(true);
                }
                break;
        }
    }

    /**
     * Restores the initial weight state and moves the type selection back to the first list entry,
     * which after refreshDefault is the stored default. Labels set by setCakeInfo are left as they
     * are.
     */
    public void resetInfo() {
        setViewVisible(false);
        weight1kg.setSelected(true);
        weight2kg.setSelected(false);
        weight3kg.setSelected(false);
        weightOther.setSelected(false);
        typeAdapter.setData(typeAdapter.getLastSelectItem(), new SelectBean(typeAdapter.getLastSelectName(), false));
        typeAdapter.setData(0,new SelectBean(typeList.get(0).getName(),true));
    }


}
