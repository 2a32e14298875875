/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method pairs an HTTP
 * verb and a path with its parameters, and Retrofit generates the call at runtime. Each response
 * is parsed into the bean type carried by the returned RxJava Observable. Input comes in through
 * individual @Query values, @QueryMap HashMaps, a caller-built okhttp RequestBody for POST bodies,
 * a @PartMap for the multipart upload, and a @Path segment for the two seckill order endpoints
 * under /mapi/. Several paths are shared by more than one method, and those methods differ only in
 * the bean they decode. For example, /appLogin backs both postLogin and postHomeMain, and
 * /mapi/v1/shopCart/changeItem backs both postChangeCountData and postAddCarInfo.
 */
package com.allen.haili.net.api;

import com.allen.haili.activity.model.UpdatePwBean;
import com.allen.haili.bean.AdImageBean;
import com.allen.haili.bean.AddLogisiticsBean;
import com.allen.haili.bean.AddShopCarBean;
import com.allen.haili.bean.AddressListBean;
import com.allen.haili.bean.AfterSaleBean;
import com.allen.haili.bean.AllCategoryRightBean;
import com.allen.haili.bean.ApplyAfterSaleBean;
import com.allen.haili.bean.AssociationAddressBean;
import com.allen.haili.bean.BankCardInfoBean;
import com.allen.haili.bean.BaokuanBean;
import com.allen.haili.bean.BaseJson;
import com.allen.haili.bean.BaseResBean;
import com.allen.haili.bean.BeautyCategoryBean;
import com.allen.haili.bean.BeautyGrassBean;
import com.allen.haili.bean.BeautySecondBean;
import com.allen.haili.bean.BeautyStartDisscountBean;
import com.allen.haili.bean.BillListByProBean;
import com.allen.haili.bean.BillResultListBean;
import com.allen.haili.bean.BindRecommendBean;
import com.allen.haili.bean.CashWalletBean;
import com.allen.haili.bean.CategoryBannerBean;
import com.allen.haili.bean.CheckUserBean;
import com.allen.haili.bean.CheckVcBean;
import com.allen.haili.bean.CityListBean;
import com.allen.haili.bean.CollectionBean;
import com.allen.haili.bean.CouponCanUseGoodsBean;
import com.allen.haili.bean.CouponGoodsDetailBean;
import com.allen.haili.bean.CouponHomeDialgoBean;
import com.allen.haili.bean.CouponTypeBean;
import com.allen.haili.bean.CreateOrderInfoBean;
import com.allen.haili.bean.ElectricsignBean;
import com.allen.haili.bean.FeedBackOptionBean;
import com.allen.haili.bean.FindSimilarRecoBean;
import com.allen.haili.bean.GongMallContractBean;
import com.allen.haili.bean.GoodDetailsRecommdBean;
import com.allen.haili.bean.GoodsSeckillConfirmOrderBean;
import com.allen.haili.bean.HomeBannerBean;
import com.allen.haili.bean.HomeCategoryBean;
import com.allen.haili.bean.HomeCategorysBean;
import com.allen.haili.bean.LimitedSeckillBean;
import com.allen.haili.bean.LoginResultBean;
import com.allen.haili.bean.MessageNumberBean;
import com.allen.haili.bean.MyBankListBean;
import com.allen.haili.bean.MyBillBean;
import com.allen.haili.bean.MyFgUserBean;
import com.allen.haili.bean.MyMessageBean;
import com.allen.haili.bean.MyRecommendedBean;
import com.allen.haili.bean.MyShowWuliuBean;
import com.allen.haili.bean.MyTeamBean;
import com.allen.haili.bean.MyTeamNumberBean;
import com.allen.haili.bean.NewPersonBean;
import com.allen.haili.bean.NewPersonConfirmOrderBean;
import com.allen.haili.bean.NewPersonNewMemberBean;
import com.allen.haili.bean.NewProductsBean;
import com.allen.haili.bean.NoVipTextBean;
import com.allen.haili.bean.OrderDesBean;
import com.allen.haili.bean.OrderIncomeBean;
import com.allen.haili.bean.OrderResultItemIdBean;
import com.allen.haili.bean.OrderRevenueBean;
import com.allen.haili.bean.Orderbean;
import com.allen.haili.bean.PayBillBean;
import com.allen.haili.bean.PayVipBean;
import com.allen.haili.bean.ReceiveCouponBean;
import com.allen.haili.bean.RecommendBean;
import com.allen.haili.bean.SearchRecommendBean;
import com.allen.haili.bean.SearchResultBean;
import com.allen.haili.bean.SeckillDetailsBean;
import com.allen.haili.bean.SeckillOrderUrlBean;
import com.allen.haili.bean.SendVcBean;
import com.allen.haili.bean.ShareBean;
import com.allen.haili.bean.ShenheBean;
import com.allen.haili.bean.ShopCarCanBuyBeanTwo;
import com.allen.haili.bean.ShopCarNoBuyBean;
import com.allen.haili.bean.ShopCarNumber;
import com.allen.haili.bean.ShopCarRecommendBean;
import com.allen.haili.bean.ShopCarShixiaoBean;
import com.allen.haili.bean.ShopeDetailsBean;
import com.allen.haili.bean.SubmitVipOrderBean;
import com.allen.haili.bean.TokenBean;
import com.allen.haili.bean.TopicBannerBean;
import com.allen.haili.bean.TransactionLogistiBean;
import com.allen.haili.bean.TuanyouBean;
import com.allen.haili.bean.TuiHuoDesBean;
import com.allen.haili.bean.UserIsBindBankBean;
import com.allen.haili.bean.VagueBean;
import com.allen.haili.bean.VerifiedBean;
import com.allen.haili.bean.VipMemberProdsBean;
import com.allen.haili.bean.VipOrderBean;
import com.allen.haili.bean.VipOrderResultTopidBean;
import com.allen.haili.bean.VipPrivilegeBean;
import com.allen.haili.bean.VipProductTypeBean;
import com.allen.haili.bean.VipZoneBean;
import com.allen.haili.bean.WithDrawSetBean;
import com.allen.haili.bean.WuLiuCompanyBean;
import com.allen.haili.bean.WuLiuOneBean;
import com.allen.haili.bean.WuLiuTwoBean;
import com.allen.haili.bean.ZuJiBean;
import com.allen.haili.bean.getBrowseFootprintBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * If this string is given to Retrofit's baseUrl, its trailing slash is required, because
     * Retrofit rejects a base URL whose path does not end in "/". Endpoint paths that start with
     * "/" keep only this value's scheme and host. Adding a path segment here would therefore not
     * move calls like getMsgNum, which still go to /mapi/v1/msg/sum on this host. Paths without a
     * leading slash, such as "api/auth/sendsms", resolve relative to this value's path instead.
     */
    public static final String BASE_URL = "https://mapi.shop.example/";
    /**
     * This host is separate from BASE_URL. No request method in this interface resolves against
     * it, because Retrofit only uses the base URL it was built with. Interface fields are
     * implicitly public, static and final, so the written modifiers add nothing.
     */
    public static final String IMAGE_URL = "https://img.shop.example/";
    /**
     * This is a third host, distinct from both BASE_URL and IMAGE_URL. Like IMAGE_URL, it plays no
     * part in resolving the annotated request paths in this interface.
     */
    public static final String WEBVIEW_URL = "https://hapi.shop.example/";


///***************************************************************************公共模块*****************************************************************************************///

    /*
     * 获取token
     */
    @POST("/appLogin")
    Observable<LoginResultBean> postLogin(@Body RequestBody requestBody);

    /*
     * 退出登录
     */
    @POST("/mapi/v1/my/logout")
    Observable<BaseJson> postLoginout();

    /*
     * 校验靓号和账号是否可注册
     */
    @GET("/mapi/v1/index/checkUser")
    Observable<CheckUserBean> getCheckUserRegister(@Query("account") String account,@Query("type") int type);

    /*
     * 更新token
     */
    @GET("/mapi/v1/index/refresh")
    Observable<TokenBean> refreshToken(@Query("refreshToken") String refreshToken);

    /*
    * 接口鉴权
    * */
    @POST("/appLogin")
    Observable<BaseJson> postHomeMain(@Body RequestBody requestBody);


    /*
     * 发送验证码
     */
    @POST("/mapi/v1/sms/send")
    Observable<SendVcBean> postSendVc(@Body RequestBody requestBody);

    /*
     * 验证验证码是否正常
     */
    @GET("/mapi/v1/sms/checkValidCode")
    Observable<CheckVcBean> getCheckVcCode(@Query("code") String code,@Query("mobile") String mobile);


    /*
     * 登录状态下修改登陆密码
     * mapi/v1/index/updatePassword
     * */
    @POST("/mapi/v1/index/updatePassword")
    Observable<UpdatePwBean> postupdatePw(@Body RequestBody requestBody);

    /*
     * 修改密码
     * mapi/v1/index/updatePassword
     * */
    @POST("/mapi/v1/index/updatePassword")
    Observable<BaseResBean> postUppPwd(@Body RequestBody requestBody);

    /*
     * 修改支付密码发送验证码接口
     * mapi/v1/sms/send
     * */
    @POST("/mapi/v1/sms/send")
    Observable<BaseResBean> postSetPwdSms(@Body RequestBody requestBody);


    /***********************忘记交易密码发送验证码***********************/
    @POST("api/auth/sendsms")
    Observable<BaseJson> postHomeSeckill(@Body RequestBody body);

    /*
     * 修改交易密码
     * /mapi/v1/index/updatePasswordByMobile
     * */
    @POST("/mapi/v1/index/updatePasswordByMobile")
    Observable<BaseResBean> postUppPwdByPhone(@Body RequestBody body);

    /*
     *当前用户设置推送唯一标识
     *
     * mapi/v1/push/save
     * */
    @POST("/mapi/v1/push/save")
    Observable<BaseJson> postPushSave(@Body RequestBody body);


///***************************************************************************广告图片图文详情*****************************************************************************************///

    /**
     * 广告图片列表
     * /mapi/v1/index/list
     */
    @GET("/mapi/v1/index/list")
    Observable<AdImageBean> getAdImage(@Query("imgType") int imgType);

///***************************************************************************地址修改*****************************************************************************************///

    /**
     * 获取用户地址列表
     */
    @GET("/mapi/v1/my/listAddr")
    Observable<AddressListBean> getAdsListInfo();

    /**
     * 新增或修改收货地址
     */
    @POST("/mapi/v1/my/saveOrUpdateAddr")
    Observable<BaseResBean> postAddOrUppAddress(@Body RequestBody requestBody);


    /**
     * 删除地址
     */
    @POST("/mapi/v1/my/deleteAddr")
    Observable<BaseResBean> postDeleteAddress(@Body RequestBody requestBody);


///***************************************************************************信息完善*****************************************************************************************///
    /*
     * 用户提交审核信息
     * */
    @POST("/mapi/v1/my/authentication")
    Observable<com.allen.haili.bean.VerifiedBean> postReqVerified(@Body RequestBody requestBody);

///***************************************************************************个人信息修改*****************************************************************************************///
    /*
     * 图片上传
     * */
    @POST("/mapi/v1/file/upload")
    @Multipart
    Observable<com.allen.haili.bean.VerifiedBean> postUpLoadImg(@PartMap Map<String, RequestBody> partMap);


    /*
     * 提交用户信息
     * /mapi/v1/my/saveOrUpdate
     * */
    @POST("/mapi/v1/my/saveOrUpdate")
    Observable<BaseResBean> postSaveOrUppInfo(@Body RequestBody requestBody);


    /*
     * 上传登录的手机号接口
     *
     * */
    @POST("/mapi/v1/index/updateMobile")
    Observable<BaseResBean> postUppPhone(@Body RequestBody requestBody);

///***************************************************************************我的订单*****************************************************************************************///
    //立即付款的拼接参数的接口
    @GET("/mapi/v1/my/myOrder/orderDetailByOrderNumber")
    Observable<OrderResultItemIdBean>getOrderItemIdInfo(@Query("orderNumber") String orderNumber);

    //默认售后的获取
    @GET("/mapi/v1/orderRefund/list")
    Observable<AfterSaleBean> getAfterSaleListInfo(@QueryMap HashMap<String, Object> fieldMap);


    //售后的提交  /mapi/v1/orderRefund/apply
    @POST("/mapi/v1/orderRefund/apply")
    Observable<ApplyAfterSaleBean> postApplyAfterSale(@Body RequestBody requestBody);

    // 全部订单的接口获取
    @GET("/mapi/v1/my/myOrder/orderPage")
    Observable<MyBillBean> getMyBillListInfo(@QueryMap HashMap<String, Object> fieldMap);


    //订单的详情的页面 mapi/v1/my/myOrder/orderDetail
    @GET("/mapi/v1/my/myOrder/orderDetail")
    Observable<OrderDesBean> getOrderDes(@QueryMap HashMap<String, Object> fieldMap);

    //  订单的详情的页面取消订单
    @POST("/mapi/v1/my/myOrder/cancel")
    Observable<BaseResBean> postCancelBill(@Body RequestBody body);

    //退货的详情展示     mapi/v1/orderRefund/info
    @GET("/mapi/v1/orderRefund/info")
    Observable<TuiHuoDesBean> getTuiHuoDes(@QueryMap HashMap<String, Object> fieldMap);


    //退货的时候验证信息  /mapi/v1/my/myOrder/orderItemDelivery
    @GET("/mapi/v1/my/myOrder/orderItemDelivery")
    Observable<MyShowWuliuBean> getShippedInfo();

    //物流的信息提交  mapi/v1/orderRefund/submitExpress
    @POST("/mapi/v1/orderRefund/submitExpress")
    Observable<AddLogisiticsBean> postAddLogisitics(@Body RequestBody requestBody);


    //用户订单信息 /mapi/v1/my/userOrderInfo
    @GET("/mapi/v1/my/userOrderInfo")
    Observable<MyFgUserBean> getUserInfo(@Query("type") String s,
                                         @Query("current") String currentPage,
                                         @Query("size") String pageSize);

    //物流的信息的第二个也是最后一个页面  /mapi/v1/delivery/deliveryById
    @GET("/mapi/v1/delivery/deliveryById")
    Observable<WuLiuTwoBean> getWuLiuTwo(@QueryMap HashMap<String, Object> fieldMap);

    //物流的信息的第一个页面  /mapi/v1/delivery/deliveryBar
    @GET("/mapi/v1/delivery/deliveryBar")
    Observable<WuLiuOneBean> getWuLiuOne(@QueryMap HashMap<String, Object> fieldMap);

    //物流公司列表  /mapi/v1/delivery/page
    @GET("/mapi/v1/delivery/page")
    Observable<WuLiuCompanyBean> getWuLiuCompany(@QueryMap HashMap<String, Object> fieldMap);


    //交易的物流接口页面 /mapi/v1/msg/getMsgDeal
    @GET("/mapi/v1/msg/getMsgDeal")
    Observable<TransactionLogistiBean> getTransactionLogisInfo(@Query("current") int current,
                                                               @Query("size") int size);

    //物流的详情页面 确认收货  /mapi/v1/my/myOrder/receipt
    @POST("/mapi/v1/my/myOrder/receipt")
    Observable<BaseResBean> confirmBill(@Body RequestBody body);

    //删除订单
    @POST("/mapi/v1/my/myOrder/delete")
    Observable<BaseResBean> deleteBill(@Body RequestBody body);

    //退货的详情页面 退货结果  /mapi/v1/orderRefund/cancel
    @POST("/mapi/v1/orderRefund/cancel")
    Observable<BaseResBean> postCalcenTuiHuo(@Body RequestBody body);

    //收益消息
    @GET("/mapi/v1/msg/getEarning")
    Observable<TransactionLogistiBean> getProfitServceInfo(@Query("current") int current,
                                                           @Query("size") int size);

    //订单的商品按钮的获取的获取
    @GET("/mapi/v1/my/myOrder/orderProd")
    Observable<BillListByProBean> getMyBillListByPro(@QueryMap HashMap<String, Object> fieldMap);



    ///***************************************************************************收货地址筛选*****************************************************************************************///
    //地址的接口的获取   mapi/v1/area/list
    @GET("/mapi/v1/area/list")
    Observable<CityListBean> getCityListInfo();

    //地址相匹配的接口 mapi/v1/baidu/suggestion
    @GET("/mapi/v1/baidu/suggestion")
    Observable<AssociationAddressBean> getAssociationAddresssInfo(@QueryMap HashMap<String, Object> fieldMap);

    ///***************************************************************************结算中心*****************************************************************************************///
    //生成订单所需信息
    @POST("/mapi/v1/order/shopCartItemConfirm")
    Observable<CreateOrderInfoBean> postCreateOrderInfo(@Body RequestBody body);

    //购物车提交接口/mapi/v1/order/submit
    @POST("/mapi/v1/order/submit")
    Observable<Orderbean> postSubmit(@Body RequestBody body);

    //支付结果页面接口 /mapi/v1/order/orderRecommended
    @POST("/mapi/v1/order/orderRecommended")
    Observable<BillResultListBean> getBillResultOkList(@Body RequestBody body);

    //支付接口 /mapi/v1/order/Pay
    @POST("/mapi/v1/order/Pay")
    Observable<PayBillBean> postPayBill(@Body RequestBody body);

    //获取分享链接
    @GET("/mapi/v1/share/ordinary/prod")
    Observable<ShareBean> getShareUrl(@Query("prodId") int prodId);

    //获取分享链接bannerimg
    @GET("/mapi/v1/share/memberPage")
    Observable<ShareBean> getVipShareUrl();

    //获取分享链接Vip
    @GET("/mapi/v1/share/memberProduct")
    Observable<ShareBean> getSharevipGoodsUrl(@Query("memberProductId") int memberProductId);

    //获取分享链接推广
    @GET("/mapi/v1/share/vipExclusiveProd")
    Observable<ShareBean> getSharevipExclusiveProdUrl(@Query("newPeopleId") int newPeopleId);

    ///***************************************************************************购物车*****************************************************************************************///
    //购物车推荐商品  接口   mapi/v1/shopCart/recommended
    @GET("/mapi/v1/shopCart/recommended")
    Observable<ShopCarRecommendBean> getShocarRecommendData();

    //清除购物车里面的失效商品   :mapi/v1/shopCart/cleanExpiryProdList
    @GET("/mapi/v1/shopCart/cleanExpiryProdList")
    Observable<BaseJson> getClearShopCarShixiao();

    //购物车不可购买商品   mapi/v1/shopCart/expiryProdList
    @GET("/mapi/v1/shopCart/expiryProdList")
    Observable<ShopCarNoBuyBean> getShocarNoBuyData();

    //删除购物车单个有效商品   mapi/v1/shopCart/deleteItem
    @POST("/mapi/v1/shopCart/deleteItem")
    Observable<BaseJson> postDeleteShopCarItemData(@Body RequestBody requestBody);

    //加减购物车的数量接口   mapi/v1/shopCart/changeItem
    @POST("/mapi/v1/shopCart/changeItem")
    Observable<BaseJson> postChangeCountData(@Body RequestBody requestBody);

    //加入购物车接口   mapi/v1/shopCart/changeItem
    @POST("/mapi/v1/shopCart/changeItem")
    Observable<AddShopCarBean> postAddCarInfo(@Body RequestBody requestBody);

    //购物车可购买商品接口  mapi/v1/shopCart/info
    @POST("/mapi/v1/shopCart/info")
    Observable<ShopCarCanBuyBeanTwo> postShocarData(@Body RequestBody requestBody);
    //获取购物车数量 mapi/v1/shopCart/prodCount
    @GET("/mapi/v1/shopCart/prodCount")
    Observable<ShopCarNumber> getShopCarNbumer();
    //购物车失效商品接口   mapi/v1/shopCart/expiryProdList
    @GET("/mapi/v1/shopCart/expiryProdList")
    Observable<ShopCarShixiaoBean> getShocarShixiaoData();
    //失效商品找相似   mapi/v1/shopCart/expiryProdRecommended
    @GET("/mapi/v1/shopCart/expiryProdRecommended")
    Observable<FindSimilarRecoBean> getFindSimilarInfo(@Query("prodId") String prodId);
    ///***************************************************************************商品详情*****************************************************************************************///

    //商品详情接口 mapi/v1/prod/prodInfo
    @GET("/mapi/v1/prod/prodInfo")
    Observable<ShopeDetailsBean> getShopDetailsData(@Query("prodId") int prodId);

    //商品详情接口2(推荐接口) /mapi/v1/prod/detailsRecommended
    @GET("/mapi/v1/prod/detailsRecommended")
    Observable<GoodDetailsRecommdBean> getShopDetailsRecommend(@Query("categoryId") int categoryId);

    //查看秒杀商品详情
    @GET("/mapi/v1/seckill/prod/info")
    Observable<SeckillDetailsBean> getShopDetailsLimitedTimeData(@Query("seckillId") int seckillId);

    //秒杀提醒
    @POST("/mapi/v1/seckill/prod/remind")
    Observable<BaseJson> postRemindMe(@Body RequestBody body);

    //获取秒杀下单路径
    @GET("/mapi/v1/seckill/order/orderPath")
    Observable<SeckillOrderUrlBean> getSeckillOrderUrl();

    //秒杀订单确认
    @POST("/mapi/{orderPath}/confirm")
    Observable<GoodsSeckillConfirmOrderBean> postSeckillConfirmOrder(@Path("orderPath") String orderPath,
                                                                     @Body RequestBody body);

    //秒杀订单提交
    @POST("/mapi/{orderPath}/submit")
    Observable<BaseJson> postSeckillOrderSubmit(@Path("orderPath") String orderPath,
                                                @Body RequestBody body);


    //查看新人商品的详情
    @GET("/mapi/v1/newPeople/prod/prodInfo")
    Observable<ShopeDetailsBean> getShopDetailsNewpersonData(@Query("newPeopleId") int newPeopleId);
    /**
     * 查看会员商品的详情
     */
    @GET("/mapi/v1/memberProduct/prod/prodInfo")
    Observable<ShopeDetailsBean> getShopDetailsVipGoodData(@Query("memberProductId") int memberProductId);
    //添加收藏
    @POST("/mapi/v1/collection/add")
    Observable<BaseJson> postCollectionAll(@Body RequestBody body);
    //添加或取消收藏
    @POST("/mapi/v1/collection/addOrCancel")
    Observable<BaseJson> postAddorCancleData(@Body RequestBody body);
    /**
     * 获取当前商品是否被收藏接口
     */
    @GET("/mapi/v1/collection/check")
    Observable<CollectionBean> getAddCollection(@Query("prodId") int prodId);
    /**
     * 取消收藏
     */
    @POST("/mapi/v1/collection/delete")
    Observable<BaseResBean> postCancelSc(@Body RequestBody body);
    //收藏列表分页
    @GET("/mapi/v1/collection/page")
    Observable<getBrowseFootprintBean> getBrowseFootprint(@QueryMap HashMap<String, Object> fieldMap);

    //正在秒杀推荐接口
    @GET("/mapi/v1/seckill/prod/Recommended")
    Observable<FindSimilarRecoBean> getSeckillSimilarInfo(@Query("prodId") String prodId);
    ///***************************************************************************通知*****************************************************************************************///

    //系统消息
    @GET("/mapi/v1/msg/getSys")
    Observable<TransactionLogistiBean> getSystemMsgInfo(@Query("current") int current,
                                                        @Query("size") int size);

    //通知消息
    @GET("/mapi/v1/msg/getMsgInform")
    Observable<TransactionLogistiBean> getNoticeServceInfo(@Query("current") int current,
                                                           @Query("size") int size);

    //消息数量
    @GET("/mapi/v1/msg/sum")
    Observable<MessageNumberBean> getMsgNum();

    //系统通知更新  /mapi/v1/msg/update
    @POST("/mapi/v1/msg/update")
    Observable<BaseJson> postMsgUpdate(@Body RequestBody body);

    //删除系统公告   /mapi/v1/msg/delete
    @POST("/mapi/v1/msg/delete")
    Observable<BaseJson> postDeleteMsg(@Body RequestBody body);


    ///***************************************************************************搜索*****************************************************************************************///


    //Vague接口  mapi/v1/home/prodInfo
    @GET("/mapi/v1/home/prodInfo")
    Observable<VagueBean> getVagueData(@Query("prodName") String prodName);

    //搜索结果页面的数据加载
    @GET("/mapi/v1/home/searchProdPage")
    Observable<SearchResultBean> getSearchInfo(@QueryMap HashMap<String, Object> fieldMap);

    //搜索推荐 接口
    @GET("/mapi/v1/home/searchNumInfo")
    Observable<SearchRecommendBean> getSearchRecommendData(@Query("userId") String userId);

    //搜索数据提交
    @POST("api/auth/sendsms")
    Observable<BaseJson> postSearchData(@Body RequestBody body);

    /**
     * 以下为美丽家族接口
     */
    //获取以下标题如（日用百货彩妆个护等）
    @GET("/mapi/v1/topic/getTopic")
    Observable<HomeCategorysBean> getTopic();

    //获取顶部分类（美妆个护/时尚服饰等） /mapi/v1/topic/getTopicCategory
    @GET("/mapi/v1/topic/getTopicCategory")
    Observable<BeautyCategoryBean> getTopicCategory(@Query("topicId") int topicId);

    //各个顶部分类tab页   例如美妆个护等  /mapi/v1/topic/getTopicBanner
    @GET("/mapi/v1/topic/getTopicBanner")
    Observable<TopicBannerBean> getTopicBanner(@Query("topicId") int topicId);

    //销量Top排行接口  /mapi/v1/prod/querySalesVolumeProd
    @GET("/mapi/v1/prod/querySalesVolumeProd")
    Observable<BeautyGrassBean> getGrassTopDatas(@Query("topicId") int topicId);

    //点击tab标签     /mapi/v1/prod/queryProdBycategoryId
    @GET("/mapi/v1/prod/queryProdBycategoryId")
    Observable<BeautySecondBean> getBeautySecondData(@QueryMap HashMap<String, Object> fieldMap);

    //展示推广规则 /mapi/v1/prod/shareArea
    @GET("/mapi/v1/prod/shareArea")
    Observable<VipZoneBean> getVipZoneBean(@QueryMap HashMap<String, Object> fieldMap);

    //明星折扣分页
    @GET("/mpai/v1/topicStarDiscount/page")
    Observable<BeautyStartDisscountBean> getStarDisscontDatas(@Query("topicId") int topicId);


    /**
     * 以下为分销中心接口
     */
    //我的钱包
    @GET("/mapi/v1/money/wallet")
    Observable<CashWalletBean> getCashWalletInfo(@QueryMap HashMap<String, Object> fieldMap);
    //提现设置
    @GET("/mapi/v1/distribution/seting")
    Observable<WithDrawSetBean> getCashWalletSet();

    //我的银行卡展示
    @GET("/mapi/v1/distributionCard/list")
    Observable<MyBankListBean> getBankListInfo();

    //确认去提现
    @POST("/mapi/v1/money/cash")
    Observable<BaseResBean> postCWithDraw(@Body RequestBody body);

    //获取预绑定的银行卡信息
    @GET("/mapi/v1/distributionCard/discern")
    Observable<BankCardInfoBean> getBankName(@Query("cardNum") String cardNum);

    //电子合同信息   /mapi/v1/gongMall/contract
    @GET("/mapi/v1/gongMall/contract")
    Observable<GongMallContractBean> getElectricsignContract(@Query("cardId") String cardId);

    //是否关联过电子合同
    @GET("/mapi/v1/gongMall/check")
    Observable<ElectricsignBean> getElectricsign(@Query("cardId") String cardId);

    //银行卡用户的绑定   mapi/v1/distributionCard/saveOrUpdate
    @POST("/mapi/v1/distributionCard/saveOrUpdate")
    Observable<BaseResBean> postAddOrUppBank(@Body RequestBody body);

    //是否已经绑定了银行卡 /mapi/v1/distributionCard/check
    @GET("/mapi/v1/distributionCard/check")
    Observable<UserIsBindBankBean> getUserIsBindBank();

    //银行卡的的删除  /mapi/v1/distributionCard/delete
    @POST("/mapi/v1/distributionCard/delete")
    Observable<BaseResBean> postDeleteBank(@Body RequestBody body);

    //订单的收益明细  /mapi/v1/distribution/detail
    @GET("/mapi/v1/distribution/detail")
    Observable<OrderRevenueBean> getOrderRevenueInfo(@QueryMap HashMap<String, Object> fieldMap);

    //订单的收益记录  /mapi/v1/distribution/record
    @GET("/mapi/v1/distribution/record")
    Observable<OrderIncomeBean> getOrderIncomeInfo(@QueryMap HashMap<String, Object> fieldMap);

    /**
     * 以下是会员权益的接口
     */
    //获取我的团友
    @GET("/mapi/v1/my/team")
    Observable<MyTeamNumberBean> getMyTeamNum();

    //我的团友列表
    @GET("/mapi/v1/my/getUser")
    Observable<MyTeamBean> getMyTeamListInfo(@QueryMap HashMap<String, Object> fieldMap);

    //绑定推荐人信息
    @POST("/mapi/v1/member/binding")
    Observable<BaseJson> postBindRecommendInfo(@Body RequestBody body);

    //检测是否有推荐人信息
    @POST("/mapi/v1/member/check")
    Observable<BindRecommendBean> postCheckBindInfo(@Body RequestBody body);

    //获取团长昵称的右上角的获取获取
    @GET("/mapi/v1/member/privilege")
    Observable<VipPrivilegeBean> getVipPrivilege();

    //我的消息
    @GET("/mapi/v1/msg/getHome")
    Observable<MyMessageBean> getMyMessageInfo();


    /**
     * 以下是新人及会员商品接口
     */
    //获取新人会员专属商品 /mapi/v1-2-0/newPeople/prod/prodItems
    @GET("/mapi/v1-2-0/newPeople/prod/prodItems")
    Observable<NewPersonBean> getNewMembershipExclusiveData(@Query("type") String type);

    //获取新人团长专属topic /mapi/v1/newPeople/prod/prodItems
    @GET("/mapi/v1/newPeople/prod/prodItems")
    Observable<NewPersonBean> getNewPersonVipData();

    //判断是新人团长还是老人团长   /mapi/v1-2-1/newPeople/newPeopleCommonBuyCheck
    @GET("/mapi/v1-2-1/newPeople/newPeopleCommonBuyCheck")
    Observable<NewPersonNewMemberBean> getNewPersonOrNewMembership();

    //确认新人商品订单
    @POST("/mapi/v1/newPeople/order/confirm")
    Observable<NewPersonConfirmOrderBean> postNewPersonConfirm(@Body RequestBody body);

    //新人商品订单提交
    @POST("/mapi/v1/newPeople/order/submit")
    Observable<Orderbean> postNewPersonOrderSubmit(@Body RequestBody body);

    //获取新人下单后的topId
    @POST("/mapi/v1/newPeople/getTopId")
    Observable<VipOrderResultTopidBean> postNewVipTopId(@Body RequestBody body);

    //虚拟商品列表（新人团长+普通团长）
    @GET("/mapi/virtualProduct/v1/list")
    Observable<VipProductTypeBean> getVipProduct();

    //确认虚拟商品列表（新人团长+普通团长）
    @POST("/mapi/virtualOrder/v1/confirm")
    Observable<VipOrderBean> postCreateVipOrderInfo(@Body RequestBody body);

    //提交虚拟商品列表（新人团长+普通团长）
    @POST("/mapi/virtualOrder/v1/submit")
    Observable<SubmitVipOrderBean> postSubmitVipOrderInfo(@Body RequestBody body);

    //支付虚拟商品列表（新人团长+普通团长）
    @POST("/mapi/virtualOrder/v1/pay")
    Observable<PayVipBean> postPayVipOrderInfo(@Body RequestBody body);

    //check充值接口
    @GET("/mapi/v1/sys/text")
    Observable<NoVipTextBean> getNoVipInfo();
    //会员商品列表
    @GET("/mapi/v1/memberProduct/prod/memberProds")
    Observable<VipMemberProdsBean> getVipMemberProds(@QueryMap HashMap<String, Object> fieldMap);

    //普通会员商品确认接口
    @POST("/mapi/v1/memberProduct/order/confirm")
    Observable<NewPersonConfirmOrderBean> postVipGoodsConfirmInfo(@Body RequestBody body);

    //普通会员商品提交接口
    @POST("/mapi/v1/memberProduct/order/submit")
    Observable<Orderbean> postVipGoodsOrderSubmit(@Body RequestBody body);

    /**
     * 以下是版本更新的接口
     */
    //检测是否是审核版
    @GET("/mapi/v1/appVersion/info")
    Observable<ShenheBean> getIsShenheInfo(@Query("source") String source,
                                           @Query("version") String version,
                                           @Query("market") String market);


    /**
     * 以下是我的足迹的接口
     */
    //获取我的足迹的数据
    @GET("/mapi/v1/footprint/getFootprint")
    Observable<ZuJiBean> getZuJiList(@QueryMap HashMap<String, Object> fieldMap);

    //删除足迹里面的单个数据
    @POST("/mapi/v1/footprint/delete")
    Observable<BaseResBean> postDeleteZuJi(@Body RequestBody body);

    //清除所有的足迹的数据
    @POST("/mapi/v1/footprint/empty")
    Observable<BaseJson> postClearZuJi();

    //添加足迹
    @POST("/mapi/v1/footprint/save")
    Observable<BaseResBean> postAddFootprint(@Body RequestBody body);


    /**
     * 以下是商城的接口
     */
    //折扣券接口
    @GET("/mapi/myCoupon/v1/getCouponList")
    Observable<CouponTypeBean> getCouponList(@QueryMap HashMap<String, Object> fieldMap);

    //获取可领取优惠券的接口
    @GET("/mapi/coupon/v1/listCanReceiveCoupon")
    Observable<CouponHomeDialgoBean> getCouponDialogInfo(@QueryMap HashMap<String, Object> fieldMap);

    //获取全局可领取优惠券的接口
    @POST("/mapi/myCoupon/v1/receiveList")
    Observable<ReceiveCouponBean> postReceiveCouponList(@Body RequestBody body);

    //领取优惠券
    @POST("/mapi/myCoupon/v1/receive")
    Observable<BaseJson> postReceiveCoupon(@Body RequestBody body);

    //返回可使用某优惠券的商品
    @GET("/mapi/coupon/v1/prodListByCouponId")
    Observable<CouponCanUseGoodsBean> getCouponSearchInfo(@QueryMap HashMap<String, Object> fieldMap);

    //返回优惠券列表
    @GET("/mapi/coupon/v1/listByProdId")
    Observable<CouponGoodsDetailBean> getCoupon(@QueryMap HashMap<String, Object> fieldMap);

    /**
     * 以下是中台系统的接口
     */
    //最热的惊爆款
    @GET("/mapi/v1/home/fashionProd")
    Observable<BaokuanBean> getBaokuanInfo();

    //首页推荐
    @GET("/mapi/v1/home/recommended")
    Observable<RecommendBean> getRecommendInfo(@Query("current") int current,
                                               @Query("size") int size);

    //最新的货物推荐的接口
    @GET("/mpai/v1/marketNewProd/page")
    Observable<NewProductsBean> getNewProductsDatas(@Query("current") int current,
                                                    @Query("size") int size);

    //限时秒杀
    @GET("/mapi/v1/seckill/prod/limitSnapUp")
    Observable<LimitedSeckillBean> getlimitSnapUp();

    //分类轮播图
    @GET("/mapi/v1/home/categoryImgs")
    Observable<CategoryBannerBean> getCateGoryBannerDatas(@Query("categoryId") int categoryId);

    //轮播图的接口
    @GET("/mapi/v1/home/indexImgs")
    Observable<HomeBannerBean> getBannerInfo();

    //团油链接
    @GET("/mapi/v1/czb365/url")
    Observable<TuanyouBean> getTuanyouUrl(@Query("mobile") String mobile);

    /**
     * 商品详情页面的商品分类   mapi/v1/prod/recommended
     */
    @GET("/mapi/v1/prod/recommended")
    Observable<MyRecommendedBean> getRecommendedInfo(@QueryMap HashMap<String, Object> fieldMap);


    //商品的分类右边的页面 /mapi/v1/home/categoryItemInfo
    @GET("/mapi/v1/home/categoryItemInfo")
    Observable<AllCategoryRightBean> getcategoryRightInfo(@Query("categoryId") int categoryId);

    //商品的分类左边的页面 /mapi/v1/home/categoryInfo
    @GET("/mapi/v1/home/categoryInfo")
    Observable<HomeCategoryBean> getcategoryInfo(@Query("brandType") int brandType,
                                                 @Query("parentId") int parentId);

    //商品的全部分类的左边的页面 /mapi/v1/home/categoryInfo
    @GET("/mapi/v1/home/categoryInfo")
    Observable<HomeCategoryBean> getAllcategoryInfo(@Query("allType") int allType,
                                                    @Query("brandType") int brandType,
                                                    @Query("parentId") int parentId);

    ///mapi/v1/opinion/saveOrUpdate
    @POST("/mapi/v1/opinion/saveOrUpdate")
    /**
     * 意见反馈的接口
     */
    Observable<BaseResBean> postFeedBack(@Body RequestBody body);

    //意见反馈选项
    @GET("/mapi/v1/opinion/list")
    Observable<FeedBackOptionBean> getFeedBackOption();
}
