/*
 * Shows a read-only summary of an order passed in the intent and submits it for release.
 * loadOrderDetails turns the serialized ReleaseOrderData into label/value rows, which the adapter
 * shows in a vertical list. The publish button asks the ReleaseOrderPresenter created by
 * initBinding to submit by the order id. showReleaseResult then sets RESULT_OK and closes. Which
 * rows appear depends on the code that application.mapRepairType derives from the order and
 * business types, and on which fee strings are positive.
 */
package cn.fennoto.company.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.PublishOrderRecyclerAdapter;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.ReleaseOrderPresenter;
import cn.fennoto.company.view.ReleaseSubmitView;
import cn.fennoto.company.entity.KeyValueData;
import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PublishOrderActivity extends BaseMvpActivity implements ReleaseSubmitView {


    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_publish_order_list)
    RecyclerView recyclerviewPublishOrderList;
    @BindView(R.id.button_publish)
    Button buttonPublish;

    PublishOrderRecyclerAdapter orderAdapter;
    /**
     * Filled by loadOrderDetails before the adapter is built, and the adapter receives this same
     * list instance.
     */
    List<KeyValueData> keyValueList = new ArrayList<>();
    ReleaseOrderData releaseOrderData;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_publish_order);
    }

    /**
     * The base class keeps whatever presenter this returns. The click handler casts presenter back
     * to ReleaseOrderPresenter, so the two must stay in step.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public ReleaseOrderPresenter initContent() {
        return new ReleaseOrderPresenter(this);
    }

    @Override
    public void initViews() {
        // Rows are loaded before the adapter is created, because nothing here notifies the adapter
        // of later additions.
        loadOrderDetails();
        recyclerviewPublishOrderList.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new PublishOrderRecyclerAdapter(context, keyValueList, null);
        recyclerviewPublishOrderList.setAdapter(orderAdapter);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        // Requires an order from the intent: with none, releaseOrderData stays null and getId()
        // throws NullPointerException on click.
        buttonPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReleaseOrderPresenter) presenter).submitRelease(releaseOrderData.getId()); // 工单id
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void showReleaseResult(ReleaseOrderData data) {
        setResult(RESULT_OK);
        finish();
    }


    public void loadOrderDetails() {
        // A missing extra yields null and the whole block is skipped, leaving the list empty.
        releaseOrderData = (ReleaseOrderData) getIntent().getSerializableExtra("releaseOrderData");
        if (releaseOrderData != null) {
            keyValueList.add(new KeyValueData("服务类型", releaseOrderData.getOrderTypeTxt(), ""));
            keyValueList.add(new KeyValueData("服务内容", releaseOrderData.getBizTypeTxt(), ""));

            // Codes "1" and "2" add the urgent row. All four codes add category rows, and "1" is
            // the only one that shows just two levels.
            String bizOrderType = application.mapRepairType(releaseOrderData.getOrderType(), releaseOrderData.getBizType());

            if (TextUtils.equals("2", bizOrderType)) {
                keyValueList.add(new KeyValueData("是否加急", releaseOrderData.getIsUrgentTxt(), ""));
            } else if (TextUtils.equals("1", bizOrderType)) {
                keyValueList.add(new KeyValueData("是否加急", releaseOrderData.getIsUrgentTxt(), ""));
            }

            if (!TextUtils.isEmpty(releaseOrderData.getProduct())) {
                keyValueList.add(new KeyValueData("产品名称型号", releaseOrderData.getProduct(), ""));
            }

            if (TextUtils.equals("2", bizOrderType)) {
                keyValueList.add(new KeyValueData("品类", releaseOrderData.getBigCat(), ""));
                keyValueList.add(new KeyValueData("中类", releaseOrderData.getMiddleCat(), ""));
                keyValueList.add(new KeyValueData("类型", releaseOrderData.getSmallCat(), ""));
            } else if (TextUtils.equals("1", bizOrderType)) {
                keyValueList.add(new KeyValueData("品类", releaseOrderData.getBigCat(), ""));
                keyValueList.add(new KeyValueData("中类", releaseOrderData.getMiddleCat(), ""));
            } else if (TextUtils.equals("4", bizOrderType)) {
                keyValueList.add(new KeyValueData("品类", releaseOrderData.getBigCat(), ""));
                keyValueList.add(new KeyValueData("中类", releaseOrderData.getMiddleCat(), ""));
                keyValueList.add(new KeyValueData("类型", releaseOrderData.getSmallCat(), ""));
            } else if (TextUtils.equals("3", bizOrderType)) {
                keyValueList.add(new KeyValueData("品类", releaseOrderData.getBigCat(), ""));
                keyValueList.add(new KeyValueData("中类", releaseOrderData.getMiddleCat(), ""));
                keyValueList.add(new KeyValueData("类型", releaseOrderData.getSmallCat(), ""));
            }

            // The third argument is a tag: "1" marks the description and address rows, "2" the
            // last total or freeze row, and "" the rest.
            keyValueList.add(new KeyValueData("详情描述", releaseOrderData.getOrderDesc(), "1"));

            keyValueList.add(new KeyValueData("用户姓名", releaseOrderData.getUserName(), ""));
            keyValueList.add(new KeyValueData("联系方式", releaseOrderData.getUserMobile(), ""));
            // Example: "广东", "深圳", "南山" shows as 广东>深圳>南山.
            keyValueList.add(new KeyValueData("所在区域", releaseOrderData.getProvince() + ">" + releaseOrderData.getCity() + ">" + releaseOrderData.getDistrict(), ""));
            keyValueList.add(new KeyValueData("详细地址", releaseOrderData.getAddress(), "1"));

            // Each fee row appears only when its string is non-empty and parses above zero; a
            // non-numeric string makes Float.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(releaseOrderData.getFixFee()) && Float.valueOf(releaseOrderData.getFixFee()) > 0) {
                keyValueList.add(new KeyValueData("维修费", releaseOrderData.getFixFee() + "元", ""));
            }

            if (!TextUtils.isEmpty(releaseOrderData.getInstallFee()) && Float.valueOf(releaseOrderData.getInstallFee()) > 0) {
                keyValueList.add(new KeyValueData("单个" + application.getServiceName(releaseOrderData.getBizType()) + "费", releaseOrderData.getInstallFee() + "元", ""));
            }

            // Uses the install fee as its condition, so the quantity row appears exactly when the
            // per-unit fee row does.
            if (!TextUtils.isEmpty(releaseOrderData.getInstallFee()) && Float.valueOf(releaseOrderData.getInstallFee()) > 0) {
                keyValueList.add(new KeyValueData(application.getServiceName(releaseOrderData.getBizType()) + "数量", releaseOrderData.getInstallCnt(), ""));
            }

            if (!TextUtils.isEmpty(releaseOrderData.getUrgentFee()) && Float.valueOf(releaseOrderData.getUrgentFee()) > 0) {
                keyValueList.add(new KeyValueData("加急费", releaseOrderData.getUrgentFee() + "元", ""));
            }
            if (!TextUtils.isEmpty(releaseOrderData.getMerchantBrokerage()) && Float.valueOf(releaseOrderData.getMerchantBrokerage()) > 0) {
                keyValueList.add(new KeyValueData("佣金", releaseOrderData.getMerchantBrokerage() + "元", ""));
            }


            // With a positive freeze fee, the total row is untagged and the freeze row gets "2";
            // otherwise the total itself carries "2". Total is brokerage plus price: "5" and "120"
            // give 125.0元, since String.valueOf of a float keeps the decimal.
            if (!TextUtils.isEmpty(releaseOrderData.getFreezeFee()) && Float.valueOf(releaseOrderData.getFreezeFee()) > 0) {
                keyValueList.add(new KeyValueData("总计", String.valueOf(parseAmount(releaseOrderData.getMerchantBrokerage()) + parseAmount(releaseOrderData.getPrice())) + "元", ""));
                keyValueList.add(new KeyValueData("预冻结费用", releaseOrderData.getFreezeFee() + "元", "2"));
            } else {
                keyValueList.add(new KeyValueData("总计", String.valueOf(parseAmount(releaseOrderData.getMerchantBrokerage()) + parseAmount(releaseOrderData.getPrice())) + "元", "2"));
            }
        }
    }

    /**
     * Maps null or empty to 0, so a missing brokerage or price counts as zero in the total; any
     * other string must parse as a float.
     */
    private static float parseAmount(String value) {
        return TextUtils.isEmpty(value) ? 0f : Float.valueOf(value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the order and row references after the base teardown, so they are released with
        // the activity.
        releaseOrderData = null;
        keyValueList = null;
    }
}
