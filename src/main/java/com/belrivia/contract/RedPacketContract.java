/*
 * Lists red packets, returned as RedEnvelopesBean, with a data-free failure callback and
 * stopRefresh on the view.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.RedEnvelopesBean;

public interface RedPacketContract {

  interface Presenter extends BasePresenter<RedPacketContract.View> {

    /**
     * Eight string parameters, so their order is checked only by name, not by type.
     */
    void fetchPersonalRedPacket(String pageSize, String pageNumber, String isUse, String page,
        String scope, String t, String loginTime, String searchValue);

  }

  interface View extends BaseView {


    void fetchPersonalRedPacketSuccess(RedEnvelopesBean message);

    void fetchPersonalRedPacketFail();

    void stopRefresh();
  }

}
