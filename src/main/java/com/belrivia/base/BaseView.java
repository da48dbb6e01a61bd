/*
 * View contract through which the page is switched between main, error, empty and loading states,
 * and through which error messages are shown.
 */
package com.belrivia.base;

public interface BaseView {
    /***********************************************************
     * 状态管理的接口
     */
    /**
     * 显示主页面（默认）
     */
    void stateMain();

    /**
     * 跳转到错误页面。
     */
    void stateError();

    /**
     * 跳转到空数据。
     */
    void stateEmpty();
    /**
     * Empty state with a caller-chosen icon resource and text.
     */
    void stateEmpty(int iconRes, String text);

    /**
     * 跳转到空数据。该页面的跳转按钮效果不同。
     */
    void stateEmptyBottomButton(int iconRes, String text, String buttonText);

    /**
     * 跳转到加载过程中。
     */
    void stateLoading();

    /**
     * 取消已经显示的加载过程的页面
     */
    void cancelLoading();

    /***********************************************************
     * 显示信息
     */

    /**
     * 显示错误信息。
     * @param msg
     */
    void showErrorMsg(String msg);

}
