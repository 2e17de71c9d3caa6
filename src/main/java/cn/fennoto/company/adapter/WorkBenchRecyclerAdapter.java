/*
 * Shows WorkBenchData entries, or a single placeholder row while the list is null. Whether items
 * is null decides the count (list size or one), the view type (0 or 1), which layout and holder
 * class are created, and which bind path runs. Item holders get each entry and its position, and
 * the placeholder holder is bound with an empty string. The nested listener interface reports a
 * selected entry with its position.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.WorkBenchItemEmptyViewHolder;
import cn.fennoto.company.viewholder.WorkBenchItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so before setItems the adapter shows no rows at all, not the
     * placeholder; only an explicit null brings the placeholder up.
     */
    private List<WorkBenchData.ListBean> items = new ArrayList<>();

    public WorkBenchRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }

    public void setItems(List<WorkBenchData.ListBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        // The holder class follows the list's current state, not the viewType argument.
        // getItemViewType returns matching values for the same state, so the two agree.
        if (items != null){
            View view = LayoutInflater.from(context).inflate(R.layout.item_workbench, parent, false);
            viewHolder = new WorkBenchItemViewHolder(context, view, listener);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_workbench_empty, parent, false);
            viewHolder = new WorkBenchItemEmptyViewHolder(context, view, listener);
        }
        return viewHolder;
    }

    /**
     * The placeholder row has its own view type, so a holder of the other class is never reused
     * after the list switches between null and non-null.
     */
    @Override
    public int getItemViewType(int position) {
        return items == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null){
            WorkBenchItemViewHolder itemViewHolder = null;
            if (holder instanceof WorkBenchItemViewHolder){
                itemViewHolder = (WorkBenchItemViewHolder) holder;
                itemViewHolder.bindWorkItem(items.get(position), position);
            }
        }else{
            WorkBenchItemEmptyViewHolder viewHolder = null;
            if (holder instanceof WorkBenchItemEmptyViewHolder){
                viewHolder = (WorkBenchItemEmptyViewHolder) holder;
                viewHolder.bindData("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives one placeholder row; an empty list gives zero rows.
        return items == null ? 1 : items.size();
    }

    public interface WorkBenchItemListener extends Callback {
        void onWorkBenchItemSelected(int position, WorkBenchData.ListBean dataModel);
    }
}
