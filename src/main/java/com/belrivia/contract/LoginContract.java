/*
 * Declares a login view and presenter covering a credential login, fetching Ali data, and Ali and
 * Wx logins that each take a code; each view callback takes its matching bean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliDataBean;
import com.belrivia.model.bean.AliLoginBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.WxLoginBean;

public interface LoginContract {
    interface View extends BaseView {
        void fetchLoginResultSuccess(LoginBean login);
        void fetchAliDataSuccess(AliDataBean aliData);
        void fetchAliLoginSuccess(AliLoginBean aliLoginBean);
        void fetchWxLoginSuccess(WxLoginBean wxLogin);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchLoginResult(String name, String possword, String clientid, String clienttype, String type);
        /**
         * Takes no arguments, unlike the two code-based login requests beside it.
         */
        void fetchAliData();
        void fetchAliLogin(String code);
        void fetchWxLogin(String code);
    }
}
