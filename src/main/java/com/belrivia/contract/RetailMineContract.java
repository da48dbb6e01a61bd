/*
 * Loads a retail user's page: user info comes back as RetailUserInfoBean, and audit status as an
 * AuditStatusBean paired with a message string.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AuditStatusBean;
import com.belrivia.model.bean.RetailUserInfoBean;

public interface RetailMineContract {

  interface Presenter extends BasePresenter<View> {

    void fetchRetailUserInfo();

    //获取提现申请状态
    void fetchApplyAuditStatus(String userId);

  }

  interface View extends BaseView {

      /**
       * Shares its name with the presenter's fetchRetailUserInfo but takes the bean instead.
       */
      void fetchRetailUserInfo(RetailUserInfoBean retailUserInfoBean);

    void fetchApplyAuditStatusSuccess(AuditStatusBean auditStatusBean,String  message);

  }

}
