package cn.fennoto.company.net.api2;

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
import cn.fennoto.company.net.api.ApiService;
import cn.fennoto.company.net.retrofit.ApiException;
import cn.fennoto.company.net.retrofit.RetrofitProvider;

import io.rx_cache.k;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApiClient extends RetrofitProvider {

    /**
     * Built once, when the class is first initialized, from getRetrofit(). Whatever getRetrofit()
     * needs (base URL, client) must be ready before the first use of ApiClient, or every call
     * below uses the wrong setup. Static, so every ApiClient shares the same ApiService.
     */
    protected final static ApiService service = getRetrofit().create(ApiService.class);

    /**
     * Holder-class idiom: INSTANCE is created on first call, and the JVM's class initialization
     * makes that creation happen once even with concurrent callers.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 登录
     *
     * @param map
     * @param subscriber
     */
    public void login(Map<String, String> map, Observer<ApiLogin> subscriber) {
        // Every method below follows this pattern: it returns at once, the request runs off the
        // main thread, and the observer gets the unwrapped data or an ApiException in onError on
        // the main thread. The map is passed to the service call as given.
        subscribe2(service.login(map).map(new ResultMapper<ApiLogin>()), subscriber);
    }

    /**
     * 验证验证码
     *
     * @param map
     * @param subscriber
     */
    public void sendSms(Map<String, String> map, Observer<List<IsOk>> subscriber) {
        subscribe2(service.sendSms(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 修改密码验证验证码
     *
     * @param map
     * @param subscriber
     */
    public void resetPassword(Map<String, String> map, Observer<List<IsOk>> subscriber) {
        subscribe2(service.resetPassword(map).map(new ResultMapper<List<IsOk>>()), subscriber);
    }

    /**
     * 注册
     *
     * @param map
     * @param subscriber
     */
    public void changeMerchantPassword(Map<String, String> map, Observer<ApiLogin> subscriber) {
        subscribe2(service.changeMerchantPassword(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 绑定手机号
     *
     * @param map
     * @param subscriber
     */
    public void register(Map<String, String> map, Observer<ApiLogin> subscriber) {
        subscribe2(service.register(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取产品类型
     *
     * @param subscriber
     */
    public void getProduceTypes(Observer<List<ProduceType>> subscriber) {
        subscribe2(service.getProduceTypes().map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取地区信息
     *
     * @param topId
     * @param subscriber
     */
    public void getRegions(String topId, Observer<List<RegionModel>> subscriber) {
        subscribe2(service.getRegions(topId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 上传图片
     *
     * @param map
     * @param subscriber
     */
    public void uploadImages(Map<String, RequestBody> map, Observer<List<ImageUploadData>> subscriber) {
        // Values are RequestBody, not String, so each entry must already be built with its own
        // content type before the call.
        subscribe2(service.uploadImages(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 修改密码
     *
     * @param map
     * @param subscriber
     */
    public void setMerchantInfo(Map<String, String> map, Observer<ApiLogin> subscriber) {
        subscribe2(service.setMerchantInfo(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 重置密码
     *
     * @param map
     * @param subscriber
     */
    public void saveMerchantInfo(Map<String, String> map, Observer<ApiLogin> subscriber) {
        subscribe2(service.saveMerchantInfo(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取当前用户信息
     *
     * @param subscriber
     */
    public void getCurrentUser(Observer<ApiLogin> subscriber) {
        subscribe2(service.getMerchantInfo().map(new ResultMapper<>()), subscriber);
    }

    /**
     * 修改用户信息
     *
     * @param map
     * @param subscriber
     */
    public void submitFeedback(Map<String, String> map, Observer<IsOk> subscriber) {
        subscribe2(service.submitFeedback(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 检查升级
     *
     * @param subscriber
     */
    public void getUpgrade(Observer<UpgradeData> subscriber) {
        // The platform string "android" is fixed here, so callers cannot ask for upgrade data for
        // any other platform through this method.
        subscribe2(service.checkUpgrade("android").map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取账单
     *
     * @param page
     * @param subscriber
     */
    public void getBill(String page, Observer<BillsDataModel> subscriber) {
        subscribe2(service.getBills(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取账单详情
     *
     * @param page
     * @param subscriber
     */
    public void getRecharges(String page, Observer<BillsDataModel> subscriber) {
        subscribe2(service.getRecharges(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取分类数据列表
     *
     * @param pid
     * @param type
     * @param level
     * @param subscriber
     */
    public void getCategories(String pid, String type, String level, Observer<List<CategoriesDataModel>> subscriber) {
        subscribe2(service.getCategories(pid, type, level).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 充值
     *
     * @param map
     * @param subscriber
     */
    public void recharge(Map<String, String> map, Observer<RechargeData> subscriber) {
        subscribe2(service.createRecharge(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 充值文案
     *
     * @param map
     * @param subscriber
     */
    public void createRechargeString(Map<String, String> map, Observer<String> subscriber) {
        subscribe2(service.createRechargeString(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 发布订单
     *
     * @param map
     * @param subscriber
     */
    public void releaseOrder(Map<String, String> map, Observer<ReleaseOrderData> subscriber) {
        subscribe2(service.createOrder(map).map(new ResultMapper<ReleaseOrderData>()), subscriber);
    }

    /**
     * 获取 编辑订单
     *
     * @param map
     * @param subscriber
     */
    public void editOrder(Map<String, String> map, String orderId, Observer<ReleaseOrderData> subscriber) {
        // Both the map and orderId go to the same editOrder call in that order; swapping them changes
        // what the server gets.
        subscribe2(service.editOrder(map, orderId).map(new ResultMapper<ReleaseOrderData>()), subscriber);
    }

    /**
     * 获取 发布保卡
     *
     * @param id
     * @param subscriber
     */
    public void publishOrder(String id, Observer<ReleaseOrderData> subscriber) {
        subscribe2(service.publishOrder(id).map(new ResultMapper<ReleaseOrderData>()), subscriber);
    }

    /**
     * 获取 订单数据
     *
     * @param orderId
     * @param subscriber
     */
    public void getOrderInfo(String orderId, Observer<OrderInfoDataModel> subscriber) {
        subscribe2(service.getOrderDetail(orderId).map(new ResultMapper<OrderInfoDataModel>()), subscriber);
    }

    /**
     * 获取 佣金数据
     *
     * @param orderId
     * @param subscriber
     */
    public void getBrokerage(String orderId, Observer<BrokerageDataModel> subscriber) {
        subscribe2(service.getBrokerage(orderId).map(new ResultMapper<BrokerageDataModel>()), subscriber);
    }

    /**
     * 更新订单
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void cancelOrder(String orderId, Map<String, String> map, Observer<IsOk> subscriber) {
        // orderId comes before map here, the reverse of editOrder, so callers must follow
        // each method's own order.
        subscribe2(service.cancelOrder(orderId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 维修费用
     *
     * @param orderId
     * @param subscriber
     */
    public void getFeeList(String orderId, Observer<FeeDataListModel> subscriber) {
        subscribe2(service.getOrderFees(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取子分类
     *
     * @param orderId
     * @param subscriber
     */
    public void getSubCategories(String orderId, Observer<List<CategoriesDataModel>> subscriber) {
        subscribe2(service.getCategorySmalls(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 提交项目
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void addOrderFee(String orderId, Map<String, String> map, Observer<List<IsOk>> subscriber) {
        subscribe2(service.addOrderFee(orderId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取配件
     *
     * @param orderId
     * @param subscriber
     */
    public void getParts(String orderId, Observer<List<PartsDataModel>> subscriber) {
        subscribe2(service.getOrderParts(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取配件
     *
     * @param orderId
     * @param subscriber
     */
    public void getOrderPartsV2(String orderId, Observer<List<PartsDataModel>> subscriber) {
        subscribe2(service.getOrderPartsV2(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取配件
     *
     * @param partId
     * @param map
     * @param subscriber
     */
    public void savePart(String partId, Map<String, String> map, Observer<PartsDataModel> subscriber) {
        subscribe2(service.savePart(partId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取配件
     *
     * @param partId
     * @param map
     * @param subscriber
     */
    public void savePartV2(String partId, Map<String, String> map, Observer<PartsDataModel> subscriber) {
        subscribe2(service.savePartV2(partId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param state
     * @param page
     * @param subscriber
     */
    public void getWorkBench(String merchantId, String state, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.getMerchantOrdersByState(merchantId, state, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param page
     * @param subscriber
     */
    public void getWorkBenchSummary(String merchantId, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.getMerchantOrders(merchantId, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param isAddPart
     * @param page
     * @param subscriber
     */
    public void getMerchantOrdersByAddPart(String merchantId, String isAddPart, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.getMerchantOrdersByAddPart(merchantId, isAddPart, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param state
     * @param page
     * @param subscriber
     */
    public void getWorkBenchDetail(String merchantId, String state, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.getMerchantOrdersByState(merchantId, state, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台 已报价订单
     *
     * @param merchantId
     * @param page
     * @param isFee
     * @param subscriber
     */
    public void getMoneyWorkOrders(String merchantId, String page, String isFee, Observer<WorkBenchData> subscriber) {
        subscribe2(service.getMerchantOrdersByFee(merchantId, page, isFee).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param orderNo
     * @param page
     * @param subscriber
     */
    public void searchMerchantOrdersByNo(String merchantId, String orderNo, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.searchMerchantOrdersByNo(merchantId, orderNo, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param userMobile
     * @param page
     * @param subscriber
     */
    public void searchMerchantOrdersByMobile(String merchantId, String userMobile, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.searchMerchantOrdersByMobile(merchantId, userMobile, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取工作台
     *
     * @param merchantId
     * @param search
     * @param page
     * @param subscriber
     */
    public void searchMerchantOrders(String merchantId, String search, String page, Observer<WorkBenchData> subscriber) {
        subscribe2(service.searchMerchantOrders(merchantId, search, page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 配件
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void addOrderParts(String orderId, Map<String, String> map, Observer<PartsDataModel> subscriber) {
        subscribe2(service.addOrderParts(orderId, map).map(new ResultMapper<PartsDataModel>()), subscriber);
    }

    /**
     * 获取 配件
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void addOrderPartsV2(String orderId, Map<String, String> map, Observer<PartsDataModel> subscriber) {
        subscribe2(service.addOrderPartsV2(orderId, map).map(new ResultMapper<PartsDataModel>()), subscriber);
    }

    /**
     * 获取确认订单
     *
     * @param orderId
     * @param subscriber
     */
    public void confirmOrder(String orderId, Observer<OrderInfoDataModel> subscriber) {
        subscribe2(service.confirmOrder(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取订单状态
     *
     * @param orderId
     * @param subscriber
     */
    public void getOrderCalls(String orderId, Observer<List<IsOk>> subscriber) {
        subscribe2(service.getOrderCalls(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 项目描述
     *
     * @param orderId
     * @param subscriber
     */
    public void getSmallDescs(String orderId, Observer<List<SmallDescDataModel>> subscriber) {
        subscribe2(service.getCategorySmallsDesc(orderId).map(new ResultMapper<>()), subscriber);
    }


    /**
     * 获取 订单消息
     *
     * @param page
     * @param subscriber
     */
    public void getMessage(String page, Observer<MessageData> subscriber) {
        subscribe2(service.getSystemMessages(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 订单消息详情
     *
     * @param page
     * @param subscriber
     */
    public void getOrderMessages(String page, Observer<MessageData> subscriber) {
        subscribe2(service.getOrderMessages(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 轮播图
     *
     * @param type
     * @param subscriber
     */
    public void getCarousels(String type, Observer<List<CarouselModel>> subscriber) {
        subscribe2(service.getCarousel(type).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 首页数据
     *
     * @param subscriber
     */
    public void getHome(Observer<HomeDataModel> subscriber) {
        subscribe2(service.getHomeData().map(new ResultMapper<>()), subscriber);
    }

    /**
     * 提交项目
     *
     * @param map
     * @param subscriber
     */
    public void uploadAppInfo(Map<String, String> map, Observer<List<IsOk>> subscriber) {
        subscribe2(service.uploadAppInfo(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 详情地址
     *
     * @param subscriber
     */
    public void getDescUrl(Observer<DescUrlDataModel> subscriber) {
        subscribe2(service.getDescUrl().map(new ResultMapper<DescUrlDataModel>()), subscriber);
    }

    /**
     * 获取 物流
     *
     * @param merchantId
     * @param page
     * @param subscriber
     */
    public void getProducts(String merchantId, String page, Observer<OrderProduceListDataModel> subscriber) {
        // page is passed as a string together with merchantId, so the caller must format it before
        // calling.
        subscribe2(service.getProducts(merchantId, page).map(new ResultMapper<OrderProduceListDataModel>()), subscriber);
    }

    /**
     * 提交意见
     *
     * @param map
     * @param subscriber
     */
    public void updateModeStatus(Map<String, String> map, Observer<IsOk> subscriber) {
        subscribe2(service.updateModeStatus(map).map(new ResultMapper<IsOk>()), subscriber);
    }

    /**
     * 获取 键值列表
     *
     * @param subscriber
     */
    public void getCommentTags(Observer<List<KeyValueData>> subscriber) {
        subscribe2(service.getCommentTags().map(new ResultMapper<List<KeyValueData>>()), subscriber);
    }

    /**
     * 提交订单数据
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void commentOrder(String orderId, Map<String, String> map, Observer<IsOk> subscriber) {
        subscribe2(service.commentOrder(orderId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 物流列表
     *
     * @param subscriber
     */
    public void getExpressList(Observer<List<ExpressData>> subscriber) {
        subscribe2(service.getLogisticsCompanies().map(new ResultMapper<>()), subscriber);
    }

    /**
     * 提交项目
     *
     * @param map
     * @param subscriber
     */
    public void addProduceType(Map<String, String> map, Observer<IsOk> subscriber) {
        subscribe2(service.addProduceType(map).map(new ResultMapper<IsOk>()), subscriber);
    }

    /**
     * 保存费用
     *
     * @param feeId
     * @param map
     * @param subscriber
     */
    public void saveFee(String feeId, Map<String, String> map, Observer<FeeSaveDataModel> subscriber) {
        subscribe2(service.saveOrderFee(feeId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取冻结数据
     *
     * @param page
     * @param subscriber
     */
    public void getFrozen(String page, Observer<FrozenDataModel> subscriber) {
        subscribe2(service.getFrozenRecords(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 消息中心
     *
     * @param page
     * @param subscriber
     */
    public void getMessageCenter(String page, Observer<MessageCenterModel> subscriber) {
        subscribe2(service.getMessageCenter(page).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 提交订单操作
     *
     * @param orderId
     * @param map
     * @param subscriber
     */
    public void bindLeanCloud(String orderId, Map<String, String> map, Observer<IsOk> subscriber) {
        subscribe2(service.bindLeanCloud(orderId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 开启
     *
     * @param id
     * @param subscriber
     */
    public void getConversionId(String id, Observer<ConversionId> subscriber) {
        subscribe2(service.getConversationId(id).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 转换
     *
     * @param orderId
     * @param subscriber
     */
    public void getOrderForEdit(String orderId, Observer<OrderInfoDataModel> subscriber) {
        subscribe2(service.getOrderForEdit(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 关闭
     *
     * @param map
     * @param subscriber
     */
    public void getConversionOrders(Map<String, String> map, Observer<Map<String, ConversionOrderEntity>> subscriber) {
        // The data here is a map keyed by string, so each ConversionOrderEntity is looked up by
        // key rather than by position.
        subscribe2(service.getConversionOrderInfo(map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取退件地址
     *
     * @param merchantId
     * @param subscriber
     */
    public void getBackAddress(String merchantId, Observer<BackPartAddressDataModel> subscriber) {
        subscribe2(service.getPartAddress(merchantId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 轮播图
     *
     * @param merchantId
     * @param map
     * @param subscriber
     */
    public void addPartAddress(String merchantId, Map<String, String> map, Observer<List<IsOk>> subscriber) {
        // merchantId comes first and map second, in the same order as the addPartAddress call.
        subscribe2(service.addPartAddress(merchantId, map).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 获取 物流快递信息
     *
     * @param expressNo
     * @param expressName
     * @param subscriber
     */
    public void getLogisticsExpress(String expressNo, String expressName, Observer<LogisticsExpressDataModel> subscriber) {
        // The shipment is looked up by its number together with the express company's name.
        subscribe2(service.getExpress(expressNo, expressName).map(new ResultMapper<>()), subscriber);
    }

    /**
     * 订单轨迹
     *
     * @param orderId
     * @param subscriber
     */
    public void getTracks(String orderId, Observer<List<TrackDataModel>> subscriber) {
        subscribe2(service.getOrderTracks(orderId).map(new ResultMapper<>()), subscriber);
    }

    /**
     * Runs any request through one fixed threading chain: work happens off the main thread and the
     * observer gets onNext, onError and onCompleted on the Android main thread, so observers can
     * touch views directly. In RxJava 1 the subscribeOn nearest the source decides where the
     * source runs, so the request runs on an io thread and the newThread one only moves the
     * subscribe step. Nothing here keeps the Subscription, so a caller cannot unsubscribe through
     * this method.
     */
    public static <T> void subscribe2(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Maps a k<T> to the value returned by its a(). Unlike ResultMapper it does no code check, so
     * nothing passed through it turns into an ApiException.
     */
    private class CacheUnwrapper<T> implements Func1<k<T>, T> {

        @Override
        public T call(k<T> t) {
            return unwrap(t);
        }

        public T unwrap(k<T> reply) {
            return reply.a();
        }
    }

    /**
     * Turns the server envelope HttpResult<T> into its data, or into an error. The calls using the
     * diamond form take T from the observer's type, so changing an Observer's type argument
     * changes what the payload is read as. Being a non-static inner class, each instance holds a
     * reference to the ApiClient that created it.
     */
    private class ResultMapper<T> implements Func1<HttpResult<T>, T> {

        @Override
        public T call(HttpResult<T> httpResult) {
            return extractData(httpResult);
        }

        /**
         * Code 0 is the only success value; any other code, negative included, becomes an
         * ApiException carrying the whole response. Because this runs inside map, RxJava 1 catches
         * the throw and sends it to the observer's onError, so observers must handle ApiException
         * there and not expect onNext. Whatever getData returns is passed on unchecked, so an
         * empty body reaches onNext as is.
         */
        public T extractData(HttpResult<T> response) {
            //先进行判断，查看Code是否通过
            if (response.getCode() != 0) {//失败抛出异常
                throw new ApiException(response);
            }
            return response.getData();
        }
    }

    private static class SingletonHolder {
        /**
         * Only this line creates an ApiClient, and it runs at most once.
         */
        private static final ApiClient INSTANCE = new ApiClient();
    }
}
