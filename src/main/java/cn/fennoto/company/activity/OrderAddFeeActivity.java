/*
 * Lets the user add an extra fee to an order by picking a small category, entering an amount and a
 * note, and submitting through ExpensePresenter. The order id arrives as an intent extra and is
 * passed both to the category picker and to submitExpense. The picker's result fills smallCat,
 * parentId and price, and decides whether the amount field is editable or locked. The presenter is
 * given this activity as its view, and four getters expose the inputs under names that do not
 * match what they return. showSuccess closes the screen with RESULT_OK.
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
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.ExpensePresenter;
import cn.fennoto.company.view.ForgetPasswordView;
import cn.fennoto.company.widget.GTitleBar;

public class OrderAddFeeActivity extends BaseMvpActivity implements ForgetPasswordView {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_next)
    TextView textviewNext;
    @BindView(R.id.edit_value)
    EditText editValue;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.button_add_fee)
    Button buttonAddFee;
    @BindView(R.id.textview_weixiu_about)
    TextView textviewWeixiuAbout;

    /**
     * Order id from the launching intent; it is null if the extra is absent.
     */
    String orderId;
    /**
     * These three stay null until the picker returns RESULT_OK, so getPhone and getConfirmPassword
     * return null before a category is chosen.
     */
    String smallCat;
    String parentId;
    String price;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public ExpensePresenter initContent() {
        return new ExpensePresenter(this);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_add_fee);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonAddFee.setOnClickListener(this);
        textviewNext.setOnClickListener(this);
        textviewWeixiuAbout.setOnClickListener(this);
    }

    @Override
    public void onResultOk() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textview_next:
                Intent intent = new Intent(this, OrderTypeSelectSmallActivity.class);
                intent.putExtra("orderId", orderId);
                // The picker's answer comes back in onActivityResult under REQUEST_SELECT_SMALL.
                startActivityForResult(intent, REQUEST_SELECT_SMALL);
                break;
            case R.id.button_add_fee:
                ((ExpensePresenter) presenter).submitExpense(orderId);
                break;
            case R.id.textview_weixiu_about:
                Intent smallIntent = new Intent(this, SmallsDescActivity.class);
                smallIntent.putExtra("orderId", orderId);
                startActivity(smallIntent);
                break;
        }
    }

    public static final int REQUEST_SELECT_SMALL = 3009;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled pick keeps the previous category, amount and
        // field state.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_SMALL:
                    smallCat = data.getStringExtra("small_cat");
                    parentId = data.getStringExtra("parentId");
                    price = data.getStringExtra("price");
                    // Any parentId other than "fix", including null, makes the amount editable and
                    // clears it so the user types a new value.
                    if (!TextUtils.equals("fix", parentId)) {
                        editValue.setFocusableInTouchMode(true);
                        editValue.setFocusable(true);
                        editValue.requestFocus();
                        editValue.setText("");
                    } else {
                        // fixed-price items take the price and lock the field
                        editValue.setFocusable(false);
                        editValue.setFocusableInTouchMode(false);
                        editValue.setText(price);
                    }

                    textviewNext.setText(smallCat);
                    break;
            }
        }
    }


    /**
     * Returns the chosen category name, not a phone number.
     */
    @Override
    public String getPhone() {
        return smallCat;
    }

    /**
     * Returns the typed amount or, for a "fix" category, the price copied in from the picker,
     * trimmed.
     */
    @Override
    public String getCode() {
        return editValue.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return editContent.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return parentId;
    }

    @Override
    public void showSuccess() {
        showMessageToast("追加成功");
        setResult(RESULT_OK);
        finish();
    }
}
