/*
 * Declares an express order list view and presenter; the request takes type, page number and page
 * size as ints and a keyword string.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ExpressOrderListBean;

public interface ExpressOrderContract {
    interface View extends BaseView {
        void fetchExpressOrderListSuccess(ExpressOrderListBean orderList);
        /**
         * Receives the same bean type as the list callback, separately from it.
         */
        void updateCount(ExpressOrderListBean orderList);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchExpressOrderList(int type, int pageNum, int pageSize, String keyword);
    }
}
