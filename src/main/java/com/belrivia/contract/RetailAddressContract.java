/*
 * Fetches the retail address list with s and a token and delivers it as RetailAddressListBean; the
 * view also has stopRefresh.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.RetailAddressListBean;

public interface RetailAddressContract {

  interface Presenter extends BasePresenter<View> {

    void fetchRetailAddressList(String s, String token);

  }

  interface View extends BaseView {

    void fetchRetailAddressListSuccess(RetailAddressListBean retailAddressListBean);

    void stopRefresh();
  }

}
