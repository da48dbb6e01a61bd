/*
 * Form for adding a new recipient. The title bar's left button pops the fragment. tvBoy and tvGirl
 * behave as a pair of exclusive choices, while tvDefault toggles on its own. The choices exist
 * only as the views' selected flags; nothing here reads or sends them.
 */
package com.belrivia.ui.newretail.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.widget.TitlebarView;

/**
 * 新增收货人
 */

public class AddressAddFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    public static AddressAddFragment newInstance() {
        Bundle bundle = new Bundle();
        AddressAddFragment fragment = new AddressAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initImmersionBar() {
        //初始化沉浸式
        initBarWithView(view);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_address_add;
    }

    @Override
    protected void initEventAndData() {
        //标题栏监听
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                // Back in the title bar removes this fragment from the stack.
                pop();
            }

            @Override
            public void rightClick() {

            }
        });

    }


    /**
     * Dispatches on the clicked view's id: tapping boy selects it and clears girl, tapping girl
     * does the reverse, and default flips its own state, so two taps on default return it to where
     * it started.
     */
    @OnClick({R.id.tv_boy, R.id.tv_girl, R.id.tv_default})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_boy:
                tvBoy.setSelected(true);
                tvGirl.setSelected(false);
                break;
            case R.id.tv_girl:
                tvBoy.setSelected(false);
                tvGirl.setSelected(true);
                break;
            case R.id.tv_default:
                tvDefault.setSelected(!tvDefault.isSelected());
                break;
            default:
                break;
        }
    }

}
