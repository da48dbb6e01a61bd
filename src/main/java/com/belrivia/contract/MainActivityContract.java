/*
 * Binds a presenter to this View through BasePresenter; the view receives config as a
 * UserInfoBean, a data-free logout callback and a data-free setLocation_done.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.UserInfoBean;

public interface MainActivityContract {

  interface View extends BaseView {

    void fetchConfigSuccess(UserInfoBean userInfoBean);

    //退出登录
    void fetchLogoutSuccess();
    void setLocation_done();

  }

  interface Presenter extends BasePresenter<View> {

    void fetchConfig();

    void fetchLogout();

    /**
     * Longitude comes before latitude, both as strings, so swapping them would still compile.
     */
    void setLocation_(String longitude, String lat);
  }

}
