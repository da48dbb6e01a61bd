/*
 * Covers an activity flow: reading the activity, applying for a trial, creating and submitting an
 * activity order, and paying. Applying is the only step with both a success and a failure callback
 * carrying a message string; payment fails with an int code.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ActivityApplyBean;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.ActivityOrderCreateBean;
import com.belrivia.model.bean.ActivityOrderSubmitBean;
import com.belrivia.model.bean.AliPayInfoBean;

public interface SpecialtyContract {
    interface Presenter extends BasePresenter<SpecialtyContract.ResponseView> {

        void requestActivityApply(String course_start_time, String config_company, String email, String user_id, String token, String nickname, String phone);

        void requestActivity();

        /**
         * Takes course start and end times; the created order comes back as
         * ActivityOrderCreateBean.
         */
        void requestActivityOrderCreate(String course_start_time, String course_end_time);

        /**
         * The submit callback carries a price string besides the ActivityOrderSubmitBean.
         */
        void requestActivityOrderSubmit(String phone, String address);

        void fetchPayOrder(String name, String undefined);
    }

    interface ResponseView extends BaseView {
        //预约体验
        void requestActivityApplySuccess(ActivityApplyBean activityApplyBean, String message);
        void requestActivityApplyFail(String message);
        //获取活动详情
        void requestActivitySuccess(ActivityBean activityBean);

        //创建活动订单
        void requestActivityOrderCreateSuccess(ActivityOrderCreateBean activityOrderCreateBean);

        //提交活动订单
        void requestActivityOrderSubmitSuccess(ActivityOrderSubmitBean activityOrderSubmitBean, String price);

        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean, String payType);

        void fetchPayOrderError(int errorCode);
    }
}
