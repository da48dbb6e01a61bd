/*
 * Declares a view and presenter for requesting an SMS code and resetting a password; the reset
 * result is a LoginBean, the same type the login contract returns.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.LoginBean;

public interface ForgetPasswordContract {
    interface View extends BaseView {
        void fetchGetSmsCodeSuccess();
        void fetchResetPasswordSuccess(LoginBean login);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Besides mobile and type, takes code, clientid and clienttype.
         */
        void fetchGetSmsCode(String mobile, String type, String code, String clientid, String clienttype);
        void fetchResetPassword(String mobile, String newpassword, String smscode);
    }
}
