/*
 * Loads the parts of an order through getParts and shows them in a list, with an empty view when
 * there are none. The add button opens OrderAddPartActivity, and an OK return from it reloads the
 * whole list. A row action opens a confirm/reject menu. Some confirmations are posted straight
 * away through savePart, and the others go through ExpressInfoActivity first. Either way, the
 * updated model replaces the row at its position in onPartUpdated, which also sets RESULT_OK for
 * the caller.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderPartRecyclerAdapter;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.viewholder.OrderPartRecyclerViewHolder;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 配件明细
 *
 */
public class OrderPartListActivity extends BaseActivity implements OrderPartRecyclerViewHolder.OnPartActionListener {
    public static final int REQUEST_ADD_PART = 2009;
    /**
     * Request code for ExpressInfoActivity. Its OK result carries the updated part under the
     * "partsDataModel" extra.
     */
    public static final int REQUEST_EXPRESS = 2010;
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_part_list)
    RecyclerView recyclerviewPartList;
    @BindView(R.id.linear_null)
    RelativeLayout linearLayoutNull;
    @BindView(R.id.button_add_part)
    Button buttonAddPart;
    OrderPartRecyclerAdapter adapter;
    List<PartsDataModel> partsList;
    String orderId;
    String state;
    String orderType;


    // list position of the part waiting for the express info result
    int pendingPosition = -1;


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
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
                Intent intent = new Intent(context, OrderAddPartActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderType", orderType);
                startActivityForResult(intent, REQUEST_ADD_PART);
            }
        });
    }

    @Override
    public void initViews() {
        // The button shows only for state "40" and a user whose isDealer flag is not "1". A null
        // state keeps it hidden.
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
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 60.0F));
        }
        recyclerviewPartList.setLayoutParams(layoutParams);

        adapter = new OrderPartRecyclerAdapter(context, this);
        recyclerviewPartList.setAdapter(adapter);
    }

    @Override
    public void onResultOk() {

    }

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

    public void initBinding() {
        showMessageRes(0);
        // Uses getParts, not the V2 endpoint. Loading is shown here and hidden by both onError and
        // onNext.
        ApiClient.getInstance().getParts(orderId, new Observer() {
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
        // Only OK results are handled. An add reloads everything, while an express result updates
        // a single row.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADD_PART:
                    setResult(RESULT_OK);
                    initBinding();
                    break;
                case REQUEST_EXPRESS:
                    // The row to update comes from pendingPosition, because the result intent
                    // carries only the model. Setting it back to -1 makes a later express result
                    // with no pending row be ignored.
                    PartsDataModel partsDataModel = (PartsDataModel) data.getExtras().getSerializable("partsDataModel");
                    if (pendingPosition != -1) {
                        onPartUpdated(partsDataModel, pendingPosition);
                        pendingPosition = -1;
                    }
                    break;
            }
        }
    }

    @Override
    public void onPartAction(final PartsDataModel model, final int position) {
        List<String> items = new ArrayList<String>();
        items.add("确认申请");
        items.add("拒绝申请");
        DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                switch (index) {
                    case 0:// 确认申请
                        if (TextUtils.equals(model.partFrom, "1")) {
                            updatePartState(model.getId(), "1", position);
                        } else {
                            Intent intent = new Intent(application, ExpressInfoActivity.class);
                            intent.putExtra("partId", model.getId());
                            intent.putExtra("orderType", orderType);
                            startActivityForResult(intent, REQUEST_EXPRESS);
                            // Set in the same click handler that starts the activity, so it is in
                            // place before onActivityResult can run for REQUEST_EXPRESS.
                            pendingPosition = position;
                        }
                        break;
                    case 1:// 拒绝申请
                        updatePartState(model.getId(), "-1", position);
                        break;
                }
            }
        }, items);
    }

    /**
     * Sends {"state": state} for partId through savePart. The returned model goes to onPartUpdated
     * for row pos. An error only hides loading and shows the message, so the row is left
     * unchanged.
     */
    public void updatePartState(String partId, final String state, final int pos) {
        showMessageRes(0);
        Map<String, String> body = new HashMap<>();
        body.put("state", state);
        ApiClient.getInstance().savePart(partId, body, new Observer() {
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
                onPartUpdated(partsDataModel, pos);
            }
        });
    }

    /**
     * Used both by direct state posts and by the express result. It swaps in the new model at pos,
     * tells the caller that data changed, and gives the adapter the whole list again.
     */
    public void onPartUpdated(PartsDataModel partsDataModel, int pos) {
        partsList.set(pos, partsDataModel);
        setResult(RESULT_OK);
        adapter.setParts(partsList);
    }
}
