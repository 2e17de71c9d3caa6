/*
 * Shows a list of RegionModel entries, one RegionSelectRecyclerViewHolder per entry, each built
 * with the listener given to the constructor. setRegions replaces the list and redraws every row.
 * Binding passes the entry at each position to its holder.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.RegionModel;
import cn.fennoto.company.viewholder.RegionSelectRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectRecyclerAdapter extends BaseRecyclerAdapter {
    private List<RegionModel> regions = new ArrayList<>();

    public RegionSelectRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setRegions(List<RegionModel> regions) {
        // Keeps the caller's list reference, not a copy; null is accepted and gives zero rows
        // through getItemCount.
        this.regions = regions;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRegionSelectViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRegionSelectViewHolder((RegionSelectRecyclerViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return regions == null ? 0 : regions.size();
    }

    public RegionSelectRecyclerViewHolder createRegionSelectViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.region_select_recycler_item, parent, false);
        return new RegionSelectRecyclerViewHolder(context, view, listener);
    }

    public void bindRegionSelectViewHolder(RegionSelectRecyclerViewHolder holder, int position) {
        // The position is in range because getItemCount reports the size of this same list.
        holder.bindData(regions.get(position));
    }
}
