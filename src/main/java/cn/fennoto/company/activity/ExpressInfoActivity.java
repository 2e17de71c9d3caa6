/*
 * Form for recording how a part is shipped: the user picks an express company in another screen,
 * types the tracking number and, for one order type, a part price and a payment method, then saves
 * it to the server. initData reads the part id and order type from the launching intent, and
 * initViews uses the order type to show or hide the price and payment section. onViewClicked
 * routes the bound clicks. On a successful save the returned part model is added to the launching
 * intent and sent back with RESULT_OK.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.utils.PriceInputFilter;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 快递录入界面
 */
public class ExpressInfoActivity extends BaseActivity {
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.express_info_express)
    TextView expressInfoExpress;
    @BindView(R.id.add_part_tv_express)
    TextView addPartTvExpress;
    @BindView(R.id.order_add_express_et)
    EditText orderAddExpressEt;
    @BindView(R.id.button_add_express)
    Button btnSubmit;
    @BindView(R.id.express_info_layout)
    View expressLayout;
    @BindView(R.id.include_baowai)
    View includeBaowai;
    @BindView(R.id.edittext_order_add_part_fee)
    EditText editTextOrderAddPartFee;
    @BindView(R.id.linearlayout_order_select_pay)
    LinearLayout linearLayoutOrderSelectPay;
    @BindView(R.id.textview_order_select_pay_txt)
    TextView textViewOrderSelectPayTxt;
    /**
     * Tracking number and company name are read fresh from the views on each submit, not kept in
     * sync while typing.
     */
    private String expressNo;
    private String expressName;
    /**
     * Both come from intent extras in initData and stay null if the launcher did not supply them.
     */
    private String partId;
    private String orderType;
    /**
     * Empty until the payment dialog sets "online" or "offline"; the submit check for order type
     * "1" relies on this empty start.
     */
    private String payType = "";

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        partId = getIntent().getStringExtra("partId");
        orderType = getIntent().getStringExtra("orderType");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_express_info);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // PriceInputFilter limits what can be typed as the part fee.
        editTextOrderAddPartFee.setFilters(new InputFilter[]{new PriceInputFilter()});
        // Order type "0" hides the extra section and "1" shows it; any other value, including
        // null, leaves the layout's own visibility.
        if (TextUtils.equals("0", orderType)) {
            includeBaowai.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", orderType)) {
            includeBaowai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultOk() {

    }

    @OnClick({R.id.express_info_layout, R.id.button_add_express, R.id.express_info_express, R.id.linearlayout_order_select_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.express_info_layout:
                // onActivityResult matches request code 22 to take the chosen company name.
                startActivityForResult(new Intent(context, SelectExpressActivity.class), 22);
                break;
            case R.id.button_add_express:
                expressName = addPartTvExpress.getText().toString().trim();
                expressNo = orderAddExpressEt.getText().toString().trim();
                // The number is checked before the company, so with both empty only the number
                // message appears.
                if (TextUtils.isEmpty(expressNo)) {
                    showMessage("快递单号不能为空");
                    break;
                }
                if (TextUtils.isEmpty(expressName)) {
                    showMessage("请选择快递公司");
                    break;
                }
                showMessageRes(0);
                Map<String, String> map = new HashMap<>();
                map.put("state", "1");
                map.put("express_name", expressName);
                map.put("express_no", expressNo);
                // Only order type "1" needs a price and a payment method; for it the map gains
                // part_price and pay_type, so the request carries five keys instead of three.
                if (TextUtils.equals("1", orderType)) {
                    String partPrice = editTextOrderAddPartFee.getText().toString().trim();
                    if (TextUtils.isEmpty(partPrice)) {
                        showMessage("请输入配件价格");
                        break;
                    }
                    map.put("part_price", partPrice);
                    if (TextUtils.isEmpty(payType)) {
                        showMessage("请选择支付方式");
                        break;
                    }
                    map.put("pay_type", payType);
                }
                // The map is sent with partId. An error hides the loading indicator and shows the
                // error text; a result goes through onSaved.
                ApiClient.getInstance().savePart(partId, map, new Observer<PartsDataModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showMessage(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(PartsDataModel partsDataModel) {
                        onSaved(partsDataModel);
                    }

                    public void onSaved(PartsDataModel requestDataModel) {
                        hideLoading();
                        showMessage("保存成功");
                        // Reuses the intent that started this screen as the result, so the caller
                        // gets its own extras back plus the saved model under "partsDataModel".
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("partsDataModel", requestDataModel);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case R.id.linearlayout_order_select_pay:
                List<String> list = new ArrayList<>();
                list.add("线上支付");
                list.add("线下支付");
                DialogUtil.showPhotoDialog(this,new BottomPhotoDialog.ItemSelectListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Positions follow the list order above: 0 is online and 1 is offline, and
                        // the label text mirrors the choice.
                        switch (position) {
                            case 0:
                                payType = "online";
                                textViewOrderSelectPayTxt.setText("线上支付");
                                break;

                            case 1:
                                payType = "offline";
                                textViewOrderSelectPayTxt.setText("线下支付");
                                break;
                        }
                    }

                }, list);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The company picker is expected to return result code 11, not RESULT_OK; any other
        // combination leaves the company text unchanged.
        if (resultCode == 11 && requestCode == 22) {
            addPartTvExpress.setText(data.getStringExtra("name"));
        }
    }
}
