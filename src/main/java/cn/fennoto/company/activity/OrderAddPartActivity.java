/*
 * Collects a part to add to an order: name, model, who supplies it, courier and tracking number,
 * price and payment method. It submits them through PartPresenter. The order id and order type
 * come from the launching intent and are both passed to submitPart. The type also decides whether
 * the include_baowai section is shown. Choices made in two bottom dialogs are kept in deliveryType
 * and payType, and the courier name comes back from SelectExpressActivity. The presenter receives
 * this activity as its view, whose getters expose the current inputs, and showPartsSaved closes
 * the screen with RESULT_OK.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.entity.BackPartAddressDataModel;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.PartPresenter;
import cn.fennoto.company.view.OrderAddPartView;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.utils.PriceInputFilter;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 追加配件
 */
public class OrderAddPartActivity extends BaseMvpActivity implements OrderAddPartView {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.textview_next)
    TextView textviewNext;
    @BindView(R.id.button_add_part)
    Button buttonAddPart;
    @BindView(R.id.add_part_tv_express)
    TextView selectExpress;
    @BindView(R.id.include_baowai)
    View includeBaowai;

    @BindView(R.id.order_select_express_name)
    TextView orderSelectExpressName;
    @BindView(R.id.order_add_express_et)
    EditText orderAddExpressEt;
    @BindView(R.id.order_part_add_express_layout)
    LinearLayout orderPartAddExpressLayout;
    @BindView(R.id.edittext_order_add_part_fee)
    EditText editTextOrderAddPartFee;

    @BindView(R.id.linearlayout_order_select_pay)
    LinearLayout linearLayoutOrderSelectPay;
    @BindView(R.id.textview_order_select_pay_txt)
    TextView textViewOrderSelectPayTxt;

    /**
     * Delivery choice code: "0" for the first dialog option and "1" for the second. It defaults to
     * "0", so getPartFrom returns "0" if the dialog is never used.
     */
    String deliveryType = "0";
    /**
     * Payment choice: "online" or "offline" once picked, and an empty string until then.
     */
    String payType = "";

    String orderId;
    String orderType;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public PartPresenter initContent() {
        return new PartPresenter(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_add_part);

    }

    @Override
    public void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
    }

    @Override
    public void initViews() {
        // PriceInputFilter restricts what can be typed into the price field before getPartPrice
        // reads it.
        editTextOrderAddPartFee.setFilters(new InputFilter[]{new PriceInputFilter()});

        // Only "0" and "1" change visibility; any other type, or a null extra, leaves the section
        // as the layout declares it.
        if (TextUtils.equals("0", orderType)) {
            //正常订单不显示包外工作
            includeBaowai.setVisibility(View.GONE);
        } else if (TextUtils.equals("1", orderType)) {
            //包外工作
            includeBaowai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        textviewNext.setOnClickListener(this);
        buttonAddPart.setOnClickListener(this);
        linearLayoutOrderSelectPay.setOnClickListener(this);
        selectExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectExpressActivity.class);
                // Request code 22 pairs with the check in onActivityResult, which also expects
                // result code 11 rather than RESULT_OK.
                startActivityForResult(intent, 22);
            }
        });
    }

    @Override
    public void onResultOk() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; any other result, including RESULT_OK, leaves the courier text
        // unchanged.
        if (resultCode == 11 && requestCode == 22) {
            String name = data.getStringExtra("name");
            selectExpress.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textview_next:
                List<String> list = new ArrayList<>();
                list.add("商家寄送");
                list.add("师傅提供");
                // Position 0 or 1 sets deliveryType, sets the label that getProvider reads, and
                // decides whether the courier and tracking-number layout is shown; other positions
                // change nothing.
                DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                deliveryType = "0";
                                textviewNext.setText("商家寄送");
                                orderPartAddExpressLayout.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                deliveryType = "1";
                                textviewNext.setText("师傅提供");
                                orderPartAddExpressLayout.setVisibility(View.GONE);
                                break;
                        }
                    }
                }, list);
                break;
            // The remaining inputs are exposed through the getters below.
            case R.id.button_add_part:
                ((PartPresenter) presenter).submitPart(orderId, orderType);
                break;
            case R.id.linearlayout_order_select_pay:
                List<String> dialogList = new ArrayList<>();
                dialogList.add("线上支付");
                dialogList.add("线下支付");
                // Position 0 maps to payType "online" and position 1 to "offline", and the
                // matching label is shown.
                DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
                }, dialogList);
                break;
        }
    }

    /**
     * Fixed at -1 on this screen, which has no control for this value.
     */
    @Override
    public int getIsReturn() {
        return -1;
    }

    @Override
    public String getPartName() {
        return editTitle.getText().toString().trim();
    }

    @Override
    public String getPartModel() {
        return editContent.getText().toString().trim();
    }

    /**
     * Returns the delivery label shown on textviewNext, so it follows deliveryType once a choice
     * is made. Before that, it is whatever text the layout gives that view.
     */
    @Override
    public String getProvider() {
        return textviewNext.getText().toString().trim();
    }

    @Override
    public String getPartFrom() {
        return deliveryType;
    }

    /**
     * Reads the courier label set from SelectExpressActivity's result; before a pick it is the
     * view's initial text.
     */
    @Override
    public String getExpressName() {
        return selectExpress.getText().toString().trim();
    }

    @Override
    public String getExpressNo() {
        return orderAddExpressEt.getText().toString().trim();
    }

    /**
     * The return contact and address are not collected on this screen and are always null.
     * Callers must accept null for them.
     */
    @Override
    public String getContactName() {
        return null;
    }

    @Override
    public String getContactPhone() {
        return null;
    }

    @Override
    public String getDetailAddress() {
        return null;
    }

    @Override
    public String getProvince() {
        return null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public String getDistrict() {
        return null;
    }

    @Override
    public String getPartPrice() {
        return editTextOrderAddPartFee.getText().toString().trim();
    }

    @Override
    public String getPayType() {
        return payType;
    }

    /**
     * Only this callback closes the screen: it shows a toast, returns RESULT_OK to the caller and
     * finishes.
     */
    @Override
    public void showPartsSaved() {
        showMessageToast("追加成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Does nothing here, because this screen has no return-address display.
     */
    @Override
    public void showBackAddress(BackPartAddressDataModel model) {
    }

    /**
     * No action on this callback, so the screen stays open.
     */
    @Override
    public void showPartsSubmitted() {

    }
}
