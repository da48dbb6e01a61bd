/*
 * Declares two presenter calls that take no arguments, whose view callbacks both receive a
 * UserInfoBean, so the profile and the big-customer state share one bean type.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.UserInfoBean;

public interface MineContract {

  interface Presenter extends BasePresenter<MineContract.View> {

    /**
     * 获取个人主页的信息
     */
    void fetchPersonalConfigInfo();

    /**
     * 获取大客户身份状态
     */
    void fetchBigCustomerState();
  }

  interface View extends BaseView {

    void fetchPersonalConfigInfoSuccess(UserInfoBean personalConfigInfoBean);

    void fetchBigCustomerStateSuccess(UserInfoBean userInfoBean);

  }

}
