/*
 * Shows a read-only screen of build and environment values: the host from EnvUtil, the app version
 * code and name from AppUtils, and a fixed logistics text. These sit under a title bar whose back
 * button pops this fragment.
 */
package com.belrivia.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.util.EnvUtil;
import com.belrivia.widget.TitlebarView;

public class SystemParameterFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.tv_environmental_science)
    TextView tvEnvironmentalScience;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_parameter;
    }

    public static SystemParameterFragment newInstance(String data) {
        Bundle args = new Bundle();
        SystemParameterFragment fragment = new SystemParameterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Hands the bound top view to the base class's bar setup, where MainFragment leaves this
        // method empty.
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                // Pops this fragment off the fragment stack, returning to whatever opened it.
                pop();
            }

            @Override
            public void rightClick() {
            }
        });
        // Read each time the screen is set up, so the label shows whichever host EnvUtil holds at
        // that moment.
        String hosts = EnvUtil.HOST;
        tvEnvironmentalScience.setText("当前环境"+hosts);
        tvVersionCode.setText("VersionCode:"+ AppUtils.getAppVersionCode());
        tvVersionName.setText("VersionName:"+ AppUtils.getAppVersionName());
        tvLogistics.setText("物流下单地址:https://shipping.example/#/||物流订单列表地址:https://shipping.example/#/orderlist/");
    }
}
