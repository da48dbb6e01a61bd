/*
 * Shows tracking for one express order. initEventAndData puts a LogisticsAdapter over an empty
 * list into a vertical RecyclerView and requests tracking for the string id from the arguments.
 * fetchLogisticsDetailSuccess shows the carrier icon and name and the tracking number, replaces
 * the adapter's data, and stores the code so that tapping the number copies it.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.LogisticsContract;
import com.belrivia.model.bean.LogisticsBean;
import com.belrivia.presenter.express.LogisticsPresenter;
import com.belrivia.ui.express.adapter.LogisticsAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情
 */
public class ExpressOrderLogisticsFragment extends BaseFragment<LogisticsPresenter> implements LogisticsContract.View {
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.iv_express_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_express_name)
    TextView expressName;
    @BindView(R.id.tv_express_number)
    TextView expressNum;
    private LogisticsAdapter adapter;
    /**
     * Starts empty, so a tap on the number before data arrives copies nothing.
     */
    private String orderNum = "";

    /**
     * List handed to the adapter when it is built; later data comes in through setNewData.
     */
    List<LogisticsBean.ListBean> list = new ArrayList<>();

    /**
     * Stores the id under "id", the key initEventAndData reads with getString.
     */
    public static ExpressOrderLogisticsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ExpressOrderLogisticsFragment fragment = new ExpressOrderLogisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initEventAndData() {
        adapter = new LogisticsAdapter(R.layout.item_logistics_detail, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        String id = getArguments().getString("id");
        mPresenter.fetchLogisticsDetail(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchLogisticsDetailSuccess(LogisticsBean bean) {
        ImageLoader.load(mActivity, bean.getExpress_info().getIcon(), ivIcon);
        expressName.setText(bean.getExpress_info().getName());
        expressNum.setText("快递单号:" + bean.getCode());
        // setNewData swaps in the server list in place of the initial empty list.
        adapter.setNewData(bean.getList());
        orderNum = bean.getCode();
    }

    @OnClick({R.id.iv_back, R.id.tv_express_number})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_express_number:
                if (!TextUtils.isEmpty(orderNum)) {
                    ToastUtil.show("复制成功");
                    SystemUtil.copyToClipBoard(mActivity, orderNum);
                }
                break;
        }
    }
}
