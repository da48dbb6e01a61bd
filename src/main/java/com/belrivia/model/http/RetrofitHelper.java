/*
 * Serves as the HttpHelper backed by MainApis. Each method forwards its arguments, in the order
 * received, to the MainApis method of the same name, and hands back the Flowable that call returns
 * without changing it. This class does no caching, retrying, threading or response checking, so
 * callers subscribe, pick schedulers and read the BaseResponse wrapper themselves. The two API
 * objects arrive through the injected constructor and are the only state; they are assigned only
 * there. The calls cover addresses, login and SMS codes, express and errand orders, retail carts
 * and orders, store and goods browsing, activities, third-party login and uploads.
 */
package com.belrivia.model.http;

import com.google.gson.JsonElement;
import com.belrivia.model.bean.ActivityApplyBean;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.ActivityOrderCreateBean;
import com.belrivia.model.bean.ActivityOrderSubmitBean;
import com.belrivia.model.bean.AdBean;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.AliDataBean;
import com.belrivia.model.bean.AliLoginBean;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.AuditStatusBean;
import com.belrivia.model.bean.AvatarBean;
import com.belrivia.model.bean.BannerBean;
import com.belrivia.model.bean.BigCategoryBean;
import com.belrivia.model.bean.BigCustomerBean;
import com.belrivia.model.bean.BigCustomerWaterBean;
import com.belrivia.model.bean.CollectionBean;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.CreateOrderBean;
import com.belrivia.model.bean.CreateOrderNewBean;
import com.belrivia.model.bean.DiscernInfoBean;
import com.belrivia.model.bean.ErrandAddAddressBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.ErrandCreateOrderAgainBean;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.ErrandOrderDetailsBean;
import com.belrivia.model.bean.ErrandProductInfoBean;
import com.belrivia.model.bean.ExpressBean;
import com.belrivia.model.bean.ExpressCreateOrderAgainBean;
import com.belrivia.model.bean.ExpressOrderDetailBean;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.model.bean.ExpressPriceBean;
import com.belrivia.model.bean.FlowingWaterBean;
import com.belrivia.model.bean.FreeBuyCategoryIconBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.GoodsPosterBean;
import com.belrivia.model.bean.HomeRecommendBean;
import com.belrivia.model.bean.IncomeListBean;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.LogisticsBean;
import com.belrivia.model.bean.NewBannerBean;
import com.belrivia.model.bean.NewCategoryBean;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.model.bean.NewCommentBean;
import com.belrivia.model.bean.NewGoodsBean;
import com.belrivia.model.bean.NewGoodsCategoryBean;
import com.belrivia.model.bean.NewGoodsDetailsBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.model.bean.NewOrderDetailsBean;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.model.bean.NewSearchBean;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.model.bean.OrderPriceBean;
import com.belrivia.model.bean.PriceDetailBean;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.model.bean.RedPacketPopBean;
import com.belrivia.model.bean.RetailAddAddressBean;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.model.bean.RetailUserInfoBean;
import com.belrivia.model.bean.SelectAgentBean;
import com.belrivia.model.bean.ServiceNumBean;
import com.belrivia.model.bean.ShareBean;
import com.belrivia.model.bean.ShareKeyBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.ShopCategoryBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.ThreeLoginBean;
import com.belrivia.model.bean.UploadFileBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.bean.VerifyBean;
import com.belrivia.model.bean.WxLoginBean;
import com.belrivia.model.http.api.MainApis;
import com.belrivia.model.http.api.RetailApis;
import com.belrivia.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Implements HttpHelper by pure delegation, so a new endpoint has to be declared in HttpHelper and
 * in MainApis, then added here with the same parameter order. Because most parameters are String,
 * a swapped argument still compiles and only shows up as a wrong request.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Every method in this class calls through this field. It is assigned only in the constructor,
     * so it must be set before any fetch or request method runs.
     */
    private MainApis apiService;
    private RetailApis retailApis;

    /**
     * Injection point for javax.inject. The container supplies both API objects, and the helper
     * needs no other setup.
     */
    @Inject
    public RetrofitHelper(MainApis apiService, RetailApis retailApis) {
        this.apiService = apiService;
        this.retailApis = retailApis;
    }

    /**
     * 添加收货地址
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String userId, String rece, String mobile, String area, String lng,
                                                                  String lat, String receAddress, String addressNum, String defaultBoo) {
        // Forwards the nine strings unchanged. The last one is the default-address flag, which the
        // edit call below replaces with recid, so the two calls differ only in their final
        // argument.
        return apiService.fetchAddAddress(userId, rece, mobile, area, lng, lat, receAddress, addressNum, defaultBoo);
    }

    /**
     * 修改收货地址
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String userId, String rece, String mobile, String area, String lng,
                                                                   String lat, String receAddress, String addressNum, String recid) {
        // Takes the same first eight arguments as the add call, with recid last to name the
        // address being changed. Passing defaultBoo here by mistake would still compile because
        // both are String.
        return apiService.fetchEditAddress(userId, rece, mobile, area, lng, lat, receAddress, addressNum, recid);
    }

    /**
     * 删除收货地址
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String recid) {
        // Only recid is sent. The returned BaseResponse is raw, so callers get status fields but
        // no typed payload.
        return apiService.fetchDeleteAddress(recid);
    }

    /**
     * 通讯录列表
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String mallId, String userId, String sorting, String pageSize) {
        // Pages by pageSize with sorting as given. mallId and userId are not checked here, so a
        // null reaches MainApis as null.
        return apiService.fetchAddressList(mallId, userId, sorting, pageSize);
    }

    /**
     * 地址列表
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String lng, String lat, String pageSize) {
        // lng comes before lat here, as in every other lng/lat pair in this class. Both are sent
        // as strings, so any number formatting is the caller's job.
        return apiService.fetchAddressListAll(lng, lat, pageSize);
    }

    /**
     * 最近几条收货地址
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        // Takes no arguments, so nothing here chooses whose recent addresses are returned.
        return apiService.fetchAddressListUsual();
    }

    /**
     * 获取服务器时间
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        // Returns a GetDateBean. fetchErrandTime and requestOrderDetailsTime return the same bean
        // type but call separate MainApis methods, so they are not interchangeable.
        return apiService.fetchGetDateTime();
    }

    /**
     * 地址解析
     */
    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String content) {
        // Forwards the free-text content whole. fetchErrandDiscernAddress is a separate call with
        // its own bean.
        return apiService.fetchDiscernInfo(content);
    }

    /**
     * 快递公司
     */
    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String userId, String mallId, String estimatedTime, String receCity) {
        // Sends the receiving city and estimated time as strings along with the user and mall ids,
        // and returns an ExpressBean. fetchExpressPrice takes the same two ids but a different
        // third value.
        return apiService.fetchExpressCompany(userId, mallId, estimatedTime, receCity);
    }

    /**
     * 预估价格
     */
    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String userId, String mallId, String estimatedPkgwHeight) {
        // estimatedPkgwHeight is passed as one string, so the caller must format any weight or
        // size figure before this call.
        return apiService.fetchExpressPrice(userId, mallId, estimatedPkgwHeight);
    }

    /**
     * 登录结果
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String telPhone, String type, String telPhoneLogin,
                                                              String telPhoneIdentify, String pushState) {
        // Returns LoginBean, as fetchRegister and fetchResetPassword do, but each of the three
        // calls its own MainApis method with a different set of arguments.
        return apiService.fetchLoginResult(telPhone, type, telPhoneLogin, telPhoneIdentify, pushState);
    }

    /**
     * 退出登录
     */
    @Override
    public Flowable<BaseResponse> fetchLogout() {
        // No arguments are sent from here, so this method does not identify the session it ends.
        return apiService.fetchLogout();
    }

    /**
     * 检测是否注册
     */
    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String telPhone) {
        // Only the phone number is sent. The answer comes back as the status of an untyped
        // BaseResponse rather than in a bean.
        return apiService.fetchCheckPhoneNumberExist(telPhone);
    }

    /**
     * 获取验证码
     */
    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String telPhone, String messageType, String pushState, String type, String alOpenId) {
        // Sends five strings, including messageType and alOpenId. fetchGetCode further down also
        // requests a code, but it takes two arguments and calls a separate MainApis method.
        return apiService.fetchGetSmsCode(telPhone, messageType, pushState, type, alOpenId);
    }

    /**
     * 注册登录
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String userId, String telPhone, String telPhoneLogin,
                                                           String recommendedId, String pushState, String step) {
        // The step argument travels with the rest, so one signature serves every step the caller
        // names. recommendedId is forwarded as the caller holds it, including null.
        return apiService.fetchRegister(userId, telPhone, telPhoneLogin, recommendedId, pushState, step);
    }

    /**
     * 忘记密码和修改密码
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String telPhone, String telPhoneLogin, String step) {
        // Like fetchRegister, sends a step string with the request, and the result is again a
        // LoginBean.
        return apiService.fetchResetPassword(telPhone, telPhoneLogin, step);
    }

    /**
     * 实名认证
     */
    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String telPhone, String realName, String idCardNum) {
        // Forwards the real name and ID card number exactly as given, along with telPhone. Only a
        // raw BaseResponse comes back.
        return apiService.fetchPersonalRealAuth(telPhone, realName, idCardNum);
    }

    /**
     * 个人中心配置信息
     */
    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        // Reads with no parameters and returns UserInfoBean. fetchRetailUserInfo returns a
        // different bean through a different MainApis method.
        return apiService.fetchPersonalConfigInfo();
    }

    /**
     * 个人中心个人红包
     */
    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String state, String userId,
                                                                           String type, String sorting, String page, String pageSize, String goodNum, String startTime) {
        // Passes eight strings straight through, including page and pageSize, so the caller
        // chooses the paging values as numeric text. By contrast, fetchIncomeList and
        // requestKillGoods take page and pageSize as int.
        return apiService.fetchPersonalRedPacket(state, userId, type, sorting, page, pageSize, goodNum, startTime);
    }

    /**
     * 个人中心流水
     */
    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String telPhone, String afterSale, String logisticsMallId) {
        // Sends afterSale and logisticsMallId with telPhone and returns a FlowingWaterBean. This
        // is separate from fetchBigCustomerWaterBean, which pages with pageNo instead.
        return apiService.fetchPersonalWater(telPhone, afterSale, logisticsMallId);
    }

    /**
     * 跑腿订单列表
     */
    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String userId, String state, String sorting, String searchValue) {
        // Forwards searchValue and state as the caller passes them. Nothing here trims or defaults
        // an empty search string.
        return apiService.fetchErrandOrderList(userId, state, sorting, searchValue);
    }

    /**
     * 支付宝信息
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String distributionMoney, String pushState, String orderNum) {
        // Returns AliPayInfoBean, the same type fetchPayOrder returns, but this call sends no
        // balancePoint argument.
        return apiService.fetchAccountPay(distributionMoney, pushState, orderNum);
    }

    /**
     * 上传头像
     */
    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String image) {
        // image is a String here, unlike fetchErrandAddressPicFile, which uploads a
        // MultipartBody.Part. The caller must already hold the image in the text form MainApis
        // expects.
        return apiService.fetchAvatar(image);
    }

    /**
     * 修改昵称
     */
    @Override
    public Flowable<BaseResponse> fetchNickName(String nickName) {
        // Updates a single field and returns a raw BaseResponse.
        return apiService.fetchNickName(nickName);
    }

    /**
     * 订单
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String jsonOrder, String sellCount, String distributionMoney, String cargoGisTime,
                                                    String cargoAdjustTime, String orderSettlement, String endGisTime, String timeControl, String kilometreNum,
                                                    String remarkText, String freePickup, String payState, String afterSale, String outOrder, String goodsImageUrl,
                                                    String valuation, String cargoType, String weightValue, String durationWarranty, String receiveEndTime, String water) {
        // Forwards twenty-one strings in declaration order. jsonOrder carries the order body as
        // text and the rest are flat fields, so a new field must go in at the same position in
        // HttpHelper, in MainApis and in both argument lists here. Unlike fetchOrderErrand, the
        // result is an untyped BaseResponse.
        return apiService.fetchOrderExpress(jsonOrder, sellCount, distributionMoney, cargoGisTime, cargoAdjustTime, orderSettlement, endGisTime,
                timeControl, kilometreNum, remarkText, freePickup, payState, afterSale, outOrder, goodsImageUrl, valuation, cargoType, weightValue,
                durationWarranty, receiveEndTime, water);
    }

    /**
     * 快递订单列表
     */
    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String telPhone, String style,
                                                                              String page, String pageSize) {
        // style selects the kind of list and page and pageSize are strings. A phone number, not a
        // user id, identifies whose orders are listed.
        return apiService.fetchExpressOrderList(telPhone, style, page, pageSize);
    }

    /**
     * 快递订单详情
     */
    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String orderNum) {
        // Keyed by orderNum only. fetchLogisticsDetail and fetchExpressAgainOrder take the same
        // key for other reads on an order.
        return apiService.fetchExpressOrderDetail(orderNum);
    }

    /**
     * 快递 / 取消快递订单
     */
    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String orderNum) {
        // One of several cancel calls. cancelOrder, fetchCancelOrderErrand and requestOrderCancel
        // each reach a different MainApis method, so using one in place of another changes the
        // endpoint even though the orderNum argument looks the same.
        return apiService.fetchCancelExpressOrder(orderNum);
    }

    /**
     * 获取订单价格
     */
    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String couponItem, String orderNum) {
        // couponItem goes first, then orderNum. Both are strings, so reversing them would compile
        // and still send a request.
        return apiService.fetchGetOrderPrice(couponItem, orderNum);
    }

    /**
     * 支付订单
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String distributionMoney, String pushState,
                                                                String balancePoint, String orderNum) {
        // balancePoint is the extra argument compared with fetchAccountPay. The result is the same
        // AliPayInfoBean type.
        return apiService.fetchPayOrder(distributionMoney, pushState, balancePoint, orderNum);
    }

    /**
     * 添加地址
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String userId, String rece, String mobile, String area,
                                                                              String lng, String lat, String receAddress, String addressNum) {
        // Takes eight arguments with no default flag, unlike fetchAddAddress, and returns
        // ErrandAddAddressBean.
        return apiService.fetchErrandAddAddress(userId, rece, mobile, area, lng, lat, receAddress, addressNum);
    }

    /**
     * 修改地址
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String userId, String rece, String mobile, String area,
                                                                               String lng, String lat, String receAddress, String addressNum, String recid) {
        // Has the same shape as fetchEditAddress, with recid last, but goes to the errand endpoint
        // and returns ErrandAddAddressBean.
        return apiService.fetchErrandEditAddress(userId, rece, mobile, area, lng, lat, receAddress, addressNum, recid);
    }

    /**
     * 删除地址
     */
    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String recid) {
        // Deletes by recid through the errand endpoint. fetchDeleteAddress and
        // fetchRetailDelAddress take the same single argument but reach other MainApis methods.
        return apiService.fetchErrandDelAddress(recid);
    }

    /**
     * 获取跑腿地址列表
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String lng, String lat, String pageSize) {
        // Sends only the location and pageSize, with no user id from here, and returns
        // ErrandAddressBookBean rather than AddressBookBean.
        return apiService.fetchErrandListAddress(lng, lat, pageSize);
    }

    /**
     * 获取最近地址列表
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        // Takes no parameters, like fetchAddressListUsual, but returns ErrandAddressBookBean.
        return apiService.fetchErrandListAddressUsual();
    }

    /**
     * 获取服务器时间
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        // Separate from fetchGetDateTime, although both return a GetDateBean.
        return apiService.fetchErrandTime();
    }

    /**
     * Takes the same eight parameters, in the same order, as fetchErrandPrice, yet calls
     * fetchPriceDetailBean on MainApis. Both return PriceDetailBean, so only the method name
     * decides which endpoint is used.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String keyArk, String mediaCost, String startTime,
                                                                        String deliverTime, String endPoint, String sellCount, String superabundanceNum, String couponItem) {
        return apiService.fetchPriceDetailBean(keyArk, mediaCost, startTime, deliverTime, endPoint, sellCount, superabundanceNum, couponItem);
    }

    /**
     * 跑腿预估费用(预估明细)
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String keyArk, String mediaCost, String startTime, String deliverTime,
                                                                    String endPoint, String sellCount, String superabundanceNum, String couponItem) {
        // Takes the same arguments as fetchPriceDetailBean. couponItem is last here but first in
        // fetchGetOrderPrice, which makes these positional String arguments easy to mix up.
        return apiService.fetchErrandPrice(keyArk, mediaCost, startTime, deliverTime, endPoint, sellCount, superabundanceNum, couponItem);
    }

    /**
     * 跑腿下单
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String keyArk, String style, String jsonOrder, String cargoGisTime,
                                                                    String cargoAdjustTime, String orderSettlement, String endGisTime,
                                                                    String timeControl, String kilometreNum, String remarkText,
                                                                    String freePickup, String payState, String afterSale, String outOrder, String goodsImageUrl,
                                                                    String valuation, String weightValue, String durationWarranty) {
        // Forwards eighteen strings in declaration order and returns a CreateOrderBean. Compared
        // with fetchOrderExpress, it adds keyArk and style and drops sellCount, distributionMoney,
        // cargoType, receiveEndTime and water.
        return apiService.fetchOrderErrand(keyArk, style, jsonOrder, cargoGisTime, cargoAdjustTime, orderSettlement, endGisTime, timeControl,
                kilometreNum, remarkText, freePickup, payState, afterSale, outOrder, goodsImageUrl, valuation, weightValue, durationWarranty);
    }

    /**
     * Has the same parameter list and return type as fetchOrderErrand but forwards to
     * fetchOrderErrandNew, so callers choose the endpoint by choosing the method. A parameter
     * added to one is not added to the other.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String keyArk, String style, String jsonOrder, String cargoGisTime,
                                                                       String cargoAdjustTime, String orderSettlement, String endGisTime, String timeControl,
                                                                       String kilometreNum, String remarkText, String freePickup, String payState,
                                                                       String afterSale, String outOrder, String goodsImageUrl, String valuation, String weightValue,
                                                                       String durationWarranty) {
        return apiService.fetchOrderErrandNew(keyArk, style, jsonOrder, cargoGisTime, cargoAdjustTime, orderSettlement, endGisTime, timeControl,
                kilometreNum, remarkText, freePickup, payState, afterSale, outOrder, goodsImageUrl, valuation, weightValue, durationWarranty);
    }

    /**
     * 物流
     */
    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String orderNum) {
        // Looks up by orderNum and returns a LogisticsBean. fetchExpressOrderDetail uses the same
        // key to read the order itself.
        return apiService.fetchLogisticsDetail(orderNum);
    }

    /**
     * Takes no parameters, unlike requestNewBanner, which takes a type and returns NewBannerBean.
     */
    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        return apiService.fetchBanner();
    }

    /**
     * Parses the single receAddress string and returns ErrandDiscernAddressBean. This is distinct
     * from fetchDiscernInfo.
     */
    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String receAddress) {
        return apiService.fetchErrandDiscernAddress(receAddress);
    }

    /**
     * 地址OSS
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String oSSBusName, MultipartBody.Part file, String uploadType) {
        // The only method here whose result is not wrapped in BaseResponse. Callers read
        // UploadFileBean directly, so any success check has to use that bean's own fields. The
        // caller builds file as a MultipartBody.Part before the call.
        return apiService.fetchErrandAddressPicFile(oSSBusName, file, uploadType);
    }

    /**
     * Forwards type untouched. fetchShareKey is a separate call keyed by phone.
     */
    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String type) {
        return apiService.fetchShareContent(type);
    }

    /**
     * Cancels through the errand endpoint by orderNum. See the note on fetchCancelExpressOrder
     * about the several cancel methods.
     */
    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String orderNum) {
        return apiService.fetchCancelOrderErrand(orderNum);
    }

    /**
     * Forwards only orderNum to its own MainApis method. requestOrderCancel is the variant that
     * also sends a reason.
     */
    @Override
    public Flowable<BaseResponse> cancelOrder(String orderNum) {
        return apiService.cancelOrder(orderNum);
    }

    /**
     * Sends orderNum and returns a raw BaseResponse. requestReceivingGoods also takes only
     * orderNum but reaches another endpoint.
     */
    @Override
    public Flowable<BaseResponse> fetchConfirmOrderErrand(String orderNum) {
        return apiService.fetchConfirmOrderErrand(orderNum);
    }

    /**
     * Returns ErrandOrderDetailsBean. fetchExpressOrderDetail and requestOrderDetails also take an
     * order number but return their own beans.
     */
    @Override
    public Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String orderNum) {
        return apiService.fetchOrderDetailErrand(orderNum);
    }

    /**
     * Reads with no parameters and returns ServiceNumBean.
     */
    @Override
    public Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService() {
        return apiService.fetchPersonalService();
    }

    /**
     * Returns ErrandCreateOrderAgainBean for the given orderNum, mirroring fetchExpressAgainOrder
     * on the express side.
     */
    @Override
    public Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String orderNum) {
        return apiService.fetchErrandAgainOrder(orderNum);
    }

    /**
     * Express counterpart of fetchErrandAgainOrder, with the same single orderNum argument.
     */
    @Override
    public Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String orderNum) {
        return apiService.fetchExpressAgainOrder(orderNum);
    }

    /**
     * Takes no arguments and returns RedPacketPopBean.
     */
    @Override
    public Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop() {
        return apiService.fetchRedPacketPop();
    }

    /**
     * The paging parameter here is named pageNo rather than page. Both values are strings.
     */
    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String pageNo, String pageSize) {
        return apiService.fetchBigCustomerWaterBean(pageNo, pageSize);
    }

    /**
     * Sends only lng and lat and returns a BigCustomerBean. fetchGetAgent takes the same pair but
     * returns SelectAgentBean.
     */
    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String lng, String lat) {
        return apiService.fetchAgentList(lng, lat);
    }

    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String agentId, String realName, String mobile) {
        // Submits agentId with realName and mobile and returns a raw BaseResponse, so the caller
        // gets only the status.
        return apiService.fetchBigCustomer(agentId, realName, mobile);
    }

    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String userId, String recid) {
        // Reads ErrandProductInfoBean for the given userId and recid pair.
        return apiService.fetchErrandProductType(userId, recid);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String id, String userId, String recid, String oSSBusName) {
        // Sends four strings, with id first and oSSBusName last. The reply is a raw BaseResponse,
        // so reading the product again means calling fetchErrandProductType.
        return apiService.fetchErrandProductSetDefault(id, userId, recid, oSSBusName);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String mobile, String registerType) {
        // A two-argument code request. Its partner, fetchCheckCode, sends the mobile first and
        // then the code.
        return apiService.fetchGetCode(mobile, registerType);
    }

    @Override
    public Flowable<BaseResponse> fetchCheckCode(String mobile, String code) {
        // Sends mobile and code together. The result is only a status in BaseResponse.
        return apiService.fetchCheckCode(mobile, code);
    }

    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        // Takes no parameters and returns ShopCategoryBean. requestBigCategory and
        // requestNewCategory are other category reads with their own beans.
        return apiService.fetchGetCategory();
    }

    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String lng, String lat) {
        // Takes the same lng and lat pair as fetchAgentList but returns SelectAgentBean.
        return apiService.fetchGetAgent(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String userId) {
        // Keyed by userId alone and returns AuditStatusBean.
        return apiService.fetchApplyAuditStatus(userId);
    }

    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String storeType, String name, String businessLicenseNo, String businessLicenseUrl,
                                                  String storeUrl, String contacts, String mobile, String userId, String storeMall, String storeAddress,
                                                  String storeCategory, String lng, String lat, String platePhoto, String openingTime, String distributionMessage,
                                                  String isSend, String recommended, String remark) {
        // Forwards nineteen strings in declaration order, with lng and lat in the middle of the
        // list. The licence and store images travel as URL strings rather than file parts, so they
        // must already be hosted when this call runs.
        return apiService.fetchApplyAudit(storeType, name, businessLicenseNo, businessLicenseUrl, storeUrl, contacts, mobile, userId, storeMall,
                storeAddress, storeCategory, lng, lat, platePhoto, openingTime, distributionMessage, isSend, recommended, remark);
    }

    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String userId, String receName, String area, String areaId,
                                                                              String lng, String lat, String receAddress, String mobile, String gender, String isStore, String pushState) {
        // Sends eleven strings, starting with userId and ending with pushState. The edit version
        // below uses a different order.
        return apiService.fetchRetailAddAddress(userId, receName, area, areaId, lng, lat, receAddress, mobile, gender, isStore, pushState);
    }

    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String recid, String receName, String area, String areaId,
                                                                               String lng, String lat, String receAddress, String mobile, String gender, String isStore, String userId, String pushState) {
        // Sends twelve strings, with recid first and userId moved to eleventh place, just before
        // pushState. Copying the add call's argument order here would send the user id as recid.
        return apiService.fetchRetailEditAddress(recid, receName, area, areaId, lng, lat, receAddress, mobile, gender, isStore, userId, pushState);
    }

    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String recid) {
        // Deletes by recid through the retail endpoint.
        return apiService.fetchRetailDelAddress(recid);
    }

    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String mallId, String userId) {
        // Pairs mallId with userId, like fetchAddressList, but sends no sorting or paging values.
        return apiService.fetchRetailAddressList(mallId, userId);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String type) {
        // The type string is the only argument and reaches MainApis unchanged.
        return apiService.requestNewBanner(type);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String userId) {
        // Keyed by userId and returns NewCategoryBean.
        return apiService.requestNewCategory(userId);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String merchantId, String cid, String pid, String page, String pageSize, String tradeZoneId, String sort) {
        // Sends seven strings covering the store, two category ids, paging, trade zone and sort.
        // tradeZoneId also appears in requestOrderDetailsTime, requestGoodsDetailsSettlement,
        // requestCreateOrderBuyNow and requestKillGoods.
        return apiService.requestNewCategoryGoods(merchantId, cid, pid, page, pageSize, tradeZoneId, sort);
    }

    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String lng, String lat, String page, String pageSize, String userId) {
        // A paged nearby-store lookup in which userId comes last, after the location and paging
        // strings.
        return apiService.requestNewNearbyStore(lng, lat, page, pageSize, userId);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String merchantId, String lng, String lat) {
        // Sends merchantId with lng and lat and returns NewStoreInfoBean.
        return apiService.requestStoreInfo(merchantId, lng, lat);
    }

    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String merchantId, String page, String pageSize, String list) {
        // The fourth argument, list, is forwarded as a string along with the paging values.
        return apiService.requestStoreCommentList(merchantId, page, pageSize, list);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String merchantId) {
        // Returns NewGoodsCategoryBean for a merchantId. requestStoreGoodsList takes the same
        // merchantId plus a classify value and paging.
        return apiService.requestStoreGoodsCategory(merchantId);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String image, String party) {
        // image is a string, sent with party, and the result is a VerifyBean. fetchAvatar also
        // sends a string image but returns AvatarBean.
        return apiService.fetchIdCardUpdate(image, party);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String orderNum) {
        // Reads by orderNum and returns NewOrderDetailsBean.
        return apiService.requestOrderDetails(orderNum);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String merchantId, String classify, String page, String pageSize) {
        // Sends classify with page and pageSize, all as strings.
        return apiService.requestStoreGoodsList(merchantId, classify, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String userId, String type, String page, String pageSize) {
        // Takes userId first, then type and the paging strings, and returns NewOrderListBean.
        return apiService.requestOrderList(userId, type, page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String userId, String relatedType) {
        // Lists by userId and relatedType. requestCollectionAdd takes the same relatedType plus a
        // relatedId, and requestCollectionCancel takes only an id.
        return apiService.requestCollectionList(userId, relatedType);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String id) {
        // Cancels by id yet returns a CollectionBean, so callers get a typed body back rather than
        // only a status.
        return apiService.requestCollectionCancel(id);
    }

    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String userId, String relatedId, String relatedType) {
        // Adds a userId, relatedId and relatedType triple and returns a raw BaseResponse.
        return apiService.requestCollectionAdd(userId, relatedId, relatedType);
    }

    @Override
    public Flowable<BaseResponse> requestOrderCancel(String orderNum, String reason) {
        // The only cancel method that also forwards a reason string.
        return apiService.requestOrderCancel(orderNum, reason);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String orderNum) {
        // Identifies the order by orderNum, while requestOrderAfterSaleCancel takes an orderId.
        // The two parameters are kept as they stand and are not converted here.
        return apiService.requestOrderAfterSale(orderNum);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String orderId) {
        // Takes orderId, not orderNum; see requestOrderAfterSale.
        return apiService.requestOrderAfterSaleCancel(orderId);
    }

    @Override
    public Flowable<BaseResponse> requestOrderComment(String orderNum, String comment, String grade, String gradeDesc) {
        // grade and gradeDesc are strings, so the caller formats any rating scale and its label.
        return apiService.requestOrderComment(orderNum, comment, grade, gradeDesc);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String merchantId, String tradeZoneId) {
        // Sends merchantId and tradeZoneId and returns a GetDateBean, the third method here with
        // that return type.
        return apiService.requestOrderDetailsTime(merchantId, tradeZoneId);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String merchandiseId) {
        // Takes a single merchandiseId. requestKillGoodsDetails adds a userId and returns the same
        // NewGoodsDetailsBean type.
        return apiService.requestGoodsDetails(merchandiseId);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        // Takes no arguments and returns RetailUserInfoBean.
        return apiService.fetchRetailUserInfo();
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String userInfo) {
        // userInfo is a single string. Every cart method from here through fetchAllCalculate
        // returns ShopBean, as does fetchEditSku, so each reply has the same shape.
        return apiService.fetchCartList(userInfo);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String location, String stock, String cartId, String state, String userId,
                                                              String num, String scanQrNum, String cid) {
        // num and stock are strings, so no quantity arithmetic or limit is applied here. The reply
        // is a ShopBean, like the other cart calls.
        return apiService.fetchCartAddOrSub(location, stock, cartId, state, userId, num, scanQrNum, cid);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String userInfo, String cartId, String state, String scanQrNum) {
        // Removes by cartId with state and scanQrNum. Those two also appear in fetchCartAddOrSub,
        // and scanQrNum in fetchSkuDetail.
        return apiService.fetchDelGoods(userInfo, cartId, state, scanQrNum);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String cartList, String state, String isChoose, String cartId, String token, String councilType) {
        // The only method in this class that takes token as an explicit argument.
        return apiService.fetchSingleCalculate(cartList, state, isChoose, cartId, token, councilType);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String chooseValue, String requestBean) {
        // requestBean arrives as a String, so the caller must serialize any object first.
        return apiService.fetchAllCalculate(chooseValue, requestBean);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        // Takes no parameters and returns BigCategoryBean.
        return apiService.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String merchandiseId) {
        // Reads using a single merchandiseId.
        return apiService.requestGuessLikeGoods(merchandiseId);
    }

    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int page, int pageSize) {
        // page and pageSize are int here, unlike most paged methods, which take strings. There are
        // no range checks, so zero or negative values reach MainApis as they are.
        return apiService.fetchIncomeList(page, pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String userId) {
        // Reads the search history for userId.
        return apiService.requestSearchHistoryList(userId);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String userId, String history) {
        // Sends userId with one history string and returns only a status.
        return apiService.requestSearchHistoryAdd(userId, history);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String userId, String history, String isClearAll) {
        // Forwards both history and isClearAll, so the caller's values decide what is removed.
        return apiService.requestSearchHistoryDelete(userId, history, isClearAll);
    }

    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String merchantId, String restType) {
        // Sends restType with merchantId. fetchSkuDetail takes the same restType with a skuId.
        return apiService.fetchSkuList(merchantId, restType);
    }

    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String skuId, String restType, String scanQrNum) {
        // Adds scanQrNum, which the cart calls also use.
        return apiService.fetchSkuDetail(skuId, restType, scanQrNum);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String id, String num, String skuName, String skuId, String location) {
        // num is passed as a string, and the reply is a ShopBean, the same shape as the cart
        // calls.
        return apiService.fetchEditSku(id, num, skuName, skuId, location);
    }

    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String merchantId, String orderListUserShop,
                                                                                  String shopId, String totalMoney, String coupon, String tradeZoneId) {
        // orderListUserShop and totalMoney are strings, so the caller computes and formats the
        // totals. requestShopCartSettlement returns the same ConfirmOrderBean from a different set
        // of arguments.
        return apiService.requestGoodsDetailsSettlement(merchantId, orderListUserShop, shopId, totalMoney, coupon, tradeZoneId);
    }

    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String userId, String cartId, String totalMoney, String memberId,
                                                                              String coupon) {
        // cartId and memberId take the place of the merchant and shop fields of the goods-detail
        // settlement. coupon is last in both calls.
        return apiService.requestShopCartSettlement(userId, cartId, totalMoney, memberId, coupon);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String lng, String lat) {
        // Sends lng and lat and returns HomeRecommendBean.
        return apiService.fetchHomeRecommendList(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String merchantId, String tradeZoneId, String distributionShopId, String membersId,
                                                                                String remark, String totalMoney, String shippingType, String merchandiseList,
                                                                                String coupon) {
        // Sends nine strings, so merchandiseList must already be text. Returns CreateOrderNewBean,
        // like requestCreateOrderBuyCart, although the two share no argument apart from
        // totalMoney.
        return apiService.requestCreateOrderBuyNow(merchantId, tradeZoneId, distributionShopId, membersId, remark, totalMoney, shippingType, merchandiseList, coupon);
    }

    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String userId, String cartList, String houseInfo, String totalMoney, String type) {
        // cartList and houseInfo are strings, so any structured data must be serialized before the
        // call.
        return apiService.requestCreateOrderBuyCart(userId, cartList, houseInfo, totalMoney, type);
    }

    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity() {
        // Takes no arguments and returns ActivityBean.
        return apiService.requestActivity();
    }

    @Override
    public Flowable<BaseResponse> requestReceivingGoods(String orderNum) {
        // Sends only orderNum and returns a raw BaseResponse.
        return apiService.requestReceivingGoods(orderNum);
    }

    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String phone) {
        // Keyed by phone number and returns ShareKeyBean.
        return apiService.fetchShareKey(phone);
    }

    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String userId, String tradeZoneId, int page, int pageSize, String type) {
        // Mixes types: page and pageSize are int, while userId, tradeZoneId and type are strings.
        // Moving a string into an int position fails to compile, but swapping two of the strings
        // does not.
        return apiService.requestKillGoods(userId, tradeZoneId, page, pageSize, type);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String merchandiseId, String userId) {
        // Returns the same bean type as requestGoodsDetails, with userId added.
        return apiService.requestKillGoodsDetails(merchandiseId, userId);
    }

    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String userId, String bannerId, String discount,
                                                                          String linkPhone, String address, String target, String businessId) {
        // Sends seven strings, ending with target and businessId, and returns ActivityApplyBean.
        return apiService.requestActivityApply(userId, bannerId, discount, linkPhone, address, target, businessId);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String secondCityName, String userId) {
        // secondCityName comes before userId in the arguments.
        return apiService.requestActivityOrderSubmit(secondCityName, userId);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String state, String linkId) {
        // Sends state and linkId and returns ActivityOrderCreateBean.
        return apiService.requestActivityOrderCreate(state, linkId);
    }

    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String params) {
        // params is one string, so the caller packs every login field into it. fetchAliLogin has
        // the same shape.
        return apiService.fetchWxLogin(params);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        // Takes no arguments and returns AliDataBean.
        return apiService.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String params) {
        // Has the same single-string shape as fetchWxLogin and returns AliLoginBean.
        return apiService.fetchAliLogin(params);
    }

    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String loginType, String openId, String unionId,
                                                                    String wxName, String wxHead, String invitationId) {
        // Unlike the single-string logins above, each field is a separate argument. invitationId
        // is last and is passed through even when null.
        return apiService.requestThreeLogin(loginType, openId, unionId, wxName, wxHead, invitationId);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String fileNumber, String userId, String image) {
        // Sends fileNumber, userId and image as strings and returns GoodsPosterBean.
        return apiService.fetchGoodsPoster(fileNumber, userId, image);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        // Takes no arguments and returns AdBean.
        return apiService.fetchAdPage();
    }

    @Override
    public Flowable<BaseResponse> setLocation(String userId, String address) {
        // Sends userId and an address string and returns only a status.
        return apiService.setLocation(userId, address);
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String orderId) {
        // Returns BaseResponse<JsonElement>, so the payload stays as Gson's untyped tree and the
        // caller must read fields from it. getOrderInfo does the same.
        return apiService.quickWords(orderId);
    }

    @Override
    public Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory() {
        // Takes no arguments and returns FreeBuyCategoryIconBean.
        return apiService.homeCategory();
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> getOrderInfo(String orderId) {
        // Also returns an untyped JsonElement, keyed by orderId, so callers read the tree
        // themselves and a missing field shows up only when it is read.
        return apiService.getOrderInfo(orderId);
    }
}
