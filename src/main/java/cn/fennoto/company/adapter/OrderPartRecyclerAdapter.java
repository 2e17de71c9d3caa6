/*
 * Shows one row per PartsDataModel using the order part item layout. setParts replaces the list
 * and redraws, and each bind passes the part with its row position to the holder.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.PartsDataModel;
import cn.fennoto.company.viewholder.OrderPartRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderPartRecyclerAdapter
 */

public class OrderPartRecyclerAdapter extends BaseRecyclerAdapter<OrderPartRecyclerViewHolder> {

    /**
     * Empty by default so the list starts with no rows. setParts may store null, which
     * getItemCount turns into 0 rows.
     */
    private List<PartsDataModel> parts = new ArrayList<>();

    public OrderPartRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * Holds the caller's list as given; later edits to it show after the next notify.
     */
    public void setParts(List<PartsDataModel> parts) {
        this.parts = parts;
        notifyDataSetChanged();
    }

    @Override
    public OrderPartRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_part_recycler_item, parent, false);
        return new OrderPartRecyclerViewHolder(context, view, listener);
    }

    @Override
    public void onBindViewHolder(OrderPartRecyclerViewHolder holder, int position) {
        // parts.get stays in range because positions are bounded by getItemCount.
        holder.bindPart(parts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }
}
