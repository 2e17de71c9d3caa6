/*
 * Adapter with one receive_bills_list_item row per bill entry. setBills replaces the whole list
 * and redraws every row. Each row is a ReceiveBillsItemViewHolder built with the shared Callback
 * and bound to the entry at its position.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.BillsDataModel;
import cn.fennoto.company.viewholder.ReceiveBillsItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BillsRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so the list shows no rows until setBills is called.
     */
    private List<BillsDataModel.ListEntity> bills = new ArrayList<>();

    public BillsRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setBills(List<BillsDataModel.ListEntity> bills) {
        // Stored by reference; it must not be null, because getItemCount calls size() on it
        // directly.
        this.bills = bills;
        // Full refresh: every visible row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.receive_bills_list_item, parent, false);
        ReceiveBillsItemViewHolder holder = new ReceiveBillsItemViewHolder(context, itemView, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReceiveBillsItemViewHolder) holder).bindData(bills.get(position));
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no header or placeholder row.
        return bills.size();
    }

}
