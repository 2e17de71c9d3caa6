/*
 * Shows TrackDataModel entries, or one placeholder row with a fixed message while the list is
 * null. Whether trackList is null decides the count, the view type (0 for tracks, 1 for the
 * placeholder), the holder class and the bind path. Each track row also gets a position kind,
 * computed from its index and the list size, so its holder can bind it according to its place in
 * the list.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.TrackDataModel;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.ListEmptyViewHolder;
import cn.fennoto.company.viewholder.WorkOrderTrackItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderTrackRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so nothing shows before setTrackList, not even the placeholder; the
     * placeholder appears only when null is passed.
     */
    private List<TrackDataModel> trackList = new ArrayList<>();

    public WorkOrderTrackRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setTrackList(List<TrackDataModel> list){
        trackList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        if (trackList != null){
            View view = LayoutInflater.from(context).inflate(R.layout.work_order_track_list_item, parent, false);
            viewHolder = new WorkOrderTrackItemViewHolder(context, view, listener);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_empty, parent, false);
            viewHolder = new ListEmptyViewHolder(context, view, listener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (trackList != null){
            WorkOrderTrackItemViewHolder itemViewHolder = null;
            // 3: only item, 0: first, 2: last, 1: in between
            int trackType = trackList.size() == 1 ? 3 : position == 0 ? 0 : position == trackList.size() - 1 ? 2 : 1;
            // Stops RecyclerView from recycling this holder once its row leaves the screen; the
            // holder is discarded and a new one is created when the row returns.
            holder.setIsRecyclable(false);
            // Placeholder and track rows use separate view types, so this check only guards the
            // cast.
            if (holder instanceof WorkOrderTrackItemViewHolder){
                itemViewHolder = (WorkOrderTrackItemViewHolder) holder;
                itemViewHolder.bindItem(trackList.get(position), trackType);
            }
        }else{
            ListEmptyViewHolder viewHolder = null;
            if (holder instanceof ListEmptyViewHolder){
                viewHolder = (ListEmptyViewHolder) holder;
                viewHolder.bindData("未查询到工单信息");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return trackList == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // A null list gives one placeholder row; an empty list gives zero rows.
        return trackList == null ? 1 : trackList.size();
    }

    public interface WorkOrderTrackListener extends Callback {
        void onTrackItemSelected(int position, WorkBenchData.ListBean dataModel);
    }
}
