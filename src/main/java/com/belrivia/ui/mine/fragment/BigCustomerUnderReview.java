/*
 * Static screen telling the user their large-customer data is under review. It loads nothing, and
 * its only action is the back button, which pops the fragment.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;

/**
 * 大客户资料审核中
 */
public class BigCustomerUnderReview extends SimpleFragment {

    @BindView(R.id.view)
    View view;

    public static BigCustomerUnderReview newInstance(){
        Bundle bundle = new Bundle();
        BigCustomerUnderReview fragment = new BigCustomerUnderReview();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer_under_review;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initImmersionBar() {
        // Uses the bound view for the status-bar layout, so the view must already be bound by the
        // time this runs.
        initBarWithView(view);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                // Back is the only bound click id, so the default branch is never reached from the
                // shown bindings.
                pop();
                break;
            default:
                break;

        }
    }

}
