/*
 * Declares a view and presenter for loading and cancelling one express order, both keyed by
 * serialNo; only the detail callback carries data.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ExpressOrderDetailBean;

public interface ExpressOrderDetailContract {
    interface View extends BaseView {
        void fetchCancelExpressOrderSuccess();
        void fetchExpressOrderDetailSuccess(ExpressOrderDetailBean orderDetail);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchCancelExpressOrder(String serialNo);
        void fetchExpressOrderDetail(String serialNo);
    }
}
