/*
 * Shows a list of string labels, one SystemRecyclerViewHolder per label, each built with the
 * listener given to the constructor. setSettingItems replaces the labels and redraws every row.
 * Each holder is bound with both its position and its label.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.viewholder.SystemRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SystemRecyclerAdapter extends BaseRecyclerAdapter {
    private List<String> settingItems = new ArrayList<>();

    public SystemRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setSettingItems(List<String> items) {
        // Keeps the caller's list reference; null is accepted and gives zero rows.
        this.settingItems = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSystemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSystemViewHolder((SystemRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return settingItems == null ? 0 :settingItems.size();
    }

    public SystemRecyclerViewHolder createSystemViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.system_setting_recycler_item, parent, false);
        return new SystemRecyclerViewHolder(context, view, listener);
    }

    public void bindSystemViewHolder(SystemRecyclerViewHolder holder, int position){
        // The position passed along is the same index used to read the label, so the two always
        // refer to the same entry.
        holder.bindButton(position, settingItems.get(position));
    }
}
