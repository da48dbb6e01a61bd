/*
 * Requests one store's details by token, platform and id and delivers them as NewStoreInfoBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewStoreInfoBean;

public interface StoreContract {

  interface Presenter extends BasePresenter<StoreContract.ResponseView> {

    //获取门店的详情数据
    void requestStoreInfo(String token, String platform, String id);

  }

  interface ResponseView extends BaseView {

    //获取门店的详情数据成功
    void requestStoreInfoSuccess(NewStoreInfoBean newStoreInfoBean);
  }

}
