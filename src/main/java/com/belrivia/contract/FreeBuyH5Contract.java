/*
 * Declares one pay request taking order number, type, integral and coupon id, and a view callback
 * receiving the AliPayInfoBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;

public interface FreeBuyH5Contract {
    interface View extends BaseView {
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchPayOrder(String orderNo, String type, String integral, String couponId);
    }
}
