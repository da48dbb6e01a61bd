/*
 * Declares a paged personal water request taking sign, page number and type as strings, and a view
 * with a FlowingWaterBean callback and stopRefresh.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.FlowingWaterBean;

public interface FlowingWaterContract {
    interface View extends BaseView {
        void fetchPersonalWaterSuccess(FlowingWaterBean flowingWater);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchPersonalWater(String sign, String pageNum, String type);
    }
}
