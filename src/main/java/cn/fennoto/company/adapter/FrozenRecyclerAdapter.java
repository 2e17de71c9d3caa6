/*
 * Adapter with one receive_frozen_list_item row per frozen entry. setFrozenList replaces the whole
 * list and redraws. Each row is a ReceiveFrozenItemViewHolder that gets the shared Callback and
 * the entry at its position.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.FrozenDataModel;
import cn.fennoto.company.viewholder.ReceiveFrozenItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FrozenRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, giving zero rows until setFrozenList is called.
     */
    private List<FrozenDataModel.ListEntity> frozenList = new ArrayList<>();

    public FrozenRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setFrozenList(List<FrozenDataModel.ListEntity> frozenList) {
        // Stored by reference; it must not be null, since getItemCount calls size() on it
        // directly.
        this.frozenList = frozenList;
        // Full refresh of every visible row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.receive_frozen_list_item, parent, false);
        ReceiveFrozenItemViewHolder holder = new ReceiveFrozenItemViewHolder(context, itemView, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReceiveFrozenItemViewHolder) holder).bindData(frozenList.get(position));
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows nothing and no placeholder row is added.
        return frozenList.size();
    }

}
