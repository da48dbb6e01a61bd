/*
 * Acts as one entry point for remote data: it implements both HttpHelper and PreferencesHelper,
 * and each overridden method passes its arguments, in the order received, to the HttpHelper given
 * to the constructor and returns that helper's Flowable as is. Callers therefore need only this
 * object to reach every endpoint method. No method here subscribes, maps, retries, caches or
 * catches anything, so when a request starts and how it fails depend on the helper. The two helper
 * references are the only state, and no call here depends on another having run first.
 */
package com.belrivia.model;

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
import com.belrivia.model.http.HttpHelper;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.model.prefs.PreferencesHelper;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

/**
 * <pre>
 *     desc   : 数据管理器，管理控制数据的获取
 * </pre>
 */
public class DataManager implements HttpHelper, PreferencesHelper {
    /**
     * Every interface method below only forwards to one of these two helpers, and this class adds
     * no logic of its own. Results, threading and error handling therefore come entirely from the
     * injected implementations. The fields are package-private and not final, so code in
     * com.belrivia.model can replace a helper after construction.
     */
    HttpHelper mHttpHelper;
    PreferencesHelper mPreferencesHelper;


    /**
     * Stores both references without null checks. A null httpHelper does not fail here; it throws
     * NullPointerException on the first forwarded call. Java assigns references, so the helper
     * objects are shared with whoever else holds them.
     */
    public DataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    /**
     * All nine parameters are Strings passed by position, so swapping two of them, such as ads_lon
     * and ads_lat, still compiles and sends wrong data. The order must match the HttpHelper
     * declaration exactly. The token comes from the caller; nothing here adds one.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String receipt_name, String receipt_mobile, String ads_area, String ads_address, String ads_lon, String ads_lat, String ads_label, String is_default, String token) {
        return mHttpHelper.fetchAddAddress(receipt_name, receipt_mobile, ads_area, ads_address, ads_lon, ads_lat, ads_label, is_default, token);
    }

    /**
     * Shares its first eight parameters with fetchAddAddress but ends with the record id instead
     * of a token. No token is forwarded for an edit at this layer.
     */
    @Override
    public Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String receipt_name, String receipt_mobile, String ads_area, String ads_address, String ads_lon, String ads_lat, String ads_label, String is_default, String id) {
        return mHttpHelper.fetchEditAddress(receipt_name, receipt_mobile, ads_area, ads_address, ads_lon, ads_lat, ads_label, is_default, id);
    }

    /**
     * Returns a raw BaseResponse with no type argument, so callers get no typed payload and must
     * cast or use it unchecked to read any data.
     */
    @Override
    public Flowable<BaseResponse> fetchDeleteAddress(String id) {
        return mHttpHelper.fetchDeleteAddress(id);
    }

    /**
     * Coordinates come in lng-then-lat order here. fetchGetAgent and fetchHomeRecommendList take
     * lat first, so reusing one argument list across these methods would silently swap latitude
     * and longitude.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String id,String lng,String lat,String token) {
        return mHttpHelper.fetchAddressList(id,lng,lat,token);
    }

    /**
     * Uses the same lng-then-lat order as fetchAddressList, but is keyed by user_id and forwards
     * no token.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String user_id, String lng, String lat) {
        return mHttpHelper.fetchAddressListAll(user_id, lng, lat);
    }

    /**
     * Takes no arguments, so no filter or identity is added to the request at this layer.
     */
    @Override
    public Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual() {
        return mHttpHelper.fetchAddressListUsual();
    }

    /**
     * The info text is forwarded untouched. Any splitting or recognition of it happens past this
     * class.
     */
    @Override
    public Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String info) {
        return mHttpHelper.fetchDiscernInfo(info);
    }

    /**
     * GetDateBean is also the payload of fetchErrandTime and requestOrderDetailsTime, so one
     * consumer of that type can serve all three calls.
     */
    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchGetDateTime() {
        return mHttpHelper.fetchGetDateTime();
    }

    /**
     * Four free Strings in the order express_ses, express_num, take_address, inline_address. The
     * two address strings are adjacent and of one type, so mixing them up still compiles.
     */
    @Override
    public Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String express_ses, String express_num, String take_address, String inline_address) {
        return mHttpHelper.fetchExpressCompany(express_ses, express_num, take_address, inline_address);
    }

    /**
     * The sender's mobile comes before the receiver's. Reversing them still compiles.
     */
    @Override
    public Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String express_id, String deliver_mobile, String receipt_mobile) {
        return mHttpHelper.fetchExpressPrice(express_id, deliver_mobile, receipt_mobile);
    }

    /**
     * Login, registration and password reset all yield a LoginBean payload, so one success handler
     * can consume any of the three. Login and registration both end with longitude then latitude.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchLoginResult(String account, String passwd, String login_type, String longitude, String latitude) {
        return mHttpHelper.fetchLoginResult(account, passwd, login_type, longitude, latitude);
    }

    /**
     * Forwards nothing, so any session the helper keeps is not passed in from here.
     */
    @Override
    public Flowable<BaseResponse> fetchLogout() {
        return mHttpHelper.fetchLogout();
    }

    @Override
    public Flowable<BaseResponse> fetchCheckPhoneNumberExist(String account) {
        return mHttpHelper.fetchCheckPhoneNumberExist(account);
    }

    /**
     * Forwards five values, including the ip the caller supplies. This is separate from
     * fetchGetCode, which takes only mobile and sms_action. The two go to different helper methods
     * and are not interchangeable.
     */
    @Override
    public Flowable<BaseResponse> fetchGetSmsCode(String account, String scenes, String ip, String longitude, String latitude) {
        return mHttpHelper.fetchGetSmsCode(account, scenes, ip, longitude, latitude);
    }

    /**
     * Same leading account and passwd as login, then sms_code, the two coordinates, and share_key
     * last. share_key is the only parameter with no counterpart in fetchLoginResult.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchRegister(String account, String passwd, String sms_code, String longitude, String latitude, String share_key) {
        return mHttpHelper.fetchRegister(account, passwd, sms_code, longitude, latitude, share_key);
    }

    /**
     * Unlike login and registration, no coordinates are forwarded, only account, new passwd and
     * sms_code.
     */
    @Override
    public Flowable<BaseResponse<LoginBean>> fetchResetPassword(String account, String passwd, String sms_code) {
        return mHttpHelper.fetchResetPassword(account, passwd, sms_code);
    }

    /**
     * real_name, id_number and bank_card are forwarded as plain Strings in that order. The raw
     * BaseResponse means success or failure is the only typed outcome.
     */
    @Override
    public Flowable<BaseResponse> fetchPersonalRealAuth(String real_name, String id_number, String bank_card) {
        return mHttpHelper.fetchPersonalRealAuth(real_name, id_number, bank_card);
    }

    @Override
    public Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo() {
        return mHttpHelper.fetchPersonalConfigInfo();
    }

    /**
     * Eight Strings wrapped over three lines, passed in the declared order. real_name_status
     * arrives as a String, not a boolean, so its format is whatever the caller supplies.
     */
    @Override
    public Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String packet_type, String real_name, String nick_name,
                                                                           String avatar, String real_name_status,
                                                                           String phone_number, String id_number, String bank_card) {
        return mHttpHelper.fetchPersonalRedPacket(packet_type,real_name,nick_name,avatar,real_name_status,
                phone_number,id_number,bank_card);
    }

    /**
     * Paging values are Strings and the token comes first: page 3 of 20 rows is passed as ("tok",
     * "3", "20"). fetchIncomeList takes the same kind of paging as ints, and
     * fetchBigCustomerWaterBean takes it without a token.
     */
    @Override
    public Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String token,String pageIndex,String pageSize) {
        return mHttpHelper.fetchPersonalWater(token,pageIndex,pageSize);
    }

    /**
     * The page number comes before the page size here. fetchExpressOrderList reverses that order.
     */
    @Override
    public Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String order_status, String order_type, String page_num, String page_size) {
        return mHttpHelper.fetchErrandOrderList(order_status, order_type, page_num, page_size);
    }

    /**
     * The amount is a String, so any rounding or formatting is the caller's. The payload type is
     * the same AliPayInfoBean that fetchPayOrder returns.
     */
    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String password, String amount, String order_type) {
        return mHttpHelper.fetchAccountPay(password, amount, order_type);
    }

    @Override
    public Flowable<BaseResponse<AvatarBean>> fetchAvatar(String avatar) {
        return mHttpHelper.fetchAvatar(avatar);
    }

    @Override
    public Flowable<BaseResponse> fetchNickName(String nick_name) {
        return mHttpHelper.fetchNickName(nick_name);
    }

    /**
     * Forwards 21 Strings in order. First come express_id and the seven sender fields (name,
     * mobile, area, address, lon, lat), then the six receiver fields in the same pattern. After
     * those come product_info, product_type_id, weight, cover_price, price, insured_price,
     * pay_type and remark. Adding or moving a field means changing the signature, the interface
     * and this call together.
     */
    @Override
    public Flowable<BaseResponse> fetchOrderExpress(String express_id, String deliver_name, String deliver_mobile,String deliver_area,String deliver_address,
                                                    String deliver_lon, String deliver_lat,String receipt_name, String receipt_mobile,String receipt_area,String receipt_address,
                                                    String receipt_lon, String receipt_lat,String product_info, String product_type_id,String weight, String cover_price,
                                                    String price, String insured_price,String pay_type,String remark) {
        return mHttpHelper.fetchOrderExpress(express_id, deliver_name, deliver_mobile,deliver_area,deliver_address,deliver_lon,deliver_lat,receipt_name,receipt_mobile,receipt_area,receipt_address,receipt_lon,receipt_lat
                ,product_info,product_type_id,weight,cover_price,price,insured_price,pay_type,remark);
    }

    /**
     * The page size num_size comes before the page number num_page, the reverse of
     * fetchErrandOrderList. Page 2 of 10 rows is passed as (type, "10", "2", pay_type).
     */
    @Override
    public Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String type,String num_size ,String num_page,String pay_type) {
        return mHttpHelper.fetchExpressOrderList(type,num_size,num_page,pay_type);
    }

    @Override
    public Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String id) {
        return mHttpHelper.fetchExpressOrderDetail(id);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelExpressOrder(String id) {
        return mHttpHelper.fetchCancelExpressOrder(id);
    }

    /**
     * fetchPayOrder uses the same pay_type and voucher_no as this call but inserts order_sn and
     * order_price between them. The two argument lists are not interchangeable.
     */
    @Override
    public Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String pay_type, String voucher_no) {
        return mHttpHelper.fetchGetOrderPrice(pay_type, voucher_no);
    }

    @Override
    public Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String pay_type, String order_sn,String order_price,String voucher_no) {
        return mHttpHelper.fetchPayOrder(pay_type, order_sn,order_price,voucher_no);
    }

    /**
     * Forwards eight Strings. user_mobile comes before user_name here, while fetchAddAddress takes
     * the name before the mobile.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String address_name, String address_area, String address_detail, String address_lon, String address_lat, String user_mobile,
                                                                              String user_name, String label) {
        return mHttpHelper.fetchErrandAddAddress(address_name, address_area, address_detail,address_lon,address_lat,user_mobile,user_name,label);
    }

    /**
     * Same eight fields as fetchErrandAddAddress with address_id added first. The retail edit call
     * puts its address_id near the end instead.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String address_id, String address_name, String address_area, String address_detail, String address_lon, String address_lat, String user_mobile,
                                                                               String user_name, String label) {
        return mHttpHelper.fetchErrandEditAddress(address_id, address_name, address_area, address_detail,address_lon,address_lat,user_mobile,user_name,label);
    }

    @Override
    public Flowable<BaseResponse> fetchErrandDelAddress(String address_id) {
        return mHttpHelper.fetchErrandDelAddress(address_id);
    }

    /**
     * Three filters, name, type and label, passed as given. An empty or null value is forwarded
     * unchanged.
     */
    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String address_name, String address_type, String label) {
        return mHttpHelper.fetchErrandListAddress(address_name, address_type, label);
    }

    @Override
    public Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual() {
        return mHttpHelper.fetchErrandListAddressUsual();
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> fetchErrandTime() {
        return mHttpHelper.fetchErrandTime();
    }

    /**
     * Eight take-side values ending in product_info_id. fetchErrandPrice mirrors this shape with
     * receive-side values and returns the same PriceDetailBean.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String category_id, String appoint_dateline, String take_address_id, String take_address_name, String take_address_detail, String take_address_lon, String take_address_lat, String product_info_id) {
        return mHttpHelper.fetchPriceDetailBean(category_id, appoint_dateline, take_address_id, take_address_name,take_address_detail,take_address_lon,take_address_lat,product_info_id);
    }

    /**
     * Forwards coupons_id and is_toll first, then the receive address fields, then order_price_id
     * last. is_toll is a String, so its encoding is set by the caller.
     */
    @Override
    public Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String coupons_id, String is_toll, String receive_address_id, String receive_address_name, String receive_address_detail, String receive_address_lon, String receive_address_lat, String order_price_id) {
        return mHttpHelper.fetchErrandPrice(coupons_id, is_toll, receive_address_id, receive_address_name,receive_address_detail,receive_address_lon,receive_address_lat,order_price_id);
    }

    /**
     * Forwards 18 Strings: category and appointment time, six take-side fields, product_info_id,
     * info_cover_price, order_info, six receive-side fields, and discern_address last.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String category_id, String appoint_dateline, String take_address_name, String take_address_detail, String take_address_lon, String take_address_mobile, String take_address_user, String take_address_label, String product_info_id, String info_cover_price, String order_info, String receive_address_name, String receive_address_detail, String receive_address_lon, String receive_address_mobile, String receive_address_user, String receive_address_label, String discern_address) {
        return mHttpHelper.fetchOrderErrand(category_id, appoint_dateline, take_address_name, take_address_detail, take_address_lon, take_address_mobile, take_address_user, take_address_label, product_info_id,info_cover_price,order_info,
                receive_address_name,receive_address_detail,receive_address_lon,receive_address_mobile,receive_address_user,receive_address_label,discern_address);
    }

    /**
     * Same 18 parameters as fetchOrderErrand, forwarded identically. Only the helper method called
     * differs, so choosing between the two is the only thing that changes the request at this
     * layer.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String category_id, String appoint_dateline, String take_address_name, String take_address_detail, String take_address_lon, String take_address_mobile, String take_address_user, String take_address_label, String product_info_id, String info_cover_price, String order_info, String receive_address_name, String receive_address_detail, String receive_address_lon, String receive_address_mobile, String receive_address_user, String receive_address_label, String discern_address) {
        return mHttpHelper.fetchOrderErrandNew(category_id, appoint_dateline, take_address_name, take_address_detail, take_address_lon, take_address_mobile, take_address_user, take_address_label, product_info_id,info_cover_price,order_info,
                receive_address_name,receive_address_detail,receive_address_lon,receive_address_mobile,receive_address_user,receive_address_label,discern_address);
    }

    @Override
    public Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String express_order) {
        return mHttpHelper.fetchLogisticsDetail(express_order);
    }

    @Override
    public Flowable<BaseResponse<BannerBean>> fetchBanner() {
        return mHttpHelper.fetchBanner();
    }

    @Override
    public Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String image_url) {
        return mHttpHelper.fetchErrandDiscernAddress(image_url);
    }

    /**
     * This is the one method whose result is a bare UploadFileBean, not wrapped in BaseResponse.
     * Callers read its fields directly. The caller must build the MultipartBody.Part; it is passed
     * through as given.
     */
    @Override
    public Flowable<UploadFileBean> fetchErrandAddressPicFile(String fileName, MultipartBody.Part file, String attributes) {
        return mHttpHelper.fetchErrandAddressPicFile(fileName,file,attributes);
    }

    @Override
    public Flowable<BaseResponse<ShareBean>> fetchShareContent(String type) {
        return mHttpHelper.fetchShareContent(type);
    }

    @Override
    public Flowable<BaseResponse> fetchCancelOrderErrand(String id) {
        return mHttpHelper.fetchCancelOrderErrand(id);
    }

    /**
     * The space after the dot is legal Java and does not change the call. Like its neighbours, it
     * takes a single id and yields a raw BaseResponse.
     */
    @Override
    public Flowable<BaseResponse> cancelOrder(String id) {
        return mHttpHelper. cancelOrder(id);
    }

    @Override
    public Flowable<BaseResponse> fetchConfirmOrderErrand(String id) {
        return mHttpHelper.fetchConfirmOrderErrand(id);
    }

    @Override
    public Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String id) {
        return mHttpHelper.fetchOrderDetailErrand(id);
    }

    @Override
    public Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService() {
        return mHttpHelper.fetchPersonalService();
    }

    /**
     * Takes the id of an earlier errand order and returns an ErrandCreateOrderAgainBean. The
     * express counterpart below returns a different type.
     */
    @Override
    public Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String order_id) {
        return mHttpHelper.fetchErrandAgainOrder(order_id);
    }

    @Override
    public Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String order_id) {
        return mHttpHelper.fetchExpressAgainOrder(order_id);
    }

    @Override
    public Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop() {
        return mHttpHelper.fetchRedPacketPop();
    }

    /**
     * Paging as Strings, page index then size, with no token. Page 1 of 15 rows is ("1", "15").
     */
    @Override
    public Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String pageIndex, String pageSize) {
        return mHttpHelper.fetchBigCustomerWaterBean(pageIndex, pageSize);
    }

    /**
     * fetchBigCustomer takes the same code and mobile and then adds an id. The two calls share
     * their first two parameters but return different payloads.
     */
    @Override
    public Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String code, String mobile) {
        return mHttpHelper.fetchAgentList(code, mobile);
    }

    @Override
    public Flowable<BaseResponse> fetchBigCustomer(String code, String mobile, String id) {
        return mHttpHelper.fetchBigCustomer(code, mobile, id);
    }

    @Override
    public Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String category_id, String appoint_dateline) {
        return mHttpHelper.fetchErrandProductType(category_id, appoint_dateline);
    }

    /**
     * cost_price and is_price are Strings, so the caller decides their formatting.
     */
    @Override
    public Flowable<BaseResponse> fetchErrandProductSetDefault(String category_id, String pro_info, String cost_price, String is_price) {
        return mHttpHelper.fetchErrandProductSetDefault(category_id, pro_info, cost_price, is_price);
    }

    @Override
    public Flowable<BaseResponse> fetchGetCode(String mobile, String sms_action) {
        return mHttpHelper.fetchGetCode(mobile, sms_action);
    }

    /**
     * smscode comes before mobile here, the reverse of fetchGetCode, which takes mobile first.
     */
    @Override
    public Flowable<BaseResponse> fetchCheckCode(String smscode, String mobile) {
        return mHttpHelper.fetchCheckCode(smscode, mobile);
    }

    @Override
    public Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory() {
        return mHttpHelper.fetchGetCategory();
    }

    /**
     * Takes lat before lng, opposite to fetchAddressList and fetchRetailAddressList.
     */
    @Override
    public Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(String lat, String lng) {
        return mHttpHelper.fetchGetAgent(lat, lng);
    }

    @Override
    public Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String agent_id) {
        return mHttpHelper.fetchApplyAuditStatus(agent_id);
    }

    /**
     * Forwards 19 Strings in declared order. First mobile and four address fields, then username,
     * real_name, id_number, bank_card, bank_name, class_id, business_license, front, front_side
     * and agent_id. business_intro, agent_level_id, business_entity and id_number_url come last.
     * The image-related values are Strings, so any upload must happen before this call.
     */
    @Override
    public Flowable<BaseResponse> fetchApplyAudit(String mobile, String address_area, String address_detail, String address_lon, String address_lat, String username, String real_name, String id_number, String bank_card, String bank_name, String class_id, String business_license, String front, String front_side, String agent_id, String business_intro, String agent_level_id, String business_entity, String id_number_url) {
        return mHttpHelper.fetchApplyAudit(mobile,address_area,address_detail,address_lon,address_lat,username,real_name,id_number,bank_card,bank_name,class_id,business_license,front,front_side,agent_id,business_intro,agent_level_id,business_entity,id_number_url);
    }

    /**
     * Eleven Strings ending with is_default and agent_id. The edit variant below inserts
     * address_id between those two.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String address_area, String address_detail, String address_lon, String address_lat, String label, String user_mobile, String user_name, String weixin, String wxin_name, String is_default, String agent_id) {
        return mHttpHelper.fetchRetailAddAddress(address_area,address_detail,address_lon,address_lat,label,user_mobile,user_name,weixin,wxin_name,is_default,agent_id);
    }

    /**
     * address_id is the eleventh of twelve arguments, just before agent_id. The errand edit call
     * takes its id first, so the two cannot share argument-building code.
     */
    @Override
    public Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String address_area, String address_detail, String address_lon, String address_lat, String label, String user_mobile, String user_name, String weixin, String wxin_name, String is_default, String address_id, String agent_id) {
        return mHttpHelper.fetchRetailEditAddress(address_area,address_detail,address_lon,address_lat,label,user_mobile,user_name,weixin,wxin_name,is_default,address_id,agent_id);
    }

    @Override
    public Flowable<BaseResponse> fetchRetailDelAddress(String id) {
        return mHttpHelper.fetchRetailDelAddress(id);
    }

    /**
     * lng before lat, matching fetchAddressList.
     */
    @Override
    public Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String lng, String lat) {
        return mHttpHelper.fetchRetailAddressList(lng, lat);
    }

    @Override
    public Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String position) {
        return mHttpHelper.requestNewBanner(position);
    }

    @Override
    public Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String keyword) {
        return mHttpHelper.requestNewCategory(keyword);
    }

    /**
     * lat before lng, then page, the two sort values and supports. page is a String, so page 2 is
     * passed as "2".
     */
    @Override
    public Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String category_id, String lat, String lng, String page, String order_sort, String order_type, String supports) {
        return mHttpHelper.requestNewCategoryGoods(category_id,lat,lng,page,order_sort,order_type,supports);
    }

    /**
     * lat before lng, as in requestNewCategoryGoods. store_name is last and can narrow the result.
     */
    @Override
    public Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String category_id, String lat, String lng, String page, String store_name) {
        return mHttpHelper.requestNewNearbyStore(category_id, lat, lng, page, store_name);
    }

    @Override
    public Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String store_id, String lat, String lng) {
        return mHttpHelper.requestStoreInfo(store_id, lat, lng);
    }

    /**
     * page, then pageSize, then level, all Strings.
     */
    @Override
    public Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String store_id, String page, String pageSize, String level) {
        return mHttpHelper.requestStoreCommentList(store_id, page, pageSize, level);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String store_id) {
        return mHttpHelper.requestStoreGoodsCategory(store_id);
    }

    @Override
    public Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(String agent_id, String id_card_no) {
        return mHttpHelper.fetchIdCardUpdate(agent_id, id_card_no);
    }

    @Override
    public Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String id) {
        return mHttpHelper.requestOrderDetails(id);
    }

    /**
     * lat before lng. category_id sits between store_id and the coordinates.
     */
    @Override
    public Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String store_id, String category_id, String lat, String lng) {
        return mHttpHelper.requestStoreGoodsList(store_id, category_id, lat, lng);
    }

    /**
     * limit, the page size, comes before page, and the token comes last. requestCollectionList
     * uses the same limit-then-page order without a token.
     */
    @Override
    public Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String step, String limit, String page, String token) {
        return mHttpHelper.requestOrderList(step, limit, page, token);
    }

    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionList(String limit, String page) {
        return mHttpHelper.requestCollectionList(limit, page);
    }

    /**
     * Removal returns a CollectionBean, while adding returns a raw BaseResponse. The two calls
     * give back different shapes.
     */
    @Override
    public Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String recordids) {
        return mHttpHelper.requestCollectionCancel(recordids);
    }

    /**
     * Forwards only type, dataid and lng.
     */
    @Override
    public Flowable<BaseResponse> requestCollectionAdd(String type, String dataid, String lng) {
        return mHttpHelper.requestCollectionAdd(type,dataid,lng);
    }

    @Override
    public Flowable<BaseResponse> requestOrderCancel(String id, String desc) {
        return mHttpHelper.requestOrderCancel(id, desc);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSale(String id) {
        return mHttpHelper.requestOrderAfterSale(id);
    }

    @Override
    public Flowable<BaseResponse> requestOrderAfterSaleCancel(String id) {
        return mHttpHelper.requestOrderAfterSaleCancel(id);
    }

    /**
     * star and img are Strings. Any numeric range for star or any image encoding is set by the
     * caller.
     */
    @Override
    public Flowable<BaseResponse> requestOrderComment(String id, String star, String desc, String img) {
        return mHttpHelper.requestOrderComment(id,star,desc,img);
    }

    @Override
    public Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String id, String type) {
        return mHttpHelper.requestOrderDetailsTime(id, type);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String id) {
        return mHttpHelper.requestGoodsDetails(id);
    }

    @Override
    public Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo() {
        return mHttpHelper.fetchRetailUserInfo();
    }

    /**
     * Cart listing, add or subtract, delete, edit SKU and both calculate calls all return
     * ShopBean, so one consumer can refresh the cart view from any of them.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartList(String lng) {
        return mHttpHelper.fetchCartList(lng);
    }

    /**
     * Eight Strings. action selects add or subtract, and goods_number is a String count.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String sku_code, String goods_number, String store_id, String goods_id, String sku_id, String activity_id, String action ,String lng) {
        return mHttpHelper.fetchCartAddOrSub(sku_code,goods_number,store_id,goods_id,sku_id,activity_id,action,lng);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchDelGoods(String store_id, String goods_id, String sku_id, String lng) {
        return mHttpHelper.fetchDelGoods(store_id,goods_id,sku_id,lng);
    }

    /**
     * Prices one line item from explicit ids and a count. fetchAllCalculate instead takes a single
     * calculate_data String built by the caller.
     */
    @Override
    public Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String store_id, String goods_id, String sku_id, String goods_number, String activity_id, String token) {
        return mHttpHelper.fetchSingleCalculate(store_id,goods_id,sku_id,goods_number,activity_id,token);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String calculate_data, String token) {
        return mHttpHelper.fetchAllCalculate(calculate_data,token);
    }

    @Override
    public Flowable<BaseResponse<BigCategoryBean>> requestBigCategory() {
        return mHttpHelper.requestBigCategory();
    }

    @Override
    public Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String cate_id) {
        return mHttpHelper.requestGuessLikeGoods(cate_id);
    }

    /**
     * This is one of the few methods with int paging. Page 2 of 10 rows is passed as (2, 10), with
     * no String conversion.
     */
    @Override
    public Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int pageIndex, int pageSize) {
        return mHttpHelper.fetchIncomeList(pageIndex,pageSize);
    }

    @Override
    public Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String limit) {
        return mHttpHelper.requestSearchHistoryList(limit);
    }

    @Override
    public Flowable<BaseResponse> requestSearchHistoryAdd(String keyword, String lng) {
        return mHttpHelper.requestSearchHistoryAdd(keyword,lng);
    }

    /**
     * recordids, type and ids are all Strings. Any list in them is encoded by the caller.
     */
    @Override
    public Flowable<BaseResponse> requestSearchHistoryDelete(String recordids, String type, String ids) {
        return mHttpHelper.requestSearchHistoryDelete(recordids,type,ids);
    }

    @Override
    public Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String goods_id, String lng) {
        return mHttpHelper.fetchSkuList(goods_id,lng);
    }

    @Override
    public Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String store_id, String goods_id, String sku_id) {
        return mHttpHelper.fetchSkuDetail(store_id,goods_id,sku_id);
    }

    @Override
    public Flowable<BaseResponse<ShopBean>> fetchEditSku(String store_id, String goods_id, String old_sku_id, String now_sku_id, String lng) {
        return mHttpHelper.fetchEditSku(store_id,goods_id,old_sku_id,now_sku_id,lng);
    }

    /**
     * Settlement from goods detail and from the cart both return ConfirmOrderBean. The matching
     * create calls, requestCreateOrderBuyNow and requestCreateOrderBuyCart, both return
     * CreateOrderNewBean.
     */
    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String store_id, String goods_id, String sku_id, String num, String activity_id, String token) {
        return mHttpHelper.requestGoodsDetailsSettlement(store_id, goods_id, sku_id, num, activity_id, token);
    }

    @Override
    public Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String calculate
            , String address_id, String remark, String store_coupon_id, String platform_coupon_id) {
        return mHttpHelper.requestShopCartSettlement(calculate, address_id, remark, store_coupon_id, platform_coupon_id);
    }

    @Override
    public Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String lat, String lng) {
        return mHttpHelper.fetchHomeRecommendList(lat,lng);
    }

    /**
     * Nine Strings. The first five mirror requestGoodsDetailsSettlement, with goods_number in
     * place of num. address_id, remark and the two coupon ids follow, the same four that end the
     * cart variants.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String store_id, String goods_id, String sku_id, String goods_number, String activity_id, String address_id, String remark, String store_coupon_id, String platform_coupon_id) {
        return mHttpHelper.requestCreateOrderBuyNow(store_id,goods_id,sku_id,goods_number,activity_id,address_id,remark,store_coupon_id,platform_coupon_id);
    }

    /**
     * Same five parameters, in the same order, as requestShopCartSettlement.
     */
    @Override
    public Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String calculate, String address_id, String remark, String store_coupon_id, String platform_coupon_id) {
        return mHttpHelper.requestCreateOrderBuyCart(calculate,address_id,remark,store_coupon_id,platform_coupon_id);
    }

    @Override
    public Flowable<BaseResponse<ActivityBean>> requestActivity() {
        return mHttpHelper.requestActivity();
    }

    @Override
    public Flowable<BaseResponse> requestReceivingGoods(String id) {
        return mHttpHelper.requestReceivingGoods(id);
    }

    @Override
    public Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String id) {
        return mHttpHelper.fetchShareKey(id);
    }

    /**
     * Mixes types: limit, page and lat are Strings, while category_id and page_size are ints.
     * Category 5 with 20 rows on page "1" is ("10", "1", 5, 20, lat).
     */
    @Override
    public Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String limit, String page, int category_id, int page_size, String lat) {
        return mHttpHelper.requestKillGoods(limit,page,category_id,page_size,lat);
    }

    @Override
    public Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String store_id, String activity_id) {
        return mHttpHelper.requestKillGoodsDetails(store_id,activity_id);
    }

    /**
     * Seven Strings with lng second and lat last, separated by limit, page, num and token.
     */
    @Override
    public Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String data, String lng, String limit, String page, String num, String token, String lat) {
        return mHttpHelper.requestActivityApply(data,lng,limit,page,num,token,lat);
    }

    @Override
    public Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String store_id, String activity_id) {
        return mHttpHelper.requestActivityOrderSubmit(store_id,activity_id);
    }

    /**
     * Forwards redis_key and receive_id exactly as given. Neither is derived or checked here.
     */
    @Override
    public Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String redis_key, String receive_id) {
        return mHttpHelper.requestActivityOrderCreate(redis_key,receive_id);
    }

    @Override
    public Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String code) {
        return mHttpHelper.fetchWxLogin(code);
    }

    @Override
    public Flowable<BaseResponse<AliDataBean>> fetchAliData() {
        return mHttpHelper.fetchAliData();
    }

    @Override
    public Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String token) {
        return mHttpHelper.fetchAliLogin(token);
    }

    /**
     * Six Strings in order: type, id, openid, nickname, phone, headimgurl.
     */
    @Override
    public Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String type, String id, String openid, String nickname, String phone, String headimgurl) {
        return mHttpHelper.requestThreeLogin(type,id,openid,nickname,phone,headimgurl);
    }

    @Override
    public Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String goods_id, String lng, String token) {
        return mHttpHelper.fetchGoodsPoster(goods_id, lng, token);
    }

    @Override
    public Flowable<BaseResponse<AdBean>> fetchAdPage() {
        return mHttpHelper.fetchAdPage();
    }

    /**
     * Forwards a single coordinate and the token.
     */
    @Override
    public Flowable<BaseResponse> setLocation(String lng, String token) {
        return mHttpHelper.setLocation(lng, token);
    }

    /**
     * The payload is an untyped JsonElement, so callers must inspect its structure themselves.
     * getOrderInfo below works the same way.
     */
    @Override
    public Flowable<BaseResponse<JsonElement>> quickWords(String keyword) {
        return mHttpHelper.quickWords(keyword);
    }

    @Override
    public Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory() {
        return mHttpHelper.homeCategory();
    }

    @Override
    public Flowable<BaseResponse<JsonElement>> getOrderInfo(String orderSn) {
        return mHttpHelper.getOrderInfo(orderSn);
    }

}
