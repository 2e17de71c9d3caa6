/*
 * Lists categories for choosing an order type. The type passed to the constructor is stored once
 * and handed to each holder when it is created, not when it is bound, so every holder gets the
 * same value for the adapter's whole life. setCategories only swaps the category list and redraws.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.CategoriesDataModel;
import cn.fennoto.company.viewholder.OrderTypeSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：OrderTypeSelectRecyclerAdapter
 */

public class OrderTypeSelectRecyclerAdapter extends BaseRecyclerAdapter<OrderTypeSelectRecyclerViewHolder> {

    /**
     * Set only by the constructor; no method here changes it afterward.
     */
    private int selectedType = 0;
    private List<CategoriesDataModel> categories = new ArrayList<>();

    public OrderTypeSelectRecyclerAdapter(Context context, int type, Callback listener) {
        super(context, listener);
        selectedType = type;
    }

    public void setCategories(List<CategoriesDataModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public OrderTypeSelectRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_type_select_recycler_item, parent, false);
        // selectedType is passed in at creation, so a recycled holder keeps the value it was built
        // with.
        return new OrderTypeSelectRecyclerViewHolder(context, view, selectedType, listener);
    }

    @Override
    public void onBindViewHolder(OrderTypeSelectRecyclerViewHolder holder, int position) {
        holder.bindData(categories.get(position));
    }

    @Override
    public int getItemCount() {
        // A null categories list gives 0 rows, so onBindViewHolder is never called while the list
        // is null.
        return categories == null ? 0 : categories.size();
    }
}
