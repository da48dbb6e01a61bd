package com.belrivia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment without a presenter: inflates getLayoutId, binds the views with ButterKnife, then runs
 * initEventAndData. The status bar is set up by initImmersionBar each time the fragment becomes
 * visible.
 */
public abstract class SimpleFragment extends SupportFragment {
    protected View mView;
    protected FragmentActivity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    private static final long FAST_CLICK_DELAY = 500;
    private long lastClickTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    /**
     * Status bar over the given placeholder view, with dark icons.
     */
    protected void initBarWithView(View view) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Transparent status bar, for pages whose top is an image.
     */
    protected void initBarWithImage() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    /**
     * Status bar in the given colour resource, with the content below it.
     */
    protected void initBarWithColor(int colorRes) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(colorRes).init();
    }

    /**
     * Sets the visibility only when it changes.
     */
    protected void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * True for a click that comes within FAST_CLICK_DELAY ms of the last accepted one.
     */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    public abstract void initImmersionBar();
}
