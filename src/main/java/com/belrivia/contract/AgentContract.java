/*
 * Declares one presenter request that looks up agents by an area id and a kw string, and one view
 * callback taking the resulting SelectAgentBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.SelectAgentBean;

public interface AgentContract {
    interface View extends BaseView {
        void fetchGetAgentSuccess(SelectAgentBean selectAgent);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchGetAgent(String areaId, String kw);
    }
}
