/*
 * Loads the user's profile for a wallet screen with no arguments and hands it to the view as a
 * UserInfoBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.UserInfoBean;

public interface WalletContract {

    interface Presenter extends BasePresenter<WalletContract.View> {

        //获取个人主页的信息
        void fetchPersonalConfigInfo();

    }

    interface View extends BaseView {

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

    }

}
