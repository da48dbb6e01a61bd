/*
 * Adds a retail address from eight string fields, including timeStamp and sign; the success
 * callback returns nothing.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;

public interface RetailAddAddressContract {

  interface Presenter extends BasePresenter<View> {

    void fetchRetailAddAddress(String token, String linkName, String linkPhone, String latitude,String timeStamp, String sign, String isDefaults,String street);

  }

  interface View extends BaseView {

    void fetchRetailAddAddressSuccess();

  }

}
