/*
 * Shows a shipment's tracking screen built from a JSON string passed to newInstance.
 * initEventAndData parses the string with Gson into a RetailLogisticBean, fills in the courier
 * name, tracking number and logo, and lists the track entries in a vertical RecyclerView through
 * RetailLogisticAdapter. The parsed bean stays in a field so that onClick can copy the tracking
 * number later. The back arrow pops the fragment, and tapping the number copies it to the
 * clipboard and shows a toast.
 */
package com.belrivia.ui.newretail.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.RetailLogisticBean;
import com.belrivia.ui.newretail.order.adapter.RetailLogisticAdapter;
import com.belrivia.util.SystemUtil;

public class RetailLogisticsFragment extends SimpleFragment{

    @BindView(R.id.view) View view;
    @BindView(R.id.tv_express_name) TextView expressName;
    @BindView(R.id.tv_express_number) TextView expressNum;
    @BindView(R.id.view_main) RecyclerView rv;
    @BindView(R.id.iv_express_icon) ImageView ivIcon;

    /**
     * Set in initEventAndData and read again by onClick for the copy action.
     */
    private RetailLogisticBean bean;

    public static RetailLogisticsFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        RetailLogisticsFragment fragment = new RetailLogisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        String data = getArguments().getString("data");
        // data must be the JSON form of a RetailLogisticBean; bean is used below without a null
        // check, so a null or unparsable string fails at the first getter.
        bean= GsonUtils.fromJson(data,RetailLogisticBean.class);
        // The item layout is passed in here rather than fixed inside the adapter, and the track
        // list is handed over as it is.
        RetailLogisticAdapter adapter = new RetailLogisticAdapter(R.layout.item_logistics_detail, bean.getTrack_data());

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);

        expressName.setText(bean.getExpress_company());
        expressNum.setText(bean.getExpress_no());

        ImageLoader.load(mActivity, bean.getExpress_image(), ivIcon);
    }

    /**
     * A single handler serves both views, and the view id decides the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_express_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_express_number:
                // This copies the bean's value, which is the same one initEventAndData put into
                // the TextView.
                SystemUtil.copyToClipBoard(mActivity, bean.getExpress_no());
                ToastUtils.showShort("复制成功");
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_logistics;
    }

}
