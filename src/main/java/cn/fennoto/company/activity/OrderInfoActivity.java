/*
 * Shows one work order and the actions allowed on it, with the order id taken from the "order_id"
 * intent extra. The presenter loads the order and answers through showOrderInfo, which stores the
 * model in orderInfo and calls bindOrder. bindOrder picks the sections to show and the action bars
 * to reveal from the order state and the login's dealer flag, then hands everything to the
 * adapter. Buttons, list-row callbacks and dialogs either start child screens under request codes
 * that onActivityResult handles, or go through presenter calls whose answers come back to the show
 * methods. Most handlers read orderInfo, so they rely on an order having been loaded first.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.adapter.OrderInfoRecyclerAdapter;
import cn.fennoto.company.application.GApplication;
import cn.fennoto.company.presenter.BasePresenter;
import cn.fennoto.company.presenter.OrderPresenter;
import cn.fennoto.company.view.OrderView;
import cn.fennoto.company.entity.BrokerageDataModel;
import cn.fennoto.company.entity.ConversionId;
import cn.fennoto.company.entity.DealerNameTelModel;
import cn.fennoto.company.entity.FeeListData;
import cn.fennoto.company.entity.ImageItem;
import cn.fennoto.company.entity.OrderInfoBaseDataModel;
import cn.fennoto.company.entity.OrderInfoCommentDataModel;
import cn.fennoto.company.entity.OrderInfoDataModel;
import cn.fennoto.company.entity.OrderInfoImagesModel;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.entity.ReleaseOrderData;
import cn.fennoto.company.fragment.ConfirmDialogFragment;
import cn.fennoto.company.fragment.TelDialogFragment;
import cn.fennoto.company.picview.ui.ImagePreviewActivity;
import cn.fennoto.company.utils.DialogUtil;
import cn.fennoto.company.utils.LogUtils;
import cn.fennoto.company.viewholder.ImagePickerRecyclerItemViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemBaseViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemExpensesViewHolder;
import cn.fennoto.company.viewholder.OrderRecyclerItemPartsViewHolder;
import cn.fennoto.company.widget.GTitleBar;
import cn.fennoto.company.widget.LoadMoreFooterView;
import cn.fennoto.company.widget.PopupWindowCancel;
import cn.fennoto.company.widget.RefreshHeaderView;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.utils.LCIMConstants;
import cn.leancloud.chatkit.LCChatKitUser;
import cn.leancloud.chatkit.event.OrderChatInfo;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseMvpActivity implements OrderView
        , ConfirmDialogFragment.OnDialogButtonListener, TelDialogFragment.OnChoiceListener,
        ImagePickerRecyclerItemViewHolder.ImageClickListener, OrderRecyclerItemBaseViewHolder.CallListener, OrderRecyclerItemExpensesViewHolder.ManageListener, OrderRecyclerItemPartsViewHolder.PartsManageListener, PopupWindowCancel.CancelListener {

    /**
     * Request codes for the child screens started here. onActivityResult branches on them, so each
     * must stay distinct. REQUEST_EVALUATION_FINISH is used only for the screen that follows the
     * evaluation screen.
     */
    public static final int REQUEST_CANCEL_ORDER = 1009;
    public static final int REQUEST_FEE_LIST = 1010;
    public static final int REQUEST_PARTS_LIST = 1011;
    public static final int REQUEST_EVALUATION = 1012;
    public static final int REQUEST_EVALUATION_FINISH = 1013;
    public static final int REQUEST_EDIT_ORDER = 1014;

    /**
     * Read once in initData and passed to every presenter call and to every child screen under the
     * extra key "orderId".
     */
    String orderId;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    /**
     * Opens the cancel popup. bindOrder sets its visibility each time an order is bound.
     */
    @BindView(R.id.imageview_clance)
    ImageView imageViewCancel;
    @BindView(R.id.button_add_fee)
    Button buttonAddFee;
    @BindView(R.id.button_parts_list)
    Button buttonPartsList;
    @BindView(R.id.linearlayout_order_fuwu)
    LinearLayout linearlayoutOrderFuwu;
    @BindView(R.id.linearlayout_order_button)
    LinearLayout linearlayoutOrderButton;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.linearlayout_order_daifabu)
    LinearLayout linearLayoutOrderDaifabu;
    @BindView(R.id.button_release_order)
    Button buttonReleaseOrder;
    @BindView(R.id.button_edit_order)
    Button buttonEditOrder;

    /**
     * Created in initViews. bindOrder pushes all section data into it through setOrderData.
     */
    OrderInfoRecyclerAdapter adapter;
    /**
     * Ordered section keys, rebuilt from scratch on every bindOrder call and handed to the adapter
     * together with the values they refer to.
     */
    List<String> sectionKeys;
    /**
     * Latest order model. It is null until the first load answer, and showOrderInfo and
     * showOrderUpdate replace it. showConversion and openChat write convers_id into it, so a chat
     * id survives only until the next reload replaces the model.
     */
    OrderInfoDataModel orderInfo;


    /**
     * The base activity gets its presenter here. It is an OrderPresenter bound to this activity as
     * its OrderView, which is why later code casts presenter to OrderPresenter.
     */
    @Override
    public BasePresenter initBinding() {
        return initContent();
    }

    public OrderPresenter initContent() {
        return new OrderPresenter(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }


    @Override
    public void initData() {
        super.initData();
        // The key here is "order_id", while child screens receive the same id under "orderId".
        orderId = getIntent().getStringExtra("order_id");

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_info);
    }

    /**
     * The title's left click and the five buttons all go to onClick below. The cancel icon gets
     * its own listener.
     */
    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        imageViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the popup only once an order with a state has been bound, because the
                // popup needs the order type and state. The activity itself is passed as the
                // CancelListener, so the popup's choices come back to onCancelOrder or
                // onCancelLogistics.
                if (orderInfo != null && orderInfo.getState() != null) {
                    PopupWindowCancel.show(context, imageViewCancel, (PopupWindowCancel.CancelListener) context, orderInfo.getOrderType(), orderInfo.getState());
                }
            }
        });
        buttonAddFee.setOnClickListener(this);
        buttonPartsList.setOnClickListener(this);
        buttonConfirm.setOnClickListener(this);
        buttonEditOrder.setOnClickListener(this);
        buttonReleaseOrder.setOnClickListener(this);
    }

    /**
     * The first request is the order load. showOrderInfo answers it.
     */
    @Override
    public void initViews() {
        ((OrderPresenter) presenter).loadOrderInfo(orderId);
        // The load request has already been sent by this point, and its answer ends in
        // adapter.setOrderData. So the adapter created below must exist before that answer is
        // delivered.
        swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        swipeToLoadLayout.setRefreshHeaderView(swipeRefreshHeader);
        swipeToLoadLayout.setLoadMoreFooterView(swipeLoadMoreFooter);
        adapter = new OrderInfoRecyclerAdapter(context, this);
        swipeTarget.setAdapter(adapter);
        // Pull-to-refresh and load-more are switched off. The listeners below only stop the
        // spinner straight away, so neither gesture reloads anything.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }


    @Override
    public void onResultOk() {

    }

    /**
     * super.onClick runs first for clicks the base activity handles, such as the title bar. The
     * switch then covers this screen's buttons. These buttons sit in layouts that bindOrder
     * reveals, so orderInfo is set whenever they can be pressed.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_add_fee:
                Intent intent = new Intent(this, OrderFeeListActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderType", orderInfo.getOrderType());
                intent.putExtra("state", orderInfo.getState());
                startActivityForResult(intent, REQUEST_FEE_LIST);
                break;

            case R.id.button_parts_list:
                Intent intent2;
                // Order type "0" opens the insured part list and any other type opens the general
                // part list. onManageClick uses the same rule.
                if (TextUtils.equals("0", orderInfo.getOrderType())) {
                    intent2 = new Intent(this, OrderInsuredPartListActivity.class);

                } else {
                    intent2 = new Intent(this, OrderPartListActivity.class);

                }
                intent2.putExtra("orderId", orderId);
                intent2.putExtra("state", orderInfo.getState());
                intent2.putExtra("orderType", orderInfo.getOrderType());
                startActivityForResult(intent2, REQUEST_PARTS_LIST);
                break;

            // Confirming takes three steps. loadBrokerage answers in showBrokerage, which shows a
            // fee dialog, and that dialog's result 3 in onDialogResult calls confirmOrder.
            case R.id.button_confirm:
                ((OrderPresenter) presenter).loadBrokerage(orderId);
                break;

            case R.id.button_edit_order://修改工单
                // editDealer=true opens the release screen in edit mode for this order. An OK
                // result makes onActivityResult post orderInfo and close this screen with
                // RESULT_OK.
                Intent intent3 = new Intent(context, ReleaseOrderActivity.class);
                intent3.putExtra("orderId", orderId);
                intent3.putExtra("editDealer", true);
                startActivityForResult(intent3, REQUEST_EDIT_ORDER);
                break;

            // The presenter answers a successful publish in showReleaseOrder, which closes this
            // screen.
            case R.id.button_release_order://立即发布
                ((OrderPresenter) presenter).publishOrder(orderId);
                break;
        }
    }


    /**
     * Answer to loadOrderInfo, both the first load and every reload from onActivityResult.
     */
    @Override
    public void showOrderInfo(OrderInfoDataModel orderInfoDataModel) {
        orderInfo = orderInfoDataModel;
        bindOrder(orderInfoDataModel);
    }

    /**
     * Stores and rebinds the updated order, and posts it on the default EventBus for any
     * subscribers. It then starts the evaluation screen, whose OK result starts the
     * evaluation-finish screen in onActivityResult.
     */
    @Override
    public void showOrderUpdate(OrderInfoDataModel orderInfoDataModel) {
        orderInfo = orderInfoDataModel;
        EventBus.getDefault().post(orderInfo);
        bindOrder(orderInfoDataModel);
        Intent intent = new Intent(this, OrderEvaluationActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, REQUEST_EVALUATION);
    }

    /**
     * The returned data is not used. The event carries orderInfo as it was before publishing, and
     * RESULT_OK tells the caller that something changed.
     */
    @Override
    public void showReleaseOrder(ReleaseOrderData data) {
        EventBus.getDefault().post(orderInfo);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * An empty id leaves any earlier convers_id in place. A non-empty one is saved so startChat
     * opens that conversation instead of creating a new one.
     */
    @Override
    public void showConversion(ConversionId conversionId) {
        if (!TextUtils.isEmpty(conversionId.convers_id)) {
            orderInfo.convers_id = conversionId.convers_id;
            LogUtils.logError("asker", "会话id" + conversionId.convers_id);
        }
        startChat();
    }


    /**
     * This view callback goes to startChat, the same as a converted order does.
     */
    @Override
    public void refresh() {
        startChat();
    }

    /**
     * Passes this activity as the dialog listener, so the button chosen comes back through
     * onDialogResult.
     */
    @Override
    public void showBrokerage(BrokerageDataModel model) {
        DialogUtil.showFeeConfirmDialog(context, model, this);
    }

    /**
     * Works in three phases: it sets the cancel icon, hides every action bar, then builds the
     * section key list and its values for the current state. Example: for state "40", type "1", an
     * empty small category, an inspection result, two parts and a non-dealer login with a named
     * dealer, the keys are ORDER_BASE, ORDER_DEALER, ORDER_INSYTRUCTIONS, ORDER_WRITE_CODE,
     * ORDER_ACCEPT_TIME, ORDER_SIFU_CHECK, ORDER_EXPENSES, ORDER_PARTS, EMPTY_MARGIN.
     */
    public void bindOrder(OrderInfoDataModel orderInfoDataModel) {
        // For states "5", "10" and "20", the icon is hidden only when the login is a dealer and
        // the order type is not "0". For every other state it shows only for type "0". Example:
        // state "30" with type "1" hides it, and state "10" with a dealer login and type "0" shows
        // it.
        if (TextUtils.equals("5", orderInfoDataModel.getState()) || TextUtils.equals("10", orderInfoDataModel.getState()) || TextUtils.equals("20", orderInfoDataModel.getState())) {

            if (TextUtils.equals("1", GApplication.getInstance().loginInfo.getIsDealer()) && !TextUtils.equals(orderInfoDataModel.getOrderType(), "0")) {
                imageViewCancel.setVisibility(View.GONE);
            } else {
                imageViewCancel.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.equals(orderInfoDataModel.getOrderType(), "0")) {
                imageViewCancel.setVisibility(View.VISIBLE);
            } else {
                imageViewCancel.setVisibility(View.GONE);
            }
        }


        // All bars are hidden first so none stays visible from an earlier bind. For example, a
        // reload that moves an order from "40" to "50" must drop the service bar. Each case below
        // re-shows only its own bars.
        linearlayoutOrderButton.setVisibility(View.GONE);
        linearlayoutOrderFuwu.setVisibility(View.GONE);
        linearLayoutOrderDaifabu.setVisibility(View.GONE);
        buttonConfirm.setVisibility(View.GONE);

        // Defaults for values a state does not fill. A case overwrites only the values it uses,
        // and all of them are passed to the adapter either way.
        OrderInfoBaseDataModel base = new OrderInfoBaseDataModel();
        DealerNameTelModel dealerData = new DealerNameTelModel();
        String orderDesc = "";
        String acceptTime = "";
        String makeTime = "";
        String smallCat = "";
        String inspectResult = "";
        String verifyCode = "";
        String cancelReason = "";

        List<FeeListData> feeList = new ArrayList<>();
        List<PartsDataModel> parts = new ArrayList<>();
        ArrayList<ImageItem> checkImages = new ArrayList<>();
        ArrayList<ImageItem> fixImages = new ArrayList<>();
        String fixContent = "";

        OrderInfoCommentDataModel comment = new OrderInfoCommentDataModel();
        sectionKeys = new ArrayList<>();

        // The switch runs on the state string. A state not listed falls to default, which leaves
        // only EMPTY_MARGIN, so the list shows no order sections.
        switch (orderInfoDataModel.getState()) {
            case "5"://待发布
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                // The dealer section is offered only to non-dealer logins, and only when the order
                // carries a dealer name.
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                // In this state the instructions and expenses sections are added whether or not
                // they hold data.
                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);

                // The release and edit bar is revealed only for non-dealer logins. Its buttons
                // lead to publishOrder and the edit screen.
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    linearlayoutOrderButton.setVisibility(View.VISIBLE);
                    linearLayoutOrderDaifabu.setVisibility(View.VISIBLE);
                }

                break;

            // Same sections as state "5", but no action bar is shown.
            case "10":
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);
                break;
            // Adds the write-code and accept-time sections unconditionally, ahead of the expenses.
            case "20":
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_WRITE_CODE");
                verifyCode = getVerifyCode(orderInfoDataModel);

                sectionKeys.add("ORDER_ACCEPT_TIME");
                acceptTime = getAcceptedTime(orderInfoDataModel);

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);

                break;
            // The make-time section appears only for order type "0". Other types leave makeTime
            // empty.
            case "30":

                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_WRITE_CODE");
                verifyCode = getVerifyCode(orderInfoDataModel);

                sectionKeys.add("ORDER_ACCEPT_TIME");
                acceptTime = getAcceptedTime(orderInfoDataModel);

                if (TextUtils.equals("0", orderInfoDataModel.getOrderType())) {
                    sectionKeys.add("ORDER_MAKE_TIME");
                    makeTime = getBookedTime(orderInfoDataModel);
                }

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);
                break;

            // From here on, the small category, inspection and parts sections appear only when
            // their data is present. Inspection images are fetched only when there is an
            // inspection result. The service bar is revealed for every login.
            case "40":

                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_WRITE_CODE");
                verifyCode = getVerifyCode(orderInfoDataModel);

                sectionKeys.add("ORDER_ACCEPT_TIME");
                acceptTime = getAcceptedTime(orderInfoDataModel);

                if (TextUtils.equals("0", orderInfoDataModel.getOrderType())) {
                    sectionKeys.add("ORDER_MAKE_TIME");
                    makeTime = getBookedTime(orderInfoDataModel);
                }

                smallCat = getSmallCategory(orderInfoDataModel);
                if (!TextUtils.isEmpty(smallCat)) {
                    sectionKeys.add("ORDER_SMALL_CAT");
                }
                inspectResult = getInspectResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(inspectResult)) {
                    sectionKeys.add("ORDER_SIFU_CHECK");
                    // Only images flagged as inspection images; see getInspectImages.
                    checkImages = getInspectImages(orderInfoDataModel);
                }

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);

                parts = getParts(orderInfoDataModel);
                if (parts != null && parts.size() > 0) {
                    sectionKeys.add("ORDER_PARTS");
                }

                linearlayoutOrderButton.setVisibility(View.VISIBLE);
                linearlayoutOrderFuwu.setVisibility(View.VISIBLE);
                break;

            // States "42" and "45" share one branch. It adds the fix sections on top of what "40"
            // shows and reveals no action bar.
            case "42":
            case "45":
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_WRITE_CODE");
                verifyCode = getVerifyCode(orderInfoDataModel);

                sectionKeys.add("ORDER_ACCEPT_TIME");
                acceptTime = getAcceptedTime(orderInfoDataModel);

                if (TextUtils.equals("0", orderInfoDataModel.getOrderType())) {
                    sectionKeys.add("ORDER_MAKE_TIME");
                    makeTime = getBookedTime(orderInfoDataModel);
                }

                smallCat = getSmallCategory(orderInfoDataModel);
                if (!TextUtils.isEmpty(smallCat)) {
                    sectionKeys.add("ORDER_SMALL_CAT");
                }
                inspectResult = getInspectResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(inspectResult)) {
                    sectionKeys.add("ORDER_SIFU_CHECK");
                    checkImages = getInspectImages(orderInfoDataModel);
                }

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);

                parts = getParts(orderInfoDataModel);
                if (parts != null && parts.size() > 0) {
                    sectionKeys.add("ORDER_PARTS");
                }

                fixContent = getFixResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(fixContent)) {
                    // A non-empty fix result adds two keys together, the fix pictures and then the
                    // fix text. With no fix result, neither key is added.
                    sectionKeys.add("ORDER_SIFU_FIX_PIC");
                    fixImages = getFixImages(orderInfoDataModel);
                    sectionKeys.add("ORDER_SIFU_FIX_CNOTENT");

                }
                break;

            // Same sections as "42" and "45". Non-dealer logins also get the confirm button, which
            // starts the brokerage, fee dialog and confirm sequence.
            case "50":
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);

                sectionKeys.add("ORDER_WRITE_CODE");
                verifyCode = getVerifyCode(orderInfoDataModel);

                sectionKeys.add("ORDER_ACCEPT_TIME");
                acceptTime = getAcceptedTime(orderInfoDataModel);

                if (TextUtils.equals("0", orderInfoDataModel.getOrderType())) {
                    sectionKeys.add("ORDER_MAKE_TIME");
                    makeTime = getBookedTime(orderInfoDataModel);
                }

                smallCat = getSmallCategory(orderInfoDataModel);
                if (!TextUtils.isEmpty(smallCat)) {
                    sectionKeys.add("ORDER_SMALL_CAT");
                }
                inspectResult = getInspectResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(inspectResult)) {
                    sectionKeys.add("ORDER_SIFU_CHECK");
                    checkImages = getInspectImages(orderInfoDataModel);
                }

                sectionKeys.add("ORDER_EXPENSES");
                feeList = getFeeList(orderInfoDataModel);

                parts = getParts(orderInfoDataModel);
                if (parts != null && parts.size() > 0) {
                    sectionKeys.add("ORDER_PARTS");
                }

                fixContent = getFixResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(fixContent)) {
                    sectionKeys.add("ORDER_SIFU_FIX_PIC");
                    fixImages = getFixImages(orderInfoDataModel);
                    sectionKeys.add("ORDER_SIFU_FIX_CNOTENT");
                }

                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    linearlayoutOrderButton.setVisibility(View.VISIBLE);
                    buttonConfirm.setVisibility(View.VISIBLE);
                }

                break;
            // States "60" and "99" add the write-code, accept-time and make-time sections only
            // when those values are non-empty. Their values are still fetched and passed to the
            // adapter.
            case "60":
            case "99":
                sectionKeys.add("ORDER_BASE");
                base = buildBaseData(orderInfoDataModel);
                if (!TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                    dealerData = buildDealer(orderInfoDataModel);
                    if (dealerData != null && !TextUtils.isEmpty(dealerData.getName())) {
                        sectionKeys.add("ORDER_DEALER");
                    }
                }

                sectionKeys.add("ORDER_INSYTRUCTIONS");
                orderDesc = getOrderDesc(orderInfoDataModel);


                verifyCode = getVerifyCode(orderInfoDataModel);
                if (!TextUtils.isEmpty(verifyCode)) {
                    sectionKeys.add("ORDER_WRITE_CODE");
                }

                acceptTime = getAcceptedTime(orderInfoDataModel);
                if (!TextUtils.isEmpty(acceptTime)) {
                    sectionKeys.add("ORDER_ACCEPT_TIME");
                }

                // makeTime is fetched for every order type, but its section appears only for type
                // "0".
                makeTime = getBookedTime(orderInfoDataModel);
                if (TextUtils.equals("0", orderInfoDataModel.getOrderType()) && !TextUtils.isEmpty(makeTime)) {
                    sectionKeys.add("ORDER_MAKE_TIME");
                }

                smallCat = getSmallCategory(orderInfoDataModel);
                if (!TextUtils.isEmpty(smallCat)) {
                    sectionKeys.add("ORDER_SMALL_CAT");
                }

                inspectResult = getInspectResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(inspectResult)) {
                    sectionKeys.add("ORDER_SIFU_CHECK");
                    checkImages = getInspectImages(orderInfoDataModel);
                }

                feeList = getFeeList(orderInfoDataModel);
                // Both values are parsed with Float.valueOf, so they must be numeric strings.
                // Example: "0" and "0.00" sum to 0, so the expenses section is dropped even though
                // feeList is still passed. "12.5" and "0" give 12.5, which shows it.
                if (Float.valueOf(orderInfoDataModel.getMerchantBrokerage()) + Float.valueOf(orderInfoDataModel.getPrice()) > 0) {
                    sectionKeys.add("ORDER_EXPENSES");
                }

                parts = getParts(orderInfoDataModel);
                if (parts != null && parts.size() > 0) {
                    sectionKeys.add("ORDER_PARTS");
                }

                fixContent = getFixResult(orderInfoDataModel);
                if (!TextUtils.isEmpty(fixContent)) {
                    sectionKeys.add("ORDER_SIFU_FIX_PIC");
                    fixImages = getFixImages(orderInfoDataModel);
                    sectionKeys.add("ORDER_SIFU_FIX_CNOTENT");
                }

                comment = getComment(orderInfoDataModel);
                // The evaluation section is added for any non-null comment object, whatever its
                // contents.
                if (comment != null) {
                    sectionKeys.add("ORDER_EVALUATION");
                }

                cancelReason = getCancelReason(orderInfoDataModel);
                // Both states read the cancel reason, but its section is shown only for state
                // "99".
                if (!TextUtils.isEmpty(cancelReason)&&TextUtils.equals("99",orderInfoDataModel.getState())) {
                    sectionKeys.add("ORDER_CANCEL_REASON");
                }

                break;
            default:

                break;
        }
        // Appended last for every state, including unknown ones.
        sectionKeys.add("EMPTY_MARGIN");
        // Values for sections left out of sectionKeys are still passed, either as the defaults
        // above or as data fetched but not shown.
        adapter.setOrderData(sectionKeys, base, orderDesc, acceptTime, makeTime, feeList, parts, inspectResult, checkImages, fixImages, fixContent, verifyCode, comment, cancelReason, dealerData, smallCat);
    }

    /**
     * Copies the header fields into a fresh model. The order-state value is 6 for type "0" and 4
     * for type "1", and any other type leaves the model's own default.
     */
    public OrderInfoBaseDataModel buildBaseData(OrderInfoDataModel orderInfoDataModel) {
        OrderInfoBaseDataModel base = new OrderInfoBaseDataModel();
        base.setWorkerLogo(orderInfoDataModel.getWorkerLogo());
        base.setWorkerName(orderInfoDataModel.getWorkerName());
        if (TextUtils.equals("0", orderInfoDataModel.getOrderType())) {
            base.setOrderStateVal(6);
        } else if (TextUtils.equals("1", orderInfoDataModel.getOrderType())) {
            base.setOrderStateVal(4);
        }
        base.setOrderNo(orderInfoDataModel.getOrderNo());
        base.setOrderTypeTxt(orderInfoDataModel.getOrderTypeTxt());
        base.setBizTypeTxt(orderInfoDataModel.getBizTypeTxt());
        base.setBigCat(orderInfoDataModel.getBigCat());
        base.setFullAddress(orderInfoDataModel.getFullAddress());
        base.setUserName(orderInfoDataModel.getUserName());
        base.setUserMobile(orderInfoDataModel.getUserMobile());
        base.setPublishedAt(orderInfoDataModel.getPublishedAt());
        base.setState(orderInfoDataModel.getState());
        base.setProduct(orderInfoDataModel.getProduct());
        return base;
    }


    /**
     * This and the other one-line getters below just read one field of the model, so bindOrder
     * reads every value through the same helper style.
     */
    public String getOrderDesc(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getOrderDesc();
    }

    public String getVerifyCode(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getVerifyCode();
    }

    public String getAcceptedTime(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getAcceptedAt();
    }

    public String getBookedTime(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getBookedAt();
    }

    public String getSmallCategory(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getSmallCat();
    }

    public String getInspectResult(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getInspectResult();
    }

    /**
     * Builds a new list on each call, keeping only images whose isInspect flag is "1". A null or
     * empty image list gives an empty result. Example: flags "1", "0", "1" give two items, in
     * their original order.
     */
    public ArrayList<ImageItem> getInspectImages(OrderInfoDataModel orderInfoDataModel) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        if (orderInfoDataModel.getImages() != null) {
            if (orderInfoDataModel.getImages().size() > 0) {
                for (OrderInfoImagesModel images : orderInfoDataModel.getImages()) {
                    ImageItem item = new ImageItem();
                    item.path = images.getRelationPath();
                    if (TextUtils.equals("1", images.getIsInspect())) {
                        imageItems.add(item);
                    }

                }
            }

        }
        return imageItems;
    }

    public List<FeeListData> getFeeList(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getFeeList();
    }

    public List<PartsDataModel> getParts(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getParts();
    }

    /**
     * Keeps the images flagged "0", so this and getInspectImages split the same list. An image
     * with any other flag, or a null flag, lands in neither list.
     */
    public ArrayList<ImageItem> getFixImages(OrderInfoDataModel orderInfoDataModel) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        if (orderInfoDataModel.getImages() != null) {
            if (orderInfoDataModel.getImages().size() > 0) {
                for (OrderInfoImagesModel images : orderInfoDataModel.getImages()) {
                    ImageItem item = new ImageItem();
                    item.path = images.getRelationPath();
                    if (TextUtils.equals("0", images.getIsInspect())) {
                        imageItems.add(item);
                    }

                }
            }

        }
        return imageItems;
    }

    public String getFixResult(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getFixResult();
    }

    public OrderInfoCommentDataModel getComment(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getComment();
    }

    public String getCancelReason(OrderInfoDataModel orderInfoDataModel) {
        return orderInfoDataModel.getCancelReason();
    }

    /**
     * Always returns a model. When the order has no dealer, name and mobile stay unset, and
     * bindOrder then finds an empty name and leaves out the dealer section.
     */
    public DealerNameTelModel buildDealer(OrderInfoDataModel orderInfoDataModel) {
        DealerNameTelModel model = new DealerNameTelModel();
        if (orderInfoDataModel.getDealer() != null) {
            model.setName(orderInfoDataModel.getDealer().getName());
            model.setMobile(orderInfoDataModel.getDealer().getMobile());
        }

        return model;
    }

    /**
     * Rebuilds the list from orderInfo with the same filter the section used, so position indexes
     * the images the user saw. Only the types "fix" and "inpect" are matched, spelled as here. Any
     * other type starts the preview without extra_image_items.
     */
    @Override
    public void onImageClicked(View view, int position, String imageType) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        if (TextUtils.equals("fix", imageType)) {
            intent.putExtra("extra_image_items", getFixImages(orderInfo));
        } else if (TextUtils.equals("inpect", imageType)) {
            intent.putExtra("extra_image_items", getInspectImages(orderInfo));
        }

        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        startActivity(intent);

    }

    /**
     * Reached from the cancel popup. An OK result from the cancel screen posts an event and
     * reloads the order in onActivityResult.
     */
    @Override
    public void onCancelOrder() {
        Intent intent = new Intent(this, OrderCancelActivity.class);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, REQUEST_CANCEL_ORDER);
    }

    /**
     * Opens order tracking without asking for a result, so returning from it changes nothing here.
     */
    @Override
    public void onCancelLogistics() {
        Intent intent = new Intent(context, WorkOrderTrackActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancel, fee and parts results post a blank
        // OrderInfoDataModel on the EventBus and then reload the order.
        if (resultCode == RESULT_OK) {
            // These three share one reload path because each can change state, fees or parts that
            // bindOrder depends on.
            if (requestCode == REQUEST_CANCEL_ORDER || requestCode == REQUEST_FEE_LIST || requestCode == REQUEST_PARTS_LIST) {
                OrderInfoDataModel event = new OrderInfoDataModel();
                EventBus.getDefault().post(event);
                ((OrderPresenter) presenter).loadOrderInfo(orderId);
            } else if (requestCode == REQUEST_EVALUATION) {
                Intent intent = new Intent(this, OrderEvaluationFinishActivity.class);
                // The evaluation screen must return a data Intent, because "stars" is read from it
                // without a null check. That value is forwarded to the finish screen, whose OK
                // result reloads the order.
                intent.putExtra("stars", data.getStringExtra("stars"));
                startActivityForResult(intent, REQUEST_EVALUATION_FINISH);
            } else if (requestCode == REQUEST_EVALUATION_FINISH) {
                ((OrderPresenter) presenter).loadOrderInfo(orderId);
            } else if (requestCode == REQUEST_EDIT_ORDER) {
                // After an edit, the pre-edit model is posted and the screen closes, rather than
                // reloading in place.
                EventBus.getDefault().post(orderInfo);
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * This activity is the dialog's OnChoiceListener, so the chosen index arrives in onChoose.
     */
    @Override
    public void onTelClick() {
        TelDialogFragment telDialogFragment = new TelDialogFragment(context, this);
        telDialogFragment.show(getSupportFragmentManager(), TelDialogFragment.TAG);
    }

    /**
     * Shared listener for the fee confirm dialog from showBrokerage and the call dialog from
     * onChoose. The int result tells them apart.
     */
    @Override
    public void onDialogResult(Bundle bundle, String tag, int result) {
        // Result 2 (the call dialog) asks the platform for the call; result 3 confirms the order.
        if (result == 2) {
            ((OrderPresenter) presenter).requestCall(orderId);
        } else if (result == 3) {
            ((OrderPresenter) presenter).confirmOrder(orderId);
        }
    }

    /**
     * Needs both merchant_id and worker_id on the loaded order. It opens the chat client as the
     * merchant, then reuses convers_id if one is stored or creates a conversation with the worker.
     * Every failure path hides the loading indicator and shows a message. On success, openChat
     * hides it.
     */
    private void startChat() {

        String merchantId = orderInfo.merchant_id;
        final String workerId = orderInfo.worker_id;
        if (!TextUtils.isEmpty(merchantId) && !TextUtils.isEmpty(workerId)) {

            // The callback runs once the client has opened, and chooses between reuse and creation
            // only at that point.
            LCChatKit.getInstance().open(merchantId, new AVIMClientCallback() {

                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    if (e == null) {
                        Log.e("asker", "会话id" + orderInfo.convers_id);
                        if (TextUtils.isEmpty(orderInfo.convers_id)) {
                            createConversation(avimClient);
                        } else {
                            openChat(orderInfo.convers_id);
                        }
                    } else {
                        hideLoading();
                        showMessage(e.getMessage());
                    }
                }

            });

        } else {
            showMessage("暂时无法聊天");
            hideLoading();
        }
    }

    /**
     * Builds the member id list from a single worker user, so userIds is always just [worker_id].
     * The conversation takes the worker name as its name and no attributes. A failure hides
     * loading, and a message appears only when there is an exception. A null conversation with no
     * exception stops quietly.
     */
    private void createConversation(AVIMClient avimClient) {
        LCChatKitUser chatUser = new LCChatKitUser(orderInfo.worker_id, orderInfo.workerName, orderInfo.workerLogo);
        List<LCChatKitUser> userList = new ArrayList<>();
        userList.add(chatUser);
        List<String> userIds = new ArrayList<>();

        for (LCChatKitUser u : userList) {
            userIds.add(u.getUserId());
        }

        avimClient.createConversation(userIds, orderInfo.workerName, null, new AVIMConversationCreatedCallback() {

            @Override
            public void done(AVIMConversation avimConversation, AVIMException e) {
                if (e != null || avimConversation == null) {
                    hideLoading();
                    if (e != null) {
                        showMessage(e.getMessage());
                    }
                    return;
                }
                openChat(avimConversation.getConversationId());
            }
        });

    }

    /**
     * Saves the id on orderInfo so later chats reuse it until a reload replaces the model. The
     * chat screen receives a serializable summary of the order under "orderInfo" and the
     * conversation id under the chat kit's constant key.
     */
    private void openChat(String conversId) {
        hideLoading();
        orderInfo.convers_id = conversId;
        Intent intent = new Intent(this, LCIMConversationActivity.class);
        application.loginInfo.getMerchantLogo();
        OrderChatInfo chatInfo = new OrderChatInfo(orderInfo.state, orderInfo.state_txt, orderInfo.orderNo, orderInfo.getId(), orderInfo.workerLogo, orderInfo.workerName, orderInfo.merchantLogo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", chatInfo);
        intent.putExtras(bundle);
        intent.putExtra(LCIMConstants.CONVERSATION_ID, conversId);
        startActivity(intent);
    }

    /**
     * Fee list opened from the expenses row. Unlike button_add_fee, it sends no orderType extra.
     * It shares REQUEST_FEE_LIST, so an OK result reloads the order the same way.
     */
    @Override
    public void onManageClick2() {
        Intent intent = new Intent(this, OrderFeeListActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("state", orderInfo.getState());
        startActivityForResult(intent, REQUEST_FEE_LIST);
    }

    /**
     * Parts list opened from the parts row. It routes by order type exactly like button_parts_list
     * and shares REQUEST_PARTS_LIST.
     */
    @Override
    public void onManageClick() {
        Intent intent;
        if (TextUtils.equals("0", orderInfo.getOrderType())) {
            intent = new Intent(this, OrderInsuredPartListActivity.class);
        } else {
            intent = new Intent(this, OrderPartListActivity.class);
        }
        intent.putExtra("orderId", orderId);
        intent.putExtra("state", orderInfo.getState());
        intent.putExtra("orderType", orderInfo.getOrderType());
        startActivityForResult(intent, REQUEST_PARTS_LIST);
    }

    @Override
    public void onChoose(int index) {
        // Index 3 opens the call dialog and index 4 the chat with the worker. Other indexes do nothing.
        if (index == 3) {
            // The call dialog reports back through onDialogResult, where result 2 asks the
            // presenter for the call.
            DialogUtil.showCallDialog(context, this);
        } else if (index == 4) {
            ((OrderPresenter) presenter).convertOrder(orderId);
        }
    }
}
