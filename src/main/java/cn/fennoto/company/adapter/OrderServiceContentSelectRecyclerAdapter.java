/*
 * Shows a list of plain strings as service content rows for selection, with one holder bound to
 * each string.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.viewholder.OrderServiceContentSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderServiceContentSelectRecyclerAdapter
 */

public class OrderServiceContentSelectRecyclerAdapter extends BaseRecyclerAdapter<OrderServiceContentSelectRecyclerViewHolder> {

    /**
     * Empty by default. A null list from setContents gives 0 rows.
     */
    private List<String> contents = new ArrayList<>();

    public OrderServiceContentSelectRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @Override
    public OrderServiceContentSelectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_service_content_select_recycler_item, parent, false);
        return new OrderServiceContentSelectRecyclerViewHolder(context, view, listener);
    }

    @Override
    public void onBindViewHolder(OrderServiceContentSelectRecyclerViewHolder holder, int position) {
        // The position is always within contents, because it is bounded by getItemCount.
        holder.bindData(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }
}
