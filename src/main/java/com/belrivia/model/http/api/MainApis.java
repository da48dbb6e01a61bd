/*
 * Declares, as a Retrofit service interface, every HTTP call the app makes to its backend. The
 * calls cover login and third-party sign-in, home-page content, store and goods browsing, the cart
 * and checkout, retail, express and errand orders with their addresses, payment, red packets, and
 * personal settings. Retrofit turns each method into a POST. Relative paths are resolved against
 * the base URL of the Retrofit instance that creates the interface, while the upload call takes a
 * full URL per call. Each method returns a cold RxJava Flowable, so no request is sent until it is
 * subscribed, and each new subscription sends the request again.
 */
package com.belrivia.model.http.api;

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
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MainApis {

    /**
     * 图片上传地址
     */
    String SUBMIT_PIC_HOST = "https://pictures.example/saveOss";


    /**
     * 获取闪屏页广告列表
     *
     * @return Flowable<BaseResponse<AdBean>>
     */
    @POST("userapi/index/appScreenPic")
    Flowable<BaseResponse<AdBean>> fetchAdPage();


    /**
     * 获取首页轮播图
     *
     * @return Flowable<BaseResponse<BannerBean>>
     */
    @POST("userapi/index/banner")
    Flowable<BaseResponse<BannerBean>> fetchBanner();


    /**
     * 首页 获取入口 icon
     *
     * @return
     */

    @POST("userapi/Sygorder/homeCategory")
    Flowable<BaseResponse<FreeBuyCategoryIconBean>> homeCategory();


    /**
     * 获取微信和QQ开关
     *
     * @return Flowable<BaseResponse<            ServiceNumBean>>
     */
    @POST("userapi/personal/service")
    Flowable<BaseResponse<ServiceNumBean>> fetchPersonalService();


    /**
     * 登录
     *
     * @param phone
     * @param pwd
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/login/login")
    Flowable<BaseResponse<LoginBean>> fetchLoginResult(@Field("phone_number") String phone, @Field("password") String pwd, @Field("device") String device, @Field(
            "lng") String lng, @Field("lat") String lat);


    /**
     * 微信登录
     *
     * @param code
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/third_login/loginByWxCode")
    Flowable<BaseResponse<WxLoginBean>> fetchWxLogin(@Field("code") String code);


    /**
     * 阿里登录
     *
     * @return
     */
    @POST("userapi/third_login/completeAuth")
    Flowable<BaseResponse<AliDataBean>> fetchAliData();


    /**
     * 阿里登录提交结果
     *
     * @param code
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/third_login/loginByAliCode")
    Flowable<BaseResponse<AliLoginBean>> fetchAliLogin(@Field("auth_code") String code);


    /**
     * 阿里登录和微信登录绑定手机号
     *
     * @param phone
     * @param code
     * @param type
     * @param aliCode (type 为1的时候传这个 type 为0的时候传空)
     * @param openId  (type 为0的时候传 type 为1的时候传空)
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/third_login/bindMobile")
    Flowable<BaseResponse<ThreeLoginBean>> requestThreeLogin(@Field("mobile") String phone, @Field("verifyCode") String code, @Field("type") String type, @Field(
            "alipay_uid") String aliCode, @Field("openid") String openId, @Field("password") String password);


    /**
     * 获取验证码
     *
     * @param phone 获取验证码
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/login/getSmsCode")
    Flowable<BaseResponse> fetchGetSmsCode(@Header("signature") String signature, @Header("device") String androidId, @Header("timestamp") String timestamp,
            @Field("phone_number") String phone, @Field("type") String type);


    /**
     * 找回密码
     *
     * @param phone
     * @param pwd
     * @param code
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/login/resetPassword")
    Flowable<BaseResponse<LoginBean>> fetchResetPassword(@Field("phone_number") String phone, @Field("password") String pwd, @Field("verifyCode") String code);


    /**
     * 注册用户
     *
     * @param phone
     * @param pwd
     * @param code
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/login/register")
    Flowable<BaseResponse<LoginBean>> fetchRegister(@Field("phone_number") String phone, @Field("password") String pwd, @Field("verifyCode") String code, @Field(
            "device") String device, @Field("lng") String lng, @Field("lat") String lat);


    /**
     * 校验手机号是否存在
     *
     * @param phone
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/login/checkPhoneNumberExist")
    Flowable<BaseResponse> fetchCheckPhoneNumberExist(@Field("phone_number") String phone);


    /**
     * 获取首页业务区
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/getCategory")
    Flowable<BaseResponse<NewCategoryBean>> requestNewCategory(@Field("source") String source);


    /**
     * 首页 获取推荐列表
     *
     * @param lng 经度
     * @param lat 纬度
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/recommendList")
    Flowable<BaseResponse<HomeRecommendBean>> fetchHomeRecommendList(@Field("lng") String lng, @Field("lat") String lat);


    /**
     * 获取分享内容
     *
     * @param i 1:APP  2:公众号 3：小程序
     */
    @FormUrlEncoded
    @POST("userapi/personal/share")
    Flowable<BaseResponse<ShareBean>> fetchShareContent(@Field("type") String i);


    /**
     * 获取个人中心信息
     *
     * @return
     */
    @POST("userapi/personal/configInfo")
    Flowable<BaseResponse<UserInfoBean>> fetchPersonalConfigInfo();


    /**
     * 获取地图上的促销中心点
     *
     * @param lat 纬度
     * @param lng 经度
     *
     * @return flowable
     */
    @FormUrlEncoded
    @POST("userapi/Store/getAgentList")
    Flowable<BaseResponse<SelectAgentBean>> fetchGetAgent(@Field("lng") String lng, @Field("lat") String lat);


    /**
     * 店铺 获取店铺类型
     *
     * @return Flowable
     */
    @POST("userapi/Store/getCategory")
    Flowable<BaseResponse<ShopCategoryBean>> fetchGetCategory();


    /**
     * 店铺 获取验证码
     *
     * @param mobile 手机号
     *
     * @return Flowable
     */
    @FormUrlEncoded
    @POST("userapi/Store/sendCode")
    Flowable<BaseResponse> fetchGetCode(@Field("mobile") String mobile, @Field("store_type") String storeType);


    /**
     * 店铺 提交申请验证码
     *
     * @param mobile     手机号
     * @param verifyCode 验证码
     *
     * @return Flowable
     */
    @FormUrlEncoded
    @POST("userapi/Store/checkCode")
    Flowable<BaseResponse> fetchCheckCode(@Field("mobile") String mobile, @Field("verifyCode") String verifyCode);


    /**
     * 获取审核结果
     *
     * @param store_type 店铺类型
     *
     * @return Flowable
     */
    @FormUrlEncoded
    @POST("userapi/Store/applyAuditStatus")
    Flowable<BaseResponse<AuditStatusBean>> fetchApplyAuditStatus(@Field("store_type") String store_type);


    /**
     * 店铺 申请认证
     *
     * @return Flowable
     */
    @FormUrlEncoded
    @POST("userapi/Store/applyAudit")
    Flowable<BaseResponse> fetchApplyAudit(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("province") String province,
            @Field("city") String city,
            @Field("dist") String dist,
            @Field("card_front_img") String card_front_img,
            @Field("card_back_img") String card_back_img,
            @Field("auth_name") String auth_name,
            @Field("auth_identity_card") String auth_identity_card,
            @Field("business_license_img") String business_license_img,
            @Field("business_license_code") String business_license_code,
            @Field("business_license_expiration_date") String business_license_expiration_date,
            @Field("address") String address,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("agent_id") String agent_id,
            @Field("goods_type") String goods_type,
            @Field("category_id") String category_id,
            @Field("store_type") String store_type
    );


    /**
     * 上传图片
     *
     * @return Flowable
     */
    @Multipart
    @POST
    Flowable<UploadFileBean> fetchErrandAddressPicFile(@Url String url, @Part MultipartBody.Part file, @Query("source") String source);


    /**
     * 使用照片获取OCR信息
     *
     * @param image
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getCard")
    Flowable<BaseResponse<VerifyBean>> fetchIdCardUpdate(@Field("image") String image, @Field("type") String type);


    /**
     * 申请大客户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/applyVip")
    Flowable<BaseResponse> fetchBigCustomer(@Field("name") String name, @Field("mobile") String mobile, @Field("admin_id") String admin_id);


    /**
     * 大客户流水
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/vipWaterList")
    Flowable<BaseResponse<BigCustomerWaterBean>> fetchBigCustomerWaterBean(@Field("page") String page, @Field("limit") String limit);


    /**
     * 获取当前代理商
     *
     * @param lng
     * @param lat
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/agentList")
    Flowable<BaseResponse<BigCustomerBean>> fetchAgentList(@Field("lng") String lng, @Field("lat") String lat);


    /**
     * 获取搜索历史
     *
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/searchHistoryList")
    Flowable<BaseResponse<NewSearchBean>> requestSearchHistoryList(@Field("type") String type);


    /**
     * 添加搜索历史
     *
     * @param search
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/addSearchHistory")
    Flowable<BaseResponse> requestSearchHistoryAdd(@Field("search") String search, @Field("type") String type);


    /**
     * 删除搜索记录
     *
     * @param type     0 商品 1 商家
     * @param del_type 0 一条 1 全部
     * @param id       del_type 为0时 有值 当del_type 为1的时候 这个id为空
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/delHistoryList")
    Flowable<BaseResponse> requestSearchHistoryDelete(@Field("type") String type, @Field("del_type") String del_type, @Field("id") String id);


    /**
     * 首页新增活动
     *
     * @return
     */
    @POST("userapi/ddhome/getFreeActivity")
    Flowable<BaseResponse<ActivityBean>> requestActivity();


    /**
     * 申领活动
     *
     * @param activit_id 活动id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/freeReceive")
    Flowable<BaseResponse<ActivityApplyBean>> requestActivityApply(
            @Field("activity_id") String activit_id,
            @Field("newshop_activity_id") String newshop_activity_id,
            @Field("newshop_activity_plus_id") String newshop_activity_plus_id,
            @Field("receive_type") String receive_type,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("code") String code
    );


    /**
     * 下单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/buyFreeSubmit")
    Flowable<BaseResponse<ActivityOrderCreateBean>> requestActivityOrderCreate(@Field("receive_id") String receive_id, @Field("address_id") String address_id);


    /**
     * 下单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/freeOrderSubmit")
    Flowable<BaseResponse<ActivityOrderSubmitBean>> requestActivityOrderSubmit(@Field("receive_id") String receive_id, @Field("address_id") String address_id);


    /**
     * 首页大分类 获取入口 icon
     *
     * @return
     */

    @POST("userapi/ddhome/bigCategory")
    Flowable<BaseResponse<BigCategoryBean>> requestBigCategory();


    /**
     * 首页 获取banner
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddhome/getBanner")
    Flowable<BaseResponse<NewBannerBean>> requestNewBanner(@Field("source") String source);


    /**
     * 首页 获取附近的商家
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getStoreList")
    Flowable<BaseResponse<NewNearStoreBean>> requestNewNearbyStore(
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("type") String type,
            @Field("page") String page,
            @Field("search") String search
    );


    /**
     * 首页 获取商品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Goodsindex/getGoodsList")
    Flowable<BaseResponse<NewCategoryGoods>> requestNewCategoryGoods(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("platform_id") String platform_id,
            @Field("search") String search,
            @Field("order") String order,
            @Field("lng") String lng,
            @Field("lat") String lat
    );


    /**
     * 首页 获取秒杀商品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Seckill/getList")
    Flowable<BaseResponse<KillGoodsBean>> requestKillGoods(
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("page") int page,
            @Field("limit") int limit,
            @Field("type") String type
    );


    /**
     * 商品详请 立即购买下单
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/shopcart/buyNowSubmit")
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyNow(
            @Field("goods_id") String goods_id,
            @Field("sku_spec_id") String sku_spec_id,
            @Field("number") String number,
            @Field("address_id") String address_id,
            @Field("remark") String remark,
            @Field("delivery_time") String delivery_time,
            @Field("distribution_type") String distribution_type,
            @Field("mobile") String mobile,
            @Field("seckill_goods_id") String seckill_goods_id
            );


    /**
     * 秒杀商品 商品详请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Goods/getGoodsDetail")
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestKillGoodsDetails(@Field("goods_id") String goods_id, @Field("seckill_goods_id")String seckill_goods_id);


    /**
     * 商品详请
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Goods/getGoodsDetail")
    Flowable<BaseResponse<NewGoodsDetailsBean>> requestGoodsDetails(@Field("goods_id") String goods_id);


    /**
     * 商品详请 结算下单
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/shopcart/ordersubmit")
    Flowable<BaseResponse<ConfirmOrderBean>> requestGoodsDetailsSettlement(@Field("goods_id") String goods_id, @Field("sku_spec_id") String sku_spec_id, @Field(
            "address_id") String address_id, @Field("number") String number, @Field("distribution_type") String distribution_type, @Field("seckill_goods_id")
            String
            seckill_goods_id);


    /**
     * 首页获取猜你喜欢商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/goods/getGuessLikeGoodsList")
    Flowable<BaseResponse<NewGuessLikeGoodsBean>> requestGuessLikeGoods(@Field("store_id") String store_id);


    /**
     * 获取商家店铺信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getStoreBaseInfo")
    Flowable<BaseResponse<NewStoreInfoBean>> requestStoreInfo(@Field("store_id") String store_id, @Field("lng") String lng, @Field("lat") String lat);


    /**
     * 获取商家店铺一级分类
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getStoreGoodsCategoryList")
    Flowable<BaseResponse<NewGoodsCategoryBean>> requestStoreGoodsCategory(@Field("store_id") String store_id);


    /**
     * 获取商家店铺二级分类商品列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getStoreGoodsList")
    Flowable<BaseResponse<NewGoodsBean>> requestStoreGoodsList(@Field("store_id") String store_id, @Field("page") String page, @Field("category_id") String
            category_id, @Field("limit") String limit);


    /**
     * 获取店铺评价列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Store/getCommentList")
    Flowable<BaseResponse<NewCommentBean>> requestStoreCommentList(
            @Field("store_id") String store_id,
            @Field("page") String page,
            @Field("type") String type,
            @Field("limit") String limit
    );


    /**
     * 获取订单list
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/getOrderList")
    Flowable<BaseResponse<NewOrderListBean>> requestOrderList(
            @Field("is_distribution") String is_distribution,
            @Field("status") String status,
            @Field("page") String page,
            @Field("limit") String limit
    );


    /**
     * 获取订单详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/getOrderInfo")
    Flowable<BaseResponse<NewOrderDetailsBean>> requestOrderDetails(@Field("order_id") String order_id);


    /**
     * 取消订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/cancelOrder")
    Flowable<BaseResponse> requestOrderCancel(@Field("order_id") String order_id, @Field("cancel_remark") String cancel_remark);


    /**
     * 申请售后
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/applyService")
    Flowable<BaseResponse> requestOrderAfterSale(@Field("order_id") String order_id);


    /**
     * 订单详情是否已过期
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/getDateTime")
    Flowable<BaseResponse<GetDateBean>> requestOrderDetailsTime(@Field("type") String type, @Field("store_id") String store_id);


    /**
     * 确认收货
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/expressOrderFinish")
    Flowable<BaseResponse> requestReceivingGoods(@Field("order_id") String order_id);


    /**
     * 订单评价
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/orderEvaluate")
    Flowable<BaseResponse> requestOrderComment(
            @Field("order_id") String order_id,
            @Field("score") String score,
            @Field("comment") String comment,
            @Field("is_anonymous") String is_anonymous
    );


    /**
     * 取消售后
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddorder/cancelApplyService")
    Flowable<BaseResponse> requestOrderAfterSaleCancel(@Field("order_id") String order_id);


    /**
     * 添加收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/goods/collectGoods")
    Flowable<BaseResponse> requestCollectionAdd(@Field("store_id") String store_id, @Field("goods_id") String goods_id, @Field("status") String status);


    /**
     * 批量取消收藏
     *
     * @param goods_collect_id 收藏id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Goods/batchCancelCollectGoods")
    Flowable<BaseResponse<CollectionBean>> requestCollectionCancel(@Field("goods_collect_id") String goods_collect_id);


    /**
     * 收藏列表
     *
     * @param page   页码
     * @param search 搜索内容
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Goods/collectGoodsList")
    Flowable<BaseResponse<CollectionBean>> requestCollectionList(@Field("page") String page, @Field("search") String search);


    //* 购物车

    /**
     * 获取购物车列表
     *
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/getcartlist")
    Flowable<BaseResponse<ShopBean>> fetchCartList(@Field("type") String type);


    /**
     * 购物车全选
     *
     * @param is_all_selected 是否全选
     * @param type            1 新购物车 ,2旧购物车
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/allCalculate")
    Flowable<BaseResponse<ShopBean>> fetchAllCalculate(@Field("is_all_selected") String is_all_selected, @Field("type") String type);


    /**
     * 增加购物车商品数量
     *
     * @param store_id  商店id
     * @param goods_id  商品id
     * @param num_is_ad 数量是否需要+-
     * @param spec_id   规格id
     * @param num       数量
     * @param type      1 新购物车 ,2旧购物车
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/addOrSub")
    Flowable<BaseResponse<ShopBean>> fetchCartAddOrSub(
            @Field("store_id") String store_id,
            @Field("goods_id") String goods_id,
            @Field("source") String source,
            @Field("num_is_add") String num_is_ad,
            @Field("sku_id") String spec_id,
            @Field("num") String num,
            @Field("type") String type,
            @Field("seckill_goods_id") String seckill_goods_id
    );


    /**
     * 购物车单选
     *
     * @param store_id    商店id
     * @param goods_id    商品id
     * @param spec_id     规格id
     * @param is_selected 是否选择
     * @param type        1 新购物车 ,2旧购物车
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/singleCalculate")
    Flowable<BaseResponse<ShopBean>> fetchSingleCalculate(@Field("store_id") String store_id,
                                                          @Field("goods_id") String goods_id,
                                                          @Field("spec_id") String spec_id,
                                                          @Field("is_selected") String is_selected,
                                                          @Field("type") String type,
                                                          @Field("seckill_goods_id") String seckillGoodsId);


    /**
     * 购物车删除单个商品
     *
     * @param goods_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/shopcart/delCartGoods")
    Flowable<BaseResponse<ShopBean>> fetchDelGoods(@Field("goods_id") String goods_id, @Field("type") String type, @Field("spec_sku_id") String
            spec_sku_id, @Field("seckill_goods_id") String seckill_goods_id);


    /**
     * 获取已选商品结算数据
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/shopcart/cartSubmit")
    Flowable<BaseResponse<ConfirmOrderBean>> requestShopCartSettlement(
            @Field("address_id") String address_id,
            @Field("delivery_time") String delivery_time,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("distribution_type") String distribution_type
    );


    /**
     * 提交下单
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/shopcart/buyCartSubmit")
    Flowable<BaseResponse<CreateOrderNewBean>> requestCreateOrderBuyCart(
            @Field("address_id") String address_id,
            @Field("remark") String remark,
            @Field("delivery_time") String delivery_time,
            @Field("distribution_type") String distribution_type,
            @Field("mobile") String mobile
    );


    /**
     * 支付
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/aliPay/accountPay")
    Flowable<BaseResponse<AliPayInfoBean>> fetchAccountPay(@Field("amount") String amount, @Field("payType") String payType, @Field("type") String type);


    /**
     * 红包列表
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/personal/redPacketList")
    Flowable<BaseResponse<RedEnvelopesBean>> fetchPersonalRedPacket(
            @Field("status") String status,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("orderId") String orderId,
            @Field("order_type") String order_type,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("price") String price
    );


    /**
     * 领红包
     *
     * @return
     */

    @POST("userapi/personal/redPacket")
    Flowable<BaseResponse<RedPacketPopBean>> fetchRedPacketPop();


    /**
     * 账户流水
     */

    @FormUrlEncoded
    @POST("userapi/personal/accountWaterList")
    Flowable<BaseResponse<FlowingWaterBean>> fetchPersonalWater(
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit
    );


    /**
     * 获取快捷备注
     */

    @FormUrlEncoded
    @POST("userapi/Sygorder/quickWords")
    Flowable<BaseResponse<JsonElement>> quickWords(@Field("category_id") String category_id);


    /**
     * 获取地址列表
     *
     * @param type   l零担列表
     * @param page   页码
     * @param limit  条数
     * @param search 搜索名字
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/listAddress")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressList(
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search
    );


    /**
     * 获取地址列表
     *
     * @param page   页码
     * @param limit  条数
     * @param search 搜索名字
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/listAddress")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListAll(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search
    );


    /**
     * 获取常用地址列表
     * @return
     */

    @POST("userapi/express/usualAddress")
    Flowable<BaseResponse<AddressBookBean>> fetchAddressListUsual();


    /**
     * 获取地址列表
     *
     * @param page   页码
     * @param limit  条数
     * @param search 搜索名字
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/listAddress")
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddress(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search
    );


    /**
     * 获取跑腿常用地址列表
     * @return
     */

    @POST("userapi/errand/usualAddress")
    Flowable<BaseResponse<ErrandAddressBookBean>> fetchErrandListAddressUsual();


    /**
     * 删除地址
     *
     * @param id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/delAddress")
    Flowable<BaseResponse> fetchDeleteAddress(@Field("id") String id);


    /**
     * 删除跑腿地址
     *
     * @param id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/delAddress")
    Flowable<BaseResponse> fetchErrandDelAddress(@Field("id") String id);


    /**
     * 取消零担订单
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/sygorder/cancelOrder")
    Flowable<BaseResponse> cancelOrder(@Field("order_id") String order_id);


    /**
     * 取消快递订单
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/cancelOrder")
    Flowable<BaseResponse> fetchCancelExpressOrder(@Field("order_id") String order_id);


    /**
     * 添加地址
     *
     * @param type       l零担列表
     * @param name       名字
     * @param phone      电话
     * @param province   省
     * @param city       市
     * @param area       区
     * @param address    详细地址
     * @param is_default 是否是默认地址
     * @param is_add     类型 发货1 收货0
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/addAddress")
    Flowable<BaseResponse<AddAddressBean>> fetchAddAddress(
            @Field("type") String type,
            @Field("name") String name,
            @Field("mobile") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("dist") String area,
            @Field("address") String address,
            @Field("isDefault") String is_default,
            @Field("isAdd") String is_add
    );


    /**
     * 添加跑腿地址
     *
     * @param name       名字
     * @param phone      电话
     * @param address    详细地址
     * @param location   地址
     * @param lng        经度
     * @param lat        纬度
     * @param is_default 是否是1默认地址
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/addAddress")
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandAddAddress(
            @Field("name") String name,
            @Field("mobile") String phone,
            @Field("address") String address,
            @Field("detail") String location,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("isDefault") String is_default,
            @Field("image") String image
    );


    /**
     * 编辑跑腿地址
     *
     * @param name       名字
     * @param phone      电话
     * @param address    详细地址
     * @param location   地址
     * @param lng        经度
     * @param lat        纬度
     * @param is_default 是否是1默认地址
     * @param id         id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/editAddress")
    Flowable<BaseResponse<ErrandAddAddressBean>> fetchErrandEditAddress(
            @Field("name") String name,
            @Field("mobile") String phone,
            @Field("address") String address,
            @Field("detail") String location,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("isDefault") String is_default,
            @Field("id") String id,
            @Field("image") String image
    );


    /**
     * 编辑地址
     *
     * @param type       l零担列表
     * @param id         地址id
     * @param name       名字
     * @param phone      电话
     * @param province   省
     * @param city       市
     * @param area       区
     * @param address    详细地址
     * @param is_default 是否是默认地址
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/editAddress")
    Flowable<BaseResponse<AddAddressBean>> fetchEditAddress(
            @Field("type") String type,
            @Field("id") String id,
            @Field("name") String name,
            @Field("mobile") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("dist") String area,
            @Field("address") String address,
            @Field("isDefault") String is_default
    );


    /**
     * 获取订单列表
     *
     * @param order_id
     * @param page
     * @param limit
     * @param search
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/getOrderList")
    Flowable<BaseResponse<ExpressOrderListBean>> fetchExpressOrderList(
            @Field("status") String order_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search
    );


    /**
     * 获取快递订单详情
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/orderDetail")
    Flowable<BaseResponse<ExpressOrderDetailBean>> fetchExpressOrderDetail(@Field("order_id") String order_id);


    /**
     * 获取快递物流详情
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/getExpressDetail")
    Flowable<BaseResponse<LogisticsBean>> fetchLogisticsDetail(@Field("order_id") String order_id);


    /**
     * 快递再来一单 获取订单信息
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/getOrderInfo")
    Flowable<BaseResponse<ExpressCreateOrderAgainBean>> fetchExpressAgainOrder(@Field("order_id") String order_id);


    /**
     * 获取时间列表
     *
     * @return
     */

    @POST("userapi/express/getDateTime")
    Flowable<BaseResponse<GetDateBean>> fetchGetDateTime();


    /**
     * 获取跑腿时间列表
     *
     * @return
     */

    @POST("userapi/errand/getDatetime")
    Flowable<BaseResponse<GetDateBean>> fetchErrandTime();


    /**
     * 识别地址
     *
     * @param address
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/discernAddress")
    Flowable<BaseResponse<DiscernInfoBean>> fetchDiscernInfo(@Field("address") String address);


    /**
     * 识别跑腿地址
     *
     * @param address
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/discernAddress")
    Flowable<BaseResponse<ErrandDiscernAddressBean>> fetchErrandDiscernAddress(@Field("address") String address);


    /**
     * 获取物流公司
     *
     * @param lat
     * @param lng
     * @param address
     * @param weight
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/expressList")
    Flowable<BaseResponse<ExpressBean>> fetchExpressCompany(@Field("lat") String lat, @Field("lng") String lng, @Field("address") String address, @Field("weight") String weight);


    /**
     * 创建零担订单
     *
     * @param weight               重量
     * @param goods_type           物品类型
     * @param price                预估价格
     * @param type                 3零担
     * @param remark               备注
     * @param appointment_time     预约时间
     * @param receiver_address     详细收货地址
     * @param receiver_name        收货名字
     * @param receiver_mobile      收货电话
     * @param receiver_lng         收货经度
     * @param receiver_lat         收货纬度
     * @param deliver_address      详细寄件地址
     * @param deliver_name         寄件名字
     * @param deliver_mobile       寄件电话
     * @param deliver_lng          寄件经度
     * @param deliver_lat          寄件纬度
     * @param express_id           零担公司id
     * @param express_company      零担公司名字
     * @param admin_id             服务站id
     * @param is_pack              零担公司是否需要打包0不需要1需要打包
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/express/createOrder")
    Flowable<BaseResponse> fetchOrderExpress(
            @Field("weight") String weight,
            @Field("goods_type") String goods_type,
            @Field("predict_price") String price,
            @Field("type") String type,
            @Field("remark") String remark,
            @Field("appointment_time") String appointment_time,
            @Field("receiver_address") String receiver_address,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("receiver_lng") String receiver_lng,
            @Field("receiver_lat") String receiver_lat,
            @Field("deliver_address") String deliver_address,
            @Field("deliver_name") String deliver_name,
            @Field("deliver_mobile") String deliver_mobile,
            @Field("deliver_lng") String deliver_lng,
            @Field("deliver_lat") String deliver_lat,
            @Field("express_id") String express_id,
            @Field("express_company") String express_company,
            @Field("admin_id") String admin_id,
            @Field("is_pack") String is_pack,
            @Field("address_id") String address_id
    );


    /**
     * 创建跑腿订单 旧
     *
     * @param weight               重量
     * @param goods_type           物品类型
     * @param price                预估价格
     * @param red_id               优惠券id
     * @param remark               备注
     * @param appointment_time     预约时间
     * @param receiver_address     详细收货地址
     * @param receiver_name        收货名字
     * @param receiver_mobile      收货电话
     * @param receiver_lng         收货经度
     * @param receiver_lat         收货纬度
     * @param deliver_address      详细寄件地址
     * @param deliver_name         寄件名字
     * @param deliver_mobile       寄件电话
     * @param deliver_lng          寄件经度
     * @param deliver_lat          寄件纬度
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/createOrder")
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrand(
            @Field("weight") String weight,
            @Field("goods_type") String goods_type,
            @Field("price") String price,
            @Field("red_id") String red_id,
            @Field("tip") String tip,
            @Field("remark") String remark,
            @Field("appointment_time") String appointment_time,
            @Field("receiver_address") String receiver_address,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("receiver_lng") String receiver_lng,
            @Field("receiver_lat") String receiver_lat,
            @Field("deliver_address") String deliver_address,
            @Field("deliver_name") String deliver_name,
            @Field("deliver_mobile") String deliver_mobile,
            @Field("deliver_lng") String deliver_lng,
            @Field("deliver_lat") String deliver_lat,
            @Field("address_id") String address_id

    );


    /**
     * 创建跑腿订单 新
     *
     * @param typeWeight
     * @param type_id
     * @param price
     * @param red_id
     * @param tip
     * @param remark
     * @param appointment_time
     * @param receiver_address
     * @param receiver_name
     * @param receiver_mobile
     * @param receiver_lng
     * @param receiver_lat
     * @param deliver_address
     * @param deliver_name
     * @param deliver_mobile
     * @param deliver_lng
     * @param deliver_lat
     * @param address_id

     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/createOrder")
    Flowable<BaseResponse<CreateOrderBean>> fetchOrderErrandNew(
            @Field("type_weight") String typeWeight,
            @Field("type_id") String type_id,
            @Field("price") String price,
            @Field("red_id") String red_id,
            @Field("tip") String tip,
            @Field("remark") String remark,
            @Field("appointment_time") String appointment_time,
            @Field("receiver_address") String receiver_address,
            @Field("receiver_name") String receiver_name,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("receiver_lng") String receiver_lng,
            @Field("receiver_lat") String receiver_lat,
            @Field("deliver_address") String deliver_address,
            @Field("deliver_name") String deliver_name,
            @Field("deliver_mobile") String deliver_mobile,
            @Field("deliver_lng") String deliver_lng,
            @Field("deliver_lat") String deliver_lat,
            @Field("address_id") String address_id

    );


    /**
     * 获取订单实际价格
     *
     * @param red_id  选择的优惠券id
     * @param orderId
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/pay/getOrderPrice")
    Flowable<BaseResponse<OrderPriceBean>> fetchGetOrderPrice(@Field("red_id") String red_id, @Field("order_id") String orderId);


    /**
     * Posts the chosen red packet id, the type, the order id and the pay channel to
     * userapi/pay/pay, and parses the reply as an AliPayInfoBean, the same bean that
     * fetchAccountPay returns. It takes the same red_id and order_id fields as fetchGetOrderPrice,
     * so the coupon used to show the price can be passed through unchanged. A null red_id is
     * dropped from the form body rather than sent as an empty value. Each subscription to the
     * returned Flowable sends a new payment request, so retry or resubscribe operators repeat the
     * POST.
     */
    @FormUrlEncoded
    @POST("userapi/pay/pay")
    Flowable<BaseResponse<AliPayInfoBean>> fetchPayOrder(@Field("red_id") String red_id, @Field("type") String type, @Field("order_id") String orderId, @Field(
            "pay_type") String pay_type);


    /**
     * 获取费用详情
     *
     * @param weight
     * @param goods_type
     * @param appointment_time
     * @param deliver_lat
     * @param deliver_lng
     * @param receiver_lat
     * @param receiver_lng
     * @param red_id           优惠券id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/getErrandPrice")
    Flowable<BaseResponse<PriceDetailBean>> fetchPriceDetailBean(
            @Field("receiver_lat") String receiver_lat,
            @Field("receiver_lng") String receiver_lng,
            @Field("deliver_lat") String deliver_lat,
            @Field("deliver_lng") String deliver_lng,
            @Field("weight") String weight,
            @Field("goods_type") String goods_type,
            @Field("appointment_time") String appointment_time,
            @Field("red_id") String red_id);


    /**
     * 获取跑腿费用详情 新
     *
     * @param receiver_lat
     * @param receiver_lng
     * @param deliver_lat
     * @param deliver_lng
     * @param type_weight
     * @param type_id
     * @param appointment_time
     * @param red_id           优惠券id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/getErrandPrice")
    Flowable<BaseResponse<PriceDetailBean>> fetchErrandPrice(
            @Field("receiver_lat") String receiver_lat,
            @Field("receiver_lng") String receiver_lng,
            @Field("deliver_lat") String deliver_lat,
            @Field("deliver_lng") String deliver_lng,
            @Field("type_weight") String type_weight,
            @Field("type_id") String type_id,
            @Field("appointment_time") String appointment_time,
            @Field("red_id") String red_id);


    /**
     * 获取跑腿物品类型
     *
     * @param lng
     * @param lat
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/product/productType")
    Flowable<BaseResponse<ErrandProductInfoBean>> fetchErrandProductType(@Field("lng") String lng, @Field("lat") String lat);


    /**
     * 设置默认跑腿物品类型
     *
     * @param typeId
     * @param typeName
     * @param lat
     * @param lng
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/product/setDefault")
    Flowable<BaseResponse> fetchErrandProductSetDefault(
            @Field("typeId") String typeId,
            @Field("typeName") String typeName,
            @Field("lat") String lat,
            @Field("lng") String lng
    );


    /**
     * 获取费用详情
     *
     * @param weight       重量
     * @param addressInfo
     * @param express_id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/express/getExpressPrice")
    Flowable<BaseResponse<ExpressPriceBean>> fetchExpressPrice(
            @Field("address") String addressInfo,
            @Field("id") String express_id,
            @Field("weight") String weight
    );


    /**
     * 退出
     *
     * @return
     */
    @POST("userapi/login/loginOut")
    Flowable<BaseResponse> fetchLogout();


    /**
     * 实名认证
     *
     * @param name
     * @param id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/realAuth")
    Flowable<BaseResponse> fetchPersonalRealAuth(@Field("name") String name, @Field("idCard") String id, @Field("mobile") String mobile);


    /**
     * 上传头像
     *
     * @param avatar
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/uploadAvatar")
    Flowable<BaseResponse<AvatarBean>> fetchAvatar(@Field("avatar") String avatar);


    /**
     * 设置昵称
     *
     * @param nickname
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/setNickname")
    Flowable<BaseResponse> fetchNickName(@Field("nickname") String nickname);


    /**
     * 获取跑腿订单列表
     *
     * @param order_id
     * @param page
     * @param limit
     * @param search
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/getOrderList")
    Flowable<BaseResponse<ErrandOrderBean>> fetchErrandOrderList(
            @Field("status") String order_id,
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search
    );


    /**
     * 获取跑腿订单详情
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/orderDetail")
    Flowable<BaseResponse<ErrandOrderDetailsBean>> fetchOrderDetailErrand(@Field("order_id") String order_id);


    /**
     * 跑腿再来一单 获取订单信息
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/getOrderInfo")
    Flowable<BaseResponse<ErrandCreateOrderAgainBean>> fetchErrandAgainOrder(@Field("order_id") String order_id);


    /**
     * 获取跑腿订单信息 原始数据
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/getOrderInfo")
    Flowable<BaseResponse<JsonElement>> getOrderInfo(@Field("order_id") String order_id);


    /**
     * 完成跑腿订单
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/confirmDelivery")
    Flowable<BaseResponse> fetchConfirmOrderErrand(@Field("order_id") String order_id);


    /**
     * 取消跑腿订单
     *
     * @param order_id
     *
     * @return
     */

    @FormUrlEncoded
    @POST("userapi/errand/cancelOrder")
    Flowable<BaseResponse> fetchCancelOrderErrand(@Field("order_id") String order_id);


    /**
     * 设置当前位置
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/personal/setLocation")
    Flowable<BaseResponse> setLocation(@Field("lat") String lat, @Field("lng") String lng);


    /**
     * 获取商品海报
     *
     * @param goods_id
     */
    @FormUrlEncoded
    @POST("userapi/goods/getGoodsPoster")
    Flowable<BaseResponse<GoodsPosterBean>> fetchGoodsPoster(@Field("goods_id") String goods_id, @Field("photo") String photo, @Field("seckill_goods_id") String seckillGoodsId);


    /**
     * 商品sku
     *
     * @param goods_id
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/getSpec")
    Flowable<BaseResponse<SkuDataBean>> fetchSkuList(@Field("goods_id") String goods_id, @Field("seckill_goods_id") String seckillGoodsId);


    /**
     * 商品sku id
     *
     * @param goods_id
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/getSpecValue")
    Flowable<BaseResponse<SkuDetailBean>> fetchSkuDetail(
            @Field("goods_id") String goods_id,
            @Field("sku_spec_id") String sku_spec_id,
            @Field("seckill_goods_id") String seckill_goods_id
    );


    /**
     * cart
     *
     * @param goods_id
     */
    @FormUrlEncoded
    @POST("userapi/shopcart/editSpec")
    Flowable<BaseResponse<ShopBean>> fetchEditSku(
            @Field("goods_id") String goods_id,
            @Field("store_id") String store_id,
            @Field("spec_sku_id") String spec_sku_id,
            @Field("old_spec_sku_id") String old_spec_sku_id,
            @Field("type") String type
    );


    /**
     * 获取分享Key
     */
    @FormUrlEncoded
    @POST("userapi/share_links/getkey")
    Flowable<BaseResponse<ShareKeyBean>> fetchShareKey(@Field("goods_id") String goods_id);


    /**
     * Retail获取个人信息
     *
     * @return
     */
    @POST("userapi/Personal/getShopUserInfo")
    Flowable<BaseResponse<RetailUserInfoBean>> fetchRetailUserInfo();


    /**
     * Retail
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddaddress/addressList")
    Flowable<BaseResponse<RetailAddressListBean>> fetchRetailAddressList(@Field("page") String page, @Field("limit") String limit);


    /**
     * Retail 地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddaddress/addressDel")
    Flowable<BaseResponse> fetchRetailDelAddress(@Field("id") String id);


    /**
     * Retail 地址
     *
     * @param name     名字
     * @param mobile   手机号
     * @param sex      性别
     * @param province 省
     * @param city     市
     * @param area     区
     * @param address  小区
     * @param door     门牌号
     * @param lng      经度
     * @param lat      纬度
     * @param aDefault 1默认
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddaddress/addressAdd")
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailAddAddress(
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("sex") String sex,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("address") String address,
            @Field("door") String door,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("default") String aDefault
    );


    /**
     * Retail 地址
     *
     * @param name     名字
     * @param mobile   手机号
     * @param sex      性别
     * @param province 省
     * @param city     市
     * @param area     区
     * @param address  小区
     * @param door     门牌号
     * @param lng      经度
     * @param lat      纬度
     * @param aDefault 1默认
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/ddaddress/addressEdit")
    Flowable<BaseResponse<RetailAddAddressBean>> fetchRetailEditAddress(
            @Field("id") String id,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("sex") String sex,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("address") String address,
            @Field("door") String door,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("default") String aDefault
    );


    /**
     * 收益提现记录
     *
     * @param type
     * @param page
     *
     * @return
     */
    @FormUrlEncoded
    @POST("userapi/Personal/getEarningsList")
    Flowable<BaseResponse<IncomeListBean>> fetchIncomeList(@Field("type") int type, @Field("page") int page);
}
