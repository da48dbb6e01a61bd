/*
 * Declares the same int-typed list request as ExpressOrderContract, with a view that has the list
 * and stopRefresh callbacks but no updateCount.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ExpressOrderListBean;

public interface ExpressOrderSearchContract {
    interface View extends BaseView {
        void fetchExpressOrderListSuccess(ExpressOrderListBean orderList);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchExpressOrderList(int type, int pageNum, int pageSize, String keyword);
    }
}
