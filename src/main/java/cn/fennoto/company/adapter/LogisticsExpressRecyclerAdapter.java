/*
 * Adapter for the trace entries of a shipment. When the trace list is null it shows one
 * placeholder row instead of trace rows. setTraces stores the list and express number together and
 * redraws. getItemViewType, getItemCount and onBindViewHolder all test traces for null, so the
 * holder type created always matches the cast made at bind time.
 */
package cn.fennoto.company.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.company.R;
import cn.fennoto.company.callback.Callback;
import cn.fennoto.company.entity.LogisticsExpressDataModel;
import cn.fennoto.company.entity.WorkBenchData;
import cn.fennoto.company.viewholder.BaseRecyclerViewHolder;
import cn.fennoto.company.viewholder.LogisticsExpressEmptyViewHolder;
import cn.fennoto.company.viewholder.LogisticsExpressItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LogisticsExpressRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, which gives zero rows; only null gives the placeholder row.
     */
    private List<LogisticsExpressDataModel.TracesEntity> traces = new ArrayList<>();

    /**
     * Passed to every trace row along with its entry.
     */
    String expressNo;

    public LogisticsExpressRecyclerAdapter(Context context, Callback listener) {
        super(context, listener);
    }


    public void setTraces(List<LogisticsExpressDataModel.TracesEntity> traces, String expressNo) {
        this.traces = traces;
        // Set even when traces is null; only trace rows read it.
        this.expressNo = expressNo;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // The holder class is chosen from viewType, which tells the placeholder row from trace rows.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.logistics_express_list_item_empty, parent, false);
            holder = new LogisticsExpressEmptyViewHolder(context, itemView, listener);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.logistics_express_list_item, parent, false);
            holder = new LogisticsExpressItemViewHolder(context, itemView, listener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder row is bound with an empty string.
        if (traces == null) {
            ((LogisticsExpressEmptyViewHolder) holder).bindData("");
        } else {
            ((LogisticsExpressItemViewHolder) holder).bindTrace(traces.get(position), expressNo);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Depends only on traces and not on position, so every row has the same type: 1 for the
        // placeholder, 0 for traces.
        return traces == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, null gives 1 row and a list of 3 gives 3 rows, while an empty list gives 0
        // rows and no placeholder.
        return traces == null ? 1 : traces.size();
    }

    /**
     * Extends Callback with a per-row action that receives the row position and a
     * WorkBenchData.ListBean.
     */
    public interface LogisticsActionListener extends Callback {
        void onItemAction(int pos, WorkBenchData.ListBean itemModel);
    }


}
