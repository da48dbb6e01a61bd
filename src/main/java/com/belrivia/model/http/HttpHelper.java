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
import com.belrivia.model.http.response.BaseResponse;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;

/**
 * 代理RetrofitHelper的方法
 */
public interface HttpHelper {
    /**
     * 获取广告页图片
     *
     * @return BaseResponse<AdBean>
     */
    Flowable<BaseResponse<AdBean>> fetchAdPage();

    /**
     * 退出登录
     *
     * @return
     */
    Flowable<BaseResponse> fetchLogout();

    /**
     * 获取验证码
     *
     * @param phone
     * @param type  "login":登录,"register":注册，"reset":重置
     * @return
     */
    Flowable<BaseResponse> fetchGetCode(String phone, String type);

    /**
     * 获取短信验证码
     *
     * @param phone
     * @param type
     * @param captchaCode
     * @param captchaKey
     * @param deviceId
     * @return
     */
    Flowable<BaseResponse> fetchGetSmsCode(String phone, String type, String captchaCode, String captchaKey, String deviceId);

    /**
     * 验证码校验
     *
     * @param phone
     * @param code
     * @return
     */
    Flowable<BaseResponse> fetchCheckCode(String phone, String code);

    /**
     * 验证码登录
     *
     * @param phone
     * @param password
     * @param code
     * @param type       "phone":手机号, "password":密码
     * @return
     */
    Flowable<BaseResponse<LoginBean>> fetchLoginResult(String phone, String password, String code, String type, String deviceId);

    /**
     * 重置密码
     *
     * @param phone
     * @param password
     * @param code
     * @return
     */
    Flowable<BaseResponse<LoginBean>> fetchResetPassword(String phone, String password, String code);

    /**
     * 注册
     * 用户注册接口
     *
     * @param phone      手机号
     * @param code       验证码
     * @param password   密码
     * @param nickName   昵称
     * @param inviteCode 邀请码
     * @return
     */
    Flowable<BaseResponse<LoginBean>> fetchRegister(String phone, String code, String password, String nickName, String inviteCode, String deviceId);

    /**
     * 实名认证
     *
     * @param name
     * @param idCard
     * @param phone
     * @return
     */
    Flowable<BaseResponse> fetchPersonalRealAuth(String name, String idCard, String phone);

    /**
     * 修改昵称
     *
     * @param nickName
     * @return
     */
    Flowable<BaseResponse> fetchNickName(String nickName);

    /**
     * 分页获取首页推荐列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(String page, String pageSize);

    /**
     * 上传头像图片
     *
     * @param imgUrl 头像图片
     * @return
     */
    Flowable<BaseResponse<AvatarBean>> fetchAvatar(String imgUrl);

    /**
     * 修改身份证图片
     *
     * @param image
     * @param type
     * @return
     */
    Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(@Field("image") String image, @Field("type") String type);

    /**
     * 获取商铺的分类
     *
     * @return
     */
    Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory();

    /**
     * 获取服务站代理方法
     *
     * @param lng
     * @param lat
     * @return
     */

    Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(@Field("lng") String lng, @Field("lat") String lat);

    /**
     * 获取大客户流水记录
     *
     * @param customerId
     * @param page
     * @return
     */
    Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(String customerId, String page);

    /**
     * 获取大客户列表
     *
     * @param pageSize
     * @param page
     */
    Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(String page, String pageSize);

    /**
     * 大客户账号认领
     *
     * @param customerId
     * @param name
     * @param phone
     * @return
     */
    Flowable<BaseResponse> fetchBigCustomer(String customerId, String name, String phone);


    /**
     * 获取购物车列表
     *
     * @param categoryId
     */
    Flowable<BaseResponse<ShopBean>> fetchCartList(String categoryId);

    /**
     * 编辑规格
     *
     * @return
     */
    Flowable<BaseResponse<ShopBean>> fetchEditSku(String cartId, String goodsId, String skuId, String newSkuId, String count);

    /**
     * 商品的详情
     *
     * @param goodsId
     * @param skuId
     * @return
     */
    Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(String goodsId, String skuId, String storeId);

    /**
     * 获取规格列表
     *
     * @param goodsId
     * @return
     */
    Flowable<BaseResponse<SkuDataBean>> fetchSkuList(String goodsId, String storeId);

    /**
     * 增加商品数量
     *
     * @param cartId
     * @param goodsId
     * @param skuId
     * @param count
     * @return
     */
    Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(String cartId, String goodsId, String skuId, String count, String type, String storeId, String ordinaryGoodsId, String activityId);

    /**
     * 获取结算信息
     *
     * @return
     */
    Flowable<BaseResponse<ShopBean>> fetchAllCalculate(String cartIds, String addressId);

    /**
     * 单个获取结算信息
     *
     * @return
     */
    Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(String skuId, String shopId, String count, String goodsId, String addressId, String activityId);

    /**
     * 删除商品
     *
     * @param cartId
     * @param goodsId
     * @param skuId
     * @return
     */
    Flowable<BaseResponse<ShopBean>> fetchDelGoods(String cartId, String goodsId, String skuId, String storeId);

    /**
     * 常用地址列表
     *
     * @return
     */
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual();

    /**
     * 分页获取地址列表
     *
     * @param keyword
     * @param page
     * @param pageSize
     */
    Flowable<BaseResponse<AddressBookBean>> fetchAddressList(String page, String pageSize, String keyword, String label);

    /**
     * 分页获取地址列表
     *
     * @param keyword
     * @param page
     * @param pageSize
     */
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(String page, String pageSize, String keyword);

    /**
     * 添加地址
     *
     * @param name
     * @param phone
     * @param province
     * @param city
     * @param county
     * @param mapAddress
     * @param address
     * @return
     */
    Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(String name, String phone, String province, String city, String county, String address, String mapAddress, String bdLng, String bdLat);

    /**
     * @param name
     * @param phone
     * @param province
     * @param city
     * @param county
     * @param addressId
     * @return
     */
    Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(String addressId, String name, String phone, String province, String city, String county, String address, String bdLng, String bdLat);

    /**
     * 删除地址
     *
     * @param addressId
     * @return
     */
    Flowable<BaseResponse> fetchDeleteAddress(String addressId);

    /**
     * 分页获取商店信息
     */
    Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(String latitude, String longitude, String page, String pageSize, String keyWord);

    /**
     * 大客户流水
     *
     * @param agentId
     * @param page
     * @param pageSize
     */
    Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(String agentId, String page, String pageSize);

    /**
     * 收益列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(int page, int pageSize);

    /**
     * 获取用户信息
     *
     * @return
     */
    Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo();

    /**
     * 支付订单
     *
     * @param orderId
     * @param payStyle
     * @param code
     * @param outTradeNo
     * @return
     */
    Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(String orderId, String payStyle, String code, String outTradeNo);

    /**
     * 账户余额支付
     *
     * @param orderId
     * @param payStyle
     * @param orderType
     * @return
     */
    Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(String orderId, String payStyle, String orderType);

    /**
     * 获取支付配置
     *
     * @return
     */
    Flowable<BaseResponse<AliDataBean>> fetchAliData();

    /**
     * 获取支付宝登录字符串
     *
     * @param code
     * @return
     */
    Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(String code);

    /**
     * 获取微信登录字符串
     *
     * @param code
     * @return
     */
    Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(String code);

    /**
     * 第三方登录
     *
     * @param openId
     * @param type
     * @param nickName
     * @param avatar
     * @param unionId
     * @param deviceId
     * @return
     */
    Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(String openId, String type, String nickName, String avatar, String unionId, String deviceId);

    /**
     * 手机号查找
     *
     * @param phone
     * @return
     */
    Flowable<BaseResponse> fetchCheckPhoneNumberExist(String phone);

    /**
     * @param type 1 入驻状态，2 代理申请状态
     * @return
     */

    Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(String type);

    /**
     * 代理申请
     *
     * @return
     */
    Flowable<BaseResponse> fetchApplyAudit(String name, String phone, String code, String position, String company, String address, String amount, String belongType, String image,
                                           String creditImage, String accountImage, String licenseCode, String licenseImage, String coordinates, String bdLng, String bdLat, String type, String businessArea,
                                           String customerData);

    /**
     * 搜索相关的关键词
     *
     * @param keyword
     * @return
     */
    Flowable<BaseResponse<JsonElement>> quickWords(String keyword);

    /**
     * 删除搜索的历史记录
     *
     * @param type    “ordinary”:普通商品，“local”:同城购
     * @param searchId
     * @return
     */
    Flowable<BaseResponse> requestSearchHistoryDelete(String type, String searchId, String bdLng);

    /**
     * 新的搜索历史记录
     *
     * @return
     */
    Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(String type);

    /**
     * 添加搜索的历史记录
     *
     * @param type    “ordinary”:普通商品，“local”:同城购
     * @param keyword
     * @return
     */
    Flowable<BaseResponse> requestSearchHistoryAdd(String keyword, String type);

    /**
     * 获取店铺分类
     *
     * @param storeId
     * @return
     */
    Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(String storeId);

    /**
     * 获取商品列表
     *
     * @param categoryId 分类id（全部传空字符串）
     * @param page
     * @param pageSize
     * @return
     */
    Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(String storeId, String categoryId, String page, String pageSize);

    /**
     * 获取评论
     *
     * @param storeId
     * @param page
     * @param pageSize
     * @param type     “all”:全部，“good”:好评，“medium”:中评，“bad”:差评
     * @return {@link NewCommentBean}
     */
    Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(String storeId, String page, String pageSize, String type);

    /**
     * 获取商铺信息
     *
     * @return
     */
    Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(String shopId, String storeLng, String storeLat);

    /**
     * 新获取首页分类
     *
     * @return
     */
    Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(String shopId);

    /**
     * 新获取首页轮播
     *
     * @return
     */
    Flowable<BaseResponse<NewBannerBean>> requestNewBanner(String type);

    /**
     * 获取活动日期
     *
     * @return
     */
    Flowable<BaseResponse<GetDateBean>> fetchErrandTime();

    /**
     * 选择截单时间
     *
     * @return
     */
    Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(String storeId, String type);

    /**
     * 获取活动日期
     *
     * @return
     */
    Flowable<BaseResponse<GetDateBean>> fetchGetDateTime();

    /**
     * 获取订单价格
     *
     * @param orderId
     * @param couponId
     * @return
     */
    Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(String orderId, String couponId);

    /**
     * 首页跑腿分类
     *
     * @return {@link FreeBuyCategoryIconBean}
     */
    Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory();

    /**
     * 识别地址
     *
     * @param text
     * @return
     */
    Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(String text);

    /**
     * 跑腿识别地址
     *
     * @param text
     * @return
     */
    Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(String text);

    /**
     * 跑腿获取标品列表
     *
     * @param productId
     * @param typeId
     * @return
     */
    Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(String productId, String typeId);

    /**
     * 物品照片上传
     */
    Flowable<UploadFileBean> fetchErrandAddressPicFile(String fileName, MultipartBody.Part image, String topic);


    /**
     * 跑腿下单
     *
     * @param productId
     * @param typeId
     * @param weight
     * @param distance
     * @param startLng
     * @return
     */
    Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(String productId, String typeId, String weight, String distance, String startLng, String startLat, String endLng, String endLat);

    /**
     * 跑腿获取价格
     *
     * @param productId
     * @param typeId
     * @param weight
     * @param distance
     * @param startLng
     * @return
     */
    Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(String productId, String typeId, String weight, String distance, String startLng, String startLat, String endLng, String endLat);

    /**
     * 同城跑腿获取自己的地址簿列表
     *
     * @param page
     * @param pageSize
     */
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(String page, String pageSize, String keyword);

    /**
     * 常用地址
     */
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual();

    /**
     * 保存地址簿地址
     */
    Flowable<BaseResponse> fetchErrandProductSetDefault(String addressId, String collection, String provinceCode, String cityCode);

    /**
     * 同城跑腿添加地址簿信息
     */
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(String name, String phone, String province, String city, String district, String address, String gotoAddress, String gotoAddressDetail);

    /**
     * 同城跑腿修改地址簿信息
     */
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(String addressId, String name, String phone, String province, String city, String district, String address, String gotoAddress, String gotoAddressDetail);

    /**
     * 跑腿删除收货地址
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse> fetchErrandDelAddress(String id);

    /**
     * 跑腿发单
     * 小程序新版本下单
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(String startName, String startPhone, String startAddress, String startAddressGo, String startLng, String startLat,
                                                                String endName, String endPhone, String endAddress, String endAddressGo, String endLng, String endLat,
                                                                String hasCoupon, String distance, String price, String couponId, String weight, String remark);

    /**
     * 跑腿发单
     * App新版本下单
     */
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(String startName, String startPhone, String startAddress, String startAddressGo, String startLng, String startLat,
                                                             String endName, String endPhone, String endAddress, String endAddressGo, String endLng, String endLat,
                                                             String hasCoupon, String distance, String price, String couponId, String weight, String remark);

    /**
     * 跑腿取消订单
     *
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> fetchCancelOrderErrand(String orderId);

    /**
     * 跑腿订单列表
     *
     * @param page
     * @param pageSize
     * @param orderType "wx_app" 微信下单，“app”app下单
     * @return
     */
    Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(String page, String pageSize, String status, String orderType);

    /**
     * 跑腿再来一单
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(String id);

    /**
     * 跑腿收货
     *
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> fetchConfirmOrderErrand(String orderId);

    /**
     * 同城跑腿订单详情
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(String id);

    /**
     * 跑腿物流情况
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(String id);

    /**
     * 获取快递价格
     *
     * @param item
     * @param distance
     * @param weight
     * @return
     */
    Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(String item, String distance, String weight);

    /**
     * 获取快递公司列表
     *
     * @param page     纯享版可不传
     * @param pageSize 纯享版可不传
     * @param keyword  纯享版可不传
     * @param type     纯享版传值“fast”
     */
    Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(String page, String pageSize, String keyword, String type);

    /**
     * 快递发单
     *
     * @return
     */
    Flowable<BaseResponse> fetchOrderExpress(String couponId, String logisticsCompanyId, String weight, String distance, String price,
                                             String senderName, String senderPhone, String senderProvinceCode, String senderCityCode, String senderAddress, String senderAddressGo, String senderLng, String senderLat,
                                             String receiverName, String receiverPhone, String receiverProvinceCode, String receiverCityCode, String receiverAddress, String receiverAddressGo, String receiverLng, String receiverLat);

    /**
     * 快递订单列表
     *
     * @param page
     * @param pageSize
     * @param status
     * @param orderType
     * @return
     */
    Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(String page, String pageSize, String status, String orderType);

    /**
     * 快递再来一单
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(String id);

    /**
     * 获取订单详情 快递
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(String id);

    /**
     * 快递订单取消
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse> fetchCancelExpressOrder(String id);


    /**
     * 快递物流情况
     *
     * @param id
     * @return
     */
    Flowable<BaseResponse<JsonElement>> getOrderInfo(String id);

    /**
     * 获取轮播图
     *
     * @return
     */
    Flowable<BaseResponse<BannerBean>> fetchBanner();

    /**
     * 自提点拉取弹框
     *
     * @return
     */
    Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop();

    /**
     * 上传经纬度
     *
     * @param lng
     * @param lat
     * @return
     */
    Flowable<BaseResponse> setLocation(String lng, String lat);

    /**
     * 底部提示
     *
     * @return
     */
    Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService();

    /**
     * 现金券
     *
     * @param page
     * @param pageSize
     * @param orderType             OrderType 订单类型 WxPerson =微信个人订单 quick=闪送单 errand=大跑腿单 take=达达配送 express=快递配送 zito=中通 selfLift=自提 expiration=过期
     * @param status                *    01 待使用 已使用 02 03 已过期 04
     * @param orderAmount           订单实际价格
     * @param goodsAmount           订单商品价格
     * @param buyAmount             优惠券满足的价格
     * @param storeId               商店id
     * @return
     */
    Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(String page, String pageSize, String orderType, String status,
                                                                    String orderAmount, String goodsAmount, String buyAmount, String storeId);

    /**
     * 获取大分类
     *
     * @return
     */
    Flowable<BaseResponse<BigCategoryBean>> requestBigCategory();

    /**
     * 购物车结算（进入购物车）
     *
     * @param cartIds
     * @param addressId
     * @return
     */
    Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(String cartIds, String addressId, String couponId, String couponCategory, String storeId);

    /**
     * 新立即购买
     *
     * @param goodsId   商品id
     * @param skuId     规格id
     * @param count     商品数量
     * @param addressId 收货地址id（样式1、样式2、样式3一定要传，样式4可为空字符串）
     * @return
     */
    Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(String goodsId, String skuId, String count, String addressId, String couponId, String couponCategory);

    /**
     * 获取好友收藏
     *
     * @param page
     * @param pageSize
     * @return {@link CollectionBean}
     */
    Flowable<BaseResponse<CollectionBean>> requestCollectionList(String page, String pageSize);

    /**
     * Cancels the collection entry with the given id. The result is typed with CollectionBean, the
     * same payload type requestCollectionList uses, while requestCollectionAdd returns an untyped
     * BaseResponse.
     */
    Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(String id);
    /**
     * 获取商店列表的id
     *
     * @param shareId
     * @return
     */
    Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(String shareId);
    /**
     * 列表获取商店的分享图片
     *
     * @param shareKey
     * @return
     */
    Flowable<BaseResponse<ShareBean>> fetchShareContent(String shareKey);

    /**
     * 获取商品海报
     *
     * @param goodsId
     * @param storeId
     * @param type
     * @return
     */
    Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(String goodsId, String storeId, String type);


    /**
     * 添加收藏
     *
     * @param goodsId
     * @param type    1 同城购 2 普通商品
     * @return {@link BaseResponse<String>}
     */
    Flowable<BaseResponse> requestCollectionAdd(String goodsId, String type, String storeId);

    /**
     * 获取商品详情信息
     */
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(String goodsId);


    /**
     * 猜你喜欢
     *
     * @param shopId
     * @return {@link NewGuessLikeGoodsBean}
     */
    Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(String shopId);
    /**
     * 抢购明细
     *
     * @param goodsId
     * @param type
     * @param page
     * @param pageSize
     * @return {@link KillGoodsBean}
     */
    Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(String activityId, String goodsId, int type, int page, String pageSize);


    /**
     * 分类商品列表
     */
Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(String shopId, String categoryId, String page, String pageSize, String bdLng, String bdLat, String type);

    /**
     * 抢购明细详情
     *
     * @param itemType
     * @param type
     * @return {@link NewGoodsDetailsBean}
     */
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(String itemType, String type);

    /**
     * 立即购买下单
     *
     * @param storeId
     * @param skuId
     * @param num
     * @param addressId
     * @param count
     * @param couponId
     * @param couponCategory
     * @param orderNo
     * @return
     */
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(String storeId, String skuId, String num, String addressId, String count, String couponId, String couponCategory, String orderNo, String leaveType);

    /**
     * 购物车结算下单
     *
     * @return
     */
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(String remark, String addressId, String leaveId, String orderNo, String collection);


    /**
     * 新获取代理活动
     *
     * @return
     */

    Flowable<BaseResponse<ActivityBean>> requestActivity();

    /**
     * 代理活动通知申请
     *
     * @return
     */
    Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(String name, String company, String phone, String businessLicenseImg, String address, String coordinate, String wxPayStatus);

    /**
     * 代理活动订单创建
     *
     * @return
     */
    Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(String moneyId, String type);

    /**
     * 代理活动发起微信支付-信息提交
     *
     * @return
     */
    Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(String orderId, String batteryCode);

    /**
     * 发表评价
     */
    Flowable<BaseResponse> requestOrderComment(String orderId, String score, String content,  String pictureUrl);

    /**
     * 取消订单
     *
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> cancelOrder(String orderId);

    /**
     * 1用户取消订单
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> requestOrderCancel(String orderId, String cancelText);


    /**
     * 前台接收订单，修改订单状态
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> requestReceivingGoods(String orderId);

    /**
     * 2用户申请退款退货
     *
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> requestOrderAfterSale(String orderId);
    /**
     * 3用户取消退款退货
     *
     * @param orderId
     * @return
     */
    Flowable<BaseResponse> requestOrderAfterSaleCancel(String orderId);


    /**
     * 获取新收货地址列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(String page, String pageSize);

    /**
     * 删除新的地址
     *
     * @param ids
     * @return
     */
    Flowable<BaseResponse> fetchRetailDelAddress(String ids);

    /**
     * 添加新的地址
     *
     * @param consigneeName
     * @param consigneePhone
     * @param province
     * @param city
     * @param district
     * @param detailedAddress
     * @param addressLabel
     * @param longitude
     * @param latitude
     * @param address
     * @param isDefault
     * @return
     */
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(String consigneeName, String consigneePhone, String province, String city, String district, String detailedAddress, String addressLabel,
                                                                       String longitude, String latitude, String address, String isDefault);

    /**
     * 编辑新的地址
     *
     * @param id
     * @param consigneeName
     * @param consigneePhone
     * @param province
     * @param city
     * @param district
     * @param detailedAddress
     * @param longitude
     * @param latitude
     * @param address
     * @param isDefault
     * @param addressLabel
     * @return
     */
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(String id, String consigneeName, String consigneePhone, String province, String city, String district,
                                                                        String detailedAddress, String longitude, String latitude,
                                                                        String address, String isDefault, String addressLabel);


    /**
     * 订单详情
     *
     * @param id     订单编号
     * @return
     */

    Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(String id);
    /**
     * 订单列表
     *
     * @return
     */

    Flowable<BaseResponse<NewOrderListBean>> requestOrderList(String page, String pageSize, String status, String keyword);

    /**
     * 获取零售用户信息
     *
     * @return
     */
    Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo();

}
