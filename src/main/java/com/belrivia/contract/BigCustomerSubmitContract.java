/*
 * Declares a view and presenter for listing agents by type and page and for submitting a name,
 * link and agent.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.BigCustomerBean;

public interface BigCustomerSubmitContract {
    interface View extends BaseView {
        void responseAgentListSuccess(BigCustomerBean bigCustomer);
        /**
         * Takes no argument; only the agent list callback returns a bean.
         */
        void fetchBigCustomerSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchAgentList(String type, String pageNum);
        void fetchBigCustomer(String name, String link, String agent);
    }
}
