/*
 * Makes one welcome data request, answered by a success with an AdBean or a data-free failure, and
 * the view also exposes jumpToMain.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AdBean;

public interface WelcomeContract {
    interface Presenter extends BasePresenter<WelcomeContract.View> {
        void getWelcomeData();
    }

    interface View extends BaseView {
        void getWelcomePageSuccess(AdBean adBean);

        void getWelcomePageFailed();

        void jumpToMain();
    }
}
