package com.belrivia.widget;

import com.belrivia.base.BaseView;
import com.belrivia.model.http.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * Subscriber that presenters pass to subscribeWith. Callers write onNext; a failure is shown
 * through the view: a server refusal with the server's own message, anything else with a
 * general one; then the view's loading display is cancelled.
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            mView.showErrorMsg(e.getMessage());
        } else if (e instanceof HttpException) {
            mView.showErrorMsg("数据加载失败");
        } else {
            mView.showErrorMsg("网络异常,请稍后重试");
        }
        mView.cancelLoading();
    }

    @Override
    public void onComplete() {
    }
}
