/*
 * Submits an identity code with two ID card image URLs; the view's success callback carries no
 * data.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;

public interface RealNameDistinguishContract {

  interface Presenter extends BasePresenter<RealNameDistinguishContract.View> {

    void fetchPersonalRealAuth(String identityCode, String idCardAUrl, String idCardBUrl);

  }

  interface View extends BaseView {

    void fetchPersonalRealAuthSuccess();

  }

}
