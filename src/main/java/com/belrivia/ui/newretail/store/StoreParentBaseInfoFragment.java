/*
 * Shows a store's base information: name, address, category, business hours and a phone button
 * whose number is kept in the view's tag. The parent StoreFragment calls refreshData after each
 * successful store request. The look-goods button posts a StoreLookGoodsEvent, and the parent
 * handles it by bringing its other child back to the front.
 */
package com.belrivia.ui.newretail.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.ui.newretail.store.event.StoreLookGoodsEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class StoreParentBaseInfoFragment extends SimpleFragment {

    @BindView(R.id.tv_store_mobile)
    ImageView tvStoreMobile;//商家电话
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;//商家名字
    @BindView(R.id.tv_store_category)
    TextView tvStoreCategory;//商家类别
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;//营业时间
    @BindView(R.id.tv_store_details)
    TextView tvStoreDetails;//商家详情

    /**
     * The bundle is empty and no argument is read back.
     */
    public static StoreParentBaseInfoFragment newInstance() {
        Bundle args = new Bundle();
        StoreParentBaseInfoFragment fragment = new StoreParentBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_store_base_info;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initImmersionBar() {

    }

    @OnClick({R.id.re_look_goods,R.id.tv_store_mobile})
    public void onClickBtn(View view){
        switch (view.getId()){
            case R.id.re_look_goods://查看商品
                EventBus.getDefault().post(new StoreLookGoodsEvent());
                break;
            case R.id.tv_store_mobile://商家电话
                // The phone number comes from the tag that refreshData set, and the tag is null
                // before that call. Any exception from the cast or from dialMobile ends in a toast
                // instead of a crash.
                try{
                    SystemUtil.dialMobile(mContext,(String)tvStoreMobile.getTag());
                }catch (Exception e){
                    ToastUtil.show("商家电话获取失败");
                }
                break;
        }
    }

    /**
     * The views must already be bound when this runs. The phone number goes into the tag rather
     * than on screen, and onClickBtn reads it back from there.
     */
    public void refreshData(NewStoreInfoBean newStoreInfoBean){
        tvStoreName.setText(newStoreInfoBean.getStore().getStore_name());
        tvStoreDetails.setText(newStoreInfoBean.getStore().getAddress());
        tvStoreCategory.setText("商家品类:" + newStoreInfoBean.getStore().getCategory_name());
        tvBusinessHours.setText("营业时间:" + newStoreInfoBean.getStore().getBusiness_time());
        tvStoreMobile.setTag(newStoreInfoBean.getStore().getPhone());
    }

}
