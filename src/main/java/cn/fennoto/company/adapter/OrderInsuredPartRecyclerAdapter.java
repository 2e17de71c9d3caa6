/*
 * Shows one row per PartsDataModel, each drawn with the insured part item layout. setParts swaps
 * the list and redraws everything, and each bind hands the part and its position to the holder.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.viewholder.OrderInsuredPartRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderInsuredPartRecyclerAdapter
 */

public class OrderInsuredPartRecyclerAdapter extends BaseRecyclerAdapter<OrderInsuredPartRecyclerViewHolder> {

    /**
     * Starts empty so no rows show before setParts. A null passed later is treated as 0 rows by
     * getItemCount.
     */
    private List<PartsDataModel> parts = new ArrayList<>();

    public OrderInsuredPartRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * Keeps the given list itself, so changes made to it afterward appear only after another
     * notify.
     */
    public void setParts(List<PartsDataModel> parts) {
        this.parts = parts;
        notifyDataSetChanged();
    }

    @Override
    public OrderInsuredPartRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_insured_part_recycler_item, parent, false);
        return new OrderInsuredPartRecyclerViewHolder(context, view, listener);
    }

    @Override
    public void onBindViewHolder(OrderInsuredPartRecyclerViewHolder holder, int position) {
        // position is always below parts.size(), because RecyclerView binds only positions under
        // getItemCount.
        holder.showPart(parts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }
}
