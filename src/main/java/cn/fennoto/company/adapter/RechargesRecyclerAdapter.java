/*
 * Shows BillsDataModel entries, one RechargesItemViewHolder per entry, inflated from
 * recharges_list_item. setBills swaps in a new list and redraws every row, and binding hands each
 * entry to its holder.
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
import cn.fennoto.company.viewholder.RechargesItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargesRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder>{

    private List<BillsDataModel.ListEntity> bills = new ArrayList<>();

    public RechargesRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    /**
     * getItemCount calls size() on this list directly, so the list passed here must not be null.
     */
    public void setBills(List<BillsDataModel.ListEntity> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.recharges_list_item,parent,false);
        return new RechargesItemViewHolder(context,view,listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position RecyclerView passes is always below getItemCount, which is the size of this
        // same list.
        BillsDataModel.ListEntity itemData =bills.get(position);

        RechargesItemViewHolder viewHolder = (RechargesItemViewHolder) holder;
        viewHolder.bindData(itemData);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }
}
