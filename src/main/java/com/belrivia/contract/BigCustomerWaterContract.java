/*
 * Declares one paged request, taking the page number before the type, and a view with a result
 * callback plus an argument-free stopRefresh.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.BigCustomerWaterBean;

public interface BigCustomerWaterContract {
    interface View extends BaseView {
        void fetchBigCustomerWaterBeanSuccess(BigCustomerWaterBean bigCustomerWaterBean);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchBigCustomerWaterBean(String pageNum, String type);
    }
}
