/*
 * Declares a view and presenter for sending and checking a code for a mobile number and for
 * loading shop categories.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ShopCategoryBean;

public interface ApplyShopContract {
    interface View extends BaseView {
        /**
         * Both code callbacks take no arguments, so only the category callback carries data back
         * to the view.
         */
        void fetchGetCodeSuccess();
        void fetchCheckCodeSuccess();
        void fetchGetCategorySuccess(ShopCategoryBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchGetCode(String mobile, String type);
        void fetchCheckCode(String mobile, String code);
        void fetchGetCategory();
    }
}
