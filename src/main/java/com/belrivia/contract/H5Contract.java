/*
 * Declares one request for share content by group id and a view callback receiving the ShareBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ShareBean;

public interface H5Contract {
    interface View extends BaseView {
        void fetchShareContentSuccess(ShareBean shareContent);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchShareContent(String groupId);
    }
}
