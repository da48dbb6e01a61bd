package com.belrivia.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.belrivia.R;
import com.belrivia.base.BaseActivity;
import com.belrivia.contract.WelcomeContract;
import com.belrivia.model.bean.AdBean;
import com.belrivia.presenter.main.WelcomePresenter;

/**
 * Splash screen. It asks for the splash ad and goes on to AdActivity when there is an ad picture,
 * otherwise (no ad, or the request failed) straight to MainActivity, and closes itself.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getWelcomeData();
    }

    @Override
    public void getWelcomePageSuccess(AdBean adBean) {
        if (TextUtils.isEmpty(adBean.getImage())) {
            jumpToMain();
            return;
        }
        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra("ad", adBean.getImage());
        startActivity(intent);
        finish();
    }

    @Override
    public void getWelcomePageFailed() {
        jumpToMain();
    }

    @Override
    public void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
