/*
 * Declares a paged income list request taking page number and size as ints, and a view callback
 * receiving the IncomeListBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.IncomeListBean;

public interface IncomeContract {
    interface View extends BaseView {
        void fetchIncomeListSuccess(IncomeListBean incomeList);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchIncomeList(int pageNum, int pageSize);
    }
}
