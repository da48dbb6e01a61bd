/*
 * Shows a static customer-service page. initEventAndData does nothing, and all behaviour sits in
 * onClickView, which pops back, opens the dialer with a fixed number, or counts taps on a hidden
 * text view.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.main.fragment.SystemParameterFragment;
import com.belrivia.util.SystemUtil;

public class CustomerServiceFragment extends SimpleFragment {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Lives as long as the fragment instance and is never reset here, so taps spread over time
     * still add up.
     */
    private int click_count = 0;

    public static CustomerServiceFragment newInstance(){
        Bundle bundle=new Bundle();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_service;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    /**
     * One handler serves three views, told apart by id; any other id falls to the empty default.
     */
    @OnClick({R.id.img_back,R.id.ll_call_mobile,R.id.tv_hide_system_parameter})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                pop();
                break;
                case R.id.ll_call_mobile:
                SystemUtil.toDialActivity(mActivity,"02100000000");
                        break;
                        case R.id.tv_hide_system_parameter:
                            // hidden entry: the system info page opens after 20 taps
                            click_count++;
                            LogUtils.d("click_count",click_count);
                            // Equality means only the twentieth tap opens the page; the
                            // twenty-first and later taps only log the count.
                            if (click_count == 20){
                                start(SystemParameterFragment.newInstance("系统信息"));
                            }
                                break;
            default:
                    break;
        }
    }

}
