/*
 * Runs checkout: building a confirmation from the cart or from a goods detail page, creating the
 * order either way, paying it, and reading remaining pay time. Settlement results arrive as
 * ConfirmOrderBean, created orders as CreateOrderNewBean and times as GetDateBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.CreateOrderNewBean;
import com.belrivia.model.bean.GetDateBean;

public interface PlaceOrderContract {
    interface View extends BaseView {

        void fetchPayOrderSuccess(AliPayInfoBean payInfo, String id);

        void fetchPayOrderError(int errorCode);

        void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        void requestCreateOrderBuyCartSuccess(CreateOrderNewBean createOrderNewBean);

        void requestCreateOrderBuyNowSuccess(CreateOrderNewBean createOrderNewBean);

        void requestOrderDetailsTimeSuccess(GetDateBean format);

        /**
         * Besides the GetDateBean, this First variant also hands the view a string s.
         */
        void requestOrderDetailsTimeSuccessFirst(GetDateBean format, String s);
    }

    interface Presenter extends BasePresenter<PlaceOrderContract.View> {

        /**
         * Payment here takes order id and pay type, not the amount-first pair used by
         * NewOrderContract.
         */
        void fetchPayOrder(String orderId, String payType);

        //购物车下单
        void requestShopCartSettlement(String token, String type, String locationId, String  alias, String sid);
        void requestOrderDetailsTime(String paramsId,  String order_remainingPayTime);
        /**
         * Same parameters as requestOrderDetailsTime; the view gets its result through
         * requestOrderDetailsTimeSuccessFirst instead.
         */
        void requestOrderDetailsTimeFirst(String paramsId,  String order_remainingPayTime);

        //商品详情下单
        void requestGoodsDetailsSettlement(String access_token, String goodsInfos, String num, String spread_id, String token, String is_beiyun);

        //创建订单(购物车)
        void requestCreateOrderBuyCart(String access_token, String remarks, String info, String contacts, String payTool);

        //创建订单(立即购买)
        void requestCreateOrderBuyNow(String access_token, String remarks, String info, String contacts, String payTool, String spread_id, String locationId, String orderType, String cartIds);

    }
}
