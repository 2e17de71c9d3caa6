/*
 * Shows a list of ExpressData entries in item_express rows, one ExpressListViewHolder per entry,
 * built with the listener given to the constructor. setExpressList swaps in a new list and redraws
 * every row, and binding gives each holder both its entry and its position.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.ExpressData;
import cn.fennoto.company.viewholder.ExpressListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowExpressListAdapter extends BaseRecyclerAdapter {

    private List<ExpressData> expressList = new ArrayList<>();

    public ShowExpressListAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setExpressList(List<ExpressData> expressList) {
        // Stores the reference as given, not a copy; null is accepted and yields zero rows.
        this.expressList = expressList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExpressViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExpressViewHolder((ExpressListViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return expressList == null ? 0 : expressList.size();
    }

    public ExpressListViewHolder createExpressViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_express, parent, false);
        return new ExpressListViewHolder(context, view, listener);
    }

    public void bindExpressViewHolder(ExpressListViewHolder holder, int position) {
        // The position is always below getItemCount, which reads the same list, so this get stays
        // in range.
        holder.bindWithPosition(expressList.get(position), position);
    }
}
