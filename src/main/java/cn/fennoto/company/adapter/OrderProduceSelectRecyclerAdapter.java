/*
 * Lists selectable produce orders, or a single placeholder row while no list has been set. Whether
 * orders is null drives three methods at once: getItemCount returns 1, getItemViewType returns 1,
 * and onBindViewHolder binds the placeholder text. Otherwise each order gets its own row and
 * holder. All three read the same field, and setOrders refreshes every row, so view type and
 * binding stay in step.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.OrderProduceDataModel;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.ListEmptyViewHolder;
import cn.fennoto.company.viewholder.OrderProduceSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderProduceSelectRecyclerAdapter
 */

public class OrderProduceSelectRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, which shows zero rows and no placeholder; only null shows the
     * placeholder.
     */
    private List<OrderProduceDataModel> orders = new ArrayList<>();

    public OrderProduceSelectRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * Passing null switches the list to the placeholder row, while passing an empty list shows
     * nothing at all.
     */
    public void setOrders(List<OrderProduceDataModel> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        View view;
        // The holder class is picked by the view type, 1 for the placeholder row while orders is null.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_empty, parent, false);
            holder = new ListEmptyViewHolder(context, view, listener);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.order_produce_select_recycler_item, parent, false);
            holder = new OrderProduceSelectRecyclerViewHolder(context, view, listener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is chosen by testing orders, not the holder. It matches because the view type
        // came from the same null test.
        if (orders == null) {
            ((ListEmptyViewHolder) holder).bindData("暂无数据");
        } else {
            ((OrderProduceSelectRecyclerViewHolder) holder).bindData(orders.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return orders == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, null gives 1 row, and a list of 3 orders gives 3 rows.
        return orders == null ? 1 : orders.size();
    }
}
