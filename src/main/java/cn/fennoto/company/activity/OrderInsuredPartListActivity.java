/*
 * Loads the parts of one order through getOrderPartsV2 and shows them in a RecyclerView, or an
 * empty view when there are none. Each row reports user actions back through the
 * OnPartActionListener callbacks. Some actions open OrderInsuredAddPartActivity under
 * REQUEST_ADD_PART, and an OK result from it reloads the whole list. Other actions post a new
 * state through savePartV2 and put the returned model back into the same row. The stop action goes
 * through a confirm dialog whose result arrives in onDialogResult. Every successful change calls
 * setResult(RESULT_OK), so the screen that opened this one can tell that the parts changed.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderInsuredPartRecyclerAdapter;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.viewholder.OrderInsuredPartRecyclerViewHolder;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 保内配件明细
 *
 */
public class OrderInsuredPartListActivity extends BaseActivity implements ConfirmDialogFragment.OnDialogButtonListener, OrderInsuredPartRecyclerViewHolder.OnPartActionListener {
    /**
     * Shared request code for every launch of OrderInsuredAddPartActivity from this screen (add,
     * confirm of a review, edit). onActivityResult treats all of them the same way: it reloads the
     * list.
     */
    public static final int REQUEST_ADD_PART = 2009;
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_part_list)
    RecyclerView recyclerviewPartList;
    @BindView(R.id.linear_null)
    RelativeLayout linearLayoutNull;
    @BindView(R.id.button_add_part)
    Button buttonAddPart;
    OrderInsuredPartRecyclerAdapter adapter;
    /**
     * The last non-empty list received. Row updates replace items in it by adapter position, so it
     * has to be the same list, in the same order, that the adapter shows.
     */
    List<PartsDataModel> partsList;
    String orderId;
    String state;
    String orderType;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // orderId keys every request. state decides in initViews whether the add button shows.
        // orderType is only passed on to the add-part screen.
        orderId = getIntent().getStringExtra("orderId");
        state = getIntent().getStringExtra("state");
        orderType = getIntent().getStringExtra("orderType");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_part_list);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buttonAddPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderInsuredAddPartActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderType", orderType);
                // The int sent as "state" tells the add screen which caller opened it. It is 0
                // here with no partId, 2 from a confirmed review and 1 from an edit, and the last
                // two also send a partId.
                intent.putExtra("state", 0);
                startActivityForResult(intent, REQUEST_ADD_PART);
            }
        });
    }

    @Override
    public void initViews() {
        // The button shows only when the order state is exactly "40" and the user's isDealer flag
        // is not "1". For example, "40" with flag "0" shows it, and "40" with flag "1" hides it. A
        // null state never equals "40", so the button stays hidden.
        if (TextUtils.equals(state, "40") && !TextUtils.equals("1", application.loginInfo.getIsDealer())) {
            buttonAddPart.setVisibility(View.VISIBLE);
        } else {
            buttonAddPart.setVisibility(View.GONE);
        }
        initBinding();

        recyclerviewPartList.setLayoutManager(new LinearLayoutManager(context));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerviewPartList.getLayoutParams();

        // dealers have no add button, so the list needs no bottom space
        if (TextUtils.equals("1", application.loginInfo.getIsDealer())) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            // The 60dp bottom margin depends only on the dealer flag, not on the order state.
            // dp2px converts it to pixels for the screen density.
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 60.0F));
        }
        recyclerviewPartList.setLayoutParams(layoutParams);
        adapter = new OrderInsuredPartRecyclerAdapter(context, this);
        recyclerviewPartList.setAdapter(adapter);
    }

    @Override
    public void onResultOk() {

    }

    /**
     * On a null or empty result, partsList and the adapter keep their earlier contents. Only the
     * visibility switches to the empty view.
     */
    public void showParts(List<PartsDataModel> parts) {
        linearLayoutNull.setVisibility(View.GONE);
        recyclerviewPartList.setVisibility(View.VISIBLE);

        if (parts != null && parts.size() > 0) {
            this.partsList = parts;
            adapter.setParts(parts);
        } else {
            linearLayoutNull.setVisibility(View.VISIBLE);
            recyclerviewPartList.setVisibility(View.GONE);
        }
    }

    /**
     * showMessageRes(0) shows the loading state, and both callbacks hide it again. onNext casts
     * the response to a parts list. onError shows the throwable's localized message and leaves the
     * current list as it is.
     */
    public void initBinding() {
        showMessageRes(0);
        ApiClient.getInstance().getOrderPartsV2(orderId, new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(Object object) {
                handleParts((List<PartsDataModel>) object);
            }

            public void handleParts(List<PartsDataModel> list) {
                hideLoading();
                showParts(list);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. On OK, the result is passed on to the caller
        // and the whole list is fetched again, because the add screen may have created a row or
        // changed any row.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_PART:
                    setResult(RESULT_OK);
                    initBinding();
                    break;
            }
        }
    }

    @Override
    public void onReviewClick(final PartsDataModel model, final int position) {
        List<String> items = new ArrayList<String>();
        items.add("确认申请");
        items.add("拒绝申请");
        DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                switch (index) {
                    case 0:// 确认申请
                        if (TextUtils.equals(model.partFrom, "1")) {
                            Intent intent = new Intent(context, OrderInsuredAddPartActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("orderType", orderType);
                            intent.putExtra("state", 2);
                            intent.putExtra("partId", model.getId());
                            startActivityForResult(intent, REQUEST_ADD_PART);
                        } else {
                            updatePartState(model.getId(), "2", position);
                        }
                        break;
                    case 1:// 拒绝申请
                        updatePartState(model.getId(), "-1", position);
                        break;
                }
            }
        }, items);
    }

    @Override
    public void onStopClick(PartsDataModel model, int position) {
        // This activity is the dialog's listener, so the user's choice comes back through
        // onDialogResult with the model and position.
        DialogUtil.showStopPartsDialog(context, model, position, this);
    }

    @Override
    public void onManipulate1Click(PartsDataModel model, int position) {
        Intent intent = new Intent(context, OrderInsuredAddPartActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("partId", model.getId());
        intent.putExtra("state", 1);
        startActivityForResult(intent, REQUEST_ADD_PART);
    }

    @Override
    public void onManipulate2Click(PartsDataModel model, int position) {
        // Posts state "1"; onPartStateUpdated then shows the "确认收件成功" toast.
        updatePartState(model.getId(), "1", position);
    }

    @Override
    public void onShowAddressClick(PartsDataModel model, int position) {
        // Builds the dialog text as user, three spaces, phone, then the address on a second line.
        String userPhoneAddress = model.user + "   " + model.phone + "\n" + model.address;
        DialogUtil.showPickupAddressDialog(context, userPhoneAddress, this);
    }


    /**
     * Sends {"state": state} for partId. The model the server returns replaces the row at pos. The
     * state and pos values are final so that the anonymous observer can read them when the
     * response arrives.
     */
    public void updatePartState(String partId, final String state, final int pos) {
        showMessageRes(0);
        Map<String, String> body = new HashMap<>();
        body.put("state", state);
        ApiClient.getInstance().savePartV2(partId, body, new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showMessage(throwable.getLocalizedMessage());
            }

            @Override
            public void onNext(Object object) {
                handleUpdatedPart((PartsDataModel) object);
            }

            public void handleUpdatedPart(PartsDataModel partsDataModel) {
                hideLoading();
                onPartStateUpdated(partsDataModel, state, pos);
            }
        });
    }

    /**
     * The toast is chosen by the state that was sent: "2", "-1" and "1" each have one, and "-3"
     * from the stop dialog has none. The row is then replaced, RESULT_OK is set and the adapter is
     * given the whole list again.
     */
    public void onPartStateUpdated(PartsDataModel partsDataModel, String state, int pos) {
        if (TextUtils.equals("2", state)) {
            showMessageToast("配件已确认");
        } else if (TextUtils.equals("-1", state)) {
            showMessageToast("配件已拒绝");
        } else if (TextUtils.equals("1", state)) {
            showMessageToast("确认收件成功");
        }

        partsList.set(pos, partsDataModel);
        setResult(RESULT_OK);
        adapter.setParts(partsList);
    }

    @Override
    public void onDialogResult(Bundle args, String tag, int button) {
        // Only button 1 acts, and only when args are present. The row is taken from the "model"
        // serializable and the "pos" int in args, and state "-3" is posted for it.
        if (button == 1) {
            if (args != null) {
                PartsDataModel partsDataModel = (PartsDataModel) args.getSerializable("model");
                int pos = args.getInt("pos");
                updatePartState(partsDataModel.getId(), "-3", pos);
            }
        }
    }
}
