/*
 * Gives presenter-backed activities their Dagger wiring and presenter lifecycle. A subclass's
 * initInject uses getActivityComponent to fill mPresenter, onViewCreated attaches this activity to
 * it, and onDestroy detaches it, which for an RxPresenter also disposes pending requests. The
 * state hooks do nothing here, so a subclass overrides only the ones it needs.
 */
package com.belrivia.base;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.app.App;
import com.belrivia.di.component.ActivityComponent;
import com.belrivia.di.component.DaggerActivityComponent;
import com.belrivia.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * MVP activity: initInject fills mPresenter from the ActivityComponent, the presenter is attached
 * before initEventAndData and detached in onDestroy.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    @Inject
    protected T mPresenter;

    /**
     * Each call builds a new ActivityComponent around a new ActivityModule holding this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // initInject must set mPresenter before this attach, or the next line throws a
        // NullPointerException.
        initInject();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter drops this view before super.onDestroy unbinds the ButterKnife views.
        mPresenter.detachView();
        super.onDestroy();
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
