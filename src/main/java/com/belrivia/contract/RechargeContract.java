/*
 * Tops up an account: a payment request answered with a pay info bean, and a separate no-argument
 * call that loads the user's profile as a UserInfoBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.UserInfoBean;

public interface RechargeContract {

  interface Presenter extends BasePresenter<RechargeContract.View> {

   void fetchAccountPay(String payMoney,String payType,String ids);

    //获取个人主页的信息
    void fetchPersonalConfigInfo();

  }

  interface View extends BaseView {

    void fetchAccountPaySuccess(AliPayInfoBean aliPayInfoBean);

    void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);
  }

}
