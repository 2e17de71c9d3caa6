/*
 * Lists the fees of an order with their totals, lets each fee be approved or rejected, and opens
 * OrderAddFeeActivity to add a fee. initData reads orderId, state and orderType from the intent.
 * initViews decides whether the add button shows, starts loadFeeList and sets up the adapter.
 * Loading and auditing each call ApiClient with an Observer that hides the loading indicator and
 * then hands the response to showFeeData or updateFeeItem. Both of those push the totals and
 * feeList into the adapter. feeList is shared between the full reload and the single-row
 * replacement, and an added or audited fee sets RESULT_OK for the caller.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderFeeRecyclerAdapter;
import cn.fennoto.company.entity.FeeDataListModel;
import cn.fennoto.company.entity.FeeDataModel;
import cn.fennoto.company.entity.FeeSaveDataModel;
import cn.fennoto.company.net.api2.ApiClient;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.viewholder.OrderFeeRecyclerViewHolder;
import cn.fennoto.company.widget.BottomPhotoDialog;
import cn.fennoto.company.widget.GTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class OrderFeeListActivity extends BaseActivity implements OrderFeeRecyclerViewHolder.OnAuditClickListener {
    /**
     * Request code for the add-fee screen. A successful result reloads the list.
     */
    public static final int REQUEST_ADD_FEE = 2009;

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.recyclerview_fee_list)
    RecyclerView recyclerviewFeeList;
    @BindView(R.id.button_add_fee)
    Button buttonAddFee;

    String orderId;
    String orderState;
    String orderType;

    OrderFeeRecyclerAdapter feeAdapter;
    /**
     * Current rows. A non-empty load replaces the list, and an audit replaces one row by position.
     */
    List<FeeDataModel> feeList = new ArrayList<>();

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        orderState = getIntent().getStringExtra("state");
        orderType = getIntent().getStringExtra("orderType");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_fee_list);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        buttonAddFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderAddFeeActivity.class);
                intent.putExtra("orderId", orderId);
                startActivityForResult(intent, REQUEST_ADD_FEE);
            }
        });
    }

    @Override
    public void initViews() {
        // The add button shows only when state is "40", the login is not a dealer (getIsDealer is
        // not "1") and orderType is "0". Any other mix, including null extras, hides it.
        if (TextUtils.equals(orderState, "40")
                && !TextUtils.equals("1", application.loginInfo.getIsDealer())
                && TextUtils.equals("0", orderType)) {
            buttonAddFee.setVisibility(View.VISIBLE);
        } else {
            buttonAddFee.setVisibility(View.GONE);
        }

        loadFeeList();

        recyclerviewFeeList.setLayoutManager(new LinearLayoutManager(context));
        feeAdapter = new OrderFeeRecyclerAdapter(context, this);
        recyclerviewFeeList.setAdapter(feeAdapter);
    }

    @Override
    public void onResultOk() {
        
    }

    public void showFeeData(FeeDataListModel feeDataListModel) {
        if(feeDataListModel!=null){
            // Only a non-empty list replaces feeList. A null or empty list keeps the rows already
            // held.
            if(feeDataListModel.getList()!=null && feeDataListModel.getList().size()>0){
                feeList = feeDataListModel.getList();
            }
        }

        // Each total falls back to "0" when the model or its value is missing or empty, so a null
        // model gives "0" and "0".
        String countFee = "0";
        if(feeDataListModel!=null && !TextUtils.isEmpty(feeDataListModel.getCountFee())){
            countFee = feeDataListModel.getCountFee();
        }
        String freezeFee = "0";
        if(feeDataListModel!=null && !TextUtils.isEmpty(feeDataListModel.getFreezeFee())){
            freezeFee = feeDataListModel.getFreezeFee();
        }
        feeAdapter.setFeeData(countFee, freezeFee, feeList, orderType);

    }

    public void loadFeeList() {
        showMessageRes(0);
        ApiClient.getInstance().getFeeList(orderId, new Observer() {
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
                // The cast assumes getFeeList emits a FeeDataListModel.
                onFeeData((FeeDataListModel) object);
            }

            public void onFeeData(FeeDataListModel dataModel) {
                hideLoading();
                showFeeData(dataModel);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_ADD_FEE:
                    // Tells the caller that the fees changed, then reloads the rows and totals
                    // from the server.
                    setResult(RESULT_OK);
                    loadFeeList();
                    break;
            }
        }
    }

    @Override
    public void onAuditClick(final String feeId, final int position) {

        // Dialog rows: index 0 approves and index 1 rejects. They must stay in this order to match
        // the switch below.
        List<String> list = new ArrayList<>();
        list.add("确认申请");
        list.add("拒绝申请");

        DialogUtil.showPhotoDialog(this, new BottomPhotoDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position_dialog, long id) {
                // Row 0 sends state "1" and row 1 sends "-1". Any other index does nothing.
                switch (position_dialog){
                    case 0:
                        updateFeeState(feeId,"1",position);
                        break;
                    case 1:
                        updateFeeState(feeId,"-1",position);
                        break;
                }
            }
        }, list);

    }

    /**
     * Posts only the state field for this fee. position is carried into the callback so that the
     * same row can be replaced.
     */
    public void updateFeeState(String feeId, String state, final int position) {

        showMessageRes(0);
        Map<String, String> postValue = new HashMap<>();
        postValue.put("state", state);
        ApiClient.getInstance().saveFee(feeId, postValue, new Observer() {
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
                // The cast assumes saveFee emits a FeeSaveDataModel.
                onFeeSaved((FeeSaveDataModel) object);
            }

            public void onFeeSaved(FeeSaveDataModel feeSaveDataModel) {
                hideLoading();
                updateFeeItem(feeSaveDataModel, position);
            }

        });
    }

    public void updateFeeItem(FeeSaveDataModel feeSaveDataModel, int position) {


        // 仅替换当前选择的费用记录
        feeList.set(position,feeSaveDataModel.getOrderFee());
        // The server's totals from the save response replace the old ones, rather than being
        // recomputed from feeList.
        setResult(RESULT_OK);
        feeAdapter.setFeeData(feeSaveDataModel.getCountFee(),feeSaveDataModel.getFreezeFee(),feeList, orderType);

    }
}
