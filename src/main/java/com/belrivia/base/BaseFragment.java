/*
 * Gives presenter-backed fragments their Dagger wiring and presenter lifecycle, tied to the
 * fragment's view rather than the fragment itself. A subclass's initInject uses
 * getFragmentComponent to fill mPresenter, which is attached when the view is created and detached
 * when the view is destroyed.
 */
package com.belrivia.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.app.App;
import com.belrivia.di.component.DaggerFragmentComponent;
import com.belrivia.di.component.FragmentComponent;
import com.belrivia.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * MVP fragment: initInject fills mPresenter from the FragmentComponent, the presenter is attached
 * before initEventAndData and detached with the view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * Each call builds a new component, and FragmentModule gives the host activity from
     * getActivity as its Activity.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection and attach come before super.onViewCreated, which binds the views and runs
        // initEventAndData, so initEventAndData can already use mPresenter.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching here, not in onDestroy, drops the view and its requests whenever the view
        // goes, even while the fragment itself is kept on the back stack.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void stateMain() {
    }

    @Override
    public void stateError() {
    }

    @Override
    public void stateEmpty() {
    }

    @Override
    public void stateEmpty(int iconRes, String text) {
    }

    @Override
    public void stateEmptyBottomButton(int iconRes, String text, String buttonText) {
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void cancelLoading() {
    }

    protected abstract void initInject();
}
