/*
 * Lists produce types, binding each ProduceType together with a shared map of names keyed by
 * string. setData replaces both at once and redraws, and every row receives the same typeNames
 * map, so any name lookup happens inside the holder.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ProduceType;
import cn.fennoto.company.viewholder.OrderProduceTypesRecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名称：OrderProduceTypesRecyclerAdapter
 */

public class OrderProduceTypesRecyclerAdapter extends BaseRecyclerAdapter<OrderProduceTypesRecyclerViewHolder> {

    private List<ProduceType> types = new ArrayList<>();
    /**
     * Shared by all rows. A new map reaches rows that are already bound only through the refresh
     * in setData.
     */
    private Map<String, String> typeNames = new HashMap<>();

    public OrderProduceTypesRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setData(List<ProduceType> types, Map<String, String> typeNames) {
        this.types = types;
        this.typeNames = typeNames;
        notifyDataSetChanged();
    }

    @Override
    public OrderProduceTypesRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_produce_types_recycler_item, parent, false);
        return new OrderProduceTypesRecyclerViewHolder(context, view, listener);
    }

    @Override
    public void onBindViewHolder(OrderProduceTypesRecyclerViewHolder holder, int position) {
        // types.get is bounded by getItemCount, so a null types list never reaches this call.
        holder.bindType(types.get(position), typeNames);
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }
}
