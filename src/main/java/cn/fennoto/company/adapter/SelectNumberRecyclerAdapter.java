/*
 * Shows a fixed list of six rows, each with a SelectNumberRecyclerViewHolder built with the
 * listener given to the constructor. The adapter keeps no data of its own, so each row is bound
 * only with its position and the holder works out what to show from that index.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.viewholder.SelectNumberRecyclerViewHolder;

public class SelectNumberRecyclerAdapter extends BaseRecyclerAdapter {
    public SelectNumberRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSelectNumberViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSelectNumberViewHolder((SelectNumberRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed, so the positions passed to bindData run from 0 through 5.
        return 6;
    }

    public SelectNumberRecyclerViewHolder createSelectNumberViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.select_number_recycler_item, parent, false);
        return new SelectNumberRecyclerViewHolder(context, view, listener);
    }

    public void bindSelectNumberViewHolder(SelectNumberRecyclerViewHolder holder, int position){
        holder.bindData(position);
    }
}
