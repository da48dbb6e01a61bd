/*
 * Drives registration: checking whether a phone number exists, requesting an SMS code, and
 * registering, which returns a LoginBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.LoginBean;

public interface RegisterContract {

    interface Presenter extends BasePresenter<RegisterContract.View> {
        void fetchCheckPhoneNumberExist(String phone);

        void fetchGetSmsCode(String captchaVerification, String phoneNum, String type,String ts,String accessToken);

        void fetchRegister(String userName, String phoneNum, String password, String accessToken, String sn, String from);

    }

    interface View extends BaseView {
        /**
         * Only fetchRegisterSuccess carries data; the other two view callbacks are bare signals.
         */
        void fetchCheckPhoneNumberExistSuccess();

        void fetchGetSmsCodeSuccess();

        void fetchRegisterSuccess(LoginBean loginBean);
    }
}
