/*
 * Bottom sheet for choosing a product type from a three-column grid and then a quantity for it on
 * an IndicatorSeekBar; results leave through EventBus instead of a return value. Tapping a grid
 * item selects it in the adapter and reconfigures the seek bar through initSeekBarByPosition: a
 * kilogram range for unit type 0, or the item's spec labels as ticks for unit type 1.
 * tvSeekBarValue mirrors the current choice, and its text becomes the quantity in
 * ErrandProductInfoEvent when the sure button is tapped. The grid's first entry counts as the
 * default type, and the set-default button posts ErrandProductInfoDefaultEvent for the selected
 * one.
 */
package com.belrivia.ui.errand.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandProductInfoBean;
import com.belrivia.ui.errand.adapter.ErrandProductInfoAdapter;
import com.belrivia.ui.errand.event.ErrandProductInfoDefaultEvent;
import com.belrivia.ui.errand.event.ErrandProductInfoEvent;
import com.belrivia.util.LogUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.GridDividerItemDecoration;
import com.belrivia.widget.indicatorseekbar.IndicatorSeekBar;
import com.belrivia.widget.indicatorseekbar.OnSeekChangeListener;
import com.belrivia.widget.indicatorseekbar.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErrandProductInfoPopup extends BottomPopupView implements View.OnClickListener {

    private IndicatorSeekBar percentIndicator;
    private RecyclerView rvProductType;
    private TextView tvSetDefault,tvProductCancel,tvProductSure,tvSeekBarValue;

    /**
     * Kept as an Activity for building the grid's layout manager and divider decoration in
     * onCreate.
     */
    private Activity context;
    private List<ErrandProductInfoBean.Product> list;
    private ErrandProductInfoAdapter errandProductInfoAdapter;

    //物品单位类型  0：kg  1：文字描述
    private int unitType;

    public ErrandProductInfoPopup(@NonNull Activity context, List<ErrandProductInfoBean.Product> list) {
        super(context);

        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        percentIndicator = findViewById(R.id.percent_indicator);
        rvProductType = findViewById(R.id.rv_product_type);
        tvSetDefault = findViewById(R.id.tv_set_default);
        tvSetDefault.setOnClickListener(this);
        tvProductCancel = findViewById(R.id.tv_product_cancel);
        tvProductCancel.setOnClickListener(this);
        tvProductSure = findViewById(R.id.tv_product_sure);
        tvProductSure.setOnClickListener(this);
        tvSeekBarValue = findViewById(R.id.tv_seek_bar_value);

        rvProductType.setLayoutManager(new GridLayoutManager(context,3));
        rvProductType.addItemDecoration(new GridDividerItemDecoration(context, SystemUtil.dp2px(20.0F), SystemUtil.dp2px(1.0F),true));
        errandProductInfoAdapter = new ErrandProductInfoAdapter(R.layout.item_select,list);
        rvProductType.setAdapter(errandProductInfoAdapter);

        // onSeeking reads unitType, so the label format follows whichever product was configured
        // last. For type 0, progress 5 shows "5kg"; for type 1 it shows the current tick's spec
        // text; any other type leaves the label as it was.
        percentIndicator.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (unitType == 0){
                    tvSeekBarValue.setText(seekParams.progress+"kg");
                }else if (unitType == 1){
                    tvSeekBarValue.setText(seekParams.tickText);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        errandProductInfoAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Progress is reset before the bar is rebuilt for the new item, so a value from the
            // previous product does not carry over.
            percentIndicator.setProgress(1);
            errandProductInfoAdapter.selectP(i);
            initSeekBarByPosition(errandProductInfoAdapter.getItem(i));
            // Only position 0 lights the set-default button, which also makes a later tap on it
            // post nothing, because onClick skips the event when the button is already selected.
            if (i==0){

                tvSetDefault.setSelected(true);
            }else {

                tvSetDefault.setSelected(false);
            }
        });

        // With an empty list nothing is preselected, and the seek bar and label keep their layout
        // state.
        if (list.size()>0){

            errandProductInfoAdapter.selectP(0);
            initSeekBarByPosition(list.get(0));
            tvSetDefault.setSelected(true);
        }
    }

    /**
     * Stores the product's unit type for onSeeking, then configures the bar. For weight, the range
     * runs from 1 to getMaxWeight (100 when empty), with progress 1 and a tick label at each end.
     * For descriptions, there is one tick per spec string, or the bar is hidden and a no-data
     * message is shown when there are no specs. Other unit types leave the bar untouched.
     */
    private void initSeekBarByPosition(ErrandProductInfoBean.Product product){

        unitType = product.getUnitType();

        if (product.getUnitType() == 0){//重量的话 让用户选择重量

            percentIndicator.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(product.getMaxWeight())){
                percentIndicator.setMax(100);
            }else {
                // getMaxWeight is text, so a non-numeric value makes Float.parseFloat throw
                // NumberFormatException here.
                percentIndicator.setMax(Float.parseFloat(product.getMaxWeight()));
            }
            percentIndicator.setMin(1);
            percentIndicator.setProgress(1);
            percentIndicator.setIndicatorTextFormat("${PROGRESS}kg");
            // For example, a max weight of "20" gives the end ticks "1kg" and "20kg", and the tick
            // count 2 follows from this array's length.
            String[] tickTextsArray = new String[] {"1kg", (TextUtils.isEmpty(product.getMaxWeight()) ? "100" : product.getMaxWeight())+"kg"};
            percentIndicator.customTickTexts(tickTextsArray);
            percentIndicator.setTickCount(tickTextsArray.length);
            percentIndicator.setThumbAdjustAuto(false);
            percentIndicator.setIsNeedSmoothWhenTwo(true);
            tvSeekBarValue.setText("1kg");

        }else if (product.getUnitType() == 1){//描述的话 让用户选择物品范围

            if (product.getSpecs_info().size()>0){
                percentIndicator.setVisibility(View.VISIBLE);
                percentIndicator.setIndicatorTextFormat("${TICK_TEXT}");
                percentIndicator.customTickTexts(product.getSpecs_info().toArray(new String[product.getSpecs_info().size()]));
                percentIndicator.setTickCount(product.getSpecs_info().size());
                percentIndicator.setThumbAdjustAuto(true);
                percentIndicator.setIsNeedSmoothWhenTwo(false);
                tvSeekBarValue.setText(product.getSpecs_info().get(0));
            }else {
                tvSeekBarValue.setText("该类型没有数据");
                percentIndicator.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Replaces the grid data and selects the item whose typeId matches, or index 0 when typeId is
     * empty. If several match, the last one wins; if none match, selectP is not called. The seek
     * bar and set-default button are not reconfigured here, and the adapter exists only after
     * onCreate.
     */
    public void refreshData(String typeId,List<ErrandProductInfoBean.Product> list){
        LogUtil.d("tag",list.size()+"");
        errandProductInfoAdapter.setNewData(list);
        if (TextUtils.isEmpty(typeId)){
            errandProductInfoAdapter.selectP(0);
        }else {
            for (int i=0;i<list.size();i++){
                if (list.get(i).getTypeId().equals(typeId)){
                    errandProductInfoAdapter.selectP(i);
                }
            }

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_errand_product_info;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_set_default:
                // The event is posted only on the unselected-to-selected change; this button is
                // cleared only by picking a non-first grid item.
                if (!tvSetDefault.isSelected()){
                    tvSetDefault.setSelected(true);
                    EventBus.getDefault().post(new ErrandProductInfoDefaultEvent(errandProductInfoAdapter.getSelectBean().getTypeId(),errandProductInfoAdapter.getSelectBean().getTypeName()));
                }
                break;
            case R.id.tv_product_cancel:
                dismiss();
                break;
            case R.id.tv_product_sure:
                // The quantity sent is the displayed label text, such as "5kg" or a spec string,
                // not a number.
                EventBus.getDefault().post(new ErrandProductInfoEvent(errandProductInfoAdapter.getSelectBean().getTypeId(),tvSeekBarValue.getText().toString(),errandProductInfoAdapter.getSelectBean().getTypeName()));
                dismiss();
                break;
        }
    }
}
