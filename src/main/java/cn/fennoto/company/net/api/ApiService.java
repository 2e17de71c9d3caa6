package cn.fennoto.company.net.api;

import cn.fennoto.company.entity.ApiLogin;
import cn.fennoto.company.entity.BackPartAddressDataModel;
import cn.fennoto.company.entity.BillsDataModel;
import cn.fennoto.company.entity.BrokerageDataModel;
import cn.fennoto.company.entity.CarouselModel;
import cn.fennoto.company.entity.CategoriesDataModel;
import cn.fennoto.company.entity.ConversionId;
import cn.fennoto.company.entity.ConversionOrderEntity;
import cn.fennoto.company.entity.DescUrlDataModel;
import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.entity.FeeDataListModel;
import cn.fennoto.company.entity.FeeSaveDataModel;
import cn.fennoto.company.entity.FrozenDataModel;
import cn.fennoto.company.entity.HomeDataModel;
import cn.fennoto.company.entity.HttpResult;
import cn.fennoto.company.entity.ImageUploadData;
import cn.fennoto.company.entity.IsOk;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.entity.LogisticsExpressDataModel;
import cn.fennoto.company.entity.MessageCenterModel;
import cn.fennoto.company.entity.MessageData;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.OrderProduceListDataModel;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.entity.RechargeData;
import cn.fennoto.company.entity.RegionModel;
import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.entity.SmallDescDataModel;
import cn.fennoto.company.entity.TrackDataModel;
import cn.fennoto.company.entity.UpgradeData;
import cn.fennoto.company.entity.WorkBenchData;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @desc 网络接口
 */
public interface ApiService {

    /**
     * 商户端登录
     */
    @FormUrlEncoded
    @POST("api/v1/auth/login")
    Observable<HttpResult<ApiLogin>> login(@FieldMap Map<String, String> params);

    /**
     * 商户注册
     */
    @FormUrlEncoded
    @POST("api/v1/auth/register")
    Observable<HttpResult<ApiLogin>> register(@FieldMap Map<String, String> params);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/v1/auth/sms")
    Observable<HttpResult<List<IsOk>>> sendSms(@FieldMap Map<String, String> params);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/v1/auth/repwd")
    Observable<HttpResult<List<IsOk>>> resetPassword(@FieldMap Map<String, String> params);

    /**
     * 更新商户信息
     */
    @FormUrlEncoded
    @POST("api/v1/save/merchant")
    Observable<HttpResult<ApiLogin>> saveMerchantInfo(@FieldMap Map<String, String> params);

    /**
     * 设置商户信息
     */
    @FormUrlEncoded
    @POST("api/v1/set/merchant")
    Observable<HttpResult<ApiLogin>> setMerchantInfo(@FieldMap Map<String, String> params);

    /**
     * 获取商户信息
     */
    @GET("api/v1/show/merchant")
    Observable<HttpResult<ApiLogin>> getMerchantInfo();

    /**
     * 获取首页数据
     */
    @GET("api/v2/home")
    Observable<HttpResult<HomeDataModel>> getHomeData();

    /**
     * 获取商户账单记录
     */
    @GET("api/v1/merchant/bills")
    Observable<HttpResult<BillsDataModel>> getBills(@Query("page") String page);

    /**
     * 获取充值记录
     */
    @GET("api/v1/merchant/recharges")
    Observable<HttpResult<BillsDataModel>> getRecharges(@Query("page") String page);

    /**
     * 获取商户冻结记录
     */
    @GET("api/v1/merchant/freeze")
    Observable<HttpResult<FrozenDataModel>> getFrozenRecords(@Query("page") String page);

    /**
     * 更新app信息
     */
    @FormUrlEncoded
    @POST("api/v1/merchant/appinfo")
    Observable<HttpResult<List<IsOk>>> uploadAppInfo(@FieldMap Map<String, String> params);

    /**
     * 获取公告系统消息
     */
    @GET("api/v1/merchant/sysmsgs")
    Observable<HttpResult<MessageData>> getSystemMessages(@Query("page") String page);

    /**
     * 获取订单消息
     */
    @GET("api/v1/merchant/ordermsgs")
    Observable<HttpResult<MessageData>> getOrderMessages(@Query("page") String page);

    /**
     * 获取物料寄回地址
     */
    @GET("api/v1/part/{mid}/address")
    Observable<HttpResult<BackPartAddressDataModel>> getPartAddress(@Path("mid") String merchantId);

    /**
     * 获取商户所有订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> getMerchantOrders(@Path("mid") String merchantId,
            @Query("page") String page);

    /**
     * 获取商户某个状态的订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> getMerchantOrdersByState(@Path("mid") String merchantId,
            @Query("state") String state,
            @Query("page") String page);

    /**
     * 获取商户已报价订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> getMerchantOrdersByFee(@Path("mid") String merchantId,
            @Query("page") String page,
            @Query("is_fee") String isFee);

    /**
     * 获取商户有零件的订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> getMerchantOrdersByAddPart(@Path("mid") String merchantId,
            @Query("is_add_part") String isAddPart,
            @Query("page") String page);

    /**
     * 按状态及检测、维修条件筛选商户订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> getMerchantOrdersFiltered(@Path("mid") String merchantId,
            @Query("state") String state,
            @Query("page") String page,
            @Query("is_inspect") String is_inspect,
            @Query("is_fix") String is_fix,
            @Query("fix_fee") String fix_fee);

    /**
     * 根据关键词搜索用户手机订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> searchMerchantOrdersByMobile(@Path("mid") String merchantId,
            @Query("user_mobile") String userMobile,
            @Query("page") String page);

    /**
     * 按关键词搜索商户订单
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> searchMerchantOrders(@Path("mid") String merchantId,
            @Query("search") String search,
            @Query("page") String page);

    /**
     * 根据订单号搜索
     */
    @GET("api/v1/merchant/{mid}/orders/")
    Observable<HttpResult<WorkBenchData>> searchMerchantOrdersByNo(@Path("mid") String merchantId,
            @Query("order_no-lk") String orderNo,
            @Query("page") String page);

    /**
     * 获取更新信息
     */
    @GET("api/v1/auth/upgrade")
    Observable<HttpResult<UpgradeData>> checkUpgrade(@Query("device_os") String deviceOs);

    /**
     * 获取品类列表
     */
    @GET("api/v2/categories")
    Observable<HttpResult<List<CategoriesDataModel>>> getCategories(@Query("pid") String pid,
            @Query("type") String type,
            @Query("level") String level);

    /**
     * 获取品类下的小类
     */
    @GET("api/v2/categories/{orderId}/smalls")
    Observable<HttpResult<List<CategoriesDataModel>>> getCategorySmalls(@Path("orderId") String orderId);

    /**
     * 获取商品列表
     */
    @GET("api/v2/products/{mid}")
    Observable<HttpResult<OrderProduceListDataModel>> getProducts(@Path("mid") String merchantId,
            @Query("page") String page);

    /**
     * 获取商品类型
     */
    @GET("api/v1/produce_types")
    Observable<HttpResult<List<ProduceType>>> getProduceTypes();

    /**
     * 获取各地区详细信息
     */
    @GET("api/v1/auth/dist")
    Observable<HttpResult<List<RegionModel>>> getRegions(@Query("top_id") String topId);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/v1/orders")
    Observable<HttpResult<ReleaseOrderData>> createOrder(@FieldMap Map<String, String> params);

    /**
     * 编辑订单
     */
    @FormUrlEncoded
    @POST("api/v1/orders/{orderId}/edit")
    Observable<HttpResult<ReleaseOrderData>> editOrder(@FieldMap Map<String, String> params, @Path("orderId") String orderId);

    /**
     * 获取订单详情信息
     */
    @GET("api/v1/orders/{orderId}")
    Observable<HttpResult<OrderInfoDataModel>> getOrderDetail(@Path("orderId") String orderId);

    /**
     * 获取待编辑的订单信息
     */
    @GET("api/v1/orders/edit/{orderId}")
    Observable<HttpResult<OrderInfoDataModel>> getOrderForEdit(@Path("orderId") String orderId);

    /**
     * 发布订单
     */
    @PUT("api/v1/orders/{id}/publish")
    Observable<HttpResult<ReleaseOrderData>> publishOrder(@Path("id") String id);

    /**
     * 商户确认订单
     */
    @PUT("api/v1/orders/{orderId}/confirm")
    Observable<HttpResult<OrderInfoDataModel>> confirmOrder(@Path("orderId") String orderId);

    /**
     * 商户取消订单
     */
    @FormUrlEncoded
    @PUT("api/v1/orders/{orderId}/cancel")
    Observable<HttpResult<IsOk>> cancelOrder(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

    /**
     * 评论订单
     */
    @FormUrlEncoded
    @POST("api/v1/orders/{orderId}/comment")
    Observable<HttpResult<IsOk>> commentOrder(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

    /**
     * 增加订单报价
     */
    @FormUrlEncoded
    @POST("api/v1/orders/{orderId}/addFee")
    Observable<HttpResult<List<IsOk>>> addOrderFee(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

    /**
     * 保存订单报价
     */
    @FormUrlEncoded
    @PUT("api/v1/orders/fee/{feeId}/save")
    Observable<HttpResult<FeeSaveDataModel>> saveOrderFee(@Path("feeId") String feeId, @FieldMap Map<String, String> params);

    /**
     * 增加订单物料
     */
    @FormUrlEncoded
    @POST("api/v1/orders/{orderId}/parts")
    Observable<HttpResult<PartsDataModel>> addOrderParts(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

    /**
     * 获取订单物料
     */
    @GET("api/v1/orders/{orderId}/parts")
    Observable<HttpResult<List<PartsDataModel>>> getOrderParts(@Path("orderId") String orderId);

    /**
     * 获取订单坐席电话记录
     */
    @GET("api/v1/orders/{orderId}/call")
    Observable<HttpResult<List<IsOk>>> getOrderCalls(@Path("orderId") String orderId);

    /**
     * 获取订单追踪记录
     */
    @GET("api/v1/orders/{orderId}/track")
    Observable<HttpResult<List<TrackDataModel>>> getOrderTracks(@Path("orderId") String orderId);

    /**
     * 获取评价标签列表
     */
    @GET("api/v1/comment/tags")
    Observable<HttpResult<List<KeyValueData>>> getCommentTags();

    /**
     * 获取说明链接
     */
    @GET("api/v1/auth/descurl")
    Observable<HttpResult<DescUrlDataModel>> getDescUrl();

    /**
     * 获取轮播图
     */
    @GET("api/v1/carousel")
    Observable<HttpResult<List<CarouselModel>>> getCarousel(@Query("type") String type);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/v1/upload")
    Observable<HttpResult<List<ImageUploadData>>> uploadImages(@PartMap Map<String, RequestBody> params);

    /**
     * 获取小类说明
     */
    @GET("api/v1/categories/{orderId}/smalls/desc")
    Observable<HttpResult<List<SmallDescDataModel>>> getCategorySmallsDesc(@Path("orderId") String orderId);

    /**
     * 更新模式开关
     */
    @FormUrlEncoded
    @PUT("api/v1/mode/status")
    Observable<HttpResult<IsOk>> updateModeStatus(@FieldMap Map<String, String> params);

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("api/v1/merchant/recharge")
    Observable<HttpResult<RechargeData>> createRecharge(@FieldMap Map<String, String> params);

    /**
     * 创建充值信息
     */
    @FormUrlEncoded
    @POST("api/v1/merchant/recharge")
    Observable<HttpResult<String>> createRechargeString(@FieldMap Map<String, String> params);

    /**
     * 查询物流公司
     */
    @GET("api/v1/logistics/company")
    Observable<HttpResult<List<ExpressData>>> getLogisticsCompanies();

    /**
     * 添加商品类型
     */
    @FormUrlEncoded
    @POST("api/v1/produce/types")
    Observable<HttpResult<IsOk>> addProduceType(@FieldMap Map<String, String> params);

    /**
     * 获取物流信息
     */
    @GET("api/v1/express")
    Observable<HttpResult<LogisticsExpressDataModel>> getExpress(@Query("express_no") String expressNo,
            @Query("express_name") String expressName);

    /**
     * 添加新地址
     */
    @FormUrlEncoded
    @POST("api/v1/part/{mid}/address")
    Observable<HttpResult<List<IsOk>>> addPartAddress(@Path("mid") String merchantId, @FieldMap Map<String, String> params);

    /**
     * 获取商户佣金
     */
    @GET("api/v1/orders/{orderId}/brokerage")
    Observable<HttpResult<BrokerageDataModel>> getBrokerage(@Path("orderId") String orderId);

    /**
     * 获取订单报价
     */
    @GET("api/v2/orders/{orderId}/fees")
    Observable<HttpResult<FeeDataListModel>> getOrderFees(@Path("orderId") String orderId);

    /**
     * 获取订单物料
     */
    @GET("api/v2/orders/{orderId}/parts")
    Observable<HttpResult<List<PartsDataModel>>> getOrderPartsV2(@Path("orderId") String orderId);

    /**
     * 添加订单物料
     */
    @FormUrlEncoded
    @POST("api/v2/orders/{orderId}/parts")
    Observable<HttpResult<PartsDataModel>> addOrderPartsV2(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

    /**
     * 保存订单物料
     */
    @FormUrlEncoded
    @POST("api/v2/part/{partId}/save")
    Observable<HttpResult<PartsDataModel>> savePartV2(@Path("partId") String partId, @FieldMap Map<String, String> params);

    /**
     * 保存订单物料
     */
    @FormUrlEncoded
    @POST("api/v1/part/{partId}/save")
    Observable<HttpResult<PartsDataModel>> savePart(@Path("partId") String partId, @FieldMap Map<String, String> params);

    /**
     * 商户修改密码
     */
    @FormUrlEncoded
    @POST("api/v1/merchant/repwd")
    Observable<HttpResult<ApiLogin>> changeMerchantPassword(@FieldMap Map<String, String> params);

    /**
     * 获取会话id
     */
    @GET("api/v1/orders/{id}/conversid")
    Observable<HttpResult<ConversionId>> getConversationId(@Path("id") String id);

    /**
     * 获取会话对应的订单信息
     */
    @FormUrlEncoded
    @POST("api/v1/convs/orderinfo")
    Observable<HttpResult<Map<String, ConversionOrderEntity>>> getConversionOrderInfo(@FieldMap Map<String, String> params);

    /**
     * 关联LeanCloud会话
     */
    @FormUrlEncoded
    @POST("api/orders/{id}/leancloud")
    Observable<HttpResult<IsOk>> bindLeanCloud(@Path("id") String orderId, @FieldMap Map<String, String> params);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/v1/feedback")
    Observable<HttpResult<IsOk>> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * 消息中心
     */
    @GET("api/v1/merchant/convs")
    Observable<HttpResult<MessageCenterModel>> getMessageCenter(@Query("page") String page);


}
