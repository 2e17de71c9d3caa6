/*
 * Builds and checks an editable order form, shown as a RecyclerView list of ReleaseOrderDataModel
 * rows kept in itemMap under string keys, then hands the collected values to OrderContactActivity.
 * For a new order the rows are built at once with defaults; in edit mode the presenter loads the
 * order first and showOrderInfo builds the rows from it. Row taps arrive through
 * onFieldDataChanged, which either updates a row directly or starts a picker activity whose reply
 * lands in onActivityResult. After each change the adapter gets the map again and
 * refreshSubmitButton re-checks which shown rows are still blank. The submit click reads the
 * visibility flags from itemMap and the picked ids and names from plain String fields kept beside
 * it.
 */
package cn.fennoto.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.ReleaseOrderRecyclerAdapter;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.ReleaseFormPresenter;
import cn.fennoto.company.view.ReleaseOrderFormView;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.ReleaseOrderDataModel;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.widget.GTitleBar;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves both as the adapter's field listener and as the form view for ReleaseFormPresenter. Every
 * show* callback stores its bean in itemMap under currentKey, so currentKey must be set before any
 * of them runs.
 */
public class ReleaseOrderActivity extends BaseMvpActivity  implements ReleaseOrderRecyclerAdapter.ReleaseOrderFieldListener ,ReleaseOrderFormView{
    /**
     * Each request code is distinct so that onActivityResult can tell which picker replied. A
     * reply with any other code, or one without RESULT_OK, is ignored.
     */
    private static final int REQUEST_BIG_CAT = 10001;//选择品类的大类
    private static final int REQUEST_SMALL_CAT = 10002;//品类的小类
    private static final int REQUEST_NUMBER = 10003;//数量
    private static final int REQUEST_INSTRUCTIONS = 10004;//详情描述
    private static final int REQUEST_FINISH = 10005;//提交完成
    private static final int REQUEST_PRODUCT = 10006;//产品名称型号
    private static final int REQUEST_CONTENT = 10007;//服务内容
    private static final int REQUEST_MIDDLE_CAT = 10008;//选择品类的中类
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.recyclerview_release_order_list)
    RecyclerView recyclerviewReleaseOrderList;

    /**
     * Stays null until initItemList runs, so the submit click and refreshSubmitButton both expect
     * the list to have been built first.
     */
    Map<String, ReleaseOrderDataModel> itemMap = null;//订单Map集合
    ReleaseOrderDataModel serviceTypeItem;//服务类型
    ReleaseOrderDataModel contentItem;//服务内容
    ReleaseOrderDataModel reserveItem;
    ReleaseOrderDataModel urgentItem;//是否加急
    ReleaseOrderDataModel urgentFeeItem;//加急费
    ReleaseOrderDataModel categoryItem;//品类
    ReleaseOrderDataModel middleCategoryItem;//中类
    ReleaseOrderDataModel productItem;//产品名称型号
    ReleaseOrderDataModel numberItem;//数量
    ReleaseOrderDataModel smallCategoryItem;//类型
    ReleaseOrderDataModel descItem = null;//详情描述

    ReleaseOrderRecyclerAdapter adapter;//适配器

    /**
     * Set at the start of onFieldDataChanged and read by the show* methods to decide which itemMap
     * entry to replace.
     */
    String currentKey;//当前点击

    /**
     * These strings hold the picked ids, names, count, fee and description that go into postValue.
     * itemMap only holds the text shown in each row.
     */
    String productId, productName, installCnt;
    String smallCatId, smallCat, fee, middleCatId,middleCat;
    String bigCatId, bigCat;
    String orderDesc;
    String orderId;

    OrderInfoDataModel orderInfo;

    /**
     * Cleared and refilled on each click of the next button, then passed whole to
     * OrderContactActivity as a serializable extra.
     */
    Map<String, String> postValue = new HashMap<>();

    /**
     * Set from the fuwuleixing row's button value and passed to the adapter on every setOrders
     * call.
     */
    boolean isInstallService = false;
    /**
     * 是否是修改提交订单
     */
    boolean isEditMode = false;


    @Override
    public BasePresenter initBinding() {
        // Hands back a new ReleaseFormPresenter bound to this view.
        return initContent();
    }

    public ReleaseFormPresenter initContent() {
        return new ReleaseFormPresenter(this);
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_release_order);
    }

    @Override
    public void initData() {
        super.initData();
        // orderId may be null when creating a new order. showOrderInfo adds it to the stored
        // contact only when it is non-empty.
        orderId = getIntent().getStringExtra("orderId");
        // In initViews, isEditMode decides whether to load an existing order. initItemList
        // switches it off after the first build.
        isEditMode = getIntent().getBooleanExtra("editDealer", false);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that a field shown on an earlier click but hidden now does not
                // leave a stale entry.
                postValue.clear();
                // A field is sent only when its row's isShow is "1". Button rows send getBtnValue,
                // the urgent fee row sends its typed text, and the other rows send the ids or
                // names kept in the activity's String fields.
                if (TextUtils.equals("1", itemMap.get("fuwuleixing").getIsShow())) {
                    postValue.put("order_type", itemMap.get("fuwuleixing").getBtnValue());
                }
                if (TextUtils.equals("1", itemMap.get("fuwuneirong").getIsShow())) {
                    postValue.put("biz_type", itemMap.get("fuwuneirong").getBtnValue());
                }
                if (TextUtils.equals("1", itemMap.get("jiaji").getIsShow())) {
                    postValue.put("is_urgent", itemMap.get("jiaji").getBtnValue());
                }
                if (TextUtils.equals("1", itemMap.get("jiajifei").getIsShow())) {
                    postValue.put("urgent_fee", itemMap.get("jiajifei").getTextValue());
                }
                if (TextUtils.equals("1", itemMap.get("pinlei").getIsShow())) {
                    postValue.put("big_cat", bigCat);
                }
                if (TextUtils.equals("1", itemMap.get("zhonglei").getIsShow())) {
                    postValue.put("middle_cat", middleCat);
                    postValue.put("middle_cat_id", middleCatId);
                }
                // product_id is added only when the product row is shown and holds a non-empty
                // name, so a cleared product selection sends no id.
                if (TextUtils.equals("1", itemMap.get("mingchengxinghao").getIsShow())
                        && !TextUtils.isEmpty(itemMap.get("mingchengxinghao").getTextValue())) {
                    postValue.put("product_id", productId);
                }
                if (TextUtils.equals("1", itemMap.get("shuliang").getIsShow())) {
                    postValue.put("install_cnt", installCnt);
                }
                if (TextUtils.equals("1", itemMap.get("leixing").getIsShow())) {
                    postValue.put("small_cat", smallCat);
                    // The fee from the last small-category pick is sent as fix_fee when
                    // mapOrderType of the fuwuneirong value gives "1" and as install_fee when it
                    // gives "0". Any other result sends no fee at all.
                    if (TextUtils.equals("1", GApplication.getInstance().mapOrderType(itemMap.get("fuwuneirong").getBtnValue()))) {
                        postValue.put("fix_fee", fee);//维修报酬
                    } else if (TextUtils.equals("0", GApplication.getInstance().mapOrderType(itemMap.get("fuwuneirong").getBtnValue()))) {
                        postValue.put("install_fee", fee);//安装报酬
                    }

                }
                if (TextUtils.equals("1", itemMap.get("weixiujiance").getIsShow())) {
                    postValue.put("order_desc", orderDesc);//维修检测
                }

                Intent intent = new Intent(context, OrderContactActivity.class);
                // HashMap is Serializable, so the cast lets the whole map travel as one extra. The
                // RESULT_OK reply comes back under REQUEST_FINISH and closes this screen.
                intent.putExtra("postValue", (Serializable) postValue);
                startActivityForResult(intent, REQUEST_FINISH);
            }
        });
    }

    @Override
    public void initViews() {

        //请求数据 如果是修改订单状态
        if (isEditMode) {//如果是修改订单
            // In edit mode, needUpdate is raised and the rows wait for showOrderInfo. Building
            // them here would read an orderInfo that is still null.
            application.needUpdate = true;//判断是否是修改订单状态的标志
            ((ReleaseFormPresenter) presenter).loadOrderInfo(orderId);
        } else {
            // A new order sets the stored order contact to an empty string so that details from an
            // earlier order are not reused, and the rows are built straight away.
            application.needUpdate = false;
            application.getDataStore().setOrderContact("");
            initItemList();
        }


    }

    public void initItemList() {

        // Each builder call makes a new ReleaseOrderDataModel, so rebuilding discards the earlier
        // rows. Put order matters: in edit mode getPriceInfo reads the fuwuneirong row, so that
        // row must be in the map before leixing is built.
        itemMap = new HashMap<>();
        itemMap.put("fuwuleixing", getBasicInfo());//服务类型
        itemMap.put("fuwuneirong", getBusinessInfo());//服务内容
        itemMap.put("jiaji", getProvinceInfo());//是否加急
        itemMap.put("jiajifei", getCityInfo());//加急费
        itemMap.put("mingchengxinghao", getContactInfo());//产品名称型号
        itemMap.put("pinlei", getDistrictInfo());//品类大类
        itemMap.put("zhonglei", getAddressInfo());//品类中类
        itemMap.put("leixing", getPriceInfo());//类型
        itemMap.put("shuliang", getServiceInfo());//数量
        itemMap.put("weixiujiance", getExtraInfo());//维修检测

        // Edit mode is one-shot. Once the loaded order has filled the rows, later builder calls
        // from applyServiceTypeRules or the sf case return blank defaults instead of copying
        // orderInfo again.
        if (isEditMode) {
            isEditMode = false;
        }
        recyclerviewReleaseOrderList.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets this same map instance. Later changes are pushed to it with setOrders.
        adapter = new ReleaseOrderRecyclerAdapter(context, itemMap, this);

        recyclerviewReleaseOrderList.setAdapter(adapter);
        // Sets the starting button state. For a new order the pinlei row is shown with no text, so
        // the button starts disabled.
        refreshSubmitButton();
    }

    @Override
    public void showOrderInfo(OrderInfoDataModel orderInfo) {

        //处理地址信息
        this.orderInfo = orderInfo;
        // The loaded order's address and contact fields are written as one JSON string to the data
        // store, the same slot that initViews clears for a new order.
        Map<String, String> mapStore = new HashMap<>();
        mapStore.put("province", orderInfo.getProvince());
        mapStore.put("city", orderInfo.getCity());
        mapStore.put("district", orderInfo.getDistrict());
        mapStore.put("address", orderInfo.getAddress());
        mapStore.put("user_name", orderInfo.getUserName());
        mapStore.put("user_mobile", orderInfo.getUserMobile());
        if (!TextUtils.isEmpty(orderId)) {
            //订单ID
            mapStore.put("order_id", orderId);
        }
        GApplication.getInstance().getDataStore().setOrderContact(JacksonUtil.getInstance().writeValueAsString(mapStore));

        // initItemList runs only after orderInfo is stored, because the builders read it while
        // isEditMode is still true. The visibility pass then needs the rows that initItemList
        // creates.
        initItemList();
        applyVisibilityAfterLoad();
    }

    /**
     * Unlike applyServiceTypeRules, this pass only changes isShow flags and keeps every loaded
     * value and id. It leaves the zhonglei and weixiujiance rows as built. The branch is chosen by
     * mapRepairType of the two button values, and any result other than "1" to "4" changes
     * nothing.
     */
    public void applyVisibilityAfterLoad() {
        String newRepairType = application.mapRepairType(itemMap.get("fuwuleixing").getBtnValue(), itemMap.get("fuwuneirong").getBtnValue());

        if (TextUtils.equals("1", newRepairType)) {
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");

            // Under result "1", the jiaji row is hidden when the fuwuneirong value is "4" and
            // shown otherwise.
            if (TextUtils.equals("4", itemMap.get("fuwuneirong").getBtnValue())) {
                itemMap.get("jiaji").setIsShow("0");
            } else {
                itemMap.get("jiaji").setIsShow("1");
            }

            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            // Under result "1" the count and leixing rows are hidden, unlike under result "2".
            itemMap.get("shuliang").setIsShow("0");
            // The fee row follows the loaded urgent button: "0" hides it and any other value shows
            // it, overriding what getCityInfo decided from the fee amount.
            if (TextUtils.equals("0", itemMap.get("jiaji").getBtnValue())) {//选择否的时候 加急费不显示
                itemMap.get("jiajifei").setIsShow("0");
            } else {
                itemMap.get("jiajifei").setIsShow("1");
            }

            itemMap.get("leixing").setIsShow("0");

        } else if (TextUtils.equals("2", newRepairType)) {

            // Under result "2" every row handled here is shown, except that jiajifei again follows
            // the urgent button value.
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("jiaji").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("shuliang").setIsShow("1");
            if (TextUtils.equals("0", itemMap.get("jiaji").getBtnValue())) {
                itemMap.get("jiajifei").setIsShow("0");
            } else {
                itemMap.get("jiajifei").setIsShow("1");
            }

            itemMap.get("leixing").setIsShow("1");
        } else if (TextUtils.equals("3", newRepairType)) {
            // Under results "3" and "4" both urgent rows are hidden. The two results differ only
            // in whether shuliang is shown.
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("shuliang").setIsShow("0");
            itemMap.get("jiaji").setIsShow("0");
            itemMap.get("jiajifei").setIsShow("0");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("leixing").setIsShow("1");
        } else if (TextUtils.equals("4", newRepairType)) {
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("shuliang").setIsShow("1");
            itemMap.get("jiaji").setIsShow("0");
            itemMap.get("jiajifei").setIsShow("0");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("leixing").setIsShow("1");
        }
    }

    @Override
    public void onResultOk() {
    }

    @Override
    public void onFieldDataChanged(String key, ReleaseOrderDataModel bean) {
        // currentKey is set before the switch because showReleaseOrder and showPrice store the
        // bean under it.
        currentKey = key;
        // Each case is chosen by the type code set in the row's builder. A type with no case, such
        // as jjf on the typed fee row, only reaches the adapter refresh and button check below.
        switch (bean.getType()) {

            case "bnby"://服务类型

                // Picking a bnby button replaces the row. applyServiceTypeRules then wipes every
                // earlier pick and resets visibility for the new combination.
                if (TextUtils.equals("1", bean.getBtnValue())) {
                    isInstallService = true;
                } else {
                    isInstallService = false;
                }
                showReleaseOrder(bean);
                applyServiceTypeRules();
                break;
            // The choice comes back in onActivityResult under REQUEST_CONTENT, which sets both the
            // text and the button value of the fuwuneirong row before re-running the service
            // rules.
            case "wxaz"://服务内容
                Intent intent = new Intent(this, OrderServiceContentSelectActivity.class);
                startActivityForResult(intent, REQUEST_CONTENT);
                break;
            case "sf"://是否加急
                showPrice(bean);
                // When urgent is set to "0", the fee row is swapped for a new hidden, empty one,
                // so an old amount cannot be submitted. Any other value just shows the existing
                // fee row with whatever text it had.
                if (TextUtils.equals("0", itemMap.get("jiaji").getBtnValue())) {
                    itemMap.put("jiajifei", getCityInfo());//价格
                } else {

                    itemMap.get("jiajifei").setIsShow("1");
                }

                break;
            case "pl"://品类
                Intent productIntent = new Intent(this, OrderTypeSelectPinleiActivity.class);
                // The fuwuneirong button value is passed as orderType. The empty level and pid
                // extras ask the picker for its top level.
                productIntent.putExtra("orderType", itemMap.get("fuwuneirong").getBtnValue());

                productIntent.putExtra("level", "");
                productIntent.putExtra("pid", "");
                startActivityForResult(productIntent, REQUEST_BIG_CAT);

                break;
            case "zl"://中类
                // Pick order is enforced: the middle-category picker needs a big category id, and
                // leixing below needs a middle category id. Both cases return before the adapter
                // refresh when the id is missing.
                if(TextUtils.isEmpty(bigCatId)){
                    showMessage("请选择品类");
                    return;
                }
                Intent middlecatIntent = new Intent(this, OrderTypeSelectZhongLeiActivity.class);
                middlecatIntent.putExtra("orderType", itemMap.get("fuwuneirong").getBtnValue());
                middlecatIntent.putExtra("bigCatId", bigCatId);
                middlecatIntent.putExtra("level", "");
                startActivityForResult(middlecatIntent, REQUEST_MIDDLE_CAT);


                break;
            case "mcxh"://产品名称型号
                Intent produceIntent = new Intent(this, OrderProduceSelectActivity.class);
                startActivityForResult(produceIntent, REQUEST_PRODUCT);
                break;
            case "sl"://数量
                Intent intent2 = new Intent(this, SelectNumberActivity.class);
                startActivityForResult(intent2, REQUEST_NUMBER);
                break;
            case "lx"://类型
                if(TextUtils.isEmpty(middleCatId)){
                    showMessage("请选择中类");
                    return;
                }
                Intent intent3 = new Intent(this, OrderTypeSelectActivity.class);
                intent3.putExtra("orderType", itemMap.get("fuwuneirong").getBtnValue());
                intent3.putExtra("pid", middleCatId);
                // The small-category picker is scoped by the middle category id as pid, with level
                // "2".
                intent3.putExtra("level", "2");
                startActivityForResult(intent3, REQUEST_SMALL_CAT);
                break;
            case "wxazsm"://维修检测说明

                Intent instructionsIntent = new Intent(this, ReleaseInstructionsActivity.class);
                // The current description is passed in so the editor opens with it.
                instructionsIntent.putExtra("content", orderDesc);
                startActivityForResult(instructionsIntent, REQUEST_INSTRUCTIONS);
                break;

        }

        // Runs after every case that does not return early, including cases that only opened a
        // picker. The picker's own reply refreshes again in onActivityResult.
        adapter.setOrders(itemMap, isInstallService);

        refreshSubmitButton();
    }

    @Override
    public void onFieldViewSelected(String key, View view) {
        // The view is cast to EditText, so any other view type fails here. The watcher always
        // writes to the jiajifei row, whatever key is passed.
        EditText editText = (EditText) view;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: typing " 30 " stores "30". Clearing the field stores "", and
                // while the fee row is shown, refreshSubmitButton then disables the button.
                String newText = editText.getText().toString().trim();
                if (newText.length() > 0) {
                    itemMap.get("jiajifei").setTextValue(newText.trim());

                } else {
                    itemMap.get("jiajifei").setTextValue("");

                }

                refreshSubmitButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called after the service type or content changes. It first clears every picked id, name, fee
     * and count held in fields, then sets the rows for the mapRepairType result of the two button
     * values. isEditMode is false by then, so each row it rebuilds is a fresh default. orderDesc
     * and the weixiujiance row are left as they were.
     */
    public void applyServiceTypeRules() {
        //清空数据
        productId = "";
        productName = "";

        smallCatId = "";

        middleCatId = "";
        bigCatId = "";

        fee = "";
        installCnt = "";
        smallCat = "";

        middleCat="";
        bigCat="";


        // A result other than "1" to "4" leaves the rows' flags and texts untouched, even though
        // the fields above are already cleared.
        String newRepairType = application.mapRepairType(itemMap.get("fuwuleixing").getBtnValue(), itemMap.get("fuwuneirong").getBtnValue());

        if (TextUtils.equals("1", newRepairType)) {
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");

            if (TextUtils.equals("4", itemMap.get("fuwuneirong").getBtnValue())) {
                itemMap.get("jiaji").setIsShow("0");
            } else {
                itemMap.get("jiaji").setIsShow("1");
            }

            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("zhonglei").setIsShow("1");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("mingchengxinghao").setTextValue("");
            // Replacing shuliang with a fresh row drops any earlier count. Outside edit mode
            // getServiceInfo builds it hidden, and the next line keeps it hidden.
            itemMap.put("shuliang", getServiceInfo());//数量
            itemMap.get("shuliang").setIsShow("0");

            // As in the sf case, urgent "0" swaps in a new hidden fee row. Otherwise the existing
            // fee row is shown and keeps its typed amount.
            if (TextUtils.equals("0", itemMap.get("jiaji").getBtnValue())) {//选择否的时候 加急费不显示
                itemMap.put("jiajifei", getCityInfo());//价格
            } else {
                itemMap.get("jiajifei").setIsShow("1");
            }

            itemMap.get("pinlei").setTextValue("");
            itemMap.get("zhonglei").setTextValue("");
            itemMap.get("shuliang").setTextValue("");

            // leixing is replaced with a fresh row, which getPriceInfo hides outside edit mode, so
            // under result "1" the type row stays hidden.
            itemMap.put("leixing", getPriceInfo());//硬件类型
            itemMap.put("leixing", getPriceInfo());//硬件类型

            itemMap.get("leixing").setTextValue("");

        } else if (TextUtils.equals("2", newRepairType)) {

            // Under result "2" the count and leixing rows are shown and must be filled in again,
            // since their texts are cleared below.
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("jiaji").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("zhonglei").setIsShow("1");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("mingchengxinghao").setTextValue("");
            itemMap.get("shuliang").setIsShow("1");
            if (TextUtils.equals("0", itemMap.get("jiaji").getBtnValue())) {
                //不加急时重置加急费
                itemMap.put("jiajifei", getCityInfo());//价格
            } else {
                itemMap.get("jiajifei").setIsShow("1");
            }
            itemMap.get("pinlei").setTextValue("");
            itemMap.get("zhonglei").setTextValue("");
            itemMap.get("shuliang").setTextValue("");

            itemMap.put("leixing", getPriceInfo());//硬件类型
            itemMap.get("leixing").setIsShow("1");
            itemMap.get("leixing").setTextValue("");


        } else if (TextUtils.equals("3", newRepairType)) {
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");//品类中类保留
            itemMap.get("zhonglei").setIsShow("1");
            // Under result "3" the urgent rows are rebuilt and hidden, and the count row is
            // rebuilt hidden. Result "4" below does the same but shows the count row.
            itemMap.put("shuliang", getServiceInfo());//数量
            itemMap.get("shuliang").setIsShow("0");//数量隐藏
            itemMap.put("jiaji", getProvinceInfo());//是否加急
            itemMap.get("jiaji").setIsShow("0");//加急不显示

            // getCityInfo gives a hidden, empty row here, so no urgent fee is sent for this
            // result.
            itemMap.put("jiajifei", getCityInfo());//价格
            itemMap.get("pinlei").setTextValue("");
            itemMap.get("zhonglei").setTextValue("");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("mingchengxinghao").setTextValue("");
            itemMap.get("shuliang").setTextValue("");

            itemMap.put("leixing", getPriceInfo());//硬件类型
            itemMap.get("leixing").setIsShow("1");
            itemMap.get("leixing").setTextValue("");


        } else if (TextUtils.equals("4", newRepairType)) {
            itemMap.get("fuwuleixing").setIsShow("1");
            itemMap.get("fuwuneirong").setIsShow("1");
            itemMap.get("pinlei").setIsShow("1");
            itemMap.get("zhonglei").setIsShow("1");
            itemMap.get("shuliang").setIsShow("1");
            itemMap.put("jiaji", getProvinceInfo());//是否加急
            itemMap.get("jiaji").setIsShow("0");//加急不显示

            itemMap.put("jiajifei", getCityInfo());//价格
            itemMap.get("pinlei").setTextValue("");
            itemMap.get("zhonglei").setTextValue("");
            itemMap.get("mingchengxinghao").setIsShow("1");
            itemMap.get("mingchengxinghao").setTextValue("");
            itemMap.get("shuliang").setTextValue("");

            itemMap.put("leixing", getPriceInfo());//硬件类型
            itemMap.get("leixing").setIsShow("1");
            itemMap.get("leixing").setTextValue("");

        }


    }

    /**
     * 刷新提交按钮//当数据填写完整的时候当前的按钮的状态
     */
    public void refreshSubmitButton() {
        // The button is disabled first and is re-enabled only when no required row is left blank.
        buttonNext.setBackgroundResource(R.drawable.btn_rectangle_gray);
        buttonNext.setEnabled(false);
        // A row blocks submit only when it is shown and its text is empty; fuwuleixing, jiaji and
        // mingchengxinghao are not checked. Example: under result "2", with pinlei, zhonglei and
        // shuliang filled but leixing still empty, the method returns here and the button stays
        // gray.
        if ((TextUtils.equals("1", itemMap.get("fuwuneirong").getIsShow())
                && TextUtils.isEmpty(itemMap.get("fuwuneirong").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("jiajifei").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("jiajifei").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("pinlei").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("pinlei").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("zhonglei").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("zhonglei").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("shuliang").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("shuliang").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("leixing").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("leixing").getTextValue())) ||
                (TextUtils.equals("1", itemMap.get("weixiujiance").getIsShow())
                        && TextUtils.isEmpty(itemMap.get("weixiujiance").getTextValue()))) {
            return;
        }
        buttonNext.setEnabled(true);
        buttonNext.setBackgroundResource(R.drawable.btn_rectangle_green);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A new big category invalidates the picks below it. It clears the middle category
                // name and id, and the texts of the product and type rows.
                case REQUEST_BIG_CAT://大类
                    bigCat = data.getStringExtra("big_cat");
                    bigCatId = data.getStringExtra("big_cat_id");
                    itemMap.get("pinlei").setTextValue(bigCat);
                    itemMap.get("zhonglei").setTextValue("");
                    middleCat = "";
                    middleCatId = "";
                    itemMap.get("mingchengxinghao").setTextValue("");
                    itemMap.get("leixing").setTextValue("");//清空类型名称

                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_SMALL_CAT://小类
                    // The small-category picker reports its pick under the big_cat and big_cat_id
                    // extras. It also returns a price, which becomes the fee sent on submit.
                    smallCat = data.getStringExtra("big_cat");
                    smallCatId = data.getStringExtra("big_cat_id");
                    fee = data.getStringExtra("price");//维修报酬

                    itemMap.get("leixing").setTextValue(smallCat);
                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_NUMBER://数量

                    installCnt = data.getStringExtra("num");
                    itemMap.get("shuliang").setTextValue(installCnt);
                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_INSTRUCTIONS://维修检测说明
                    orderDesc = data.getStringExtra("content");
                    itemMap.get("weixiujiance").setTextValue(orderDesc);
                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_FINISH://提交完成
                    // The contact screen finished with RESULT_OK, so this screen passes RESULT_OK
                    // on and closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case REQUEST_PRODUCT://产品名称号
                    // Choosing a product also sets the big category from the reply. The middle
                    // category and type are then cleared, as they are for a big-category pick.
                    bigCat = data.getStringExtra("big_cat");
                    bigCatId = data.getStringExtra("big_cat_id");
                    productId = data.getStringExtra("produce_id");
                    productName = data.getStringExtra("parent_name");
                    itemMap.get("mingchengxinghao").setTextValue(productName);
                    itemMap.get("pinlei").setTextValue(bigCat);
                    middleCat = "";
                    middleCatId = "";
                    itemMap.get("zhonglei").setTextValue("");
                    itemMap.get("leixing").setTextValue("");//清空类型名称

                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_CONTENT://服务内容选择

                    itemMap.get("fuwuneirong").setTextValue(data.getStringExtra("content_name"));
                    itemMap.get("fuwuneirong").setBtnValue(data.getStringExtra("content_id"));
                    // applyServiceTypeRules runs after the new content value is stored, because it
                    // reads that value to choose the visibility rules. It also clears all earlier
                    // picks.
                    applyServiceTypeRules();
                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;
                case REQUEST_MIDDLE_CAT://选择品类中类

                    // A new middle category clears only the type text, since leixing is picked
                    // under the middle category.
                    middleCat = data.getStringExtra("middle_cat");
                    middleCatId = data.getStringExtra("middle_cat_id");
                    itemMap.get("zhonglei").setTextValue(middleCat);//中类名称
                    itemMap.get("leixing").setTextValue("");//清空类型名称

                    adapter.setOrders(itemMap, isInstallService);
                    refreshSubmitButton();
                    break;

            }
        }
    }

    //基础信息 服务类型
    @Override
    public ReleaseOrderDataModel getBasicInfo() {

        // Builds the two-button fuwuleixing row. In edit mode it copies the loaded order type and
        // sets isInstallService from it; otherwise the row starts at "0".
        serviceTypeItem = new ReleaseOrderDataModel();
        serviceTypeItem.setTitle("服务类型");
        serviceTypeItem.setBtnOneTitle("保内");
        serviceTypeItem.setBtnTwoTitle("保外");
        if (isEditMode) {
            serviceTypeItem.setBtnValue(orderInfo.getOrderType());
            if (TextUtils.equals("1", orderInfo.getOrderType())) {
                isInstallService = true;
            } else {
                isInstallService = false;
            }

        } else {
            serviceTypeItem.setBtnValue("0");
        }
        serviceTypeItem.setType("bnby");
        serviceTypeItem.setIsShow("1");
        serviceTypeItem.setItemType("1");

        return serviceTypeItem;
    }


    @Override
    public void showReleaseOrder(ReleaseOrderDataModel bean) {
        // Like every other show* method, this replaces the itemMap entry under currentKey with the
        // given bean.
        itemMap.put(currentKey, bean);
    }

    //基础信息 服务内容
    @Override
    public ReleaseOrderDataModel getBusinessInfo() {
        // For a new order the fuwuneirong row starts at button value "1" with its matching text.
        // Edit mode copies both values from the loaded order.
        contentItem = new ReleaseOrderDataModel();
        contentItem.setTitle("服务内容");
        contentItem.setType("wxaz");
        contentItem.setIsShow("1");
        contentItem.setItemType("3");
        if (isEditMode) {
            contentItem.setTextValue(orderInfo.getBizTypeTxt());
            contentItem.setBtnValue(orderInfo.getBizType());
        } else {
            contentItem.setTextValue("维修");
            contentItem.setBtnValue("1");
        }
        return contentItem;
    }


    @Override
    public void showStatus(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    //基础信息  是否加急
    @Override
    public ReleaseOrderDataModel getProvinceInfo() {
        urgentItem = new ReleaseOrderDataModel();
        urgentItem.setTitle("是否加急");
        urgentItem.setBtnOneTitle("是");
        urgentItem.setBtnTwoTitle("否");
        urgentItem.setType("sf");
        urgentItem.setItemType("1");
        urgentItem.setIsShow("1");
        if (isEditMode) {
            urgentItem.setBtnValue(orderInfo.getIsUrgent());
        } else {
            urgentItem.setBtnValue("0");
        }

        return urgentItem;
    }

    @Override
    public void showPrice(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    /**
     * //基础信息  加急费
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getCityInfo() {
        urgentFeeItem = new ReleaseOrderDataModel();
        urgentFeeItem.setTitle("加急费");
        urgentFeeItem.setTextHint("请输入加急费");
        urgentFeeItem.setType("jjf");
        urgentFeeItem.setItemType("2");
        // In edit mode the fee row is shown only when the loaded fee is non-empty and above zero.
        // For example, "20" gives a shown row reading 20, while "0" or an empty fee gives a hidden
        // row with empty text.
        if (isEditMode && !TextUtils.isEmpty(orderInfo.getUrgentFee()) && Integer.valueOf(orderInfo.getUrgentFee()) > 0) {
            urgentFeeItem.setIsShow("1");
            urgentFeeItem.setTextValue(orderInfo.getUrgentFee());
        } else {
            urgentFeeItem.setIsShow("0");
            urgentFeeItem.setTextValue("");
        }

        return urgentFeeItem;
    }


    @Override
    public void showQuantity(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    /**
     * //基础信息  品类
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getDistrictInfo() {
        categoryItem = new ReleaseOrderDataModel();
        categoryItem.setTitle("品类");
        categoryItem.setType("pl");
        categoryItem.setIsShow("1");
        categoryItem.setItemType("3");
        // In edit mode the loaded name and id are also stored in bigCat and bigCatId. The zhonglei
        // picker needs that id before it can open, and the submit sends the name.
        if (isEditMode) {
            bigCat = orderInfo.getBigCat();
            bigCatId = orderInfo.getBigCatId();
            categoryItem.setTextValue(bigCat);
        }
        return categoryItem;
    }

    @Override
    public void showContact(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    /**
     * //基础信息  中类
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getAddressInfo() {
        middleCategoryItem = new ReleaseOrderDataModel();
        middleCategoryItem.setTitle("中类");
        middleCategoryItem.setType("zl");
        middleCategoryItem.setIsShow("1");
        middleCategoryItem.setItemType("3");
        if (isEditMode) {
            // The loaded middle category id is kept so the leixing picker can open without a fresh
            // pick.
            middleCat = orderInfo.getMiddleCat();
            middleCatId = orderInfo.getMiddleCatId();
            middleCategoryItem.setTextValue(middleCat);
        }
        return middleCategoryItem;
    }

    @Override
    public void showAddress(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }


    @Override
    public void showDetail(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    /**
     * //基础信息  产品名称型号
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getContactInfo() {
        productItem = new ReleaseOrderDataModel();
        productItem.setTitle("产品名称型号");
        productItem.setType("mcxh");
        productItem.setIsShow("1");
        productItem.setItemType("3");
        // productId is loaded so that product_id is sent again if the product row still shows a
        // name.
        if (isEditMode) {
            productId = orderInfo.getProductId();
            productName = orderInfo.getProduct();
            productItem.setTextValue(productName);
        }
        return productItem;
    }

    /**
     * 数量
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getServiceInfo() {
        numberItem = new ReleaseOrderDataModel();
        numberItem.setTitle("数量");
        numberItem.setType("sl");
        numberItem.setItemType("3");
        // A loaded count that is "0" or empty counts as no count and gives a hidden row. For
        // example, "3" gives a shown row reading 3.
        if (isEditMode && !TextUtils.isEmpty(orderInfo.getInstallCnt()) && !TextUtils.equals("0", orderInfo.getInstallCnt())) {
            installCnt = orderInfo.getInstallCnt();
            numberItem.setTextValue(installCnt);
            numberItem.setIsShow("1");
        } else {
            numberItem.setIsShow("0");
        }

        return numberItem;
    }

    @Override
    public void showImages(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    /**
     * //类型
     *
     * @return
     */
    @Override
    public ReleaseOrderDataModel getPriceInfo() {
        smallCategoryItem = new ReleaseOrderDataModel();
        smallCategoryItem.setTitle("类型");
        smallCategoryItem.setType("lx");
        smallCategoryItem.setItemType("3");
        // Reads the fuwuneirong row from itemMap, so it must run after that row is put. The fee
        // comes from the fix fee when mapOrderType gives "1" and from the install fee when it
        // gives "0", matching the key the submit uses.
        if (isEditMode && !TextUtils.isEmpty(orderInfo.getSmallCat())) {
            smallCat = orderInfo.getSmallCat();
            if (TextUtils.equals("1", GApplication.getInstance().mapOrderType(itemMap.get("fuwuneirong").getBtnValue()))) {
                fee = orderInfo.getFixFee();//维修报酬
            } else if (TextUtils.equals("0", GApplication.getInstance().mapOrderType(itemMap.get("fuwuneirong").getBtnValue()))) {
                fee = orderInfo.getInstallFee();//安装报酬

            }


            smallCategoryItem.setTextValue(smallCat);
            smallCategoryItem.setIsShow("1");
        } else {
            smallCategoryItem.setIsShow("0");

        }
        return smallCategoryItem;
    }

    @Override
    public void showTags(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    //维修检测说明
    @Override
    public ReleaseOrderDataModel getExtraInfo() {
        descItem = new ReleaseOrderDataModel();
        descItem.setTitle("详情描述");
        descItem.setType("wxazsm");
        descItem.setItemType("3");
        descItem.setIsShow("1");
        // The loaded description is also kept in orderDesc, which the submit sends and the editor
        // opens with.
        if (isEditMode) {
            orderDesc = orderInfo.getOrderDesc();
            descItem.setTextValue(orderDesc);
        }


        return descItem;
    }

    @Override
    public void showType(ReleaseOrderDataModel bean) {
        itemMap.put(currentKey, bean);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the row models and the submit map are released, so nothing may
        // touch them afterwards.
        super.onDestroy();
        itemMap = null;//订单Map集合
        serviceTypeItem = null;//服务类型
        contentItem = null;//服务内容
        reserveItem = null;
        urgentItem = null;//是否加急
        urgentFeeItem = null;//加急费
        categoryItem = null;//品类
        middleCategoryItem = null;//中类
        productItem = null;//产品名称型号
        numberItem = null;//数量
        smallCategoryItem = null;//类型
        descItem = null;//详情描述
        postValue = null;//提交参数
    }


}
