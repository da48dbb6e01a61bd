/*
 * Pairs a presenter that asks for one logistics record by id with a view that is handed the
 * resulting LogisticsBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.LogisticsBean;

public interface LogisticsContract {

    interface Presenter extends BasePresenter<LogisticsContract.View> {

        void fetchLogisticsDetail(String id);

    }

    interface View extends BaseView {

        void fetchLogisticsDetailSuccess(LogisticsBean logisticsBean);

    }

}
