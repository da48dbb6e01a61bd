/*
 * Presenter contract for attaching to and detaching from a typed view.
 */
package com.belrivia.base;

public interface BasePresenter<T extends BaseView> {
    /**
     * 关联到View实例上。
     * @param view
     */
    void attachView(T view);

    /**
     * 从View实例上取消关联。
     */
    void detachView();
}
