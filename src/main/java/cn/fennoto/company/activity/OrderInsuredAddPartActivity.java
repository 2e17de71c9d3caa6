/*
 * Screen that submits express details or a part state change for an order, and saves a return
 * address for the old part, driven by an integer state passed in the intent. initData reads
 * orderId, partId and state from the intent; initViews asks the PartPresenter for the saved return
 * address, which comes back through showBackAddress, and sets the title and visible panels by
 * state. The add-part button calls a different presenter method per state, the presenter reads the
 * form back through the OrderAddPartView getters, and results return via showPartsSaved or
 * showPartsSubmitted. Express and region choices come back from other activities through
 * onActivityResult into fields those getters read.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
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
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrderInsuredAddPartActivity extends BaseMvpActivity implements OrderAddPartView {
    /**
     * Request code for SelectExpressInsuredActivity; it must differ from REQUEST_REGION_SELECT so
     * onActivityResult can tell the two results apart.
     */
    public static final int REQUEST_SELECT_EXPRESS = 1000;
    private static final int REQUEST_REGION_SELECT = 10001;
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.order_select_express_name)
    TextView orderSelectExpressName;
    @BindView(R.id.linearlayout_order_select_express_name)
    LinearLayout linearLayoutOrderSelectExpressName;
    @BindView(R.id.add_part_tv_express)
    TextView addPartTvExpress;
    @BindView(R.id.order_add_express_et)
    EditText orderAddExpressEt;
    @BindView(R.id.linearlayout_kuaidi)
    LinearLayout linearlayoutKuaidi;
    @BindView(R.id.button_add_part)
    Button buttonAddPart;
    @BindView(R.id.linearlayout_back_check)
    LinearLayout linearlayoutBackCheck;
    @BindView(R.id.order_back_express_value)
    TextView orderBackExpressValue;
    @BindView(R.id.save_back)
    TextView saveBack;
    @BindView(R.id.back_user)
    EditText backUser;
    @BindView(R.id.back_phone)
    EditText backPhone;
    @BindView(R.id.linearlayout_back_shengshiqu)
    LinearLayout linearlayoutBackShengshiqu;
    @BindView(R.id.back_shengshiqu_value)
    TextView backShengshiquValue;
    @BindView(R.id.back_address)
    EditText backAddress;
    @BindView(R.id.linearlayout_back)
    LinearLayout linearlayoutBack;

    @BindView(R.id.linearlayout_part_info)
    LinearLayout linearlayoutPartInfo;
    @BindView(R.id.order_back_express)
    TextView orderBackExpress;

    /**
     * Mode from the intent extra "state", 0 when absent: 0 and 1 show the express panel (0 also
     * the part info panel), 2 shows neither; the same value picks the presenter call in onClick
     * and the toast in showPartsSaved.
     */
    int state = 0;

    /**
     * Region parts are kept in fields rather than views because getProvince, getCity and
     * getDistrict return them; they are set either by showBackAddress or by a region selection
     * result, whichever arrived last.
     */
    String province;
    String city;
    String district;

    String orderId;
    String orderType;
    String partId;


    /**
     * Whether the old part must be returned: -1 until the user picks in the dialog, then 1 for the
     * first choice and 0 for the second; getIsReturn passes it on unchanged, so -1 reaches the
     * presenter if nothing was picked.
     */
    int backNeedReturn = -1;

    /**
     * Returns a PartPresenter built around this view; every (PartPresenter) cast in this class
     * depends on the presenter being of that type.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public PartPresenter initContent() {
        return new PartPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_insured_add_part);
    }

    @Override
    public void initData() {
        super.initData();
        // orderId feeds submitPartExpress and partId feeds updatePartState. Loading details and
        // saving the return address use the merchant's id from application.loginInfo instead.
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
        state = getIntent().getIntExtra("state", 0);
        partId = getIntent().getStringExtra("partId");

    }


    @Override
    public void initListeners() {
        // The title bar and the four views below all send their clicks to onClick in this class.
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonAddPart.setOnClickListener(this);
        linearlayoutBackCheck.setOnClickListener(this);
        linearlayoutBackShengshiqu.setOnClickListener(this);
        saveBack.setOnClickListener(this);
        // Express selection opens another activity instead of going through onClick; its result
        // arrives in onActivityResult under REQUEST_SELECT_EXPRESS.
        linearLayoutOrderSelectExpressName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SelectExpressInsuredActivity.class);
                startActivityForResult(intent, REQUEST_SELECT_EXPRESS);
            }
        });
    }

    /**
     * Starts the return-address load before applying state, so the answer can fill the form
     * through showBackAddress whatever the mode.
     */
    @Override
    public void initViews() {

        ((PartPresenter) presenter).loadPartDetail(application.loginInfo.getId());

        // Only states 0 and 1 change panel visibility here, and a state outside 0 to 2 also leaves
        // the title untouched.
        if (state == 0) {
            gtitlebarTitle.setHeaderTitle("发送配件");
            linearlayoutPartInfo.setVisibility(View.VISIBLE);
            linearlayoutKuaidi.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            gtitlebarTitle.setHeaderTitle("发送配件");
            linearlayoutKuaidi.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            gtitlebarTitle.setHeaderTitle("确认配件");
        }

    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; then the switch handles this screen's ids, and
        // any id not listed does nothing here.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.button_add_part:
                // Example: state 1 sends updatePartState(partId, "3") and state 2 sends "4"; state
                // 0 submits the express for orderId instead, and any other state makes the button
                // do nothing.
                if (state == 0) {
                    ((PartPresenter) presenter).submitPartExpress(orderId);
                } else if (state == 1) {
                    ((PartPresenter) presenter).updatePartState(partId, "3");
                } else if (state == 2){
                    ((PartPresenter) presenter).updatePartState(partId, "4");
                }
                break;
            case R.id.linearlayout_back_check:
                // The position of each entry in this list decides backNeedReturn in the listener
                // below, so the order of the two entries matters.
                List<String> data = new ArrayList<>();
                data.add("旧配件需返还");
                data.add("旧配件无需返还");
                DialogUtil.showPhotoDialog(OrderInsuredAddPartActivity.this, new BottomPhotoDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // Choosing return also shows the address panel, so contact and
                                // address can be filled in and saved through save_back.
                                backNeedReturn = 1;
                                linearlayoutBack.setVisibility(View.VISIBLE);
                                orderBackExpressValue.setText("旧配件需返还");
                                break;
                            case 1:
                                backNeedReturn = 0;
                                linearlayoutBack.setVisibility(View.GONE);
                                orderBackExpressValue.setText("旧配件无需返还");
                                break;
                        }
                    }
                }, data);
                break;
            case R.id.linearlayout_back_shengshiqu:
                startActivityForResult(new Intent(this, RegionSelectActivity.class), REQUEST_REGION_SELECT);
                break;
            // Saving the return address passes the merchant id; the presenter then reads contact,
            // phone, region and address through the getters below and answers with
            // showPartsSubmitted.
            case R.id.save_back:
                ((PartPresenter) presenter).submitPartReturn(application.loginInfo.getId());
                break;
        }

    }

    @Override
    public void onResultOk() {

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
     * Always null, since this screen has no input for provider or price.
     */
    @Override
    public String getProvider() {
        return null;
    }

    @Override
    public String getPartPrice() {
        return null;
    }

    /**
     * Reads addPartTvExpress, the view that the express selection result fills, not
     * orderSelectExpressName.
     */
    @Override
    public String getExpressName() {
        return addPartTvExpress.getText().toString().trim();
    }

    @Override
    public String getExpressNo() {
        return orderAddExpressEt.getText().toString().trim();
    }

    /**
     * Part source and pay type are always empty strings, as this screen has no input for them.
     */
    @Override
    public String getPartFrom() {
        return "";
    }

    @Override
    public String getPayType() {
        return "";
    }

    @Override
    public int getIsReturn() {
        return backNeedReturn;
    }

    @Override
    public String getContactName() {
        return backUser.getText().toString().trim();
    }

    @Override
    public String getContactPhone() {
        return backPhone.getText().toString().trim();
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getDetailAddress() {
        return backAddress.getText().toString().trim();
    }

    @Override
    public void showPartsSaved() {
        // States 0 and 1 show a toast and state 2 stays silent, but every state sets RESULT_OK and
        // closes the screen.
        if (state == 0) {
            showMessageToast("配件发送成功");
        } else if (state == 1) {
            showMessageToast("配件已确认");
        } else if (state == 2) {

        }
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void showBackAddress(BackPartAddressDataModel model) {
        // A null model leaves the form as it is; otherwise the region fields are overwritten,
        // replacing any region picked earlier.
        if (model != null) {
            backUser.setText(model.getBackpartName());
            backPhone.setText(model.getBackpartPhone());
            province = model.getBackpartProvince();
            city = model.getBackpartCity();
            district = model.getBackpartDistrict();
            // Region text is the three parts joined by single spaces: province A, city B and
            // district C show as "A B C".
            backShengshiquValue.setText(province + " " + city + " " + district);
            backAddress.setText(model.getBackpartAddress());
        }
    }

    @Override
    public void showPartsSubmitted() {
        showMessageToast("保存成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is read only when the result is RESULT_OK, so a cancelled selection keeps the
        // previous express name or region.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_EXPRESS) {
            addPartTvExpress.setText(data.getStringExtra("name"));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_REGION_SELECT) {
            // The district comes from the extra "region_area", not from a key named after
            // districts.
            province = data.getStringExtra("region_province");
            city = data.getStringExtra("region_city");
            district = data.getStringExtra("region_area");
            backShengshiquValue.setText(province + " " + city + " " + district);
        }
    }
}
