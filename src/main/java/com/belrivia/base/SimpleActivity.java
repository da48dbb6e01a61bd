package com.belrivia.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity without a presenter: sets getLayout as content, binds the views with ButterKnife,
 * calls onViewCreated and then initEventAndData.
 */
public abstract class SimpleActivity extends SupportActivity {
    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        initEventAndData();
    }

    /**
     * Runs after the content view is bound and before initEventAndData.
     */
    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }

    /**
     * Status bar over the given placeholder view, with dark icons.
     */
    protected void initBarWithView(View view) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(true, 0.2f).init();
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
