/*
 * Declares a presenter request with no parameters for personal config info and a view callback
 * that receives it as a UserInfoBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.UserInfoBean;

public interface BigCustomerManagerContract {

    interface View extends BaseView {
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchPersonalConfigInfo();
    }

}
