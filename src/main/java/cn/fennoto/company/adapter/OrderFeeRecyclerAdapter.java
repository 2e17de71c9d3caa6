/*
 * Adapter for an order's fees. Position 0 is a header showing order number and status, and each
 * later position is one fee row. setFeeData sets the number, status, fee list and unit together
 * and redraws. Fee rows read fees at position minus one, because the header takes the first slot,
 * and each gets its fee index and the unit.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.FeeDataModel;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.OrderFeeHeaderRecyclerViewHolder;
import cn.fennoto.company.viewholder.OrderFeeRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderFeeRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Passed with each fee to showFee.
     */
    private String unit;
    private String orderNo;
    private String orderStatus;
    /**
     * Null is allowed; the header row then shows alone.
     */
    private List<FeeDataModel> fees = new ArrayList<>();

    public OrderFeeRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setFeeData(String orderNo, String orderStatus, List<FeeDataModel> fees,
                           String unit) {
        this.fees = fees;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.unit = unit;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // getItemViewType yields only 0 or 1, so one of these two branches always matches.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.order_fee_recycler_header_item, parent, false);
            holder = new OrderFeeHeaderRecyclerViewHolder(context, itemView, listener);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.order_fee_recycler_item, parent, false);
            holder = new OrderFeeRecyclerViewHolder(context, itemView, listener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, and the instanceof test guards each cast.
        if (holder.getItemViewType() == 0) {
            if (holder != null && holder instanceof OrderFeeHeaderRecyclerViewHolder) {
                ((OrderFeeHeaderRecyclerViewHolder) holder).setFeeValues(orderNo, orderStatus);
            }
        } else if (holder.getItemViewType() == 1) {
            // The header shifts indexes by one: position 3 shows fees.get(2) with index 2.
            if (holder != null && holder instanceof OrderFeeRecyclerViewHolder) {
                ((OrderFeeRecyclerViewHolder) holder).showFee(position - 1, fees.get(position - 1), unit);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is always the header, whatever the data.
        if (position == 0)
            return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        // Null fees give 1 row (header only); 2 fees give 3 rows.
        return fees == null ? 1 : fees.size() + 1;
    }
}
