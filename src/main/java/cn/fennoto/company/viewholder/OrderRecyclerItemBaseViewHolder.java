/*
 * Fills one order-summary row from an OrderInfoBaseDataModel and wires its click and long-press
 * handlers. bindData runs top to bottom: the order state string decides what the worker header
 * shows, then the state and getOrderStateVal() build a row of OrderStateView step markers (skipped
 * for state "99"), then plain fields are copied into text views and listeners are attached again.
 * The view fields it reads are assigned by the matching _ViewBinding class. A RecyclerView holder
 * is reused for different orders, so each branch sets visibility both ways and containers are
 * emptied before they are refilled.
 */
package cn.fennoto.company.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.OrderInfoBaseDataModel;
import cn.fennoto.company.storage.AppPreferences;
import cn.fennoto.company.utils.DensityUtils;
import cn.fennoto.company.utils.ImageLoader;
import cn.fennoto.company.widget.OrderStateView;
import cn.fennoto.company.widget.PopupWindowCopy;

import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerItemBaseViewHolder extends BaseRecyclerViewHolder<OrderInfoBaseDataModel> {

    @BindView(R.id.imageview_worker_logo)
    ImageView imageviewWorkerLogo;

    @BindView(R.id.textview_worker_name)
    TextView textviewWorkerName;

    /**
     * Hidden for states "5", "10", "99" and "60" and for dealer accounts; a tap on it is forwarded
     * to CallListener.onTelClick.
     */
    @BindView(R.id.textview_fir_tel)
    TextView textviewFirTel;

    //订单状态的条目———正常流程
    @BindView(R.id.linearlayout_add_state)
    LinearLayout linearLayoutAddState;

    @BindView(R.id.textview_order_no)
    TextView textviewOrderNo;

    @BindView(R.id.textview_order_type)
    TextView textviewOrderType;

    @BindView(R.id.linearlayout_order)
    LinearLayout linearlayoutOrder;

    @BindView(R.id.textview_repair)
    TextView textviewRepair;

    @BindView(R.id.linearlayout_repair)
    LinearLayout linearlayoutRepair;

    @BindView(R.id.textview_full_address)
    TextView textviewFullAddress;

    @BindView(R.id.linearlayout_address)
    LinearLayout linearlayoutAddress;

    @BindView(R.id.textview_cus_name)
    TextView textviewCusName;

    @BindView(R.id.textview_cus_tel)
    TextView textviewCusTel;

    @BindView(R.id.linearlayout_cus)
    LinearLayout linearlayoutCus;

    @BindView(R.id.textview_published_at)
    TextView textviewPublishedAt;

    @BindView(R.id.linearlayout_published_at)
    LinearLayout linearlayoutPublishedAt;


    @BindView(R.id.linearlayout_produce)
    LinearLayout linearLayoutProduce;

    @BindView(R.id.textview_produce)
    TextView textViewProduce;

    /**
     * viewLine1 and viewLine2 show together with the step row; viewLine3 shows in their place only
     * when the state is "99".
     */
    @BindView(R.id.view_line1)
    View viewLine1;

    @BindView(R.id.view_line2)
    View viewLine2;

    @BindView(R.id.view_line3)
    View viewLine3;


    /**
     * callback must implement CallListener, because the worker phone click casts it without a
     * check and would throw ClassCastException otherwise.
     */
    public OrderRecyclerItemBaseViewHolder(Context context, View itemView, Callback callback) {
        super(context, itemView, callback);
    }

    @Override
    public void bindData(final OrderInfoBaseDataModel data) {
        // States "5", "10" and "99" replace the worker name with a fixed label (pending publish,
        // not accepted, cancelled) and hide the phone view; these checks compare strings, so only
        // exact matches take these branches.
        if (TextUtils.equals("5", data.getState())) {
            textviewFirTel.setVisibility(View.GONE);
            textviewWorkerName.setText("待发布");
        } else if (TextUtils.equals("10", data.getState())) {
            textviewFirTel.setVisibility(View.GONE);
            textviewWorkerName.setText("未接单");
        } else if (TextUtils.equals("99", data.getState())) {
            textviewFirTel.setVisibility(View.GONE);
            textviewWorkerName.setText("已取消");
        } else if (TextUtils.equals("60", data.getState())) {
            textviewWorkerName.setText(data.getWorkerName());
            textviewFirTel.setVisibility(View.GONE);
        } else {
            // For any other state the phone view is shown unless the logged-in account's dealer
            // flag equals "1".
            if (TextUtils.equals("1", application.loginInfo.getIsDealer())) {
                textviewFirTel.setVisibility(View.GONE);
            } else {
                textviewFirTel.setVisibility(View.VISIBLE);
            }
            textviewWorkerName.setText(data.getWorkerName());
        }

        // A null or empty logo URL falls back to a bundled drawable; otherwise the URL is loaded
        // with the disk cache skipped.
        if (TextUtils.isEmpty(data.getWorkerLogo())) {
            ImageLoader.getInstance().loadImageResource(context, imageviewWorkerLogo, R.drawable.vendor_logo_max, false);
        } else {
            ImageLoader.getInstance().loadImageNoDiskCache(context, imageviewWorkerLogo, data.getWorkerLogo());
        }


        if (!TextUtils.equals("99", data.getState())) {
            linearLayoutAddState.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine3.setVisibility(View.GONE);
            // Clearing first keeps a recycled holder from stacking this order's steps on top of an
            // earlier order's markers.
            linearLayoutAddState.removeAllViews();
            List<String> onestate = new ArrayList<>();
            List<String> valuestate = new ArrayList<>();
            int resultHeight = 0;
            // resultHeight splits the width left after 38 dp and one 48 dp slot per step among the
            // gaps: for a 1080 px width with dp2px returning 114 and 144, four steps give
            // (1080-114-576)/6 = 65 and six give (1080-114-864)/10 = 10 by integer division.
            if (data.getOrderStateVal() == 4) {
                resultHeight = (AppPreferences.getInstance(context).getScreenWidth()
                        - DensityUtils.dp2px(context, 38.0F)
                        - DensityUtils.dp2px(context, 48.0F) * 4) / 6;
                // onestate and valuestate are parallel lists: index k names the step whose state
                // code is valuestate.get(k).
                onestate.add("未接单");
                onestate.add("服务中");
                onestate.add("待确认");
                onestate.add("已完成");
                valuestate.add("10");
                valuestate.add("40");
                valuestate.add("50");
                valuestate.add("60");
            } else if (data.getOrderStateVal() == 6) {
                resultHeight = (AppPreferences.getInstance(context).getScreenWidth()
                        - DensityUtils.dp2px(context, 38.0F)
                        - DensityUtils.dp2px(context, 48.0F) * 6) / 10;
                onestate.add("未接单");
                onestate.add("已接单");
                onestate.add("已预约");
                onestate.add("服务中");
                onestate.add("待确认");
                onestate.add("已完成");
                valuestate.add("10");
                valuestate.add("20");
                valuestate.add("30");
                valuestate.add("40");
                valuestate.add("50");
                valuestate.add("60");
            }
            // One marker is added per step, with getOrderStateVal() as the count; only the values
            // 4 and 6 fill the lists read here.
            for (int k = 0; k < data.getOrderStateVal(); k++) {
                OrderStateView osd = new OrderStateView(context);
                int state;
                // The marker state is 2 for the current step, 3 for a step whose code is below the
                // order state, and 1 otherwise. States 45 and 42 mark step 40 as current and state
                // 5 marks step 10, which maps them onto a listed step. Example: state "45" with
                // six steps gives 3,3,3,2,1,1. The state is parsed as an integer here, so
                // non-numeric text throws NumberFormatException.
                if (Integer.valueOf(data.getState()) == Integer.valueOf(valuestate.get(k))) {
                    state = 2;
                } else if (Integer.valueOf(data.getState()) == Integer.valueOf("45") && Integer.valueOf(data.getState()) - 5 == Integer.valueOf(valuestate.get(k))) {
                    state = 2;
                } else if (Integer.valueOf(data.getState()) == Integer.valueOf("5") && Integer.valueOf(data.getState()) + 5 == Integer.valueOf(valuestate.get(k))) {
                    state = 2;
                } else if (Integer.valueOf(data.getState()) == Integer.valueOf("42") && Integer.valueOf(data.getState()) - 2 == Integer.valueOf(valuestate.get(k))) {
                    state = 2;
                } else if (Integer.valueOf(data.getState()) > Integer.valueOf(valuestate.get(k))) {
                    state = 3;
                } else {
                    state = 1;
                }
                // Each marker gets its label, its index, the spacing from resultHeight, the step
                // count and the computed state.
                osd.bindItem(onestate.get(k), k, resultHeight, data.getOrderStateVal(), state);
                linearLayoutAddState.addView(osd);
            }

        } else {
            // A state "99" order shows no step row, and viewLine3 replaces the two lines.
            linearLayoutAddState.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.VISIBLE);
        }
        textviewOrderNo.setText(data.getOrderNo());
        // The two type texts are joined with no separator; a null part shows as the text "null" by
        // Java string concatenation.
        textviewOrderType.setText(data.getOrderTypeTxt() + data.getBizTypeTxt());
        textviewRepair.setText(data.getBigCat());
        textviewFullAddress.setText(data.getFullAddress());
        textviewCusName.setText(data.getUserName());
        textviewCusTel.setText(data.getUserMobile());
        textviewPublishedAt.setText(data.getPublishedAt());

        // The product row shows only for non-empty product text, and it is hidden otherwise so a
        // recycled row keeps no old product.
        if (!TextUtils.isEmpty(data.getProduct())) {
            linearLayoutProduce.setVisibility(View.VISIBLE);
            textViewProduce.setText(data.getProduct());
        } else {
            linearLayoutProduce.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so each one acts for the order most recently bound
        // to this holder.
        textviewFirTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CallListener) callback).onTelClick();
            }
        });

        // The anonymous class captures this bind's data, so the dialer opens with the current
        // customer's mobile; ACTION_DIAL only prefills the number and does not place the call.
        textviewCusTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.getUserMobile()));
                context.startActivity(intent);
            }
        });
        // A long press on the customer phone, name, service category or address opens
        // PopupWindowCopy anchored on that view; returning false leaves the long click unconsumed.
        textviewCusTel.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupWindowCopy.show(context, textviewCusTel);
                return false;
            }
        });
        textviewCusName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupWindowCopy.show(context, textviewCusName);
                return false;
            }
        });
        textviewRepair.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupWindowCopy.show(context, textviewRepair);
                return false;
            }
        });
        textviewFullAddress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupWindowCopy.show(context, textviewFullAddress);
                return false;
            }
        });

    }

    /**
     * The holder's callback implements this to handle taps on the worker phone view.
     */
    public interface CallListener {
        void onTelClick();
    }
}
