/*
 * Declares one presenter request for nearby stores, answered with a NewNearStoreBean, plus
 * stopRefresh on the view.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewNearStoreBean;

public interface NearbyStoreContract {

  interface Presenter extends BasePresenter<NearbyStoreContract.ResponseView> {
      /**
       * All five arguments are strings, so two swapped arguments would still compile.
       */
      void requestNewNearbyStore(String longitude, String lat, String longitude_, String Fragment, String pageSize);
  }

  interface ResponseView extends BaseView {
      void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);
      void stopRefresh();
  }

}
