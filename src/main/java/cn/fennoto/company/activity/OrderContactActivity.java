/*
 * Collects a contact name, phone, region and street address for an order. It restores them from a
 * JSON map kept in the app data store and writes them back there on every pause. initViews reads
 * that map and the incoming postValue extra. Tapping the area label opens RegionSelectActivity,
 * whose result fills province, city and district. Submitting passes postValue, the region parts,
 * application.needUpdate and orderId to AddressPresenter, and the ReleaseOrderView getters expose
 * the trimmed field text. The showReleaseOrder callback records the order id and opens
 * PublishOrderActivity, and a successful result from it closes this screen with RESULT_OK.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.presenter.AddressPresenter;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.view.ReleaseOrderView;
import cn.fennoto.company.utils.JacksonUtil;
import cn.fennoto.company.widget.GTitleBar;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class OrderContactActivity extends BaseMvpActivity implements ReleaseOrderView {

    /**
     * Request codes that tell the region picker result apart from the publish result in
     * onActivityResult.
     */
    private static final int REQUEST_REGION = 10001;
    private static final int REQUEST_PUBLISH = 10002;

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.edit_input_username)
    EditText editInputUsername;
    @BindView(R.id.edit_input_phone)
    EditText editInputPhone;
    @BindView(R.id.textview_area)
    TextView textviewArea;
    @BindView(R.id.edit_input_address)
    EditText editInputAddress;

    /**
     * Stays null until it is restored from the stored map or set by showReleaseOrder, and it is
     * passed along with every submit.
     */
    String orderId;
    @BindView(R.id.button_submit_release)
    Button buttonSubmitRelease;
    String province;
    String city;
    String district;

    /**
     * Starts empty, but initViews replaces it with the postValue intent extra, which is null when
     * that extra is absent.
     */
    Map<String, String> postValue = new HashMap<>();
    /**
     * Snapshot that onPause writes to the data store. Its keys must match the ones initViews reads
     * back.
     */
    Map<String, String> cachedValues = new HashMap<>();

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public AddressPresenter initContent() {
        return new AddressPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_contact);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonSubmitRelease.setOnClickListener(this);
        textviewArea.setOnClickListener(this);
    }

    @Override
    public void initViews() {

        postValue = (Map<String, String>) getIntent().getSerializableExtra("postValue");

        // 获取保存的常用地址
        String jsonString = GApplication.getInstance().getDataStore().getOrderContact();
        // With no stored JSON the fields keep their layout defaults and province, city and
        // district stay null.
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, String> map = JacksonUtil.getInstance().readValue(jsonString, new TypeReference<Map<String, String>>() {
            });

            province = map.get("province");
            city = map.get("city");
            district = map.get("district");


            editInputUsername.setText(map.get("user_name"));
            // Puts the cursor after the restored name. The empty check also keeps length() from
            // being called when the user_name key is missing.
            if (!TextUtils.isEmpty(map.get("user_name"))) editInputUsername.setSelection(map.get("user_name").length());

            editInputPhone.setText(map.get("user_mobile"));
            // Example: province "A", city "B" and district "C" show as "A B C". The label is left
            // unchanged when province is empty.
            if (!TextUtils.isEmpty(province)) textviewArea.setText(province + " " + city + " " + district);

            editInputAddress.setText(map.get("address"));

            // order_id is only written by onPause when orderId is non-empty, so without the key
            // orderId stays null.
            if (map.containsKey("order_id")) {
                orderId = map.get("order_id");
            }
        }

    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int resId = view.getId();
        // The region parts come from fields, not from the label text, so only the stored map or
        // the region picker changes what is sent.
        if (resId == R.id.button_submit_release) {
            ((AddressPresenter) presenter).submitAddress(postValue, province, city, district, application.needUpdate, orderId);
        } else if (resId == R.id.textview_area) {
            startActivityForResult(new Intent(this, RegionSelectActivity.class), REQUEST_REGION);
        }
    }

    /**
     * Runs whenever the screen is paused, including when the picker or publish screen opens, so a
     * later visit restores what was typed. getDesc supplies the phone and getContact the address.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cachedValues.put("province", province);
        cachedValues.put("city", city);
        cachedValues.put("district", district);
        cachedValues.put("address", getContact());
        cachedValues.put("user_name", getUserName());
        cachedValues.put("user_mobile", getDesc());
        // An empty id adds no order_id key during this pause.
        if (!TextUtils.isEmpty(orderId)) {
            cachedValues.put("order_id", orderId);
        }
        GApplication.getInstance().getDataStore().setOrderContact(JacksonUtil.getInstance().writeValueAsString(cachedValues));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results change state, so a cancelled region pick keeps the previous region.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGION:
                    // The picker returns the district under the region_area key.
                    province = data.getStringExtra("region_province");
                    city = data.getStringExtra("region_city");
                    district = data.getStringExtra("region_area");

                    textviewArea.setText(province + " " + city + " " + district);
                    break;
                case REQUEST_PUBLISH:
                    // Passes success on to whoever started this screen, then closes it.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        } else if (requestCode == REQUEST_PUBLISH) {
            // publishing was left without success; remembered for the next submit
            application.needUpdate = true;
        }
    }

    @Override
    public String getUserName() {
        return editInputUsername.getText().toString().trim();
    }

    @Override
    public String getDesc() {
        return editInputPhone.getText().toString().trim();
    }

    /**
     * Returns the region label text, for example "A B C".
     */
    @Override
    public String getPrice() {
        return textviewArea.getText().toString().trim();
    }

    @Override
    public String getContact() {
        return editInputAddress.getText().toString().trim();
    }

    @Override
    public void showReleaseOrder(ReleaseOrderData releaseOrderData) {
        // 保存当前发布的订单ID
        orderId = releaseOrderData.getId();
        // Started for a result so that REQUEST_PUBLISH can close this screen once publishing
        // succeeds.
        Intent intent = new Intent(context, PublishOrderActivity.class);
        intent.putExtra("releaseOrderData", releaseOrderData);
        startActivityForResult(intent, REQUEST_PUBLISH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Android calls onPause before onDestroy, so the final save has already used cachedValues
        // before it is cleared here.
        postValue = null;
        cachedValues = null;
    }

}
