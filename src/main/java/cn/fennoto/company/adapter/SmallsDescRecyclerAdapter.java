/*
 * Shows a list of SmallDescDataModel entries, each in a SmallsDescRecyclerViewHolder inflated from
 * smalls_desc_recycler_item and given the listener passed to the constructor. The list starts
 * empty, setSmallDescList replaces it whole and redraws, and each row is bound to the entry at its
 * position.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.SmallDescDataModel;
import cn.fennoto.company.viewholder.SmallsDescRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SmallsDescRecyclerAdapter extends BaseRecyclerAdapter {

    private List<SmallDescDataModel> smallDescList = new ArrayList<>();

    public SmallsDescRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setSmallDescList(List<SmallDescDataModel> smallDescList) {
        // Keeps the caller's list, not a copy, so later edits to it show only after another notify
        // call; null gives zero rows.
        this.smallDescList = smallDescList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSmallsDescViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSmallsDescViewHolder((SmallsDescRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return smallDescList == null ? 0 : smallDescList.size();
    }

    public SmallsDescRecyclerViewHolder createSmallsDescViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.smalls_desc_recycler_item, parent, false);
        return new SmallsDescRecyclerViewHolder(context, view, listener);
    }

    public void bindSmallsDescViewHolder(SmallsDescRecyclerViewHolder holder, int position) {
        // The position is within the list, since getItemCount reports this list's size.
        holder.bindData(smallDescList.get(position));
    }
}
