/*
 * Declares a ResponseView and presenter for requesting an SMS code and for completing a
 * third-party login with the mobile, ids, nickname, type and SMS code.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ThreeLoginBean;

public interface BindAccountContract {
    interface ResponseView extends BaseView {
        void fetchGetSmsCodeSuccess();
        void requestThreeLoginSuccess(ThreeLoginBean threeLogin);
    }

    interface Presenter extends BasePresenter<ResponseView> {
        void fetchGetSmsCode(String mobile, String type, String openId, String nickname, String unionId);
        /**
         * Uses the same ids as fetchGetSmsCode in a different order (mobile, openId, unionId,
         * nickName, type, smsCode); all are strings, so a swapped argument still compiles.
         */
        void requestThreeLogin(String mobile, String openId, String unionId, String nickName, String type, String smsCode);
    }
}
